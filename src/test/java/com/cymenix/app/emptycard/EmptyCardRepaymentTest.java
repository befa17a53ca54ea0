/*
 * Seeds a credit card row into the backend and runs an empty-card repayment plan from start to
 * end. The first add-plan click leads to channel activation by SMS code, and the second, once the
 * card is active, leads to a plan preview that is then executed. Reopening the main screen shows
 * the planned amount, and the backend plan row is expected to have status "1".
 */
package com.cymenix.app.emptycard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.card.CreditCardData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** An empty-card plan is built for a card, its channel activated by SMS, and executed. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCardRepaymentTest {
    private static final String CARD = "6222021234567890", PHONE = "13900000001";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private Map<String, Object> card;

    @Before
    public void setUp() throws Exception {
        // The card row is kept in a field so that its "active" value, set by the backend, can be
        // read after activation.
        card = new LinkedHashMap<>();
        card.put("id", "1");
        card.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        card.put("cardNo", CARD);
        // Bill day 05 and payment day 20 match the CreditCardData(5, 20, ...) that openMain passes
        // to the screen.
        card.put("billDate", "05");
        card.put("paymentDate", "20");
        card.put("phone", PHONE);
        card.put("quota", "3000");
        backend.state().table("cards").add(card);
    }

    @Test
    public void activateChannelBuildAndExecutePlan() {
        EmptyRepaymentMainActivity main = openMain();
        // While the card is inactive, adding a plan is expected to open the activation screen
        // instead of the preview.
        main.findViewById(R.id.btn_add_plan).performClick();
        Intent confirmIntent = AppTestSupport.next(main, ConfirmActiveRepayBusinessEmptyActivity.class);
        ConfirmActiveRepayBusinessEmptyActivity confirm = Robolectric.buildActivity(
                ConfirmActiveRepayBusinessEmptyActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.et_confirm_verifycode)).setText(backend.lastSmsCode(PHONE));
        confirm.findViewById(R.id.btn_confirm_active_repay_business).performClick();
        AppTestSupport.waitUntil(confirm::isFinishing);
        assertEquals("1", card.get("active"));

        // The same button on the same main screen now opens the preview, because the card was
        // activated.
        main.findViewById(R.id.btn_add_plan).performClick();
        EmptyPlanPreviewActivity preview = Robolectric.buildActivity(EmptyPlanPreviewActivity.class,
                AppTestSupport.next(main, EmptyPlanPreviewActivity.class)).setup().get();
        // With a quota of 3000, the preview is expected to list three plan items.
        assertEquals(3, ((RecyclerView) preview.findViewById(R.id.rv_preview_list)).getAdapter().getItemCount());
        preview.findViewById(R.id.btn_execute_plan).performClick();
        AppTestSupport.waitUntil(preview::isFinishing);

        // A fresh main screen is opened so that it loads the plan just executed and shows the full
        // quota, 3000.00, as the current repayment.
        TextView money = openMain().findViewById(R.id.tv_current_repayment_money);
        AppTestSupport.waitUntil(() -> "3000.00".equals(money.getText().toString()));
        assertEquals("1", backend.state().table("plans").get(0).get("status"));
    }

    private EmptyRepaymentMainActivity openMain() {
        // The same object is passed as both "data" and "data_original", so the screen starts with
        // no edits to the card data.
        CreditCardData data = new CreditCardData(5, 20, CARD, Bank.ICBC);
        data.setPhone(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyRepaymentMainActivity.class)
                .putExtra("data", data).putExtra("data_original", data);
        EmptyRepaymentMainActivity main = Robolectric.buildActivity(EmptyRepaymentMainActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.btn_add_plan) != null);
        return main;
    }
}
