/*
 * Registers a new account through the form. register() fills the name, the password twice, the
 * inviter's phone and the new phone, then requests a code. It copies the code the backend sent,
 * ticks the agreement and submits. The test waits for the screen to finish and then logs in as the
 * new member. The set() helper is also used by the other login tests.
 */
package com.cymenix.app.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering a new account with an SMS code and an inviter. */
@RunWith(RobolectricTestRunner.class)
public class RegUserActivityTest {
    /**
     * Kept apart from the seeded user's phone and from InviteCodeActivityTest's phone.
     */
    private static final String PHONE = "13900000001";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /** Fills the form, asks for the SMS code and sends the form with the code sent. */
    private RegUserActivity register() {
        RegUserActivity reg = Robolectric.buildActivity(RegUserActivity.class).setup().get();
        set(reg, R.id.et_reg_user_name, "newmember01");
        set(reg, R.id.et_reg_pass_word, "password01");
        set(reg, R.id.et_reg_confirm_pass_word, "password01");
        set(reg, R.id.et_reg_tuijianren_phone, AppTestSupport.PHONE);
        set(reg, R.id.et_reg_user_phone, PHONE);
        reg.findViewById(R.id.btn_fetch_sms).performClick();
        // Waits for both the recorded code and the disabled button, because either may happen
        // first.
        AppTestSupport.waitUntil(() -> backend.lastSmsCode(PHONE) != null && !reg.findViewById(R.id.btn_fetch_sms).isClickable());
        set(reg, R.id.et_verify_code, backend.lastSmsCode(PHONE));
        ((CheckBox) reg.findViewById(R.id.cb_xieyi)).setChecked(true);
        reg.findViewById(R.id.btn_reg_confirm).performClick();
        return reg;
    }

    /**
     * Shared with the other login tests in this package. It casts the view with the given id to
     * EditText, so the id must name an EditText.
     */
    static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registeredMemberCanLogIn() {
        RegUserActivity reg = register();
        AppTestSupport.waitUntil(reg::isFinishing);
        // This login works only if the submitted registration created newmember01 with password01.
        AppTestSupport.login("newmember01", "password01");
    }
}
