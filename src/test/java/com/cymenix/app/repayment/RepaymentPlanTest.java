/*
 * Seeds one running repayment plan, with one plan log, on the logged-in user's card, and drives
 * RepaymentMainActivity and RepaymentDetailDJActivityYD. act() checks a detail button is visible,
 * clicks it, confirms the AndroidX dialog and waits for the screen to finish. Assertions read the
 * plan map that setUp added to the plans table. openDetail rebuilds the detail screen from that
 * map's current values, so each step starts from the status the last action left.
 */
package com.cymenix.app.repayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.card.RepaymentMainActivity;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The card's running plan shows on the current tab; its detail screen stops it, and a rerun is allowed once. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentPlanTest {
    /**
     * Used both as the plan's cardNo and as the card openMain opens, so the main screen finds this
     * plan.
     */
    private static final String CARD = "6222021234567890";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private Map<String, Object> plan;

    @Before
    public void setUp() throws Exception {
        String userId = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        plan = new LinkedHashMap<>();
        plan.put("id", "9001");
        plan.put("kind", "smart");
        plan.put("userId", userId);
        plan.put("cardNo", CARD);
        // "1" is the running status the stop test starts from; stopping sets it to "3".
        plan.put("status", "1");
        plan.put("refundStatus", "0");
        plan.put("repayTotalAmt", "5000.00");
        plan.put("createTime", "2026-12-01 10:00:00");
        backend.state().table("plans").add(plan);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("planId", "9001");
        // The log's numbers are stored as numbers, not strings, unlike the plan fields.
        log.put("repayType", 2);
        log.put("status", 0);
        log.put("tranAmt", 2500.0);
        log.put("serverFee", "15");
        log.put("repayDate", "2026-12-02");
        backend.state().table("planLogs").add(log);
    }

    @Test
    public void stopRunningPlanFromItsDetail() {
        RepaymentDetailDJActivityYD detail = openRunningPlanDetail();
        act(detail, R.id.btn_stop_plan);
        assertEquals("3", plan.get("status"));
    }

    @Test
    public void stoppedPlanResumesOnlyOnce() {
        // A stopped plan with stopType "2". The rerun sets status "1", a second stop sets "3", and
        // the rerun button is then gone, so the plan resumes only once.
        plan.put("status", "3");
        plan.put("stopType", "2");
        // Each act finishes its screen, so a fresh detail is opened from the plan's current values
        // every time.
        act(openDetail(), R.id.btn_rerun_plan);
        assertEquals("1", plan.get("status"));
        act(openDetail(), R.id.btn_stop_plan);
        assertEquals("3", plan.get("status"));
        assertEquals(View.GONE, openDetail().findViewById(R.id.btn_rerun_plan).getVisibility());
    }

    @Test
    public void ownCardShowsModifyToItsEditScreen() {
        RepaymentMainActivity main = openMain();
        TextView modify = main.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, modify.getVisibility());
        modify.performClick();
        assertEquals(EditCreditCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void act(RepaymentDetailDJActivityYD detail, int button) {
        assertEquals(View.VISIBLE, detail.findViewById(button).getVisibility());
        detail.findViewById(button).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(detail::isFinishing);
    }

    /** The detail screen as the plan list opens it: the plan as the backend last answered it. */
    private RepaymentDetailDJActivityYD openDetail() {
        Gson gson = new Gson();
        // Converting the map to JSON and back gives a RepayPlan as if parsed from a backend
        // answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepaymentDetailDJActivityYD.class)
                .putExtra("data", gson.fromJson(gson.toJson(plan), RepayPlan.class));
        return Robolectric.buildActivity(RepaymentDetailDJActivityYD.class, intent).setup().get();
    }

    private RepaymentMainActivity openMain() {
        CreditCardData card = new CreditCardData(5, 20, CARD, Bank.ICBC);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepaymentMainActivity.class)
                .putExtra("data", card).putExtra("data_original", card);
        return Robolectric.buildActivity(RepaymentMainActivity.class, intent).setup().get();
    }

    private RepaymentDetailDJActivityYD openRunningPlanDetail() {
        RepaymentMainActivity main = openMain();
        View planCard = main.findViewById(R.id.cv_current_plan);
        TextView money = main.findViewById(R.id.tv_current_repayment_money);
        // Waits until the current-plan card is visible with the plan's total of 5000.00 before
        // clicking it.
        AppTestSupport.waitUntil(() -> planCard.getVisibility() == View.VISIBLE && "5000.00".equals(money.getText().toString()));
        planCard.performClick();
        // The intent is taken off the queue, so each started screen is built once.
        Intent next = shadowOf(main).getNextStartedActivity();
        RepaymentDetailDJActivityYD detail = Robolectric.buildActivity(RepaymentDetailDJActivityYD.class, next).setup().get();
        // The detail is returned only after it shows the plan total, so act() does not click
        // before the plan has loaded.
        AppTestSupport.waitUntil(() -> "5000.00".equals(((TextView) detail.findViewById(R.id.tv_plan_money)).getText().toString()));
        return detail;
    }
}
