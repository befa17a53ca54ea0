/*
 * Checks the forgotten-user-name flow. The phone is entered, an SMS code is requested and then
 * copied from the backend. Confirming must finish the screen and show a toast that carries the
 * default test user's name.
 */
package com.cymenix.app.login;

import static com.cymenix.app.login.RegUserActivityTest.set;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user name of a phone, sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ForgetUserNameActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void userNameIsSent() {
        ForgetUserNameActivity forget = Robolectric.buildActivity(ForgetUserNameActivity.class).setup().get();
        set(forget, R.id.et_reg_user_phone, AppTestSupport.PHONE);
        forget.findViewById(R.id.btn_fetch_sms).performClick();
        // The code is read only after the fetch button is disabled, the sign that the request was
        // sent.
        AppTestSupport.waitUntil(() -> !forget.findViewById(R.id.btn_fetch_sms).isClickable());
        set(forget, R.id.et_verify_code, backend.lastSmsCode(AppTestSupport.PHONE));
        forget.findViewById(R.id.btn_reg_confirm).performClick();
        AppTestSupport.waitUntil(forget::isFinishing);
        // The toast is awaited after the screen finishes, so it must still be found once the
        // activity is closing.
        AppTestSupport.waitForToast("您的用户名为：" + AppTestSupport.USER);
    }
}
