/*
 * Drives the forgotten-password screen end to end. reset() fills the user name and phone, requests
 * an SMS code and copies the code the backend recorded for that phone. It then enters a matching
 * new password twice and submits. The test waits for the screen to finish and logs in with the new
 * password.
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

/** A forgotten login password reset by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ForgetUserActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    private ForgetUserActivity reset() {
        ForgetUserActivity forget = Robolectric.buildActivity(ForgetUserActivity.class).setup().get();
        set(forget, R.id.et_user_name, AppTestSupport.USER);
        set(forget, R.id.et_reg_user_phone, AppTestSupport.PHONE);
        forget.findViewById(R.id.btn_fetch_sms).performClick();
        // The fetch button turns unclickable once the request goes out. Waiting for that keeps the
        // lastSmsCode read after the request.
        AppTestSupport.waitUntil(() -> !forget.findViewById(R.id.btn_fetch_sms).isClickable());
        set(forget, R.id.et_verify_code, backend.lastSmsCode(AppTestSupport.PHONE));
        set(forget, R.id.et_reg_pass_word, "newpassword01");
        set(forget, R.id.et_reg_confirm_pass_word, "newpassword01");
        // Submission is asynchronous, so reset() returns before the screen finishes and callers
        // wait on isFinishing.
        forget.findViewById(R.id.btn_reg_confirm).performClick();
        return forget;
    }

    @Test
    public void newPasswordLogsIn() {
        ForgetUserActivity forget = reset();
        AppTestSupport.waitUntil(forget::isFinishing);
        // The login succeeds only if the reset replaced the old password with newpassword01.
        AppTestSupport.login(AppTestSupport.USER, "newpassword01");
    }
}
