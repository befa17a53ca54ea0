package com.cymenix.app.repayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/** J23: a smart plan on a card whose channel is active is built over the chosen days, previewed and executed. */
@RunWith(RobolectricTestRunner.class)
public class SmartPlanTest {
    private static final String CARD = "6222021234567890";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Before
    public void setUp() throws Exception {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "1");
        card.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        card.put("cardNo", CARD);
        card.put("phone", "13900000001");
        card.put("billDate", "05");
        card.put("paymentDate", "20");
        card.put("active", "1");
        backend.state().table("cards").add(card);
    }

    @Test
    public void buildPreviewAndExecuteSmartPlan() {
        String rule = "{\"enableAutoPlan\":true,\"channelList\":[{\"id\":1,\"chnId\":\"1\",\"chnCode\":\"standin\","
                + "\"busCode\":\"repay\",\"name\":\"还款通道\",\"rate\":\"0.60\",\"fee\":\"1.00\",\"consumeNumPerRepay\":2}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRepaymentActivity.class)
                .putExtra("card", new CreditCardData(5, 20, CARD, Bank.ICBC))
                .putExtra("rule", new Gson().fromJson(rule, PlanRuleModel.class));
        AddRepaymentActivity add = Robolectric.buildActivity(AddRepaymentActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_plan_amt)).setText("1000");

        ArrayList<CityModel> cities = new ArrayList<>();
        cities.add(new Gson().fromJson("{\"name\":\"深圳\",\"code\":\"440300\"}", CityModel.class));
        add.findViewById(R.id.btn_choose_city).performClick();
        reply(add, new Intent().putExtra("data", cities));
        add.findViewById(R.id.btn_choose_date).performClick();
        ArrayList<Calendar> days = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, i);
            days.add(day);
        }
        reply(add, new Intent().putExtra("data", days));

        long typed = System.currentTimeMillis();
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() - typed > 800); // the amount field is read after a 500 ms pause
        add.findViewById(R.id.btn_preview_plan).performClick();
        AppTestSupport.waitUntil(() -> {
            Intent next = shadowOf(add).peekNextStartedActivity();
            return next != null && RepaymentPreviewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        RepaymentPreviewActivity preview = Robolectric.buildActivity(RepaymentPreviewActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_know).performClick();
        preview.findViewById(R.id.btn_execute_plan).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(preview::isFinishing);

        Map<String, Object> plan = backend.state().table("plans").get(0);
        assertEquals("1", plan.get("status"));
        assertEquals("1000.00", plan.get("repayTotalAmt"));
        assertEquals(3 * (int) plan.get("repayDays"), backend.state().table("planLogs").size());
    }

    /** Answers the screen the activity just started for a result, as that screen would. */
    private static void reply(Activity activity, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
    }
}
