/*
 * Builds repayment plans on one seeded card in two ways. Setup stores the card for the test user,
 * marked active, together with two repayment channels that differ in fee, single-trade limit and
 * consumes per repayment. The first test goes through the channel list, picks the second channel
 * and removes the card's active flag so that SMS activation is required. It then checks the
 * preview's figures against the consume list the app keeps in RepaymentDataHolder. The second test
 * hands a rule straight to the older plan screen, executes the plan and checks the backend's plan
 * and log rows. The static helpers next, days and reply answer the screens these flows open.
 */
package com.cymenix.app.repayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.widget.TradeNumPickerDialog;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/** A smart plan on a card whose channel is active is built over the chosen days, previewed and executed. */
@RunWith(RobolectricTestRunner.class)
public class SmartPlanTest {
    private static final String CARD = "6222021234567890";
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    /**
     * The map is kept as a field after being added to the table, so a test can still change the
     * backend's card row; the first test removes "active" this way.
     */
    private final Map<String, Object> card = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        card.put("id", "1");
        // The card's owner is the id of AppTestSupport.USER in the backend, so it is listed for
        // that user.
        card.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        card.put("cardNo", CARD);
        card.put("phone", "13900000001");
        card.put("billDate", "05");
        card.put("paymentDate", "20");
        card.put("active", "1");
        backend.state().table("cards").add(card);
        // repayment channels (payTypeId "3"), each with its own rule
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "1", "chnName", "还款通道", "chnCode", "standin",
                "busCode", "repay", "payTypeId", "3", "qpayRate", 0.6, "qpayAmt", 1.0, "singleMinAmt", 100.0,
                "singleMaxAmt", 5000.0, "tranStartTime", "09:00:00", "tranEndTime", "20:00:00", "consumeNumPerRepay", 2, "roundPerDate", "2"));
        // The second channel has rate 0.8, fee 2.0 per trade, a 2000 single maximum and 3 consumes
        // per repayment. The first test expects these numbers in the plan screen's fee line and in
        // the preview.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "2", "chnName", "还款通道二", "chnCode", "standin2",
                "busCode", "repay", "payTypeId", "3", "qpayRate", 0.8, "qpayAmt", 2.0, "singleMinAmt", 100.0,
                "singleMaxAmt", 2000.0, "tranStartTime", "09:00:00", "tranEndTime", "20:00:00", "consumeNumPerRepay", 3, "roundPerDate", "2"));
    }

    /**
     * From the channel screen: the second channel is picked, the plan screen shows its rule, the card's channel
     * is activated by SMS and the preview lays out the 3 repayments chosen, each after 3 consumes (that channel's rule).
     */
    @Test
    public void chosenChannelActivatedAndPreviewedWithTheChosenTradeCount() {
        // Without "active" the card's channel counts as inactive, and the flow is expected to pass
        // through the SMS confirmation screen before the preview.
        card.remove("active");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuanKuanTongDaoActivity.class)
                .putExtra("card", new CreditCardData(5, 20, CARD, Bank.ICBC));
        HuanKuanTongDaoActivity channels = Robolectric.buildActivity(HuanKuanTongDaoActivity.class, intent).setup().get();
        RecyclerView channelList = channels.findViewById(R.id.rv_channel_list);
        AppTestSupport.waitUntil(() -> channelList.getChildCount() == 2);
        // Child 1 is taken to be the second seeded channel, which holds only while the list keeps
        // the table's order.
        channelList.getChildAt(1).performClick();
        channels.findViewById(R.id.btn_to_next_receive).performClick();

        AddRepaymentActivityYD add = Robolectric.buildActivity(AddRepaymentActivityYD.class,
                AppTestSupport.next(channels, AddRepaymentActivityYD.class)).setup().get();
        // The fee line combines qpayRate 0.8 and qpayAmt 2.0 as a percentage plus a two-decimal
        // fee per trade.
        assertEquals("0.8%+2.00元/笔", ((TextView) add.findViewById(R.id.tv_current_channel_fee)).getText().toString());
        ((EditText) add.findViewById(R.id.et_plan_amt)).setText("3000");
        add.findViewById(R.id.btn_choose_city).performClick();
        ArrayList<CityModel> cities = new ArrayList<>();
        cities.add(new Gson().fromJson("{\"name\":\"深圳\",\"code\":\"440300\"}", CityModel.class));
        reply(add, new Intent().putExtra("data", cities));
        add.findViewById(R.id.rb_custom).performClick();
        long typed = System.currentTimeMillis();
        // Waiting over 800 ms of real time leaves a margin past the 500 ms pause, so the typed
        // 3000 has been read before dates and counts are chosen.
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() - typed > 800); // the amount field is read after a 500 ms pause
        add.findViewById(R.id.btn_choose_date).performClick();
        // days(2) answers the date selector with tomorrow and the day after.
        reply(add, new Intent().putExtra("data", days(2)));
        add.findViewById(R.id.btn_choose_pay_count).performClick();
        TradeNumPickerDialog count = (TradeNumPickerDialog) ShadowDialog.getLatestDialog();
        // The picker is found by type in the dialog's decor view; setting it to 3 chooses three
        // repayments.
        AppTestSupport.find(count.getWindow().getDecorView(), NumberPicker.class).setValue(3);
        count.getPositiveButton().performClick();
        add.findViewById(R.id.btn_preview_plan).performClick();

        // Other screens started on the way, such as the selectors already answered, are skipped
        // until the confirmation screen appears.
        ConfirmActiveRepayBusinessActivity confirm = Robolectric.buildActivity(ConfirmActiveRepayBusinessActivity.class,
                next(add, ConfirmActiveRepayBusinessActivity.class)).setup().get();
        ((EditText) confirm.findViewById(R.id.et_confirm_verifycode)).setText(backend.state().lastSmsCode.get("13900000001"));
        confirm.findViewById(R.id.btn_confirm_active_repay_business).performClick();
        RepaymentPreviewActivityYD preview = Robolectric.buildActivity(RepaymentPreviewActivityYD.class,
                next(confirm, RepaymentPreviewActivityYD.class)).setup().get();

        // the consumes the app planned, 3 to a repayment; the most one repayment needs is what the card must hold
        String[] consumes = RepaymentDataHolder.getCurrent().getConsumeList().split(",");
        assertEquals(9, consumes.length);
        BigDecimal reserve = BigDecimal.ZERO;
        // The reserve is the largest sum of one group of three consumes. For example, groups
        // summing to 980.00, 1010.50 and 1009.50 give a reserve of 1010.50.
        for (int i = 0; i < consumes.length; i += 3) {
            reserve = reserve.max(new BigDecimal(consumes[i]).add(new BigDecimal(consumes[i + 1])).add(new BigDecimal(consumes[i + 2])));
        }
        assertEquals(reserve.toPlainString(), ((TextView) preview.findViewById(R.id.tv_single_repay_max)).getText().toString());
        assertEquals("需预留金额" + reserve.toPlainString() + "元", ((TextView) preview.findViewById(R.id.tv_preview_top_tip)).getText().toString());
        // The cost text is the per-trade fee times the number of repayments: 2.00 three times.
        assertEquals("2.00*3", ((TextView) preview.findViewById(R.id.tv_repayCostText)).getText().toString());
        RecyclerView rows = preview.findViewById(R.id.rv_preview_list);
        assertEquals(9, AppTestSupport.rows(rows));
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < consumes.length; i++) {
            // Each row is bound into a freshly created holder instead of being read from laid-out
            // children, so all nine rows are checked without measuring the list.
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(row, i);
            String amount = ((TextView) row.itemView.findViewById(R.id.tv_pre_amount)).getText().toString();
            assertEquals(consumes[i] + "元", amount);
            total = total.add(new BigDecimal(consumes[i]));
        }
        // BigDecimal addition keeps the largest scale, so two-decimal amounts must add up to
        // exactly "3000.00", the amount typed in.
        assertEquals("3000.00", total.toPlainString());
    }

    @Test
    public void buildPreviewAndExecuteSmartPlan() {
        // The rule names one channel whose chnId "1" matches the first seeded channel, with 2
        // consumes per repayment.
        String rule = "{\"enableAutoPlan\":true,\"channelList\":[{\"id\":1,\"chnId\":\"1\",\"chnCode\":\"standin\","
                + "\"busCode\":\"repay\",\"name\":\"还款通道\",\"rate\":\"0.6\",\"fee\":\"100\",\"consumeNumPerRepay\":2}]}";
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
        reply(add, new Intent().putExtra("data", days(2)));

        long typed = System.currentTimeMillis();
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() - typed > 800); // the amount field is read after a 500 ms pause
        add.findViewById(R.id.btn_preview_plan).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below takes
        // the same intent for the preview.
        AppTestSupport.waitUntil(() -> {
            Intent next = shadowOf(add).peekNextStartedActivity();
            return next != null && RepaymentPreviewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        RepaymentPreviewActivity preview = Robolectric.buildActivity(RepaymentPreviewActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        // The preview opens a dialog during setup, and it is dismissed before the execute button
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_know).performClick();
        preview.findViewById(R.id.btn_execute_plan).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Executing asks for confirmation first, and the preview closes once the plan has been
        // saved.
        AppTestSupport.waitUntil(preview::isFinishing);

        Map<String, Object> plan = backend.state().table("plans").get(0);
        assertEquals("1", plan.get("status"));
        assertEquals("1000.00", plan.get("repayTotalAmt"));
        // The log table is expected to hold three rows for each repayment the plan counts; for
        // example, a repayCount of 2 means 6 logs.
        assertEquals(3 * (int) plan.get("repayCount"), backend.state().table("planLogs").size());
    }

    /** Waits for the screen to start one of this class; the screens started before it on the way are passed over. */
    public static Intent next(Activity from, Class<?> expected) {
        // Each poll drops a queued intent for any other class and returns false, so the loop walks
        // the queue until the expected screen heads it. The wait ends only with a non-null intent,
        // so the pop below never returns null.
        AppTestSupport.waitUntil(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            if (started != null && !expected.getName().equals(started.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return started != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next n days, as the date selector answers them. */
    public static ArrayList<Calendar> days(int n) {
        ArrayList<Calendar> days = new ArrayList<>();
        // Offsets start at 1, so today is never included and n of 0 gives an empty list. Each
        // Calendar keeps the current time of day.
        for (int i = 1; i <= n; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, i);
            days.add(day);
        }
        return days;
    }

    /** Answers the screen the activity just started for a result, as that screen would. */
    public static void reply(Activity activity, Intent data) {
        // This pops the oldest start-for-result and delivers RESULT_OK with the data to the
        // activity. It must follow the click that opened the selector; otherwise nothing is
        // queued, started is null, and reading its intent throws.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
    }
}
