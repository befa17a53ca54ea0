/*
 * Walks the invite registration chain of four screens. Each screen is built from the intent the
 * previous one started, which AppTestSupport.next picks out by class. The inviter is the seeded
 * user's phone and the new member uses PHONE, with the SMS code taken from the backend. The final
 * login shows the account exists with the chosen password.
 */
package com.cymenix.app.login;

import static com.cymenix.app.login.RegUserActivityTest.set;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering through the invite code flow (inviter, phone, SMS code, password); no screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {
    /**
     * Differs from AppTestSupport.PHONE and from RegUserActivityTest's phone, so the new member
     * never clashes with an existing user.
     */
    private static final String PHONE = "13900000002";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void invitedMemberRegistersAndLogsIn() {
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        set(invite, R.id.et_invite_phone_number, AppTestSupport.PHONE);
        invite.findViewById(R.id.btn_invite_next_step).performClick();

        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, AppTestSupport.next(invite, PhoneActivity.class)).setup().get();
        set(phone, R.id.et_reg_phone_number, PHONE);
        ((CheckBox) phone.findViewById(R.id.cb_reg_user)).setChecked(true);
        // Pressed only after the cb_reg_user agreement box is ticked.
        phone.findViewById(R.id.btn_invite_next_step).performClick();

        VerifyCodeViewActivity verify = Robolectric.buildActivity(VerifyCodeViewActivity.class, AppTestSupport.next(phone, VerifyCodeViewActivity.class)).setup().get();
        set(verify, R.id.et_code, backend.lastSmsCode(PHONE));
        // With a code entered, the next button must already be visible before it is clicked.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btn_verify_getmsg_next).getVisibility());
        verify.findViewById(R.id.btn_verify_getmsg_next).performClick();

        SetPasswordActivity password = Robolectric.buildActivity(SetPasswordActivity.class, AppTestSupport.next(verify, SetPasswordActivity.class)).setup().get();
        set(password, R.id.et_login_pwd_set, "password02");
        set(password, R.id.et_login_pwd_confirm, "password02");
        password.findViewById(R.id.btn_reg_set_pwd).performClick();
        AppTestSupport.waitUntil(password::isFinishing);

        // Logs in with the new phone as the login name and the password set above.
        AppTestSupport.login(PHONE, "password02");
    }
}
