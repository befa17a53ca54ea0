/*
 * CertActivity is opened in bind mode with the member logged in by the rule. fillIn types the
 * name, ID number, card number and phone, answers the bank selector with ICBC, sets the agreement
 * box and presses Next, building a new screen on each call. The success test waits for the card to
 * reach the backend, then checks the member's auth and idCard and the card's fields. The failure
 * test submits a short ID number and then an unchecked agreement, waits for each toast, and
 * expects no card.
 */
package com.cymenix.app.cert;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.base_common.model.card.Bank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Real-name certification with the settlement card (CertActivity in bind mode). */
@RunWith(RobolectricTestRunner.class)
public class CertActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    private CertActivity fillIn(String idNo, boolean agree) {
        // The extra "data" set to true opens the screen in bind mode.
        CertActivity cert = Robolectric.buildActivity(CertActivity.class, new Intent().putExtra("data", true)).setup().get();
        ((EditText) cert.findViewById(R.id.tv_cert_real_name)).setText("张三");
        ((EditText) cert.findViewById(R.id.tv_cert_id_card_number)).setText(idNo);
        ((EditText) cert.findViewById(R.id.tv_cert_bank_number)).setText("6222020200112233445");
        ((EditText) cert.findViewById(R.id.et_add_bank_phone_number)).setText("13800000000");
        cert.findViewById(R.id.btn_add_card_bank_selector).performClick();
        Intent pick = shadowOf(cert).getNextStartedActivity();
        // The selector must be BankSelectorActivity before its answer is faked.
        assertEquals(BankSelectorActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bank", Bank.ICBC));
        ((CheckBox) cert.findViewById(R.id.cb_agree)).setChecked(agree);
        cert.findViewById(R.id.btn_cert_next).performClick();
        return cert;
    }

    @Test
    public void certifiesTheMemberAndBindsTheCard() {
        // The returned screen is not used; the checks read only the backend state.
        fillIn("110101199003071234", true);

        // the stand-in adds the card last, after certifying the member
        waitUntil(() -> !backend.state().table("cards").isEmpty());
        // The member record is read only after the card appears, because of the order noted above.
        Map<String, String> user = backend.state().findUser("userName", USER);
        assertEquals("1", user.get("auth"));
        assertEquals("110101199003071234", user.get("idCard"));
        Map<String, Object> card = backend.state().table("cards").get(0);
        assertEquals("6222020200112233445", card.get("cardNo"));
        assertEquals("工商银行", card.get("bankName"));
    }

    @Test
    public void badIdNumberAndMissingAgreementAreNotSent() {
        // A five-digit ID number with the agreement checked must stop at the ID toast.
        fillIn("12345", true);
        // The toast helper looks only at the latest toast, so this wait must pass before the
        // second fillIn raises its own toast.
        waitForToast("请输入正确身份证号");
        // A valid ID number with the agreement unchecked isolates the agreement check.
        fillIn("110101199003071234", false);
        waitForToast("请阅读并同意协议");
        // An empty cards table shows that neither attempt reached the backend.
        assertEquals(0, backend.state().table("cards").size());
    }
}
