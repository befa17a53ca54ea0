/*
 * Runs the papers-based certification across its screens. throughStep3 seeds a papers row for the
 * member, then on each of steps 1 to 3 feeds a generated JPEG as the gallery result, waits until
 * the value read from the papers row appears, and presses Next; each following screen is built
 * from the intent the previous one started. With bindOtherFlag true, step 3 must lead to
 * CertStep4OtherActivity, and without it to CertStep4Activity. The first test finishes on step 4
 * Other and checks the member and the card. The second checks step 4's fields, sets a pay
 * password, skips the face step, picks a city if asked, and waits for auth.
 */
package com.cymenix.app.cert;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.next;
import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.city.CityModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Real-name certification on the member's papers, CertStep1 -> 2 -> 3 (OCR of each picture) -> 4 or 4Other. */
@RunWith(RobolectricTestRunner.class)
public class CertStepsTest {
    /**
     * Request code that the screens' onActivityResult receives for a gallery pick; all four steps
     * are fed with it.
     */
    private static final int GALLERY = 1002;

    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    /** The gallery's answer with a picture, which the screen hands to TakePhoto in its onActivityResult. */
    private static Intent picture(Activity screen) {
        // Builds a 40x30 bitmap compressed to JPEG at quality 90, so the screen gets a real image
        // stream.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // nanoTime gives each call its own URI, so the steps never share a registered stream.
        Uri uri = Uri.parse("content://media/picture/" + System.nanoTime());
        // Registering the bytes with the shadow content resolver lets the screen open the URI as
        // if the gallery had returned it.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        return new Intent().setData(uri);
    }

