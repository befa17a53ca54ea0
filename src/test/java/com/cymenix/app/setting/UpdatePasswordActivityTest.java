package com.cymenix.app.setting;

import static com.cymenix.app.AppTestSupport.PHONE;
import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J09: change the login password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private UpdatePasswordActivity fillIn(String code) {
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        screen.findViewById(R.id.btn_fetch_sms).performClick();
        waitUntil(() -> backend.lastSmsCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(code == null ? backend.lastSmsCode(PHONE) : code);
        ((EditText) screen.findViewById(R.id.et_new_pass)).setText("newpass88");
        ((EditText) screen.findViewById(R.id.et_new_pass_confirm)).setText("newpass88");
        screen.findViewById(R.id.btn_reset_login_pwd).performClick();
        return screen;
    }

    @Test
    public void newPasswordIsSavedAndTheAppReturnsToLogin() {
        UpdatePasswordActivity screen = fillIn(null);

        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newpass88", backend.state().findUser("userName", USER).get("loginPw"));
    }

    @Test
    public void wrongCodeIsRefusedAndThePasswordStays() {
        fillIn("000000".equals(backend.lastSmsCode(PHONE)) ? "111111" : "000000");

        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppTestSupport.PASSWORD, backend.state().findUser("userName", USER).get("loginPw"));
    }
}
