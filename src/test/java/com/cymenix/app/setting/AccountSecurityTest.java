/*
 * Covers three account changes that each need SMS codes: the pay password, the bound phone, and
 * logging off. Each test builds its screen and gets codes through smsCode. It then fills in the
 * form, submits, and reads the user row in the backend to see the change.
 */
package com.cymenix.app.setting;

import static com.cymenix.app.AppTestSupport.PHONE;
import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.next;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pay password, bound phone, log off: each confirmed with SMS codes. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the send button and returns the code the SMS to the phone carries. */
    private String smsCode(Activity screen, int button, String phone) {
        // The phone's previous code is cleared first, so the wait below cannot pass on a code from
        // an earlier request.
        backend.state().lastSmsCode.remove(phone);
        TextView send = screen.findViewById(button);
        send.performClick();
        // The countdown shows once the app holds the code's id.
        waitUntil(() -> backend.lastSmsCode(phone) != null && send.getText().toString().contains("秒"));
        return backend.lastSmsCode(phone);
    }

    @Test
    public void changesThePayPasswordWithTheSmsCode() {
        UpdatePayPasswordActivity screen = Robolectric.buildActivity(UpdatePayPasswordActivity.class).setup().get();
        type(screen, R.id.et_verify_code, smsCode(screen, R.id.btn_fetch_sms, PHONE));
        type(screen, R.id.et_new_pass, "246810");
        type(screen, R.id.et_new_pay_pass_confirm, "246810");
        screen.findViewById(R.id.btn_reset_login_pwd).performClick();

        waitUntil(screen::isFinishing);
        // The backend stores the pay password as the lower-case MD5 hex of the digits, so the
        // expected value is hashed the same way.
        assertEquals(EncryptUtils.encryptMD5ToString("246810").toLowerCase(), backend.state().findUser("userName", USER).get("payPw"));
    }

    @Test
    public void changesTheBoundPhoneWithCodesForBothNumbers() {
        UpdateAccountActivity screen = Robolectric.buildActivity(UpdateAccountActivity.class).setup().get();
        // The current phone's code is fetched first, then the new number's; smsCode clears only
        // the record for the phone it is given, so the two codes stay apart.
        type(screen, R.id.et_verify_code, smsCode(screen, R.id.btn_fetch_sms, PHONE));
        type(screen, R.id.et_new_login_phone, "13911112222");
        type(screen, R.id.et_verify_code_new, smsCode(screen, R.id.btn_fetch_sms_for_new, "13911112222"));
        screen.findViewById(R.id.btn_reset_login_account).performClick();

        waitUntil(screen::isFinishing);
        assertEquals("13911112222", backend.state().findUser("userName", USER).get("phoneNumber"));
    }

    @Test
    public void logOffRemovesTheMemberAndReturnsToLogin() {
        LogoffUserActivity screen = Robolectric.buildActivity(LogoffUserActivity.class).setup().get();
        type(screen, R.id.et_verify_code, smsCode(screen, R.id.btn_fetch_sms, PHONE));
        screen.findViewById(R.id.btn_reset_login_pwd).performClick();
        // Logging off asks for confirmation in a custom dialog, and it is accepted with its
        // btn_pos button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // Once the login screen has started, the backend no longer finds the user, so findUser
        // returns null.
        next(screen, LoginActivity.class);
        assertNull(backend.state().findUser("userName", USER));
    }
}