    /** Steps 1-3 on the member's papers (set up here), each screen reading its picture; returns step 3 once Next is pressed. */
    private CertStep3Activity throughStep3(Intent start) {
        Map<String, String> user = backend.state().findUser("userName", USER);
        // Each step reads its own fields from this row: name and idNo on step 1, authority on step
        // 2, card_number on step 3.
        backend.state().table("papers").add(row("userId", user.get("id"), "name", "张三", "idNo", "110101199003071234",
                "authority", "北京市公安局", "timelimit", "20200101-20400101", "card_number", "6222020200112233445"));

        CertStep1Activity step1 = Robolectric.buildActivity(CertStep1Activity.class, start).setup().get();
        // Calling onActivityResult directly skips the gallery screen and hands the picture
        // straight to the step.
        step1.onActivityResult(GALLERY, Activity.RESULT_OK, picture(step1));
        TextView name = step1.findViewById(R.id.tv_cert_step_1_name);
        // contentEquals compares against the CharSequence, so no toString is needed.
        waitUntil(() -> "张三".contentEquals(name.getText()));
        step1.findViewById(R.id.btn_cert_step_1_next).performClick();

        CertStep2Activity step2 = Robolectric.buildActivity(CertStep2Activity.class, next(step1, CertStep2Activity.class)).setup().get();
        step2.onActivityResult(GALLERY, Activity.RESULT_OK, picture(step2));
        TextView police = step2.findViewById(R.id.tv_cert_step_2_police);
        waitUntil(() -> "北京市公安局".contentEquals(police.getText()));
        step2.findViewById(R.id.btn_cert_step_2_next).performClick();

        CertStep3Activity step3 = Robolectric.buildActivity(CertStep3Activity.class, next(step2, CertStep3Activity.class)).setup().get();
        step3.onActivityResult(GALLERY, Activity.RESULT_OK, picture(step3));
        EditText cardNo = step3.findViewById(R.id.tv_cert_step_3_bank_card_number);
        // Spaces are removed before comparing, so the number matches whether or not the field
        // groups its digits.
        waitUntil(() -> cardNo.getText().toString().replace(" ", "").equals("6222020200112233445"));
        step3.findViewById(R.id.btn_choose_bank_name).performClick();
        // The bank selector's intent is answered with ICBC, the bank whose name the first test
        // checks on the card.
        shadowOf(step3).receiveResult(shadowOf(step3).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bank", Bank.ICBC));
        ((EditText) step3.findViewById(R.id.et_cert_step_3_yuliu_phone)).setText("13800000000");
        step3.findViewById(R.id.btn_cert_step_3_next).performClick();
        return step3;
    }

    @Test
    public void certifiesTheMemberWithTheCardFromThePictures() {
        Map<String, String> user = backend.state().findUser("userName", USER);
        // With bindOtherFlag set, step 3 must start CertStep4OtherActivity.
        CertStep3Activity step3 = throughStep3(new Intent().putExtra("bindOtherFlag", true));

        CertStep4OtherActivity step4 = Robolectric.buildActivity(CertStep4OtherActivity.class, next(step3, CertStep4OtherActivity.class)).setup().get();
        step4.onActivityResult(GALLERY, Activity.RESULT_OK, picture(step4));
        // Next is pressed only once the button is enabled, after the screen has handled the
        // picture.
        waitUntil(() -> step4.findViewById(R.id.btn_cert_step_4_next_other).isEnabled());
        step4.findViewById(R.id.btn_cert_step_4_next_other).performClick();

        // Waiting for the card row comes before the member checks, because this path adds the card
        // after certifying the member.
        waitUntil(() -> !backend.state().table("cards").isEmpty());
        // user was fetched before the steps, so these reads show the backend changed that same
        // record in place.
        assertEquals("1", user.get("auth"));
        assertEquals("张三", user.get("realName"));
        assertEquals("110101199003071234", user.get("idCard"));
        Map<String, Object> card = backend.state().table("cards").get(0);
        assertEquals("6222020200112233445", card.get("cardNo"));
        assertEquals("工商银行", card.get("bankName"));
    }

    /** The member's own certification: step 4 shows what steps 1-3 read, and submitting it with a pay password certifies him. */
    @Test
    public void certifiesTheMemberOnStep4WithHisPayPassword() {
        Map<String, String> user = backend.state().findUser("userName", USER);
        CertStep3Activity step3 = throughStep3(new Intent());

        CertStep4Activity step4 = Robolectric.buildActivity(CertStep4Activity.class, next(step3, CertStep4Activity.class)).setup().get();
        assertEquals("张三", text(step4, R.id.tv_cert_step_4_name));
        assertEquals("110101199003071234", text(step4, R.id.tv_cert_step_4_id_card_number));
        assertEquals("6222020200112233445", text(step4, R.id.tv_cert_step_4_bank_card_number));
        assertEquals("13800000000", text(step4, R.id.tv_cert_step_4_yuliu_phone));
        // Waits until no ProgressDialog is showing, so the screen's loading has settled before the
        // passwords are typed.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        ((EditText) step4.findViewById(R.id.et_cert_pay_pwd)).setText("123456");
        ((EditText) step4.findViewById(R.id.et_cert_pay_pwd_confirm)).setText("123456");
        // Skipping the face step opens a confirm dialog, and its positive button accepts the skip.
        step4.findViewById(R.id.btn_skip_face).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The region selector is handled only when it is shown, by answering it with a CityModel
        // parsed from JSON.
        if (step4.findViewById(R.id.btn_add_region_selector).getVisibility() == View.VISIBLE) {
            step4.findViewById(R.id.btn_add_region_selector).performClick();
            CityModel city = new Gson().fromJson("{\"id\":110100,\"name\":\"北京市\"}", CityModel.class);
            shadowOf(step4).receiveResult(shadowOf(step4).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", city));
        }
        step4.findViewById(R.id.btn_cert_step_4_next).performClick();

        // This path has no card wait, so auth turning "1" marks the end of the submit before the
        // remaining checks.
        waitUntil(() -> "1".equals(user.get("auth")));
        assertEquals("张三", user.get("realName"));
        assertEquals("110101199003071234", user.get("idCard"));
        assertEquals("6222020200112233445", backend.state().table("cards").get(0).get("cardNo"));
    }

    /**
     * Reads a text view on the screen as a plain string.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
