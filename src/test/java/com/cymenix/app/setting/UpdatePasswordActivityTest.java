/*
 * Changes the login password with an SMS code and expects the app to go back to login with the new
 * password stored. fillIn requests a code, waits for the countdown, types the code and the new
 * password twice, and submits without waiting. A separate test checks that the screen shows the
 * phone the code goes to.
 */
package com.cymenix.app.setting;

import static com.cymenix.app.AppTestSupport.PHONE;
import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.next;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change the login password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    private UpdatePasswordActivity fillIn() {
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        TextView send = screen.findViewById(R.id.btn_fetch_sms);
        send.performClick();
        // Both conditions are needed: a code must exist for the phone, and the button must show
        // its countdown, before the code is typed.
        waitUntil(() -> backend.lastSmsCode(PHONE) != null && send.getText().toString().contains("秒"));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(backend.lastSmsCode(PHONE));
        ((EditText) screen.findViewById(R.id.et_new_pass)).setText("newpass88");
        ((EditText) screen.findViewById(R.id.et_new_pass_confirm)).setText("newpass88");
        screen.findViewById(R.id.btn_reset_login_pwd).performClick();
        return screen;
    }

    @Test
    public void showsThePhoneTheCodeGoesTo() {
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // The phone is shown as soon as setup finishes, before any code is requested.
        assertEquals(PHONE, ((TextView) screen.findViewById(R.id.tv_login_phone)).getText().toString());
    }

    @Test
    public void newPasswordIsSavedAndTheAppReturnsToLogin() {
        UpdatePasswordActivity screen = fillIn();

        next(screen, LoginActivity.class);
        // The login password is checked as plain text, unlike the pay password in
        // AccountSecurityTest, which is compared as an MD5 hash.
        assertEquals("newpass88", backend.state().findUser("userName", USER).get("loginPw"));
    }
}
