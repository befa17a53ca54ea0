/*
 * Adds a card through the add screen and checks the row the backend stored. It then deletes the
 * card twice: once from the bill list's delete button, and once, after adding it again, from the
 * edit screen's title-bar action. The fillIn and pickDay helpers drive the add form's dialogs in a
 * fixed order: expiry date, then statement day, then repayment day. fillIn is public so other
 * tests can add a card the same way. Each backend check reads the list returned by the backend's
 * "cards" table.
 */
package com.cymenix.app.repayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.card.CreditCardActivity;
import com.cymenix.base_common.model.card.Bank;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** A credit card added on the add screen shows in bill management and can be deleted there and on its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardTest {
    private static final String CARD = "6222021234567890";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void addListAndDeleteCreditCard() {
        // addCard submits but does not wait, so each call is followed by a wait on isFinishing
        // before the backend is read.
        AddCreditCardActivity add = addCard(CARD, 5, 20);
        AppTestSupport.waitUntil(add::isFinishing);
        List<Map<String, Object>> cards = backend.state().table("cards");
        assertEquals(1, cards.size());
        assertEquals(CARD, cards.get(0).get("cardNo"));
        // The backend row holds the days as two-digit strings, so a billDay of 5 is checked as
        // "05" and a repayDay of 20 as "20".
        assertEquals("05", cards.get(0).get("billDate"));
        assertEquals("20", cards.get(0).get("paymentDate"));

        CreditCardActivity list = Robolectric.buildActivity(CreditCardActivity.class).setup().get();
        RecyclerView cardList = list.findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(cardList) == 1);
        // Measuring and laying out the list at a fixed 1080x1920 gives it bound children, so
        // findViewHolderForAdapterPosition(0) can return a holder rather than null.
        cardList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cardList.layout(0, 0, 1080, 1920);
        View item = cardList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) item.findViewById(R.id.tv_card_name)).getText().toString().contains("工商银行"));

        // The delete button opens an appcompat AlertDialog, and the deletion only happens once its
        // positive button is clicked.
        item.findViewById(R.id.btn_del_card).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> list.findViewById(R.id.tv_no_cards).getVisibility() == View.VISIBLE);
        // The list read before the deletion is checked again here, so this assertion depends on
        // table() handing back the backend's live list rather than a copy.
        assertTrue(cards.isEmpty());

        // Added again, the card is deleted from its edit screen ("删除" in the title bar).
        AddCreditCardActivity again = addCard(CARD, 5, 20);
        AppTestSupport.waitUntil(again::isFinishing);
        // The controller is kept, not just the activity, so the list screen can be paused and
        // resumed after the edit screen closes.
        ActivityController<CreditCardActivity> bills = Robolectric.buildActivity(CreditCardActivity.class).setup();
        RecyclerView billList = bills.get().findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(billList) == 1);
        billList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        billList.layout(0, 0, 1080, 1920);
        billList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_card_info).performClick();
        // This waits until the list has started the edit screen, then builds the edit activity
        // from exactly that intent.
        Intent editIntent = AppTestSupport.next(bills.get(), EditCreditCardActivity.class);
        EditCreditCardActivity edit = Robolectric.buildActivity(EditCreditCardActivity.class, editIntent).setup().get();
        edit.findViewById(R.id.tv_right).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitForToast("删除成功");
        AppTestSupport.waitUntil(edit::isFinishing);
        // The list screen stayed built during the edit, and the empty view is expected only after
        // this pause/resume cycle gives it a chance to reload.
        bills.pause().resume();
        AppTestSupport.waitUntil(() -> bills.get().findViewById(R.id.tv_no_cards).getVisibility() == View.VISIBLE);
        assertTrue(cards.isEmpty());
    }

    /**
     * The bank constant goes under the "data" extra that the add screen is opened with, and the
     * filled form is submitted before the activity is returned.
     */
    private static AddCreditCardActivity addCard(String number, int billDay, int repayDay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCreditCardActivity.class).putExtra("data", Bank.ICBC);
        return fillIn(Robolectric.buildActivity(AddCreditCardActivity.class, intent).setup().get(), number, billDay, repayDay);
    }

    /** Fills the add screen in and submits it (a friend's card is added the same way). */
    public static AddCreditCardActivity fillIn(AddCreditCardActivity add, String number, int billDay, int repayDay) {
        ((EditText) add.findViewById(R.id.et_card_number)).setText(number);
        ((EditText) add.findViewById(R.id.et_card_cvv_number)).setText("123");
        ((EditText) add.findViewById(R.id.et_card_phone_number)).setText("13900000001");
        ((EditText) add.findViewById(R.id.tv_credit_card_quota)).setText("3000");
        // The expiry-date button opens a platform AlertDialog, not the appcompat one, and it is
        // accepted with its preset value. Idling the main looper then runs whatever the click
        // posted before the day pickers open.
        add.findViewById(R.id.btn_choose_date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickDay(add, R.id.btn_choose_statement_day, billDay);
        pickDay(add, R.id.btn_choose_repayment_day, repayDay);
        add.findViewById(R.id.btn_add_creditcard_next).performClick();
        return add;
    }

    /**
     * Opens the field's custom dialog and sets the first child of its layout_content container,
     * which must be a NumberPicker. For example, day 5 sets the picker to 5, and then the dialog's
     * own submit button is clicked.
     */
    private static void pickDay(AddCreditCardActivity add, int field, int day) {
        add.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) picker.findViewById(R.id.layout_content)).getChildAt(0)).setValue(day);
        picker.findViewById(R.id.btn_dialog_submit).performClick();
    }

    private static String messageOf(Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
