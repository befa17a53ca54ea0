/*
 * Tests the login screen. A correct login must store the user's name and phone in UserCache. A
 * wrong password must show an error toast and start no activity. Pressing exit on the first-start
 * privacy dialog must close the screen.
 */
package com.cymenix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.util.UserCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in with user name and password, and the privacy consent of the first start. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void loginOpensMainAndKeepsTheUser() {
        // login() with no arguments logs in the default test user, so UserCache must then hold its
        // name and phone.
        AppTestSupport.login();
        assertEquals(AppTestSupport.USER, UserCache.loadUser().getUserName());
        assertEquals(AppTestSupport.PHONE, UserCache.loadUser().getPhoneNumber());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("wrong-password");
        // The user name goes into the phone-number field, which takes either identifier.
        login.findViewById(R.id.btn_login_now).performClick();
        AppTestSupport.waitForToast("用户名或密码错误");
        // No started activity means the refused login did not move on to the main page.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusingThePrivacyTermsCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy dialog appears on setup alone, so it is the latest dialog without any
        // further action.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(login.isFinishing());
    }
}
