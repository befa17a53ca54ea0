/*
 * Both tests run with the member logged in by the rule. The first seeds a card for the member
 * straight into the backend's cards table, opens the card list, checks the masked number, deletes
 * the card through the confirm dialog, and expects the empty view and an empty table. The second
 * gives the member real-name fields and an old card, logs in again, and replaces the card on
 * EditBankCardActivity, answering the bank selector with Bank.CMB and reading the SMS code from
 * the backend. The list must then show only the new card, with the member's real name.
 */
package com.cymenix.app.bank;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The member's settlement cards, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BankCardShowActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void listsTheCardAndDeletesIt() {
        Map<String, Object> card = new HashMap<>();
        card.put("id", "1");
        // The card's userId comes from the member's record, so the card belongs to the logged-in
        // member.
        card.put("userId", backend.state().findUser("userName", USER).get("id"));
        card.put("cardNo", "6222020200112233445");
        card.put("bankAbbr", "ICBC");
        card.put("cardType", 2);
        card.put("bankName", "工商银行");
        card.put("userName", "张三");
        backend.state().table("cards").add(card);
        BankCardShowActivity screen = Robolectric.buildActivity(BankCardShowActivity.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_bank_card_list);
        waitUntil(() -> list.getChildCount() == 1);
        // Only the last four digits are shown: 6222020200112233445 ends in 3445, giving
        // (****3445).
        assertEquals("(****3445)", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_del_card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView empty = screen.findViewById(R.id.tv_no_data);
        // The empty view showing is the sign that the list reloaded after the delete.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, backend.state().table("cards").size());
    }

    /** 更换银行卡: the new card replaces the member's settlement card and shows the member's real name. */
    @Test
    public void changeReplacesTheSettlementCard() {
        Map<String, String> me = backend.state().findUser("userName", USER);
        // These puts change the member record that findUser returns, and the app is expected to
        // see them, since the list later shows the realName set here.
        me.put("realName", "王五");
        me.put("idCard", "110101199001011234");
        me.put("auth", "1");
        Map<String, Object> old = new HashMap<>();
        old.put("id", "1");
        old.put("userId", me.get("id"));
        old.put("cardNo", "6222020200112233445");
        old.put("bankAbbr", "ICBC");
        old.put("cardType", 2);
        old.put("bankName", "工商银行");
        backend.state().table("cards").add(old);
        // This login comes after the record and card were changed, whereas the rule logged in
        // before the test body.
        AppTestSupport.login();

        EditBankCardActivity edit = Robolectric.buildActivity(EditBankCardActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_edit_bank_number)).setText("6225880000009999");
        ((EditText) edit.findViewById(R.id.et_edit_bank_phone_number)).setText("13900000005");
        edit.findViewById(R.id.btn_edit_card_bank_selector).performClick();
        // The bank selector is started for a result, and the test answers that request with CMB as
        // if it were picked.
        ShadowActivity.IntentForResult bankRequest = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(bankRequest.intent, Activity.RESULT_OK, new Intent().putExtra("bank", Bank.CMB));
        edit.findViewById(R.id.btn_fetch_sms).performClick();
        waitUntil(() -> ((TextView) edit.findViewById(R.id.btn_fetch_sms)).getText().toString().contains("秒"));
        ((EditText) edit.findViewById(R.id.et_verify_code)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        // The SMS wait above runs first, so the code is read only after the fetch button's text
        // has changed.
        edit.findViewById(R.id.btn_edit_bank).performClick();
        waitUntil(edit::isFinishing);

        BankCardShowActivity screen = Robolectric.buildActivity(BankCardShowActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_bank_card_list);
        // Waits for at least one row, then requires exactly one, so the new card replaced the old
        // one rather than being listed beside it.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        // 6225880000009999 ends in 9999, so the masked number is (****9999).
        assertEquals("(****9999)", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.tv_real_name)).getText().toString());
    }
}
