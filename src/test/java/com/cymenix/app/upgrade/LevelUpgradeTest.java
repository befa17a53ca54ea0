/*
 * Runs the level upgrade, cashier, recharge and payment-history screens. setUp seeds a settings
 * row in tatInfo and logs in. openCashier goes from LevelUpgradeActivity to CashierActivity and
 * waits for a given number of pay types. The payments started here are not completed, so tests
 * check that orders keep paySt "0" and the member keeps memLevel "1". One test sets a private
 * field and calls a private handler by reflection, so renaming either breaks it.
 */
package com.cymenix.app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.rebate.RebateChargeActivity;
import com.cymenix.app.rebate.RebateChargePayHistoryActivity;
import com.cymenix.app.widget.PassView;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayResult;
import com.cymenix.standin.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Level upgrade and cashier, recharge offers and payment records. */
@RunWith(RobolectricTestRunner.class)
public class LevelUpgradeTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        Map<String, Object> settings = new HashMap<>();
        // With ccpaySwitch "0" the cashier lists one pay type. The card test switches it to "1"
        // and expects two.
        settings.put("enableYunsfPay", "1");
        settings.put("ccpaySwitch", "0");
        backend.state().table("tatInfo").add(settings);
        AppTestSupport.login();
    }

    /** Opens the cashier of the first level (VIP) from the level screen. */
    private CashierActivity openCashier() {
        return openCashier(1);
    }

    private CashierActivity openCashier(int n) {
        LevelUpgradeActivity levels = Robolectric.buildActivity(LevelUpgradeActivity.class).setup().get();
        // Waits until the level screen's buy button is in its layout before clicking it.
        AppTestSupport.waitUntil(() -> levels.findViewById(R.id.btn_level_up_status) != null);
        levels.findViewById(R.id.btn_level_up_status).performClick();
        Intent next = shadowOf(levels).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, next).setup().get();
        RecyclerView payTypes = cashier.findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(payTypes) == n);
        return cashier;
    }

    /** Upgrade by credit card: the pay password and the SMS code are checked, the payment host does not complete it. */
    @Test
    public void cardPaymentStaysUnpaidAndTheLevelStays() {
        backend.state().table("tatInfo").get(0).put("ccpaySwitch", "1");
        Map<String, String> me = backend.state().findUser("userName", AppTestSupport.USER);
        // The pay password is stored as the MD5 of the six digits later typed into the PassView.
        me.put("payPw", StandInBackend.md5("123456"));
        Map<String, Object> card = new HashMap<>();
        card.put("id", "1");
        card.put("userId", me.get("id"));
        card.put("cardNo", "6225880000001234");
        card.put("bankAbbr", "ICBC");
        card.put("bankName", "工商银行");
        card.put("billDate", "05");
        card.put("paymentDate", "20");
        // The card's phone is AppTestSupport.PHONE, the number the SMS code is read back for.
        card.put("phone", AppTestSupport.PHONE);
        backend.state().table("cards").add(card);
        CashierActivity cashier = openCashier(2);

        cashier.findViewById(R.id.btn_update_to_real_pay).performClick();
        // The PassView is found in the latest dialog's decor view and filled one digit at a time.
        PassView pass = AppTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PassView.class);
        for (char c : "123456".toCharArray()) {
            pass.inputDigit(String.valueOf(c));
        }
        // After the password, a dialog with the code field appears; the wait looks for that field
        // in the latest dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_yanzhengma) != null);
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_yanzhengma)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        code.findViewById(R.id.btn_confirm).performClick();

        AppTestSupport.waitForToast("支付未完成，订单未支付");
        List<Map<String, Object>> orders = backend.state().table("levelUpOrders");
        assertEquals("信用卡", orders.get(0).get("payTypeName"));
        assertEquals("0", orders.get(0).get("paySt"));
        // The member's level stays "1" because the order stays unpaid.
        assertEquals("1", me.get("memLevel"));
    }

    @Test
    public void unionPayOrderStaysUnpaidWithoutTheWallet() {
        CashierActivity cashier = openCashier();
        cashier.findViewById(R.id.btn_update_to_real_pay).performClick();

        List<Map<String, Object>> orders = backend.state().table("levelUpOrders");
        // The wait ends on the message dialog. By then one order exists, created before the
        // payment client was looked for.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未检测到云闪付客户端"));
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("paySt"));
        assertEquals("1", backend.state().findUser("userName", AppTestSupport.USER).get("memLevel"));
    }

    @Test
    public void paymentRecordsListTheLevelOrder() {
        // Maps paySt "0" to the label the history row shows, so the row's text can be checked for
        // it.
        Map<String, Object> unpaid = new HashMap<>();
        unpaid.put("typeName", "paySt");
        unpaid.put("dictKey", "0");
        unpaid.put("dictValue", "待支付");
        backend.state().table("dicts").add(unpaid);
        CashierActivity cashier = openCashier();
        cashier.findViewById(R.id.btn_update_to_real_pay).performClick();
        // Waits for the order to exist so the history screen has a row to list.
        AppTestSupport.waitUntil(() -> !backend.state().table("levelUpOrders").isEmpty());

        cashier.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(cashier).getNextStartedActivity();
        RebateChargePayHistoryActivity history = Robolectric.buildActivity(RebateChargePayHistoryActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // The adapter count and the child count are both checked, so getChildAt(0) is a bound row.
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(rows) == 1 && rows.getChildCount() == 1);
        String row = AppTestSupport.texts(rows.getChildAt(0));
        assertTrue(row, row.contains("199.00") && row.contains("云闪付") && row.contains("待支付"));
    }

    @Test
    public void rechargeOffersShowTheMerchantsAmountsAndGifts() {
        // Offers are seeded largest first and in cents. The rows show 1000.00 then 5000.00, so the
        // list runs smallest first. The first offer starts selected: 1000.00 + 50.00 = 1050.00.
        // Picking 5000.00 gives a gift of 300.00 and a total of 5300.00.
        backend.state().table("rebateOffers").add(AppTestSupport.row("money", "500000", "give", "30000"));
        backend.state().table("rebateOffers").add(AppTestSupport.row("money", "100000", "give", "5000"));
        RebateChargeActivity charge = Robolectric.buildActivity(RebateChargeActivity.class).setup().get();
        RecyclerView offers = charge.findViewById(R.id.rv_rebate_money);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(offers) == 2 && offers.getChildCount() == 2);
        assertEquals("1000.00 ", AppTestSupport.texts(offers.getChildAt(0)));
        assertEquals("5000.00 ", AppTestSupport.texts(offers.getChildAt(1)));
        assertEquals("1050.00", ((TextView) charge.findViewById(R.id.tv_charge_total_money)).getText().toString());
        offers.getChildAt(1).performClick();
        assertEquals("300.00", ((TextView) charge.findViewById(R.id.tv_give_money)).getText().toString());
        assertEquals("5300.00", ((TextView) charge.findViewById(R.id.tv_charge_total_money)).getText().toString());
    }

    /** With no recharge offers, paying asks for an amount instead of closing the screen. */
    @Test
    public void payWithoutOffersAsksForAnAmount() {
        RebateChargeActivity charge = Robolectric.buildActivity(RebateChargeActivity.class).setup().get();
        // With no offers the amount list is hidden; the wait ensures the load finished before
        // paying.
        AppTestSupport.waitUntil(() -> charge.findViewById(R.id.rv_rebate_money).getVisibility() == View.GONE);
        charge.findViewById(R.id.btn_update_to_real_pay).performClick();
        AppTestSupport.waitForToast("请选择充值金额");
    }

    /** Alipay's paid answer is confirmed with the backend, which here still holds the order unpaid. */
    @Test
    public void alipayPaidAnswerIsConfirmedWithTheBackend() throws Exception {
        // An unpaid order LU1 that the screen's confirmation request will find.
        backend.state().table("levelUpOrders").add(AppTestSupport.row("orgOrderNo", "LU1", "paySt", "0"));
        RebateChargeActivity charge = Robolectric.buildActivity(RebateChargeActivity.class).setup().get();
        AliPayOrderModel order = new AliPayOrderModel();
        order.setOrderNo("LU1");
        // The private aliPayOrder field is set so the handler knows which order to confirm.
        Field ordered = RebateChargeActivity.class.getDeclaredField("aliPayOrder");
        ordered.setAccessible(true);
        ordered.set(charge, order);
        // the Alipay client can't be had here, so its answer is handed to the screen as it would be
        Method answer = RebateChargeActivity.class.getDeclaredMethod("handlePayResult", PayResult.class);
        answer.setAccessible(true);
        // Result status "9000" is taken as paid. The screen then asks the backend, which reports
        // the order unpaid, and the failure toast carries that reason.
        answer.invoke(charge, new PayResult(Map.of("resultStatus", "9000")));
        AppTestSupport.waitForToast("订单提交失败，请联系管理员进行订单确认，失败原因：订单未支付");
    }

    @Test
    public void ownedLevelCannotBeBoughtAgain() {
        backend.state().findUser("userName", AppTestSupport.USER).put("memLevel", "2");
        // Login is repeated after setting level 2, so the app reads the user after the change.
        AppTestSupport.login();
        LevelUpgradeActivity levels = Robolectric.buildActivity(LevelUpgradeActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> levels.findViewById(R.id.btn_level_up_status) != null);
        TextView buy = levels.findViewById(R.id.btn_level_up_status);
        assertEquals("已拥有", buy.getText().toString());
        // The buy button for the owned level is disabled, not just relabelled.
        assertFalse(buy.isEnabled());
    }
}
