/*
 * Drives the machine screens under Robolectric: goods ordering and payment, machine counts and the
 * type filter, transfer to a team member, rate and incentive-activity changes, and old-user
 * incentive payment. Each test logs in through logIn, seeds rows into named backend tables, and
 * builds the first screen. Each following screen is built by next() from the intent its parent
 * started. Results from picker screens are handed back by hand with receiveResult. The shared
 * flows sit in orderTwoMachines, transferForm and payByDebitCard. Assertions read the backend
 * tables after the screens have acted.
 */
package com.cymenix.app.jiju_guanli;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.jiju_huabo.JiJuHuaBoActivity;
import com.cymenix.app.jiju_lingqu.JiJuLingQuActivity;
import com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivity;
import com.cymenix.standin.StandInState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Machine jobs through their screens, logged in as the stand-in's member. */
@RunWith(RobolectricTestRunner.class)
public class MachineJobsTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    /**
     * Taken from the rule once per test in logIn and shared by every helper that seeds rows.
     */
    private StandInState state;
    /**
     * Id of the logged-in user; helpers put it in userId so seeded machines and addresses belong
     * to the member the screens load for.
     */
    private String me;

    @Before
    public void logIn() throws Exception {
        state = backend.state();
        AppTestSupport.login();
        // The lookup runs after login and uses the same AppTestSupport.USER name that login uses.
        me = state.findUser("userName", AppTestSupport.USER).get("id");
    }

    /**
     * Adds an MPOS machine owned by the logged-in member with rate name "0.60". The status is
     * given by the caller: myMachinesShowCounts seeds statuses "0", "1", "0" and expects 1 under
     * one count and 2 under the other.
     */
    private void machine(String id, String sn, String status) {
        Map<String, Object> m = row("id", id, "sn", sn, "userId", me, "hardwareType", "MPOS", "machineName", "电签POS",
                "status", status, "bpId", "bp1", "bpName", "0.60");
        state.table("machines").add(m);
    }

    /** Lays the list out and returns its row. */
    private static View item(RecyclerView list, int index) {
        // Forces a measure and layout at a fixed 1080 by 4000 size so the adapter's rows are bound
        // as child views. The index is a child position, which equals the adapter position only
        // while all rows fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    /**
     * Builds and fully starts the expected screen with the intent AppTestSupport.next takes from
     * the parent, so the extras the app put in reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, AppTestSupport.next(from, expected)).setup().get();
    }

    /** Waits for a shown dialog of exactly this class (the loading dialog is another) and clicks its positive button. */
    private static void confirm(Class<? extends android.app.Dialog> type) {
        // Compares classes exactly, so a framework dialog and an AndroidX dialog never stand in
        // for each other. The isShowing check passes over a dialog of the right class that has
        // already been dismissed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getClass() == type
                && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    /** Goods list, detail, order form for two machines; submits it with the pay type in that row and returns the form. */
    private Activity orderTwoMachines(int payRow) {
        // One goods row priced 99. With the quantity of 2 entered below, the order amount is 2 ×
        // 99 = 198, which two tests assert.
        state.table("goods").add(row("id", "g1", "goodName", "电签POS", "price", "99", "payTypeScope", "cash",
                "numAdjust", "1", "limitNumber", "5", "hardwareType", "MPOS", "otherBuyFlag", "0"));
        // A default address for the member, so the order form can fill the consignee text the wait
        // below looks for.
        state.table("addresses").add(row("id", "a1", "userId", me, "consigneeName", "张三", "consigneePhone", "13900000009",
                "province", "广东省", "city", "深圳市", "county", "南山区", "address", "科技园1号", "ifDefault", "1"));
        JiJuLingQuActivity goods = Robolectric.buildActivity(JiJuLingQuActivity.class).setup().get();
        RecyclerView goodsList = goods.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(goodsList) == 1);
        item(goodsList, 0).performClick();
        Activity detail = next(goods, com.cymenix.app.jiju_lingqu.JiJuXiangQingActivity.class);
        // The click is repeated inside the wait because it may start nothing until the detail has
        // loaded. peekNextStartedActivity leaves the intent queued, so next() can still take it.
        waitUntil(() -> { detail.findViewById(R.id.btn_lijilingqu_jiju).performClick();
            return shadowOf(detail).peekNextStartedActivity() != null; });
        Activity order = next(detail, com.cymenix.app.jiju_lingqu.JiJuTiJiaoDingDanActivity.class);
        RecyclerView delivery = order.findViewById(R.id.rv_peisong_fangshi);
        RecyclerView pay = order.findViewById(R.id.rv_zhifu_fangshi);
        // Waits for 2 delivery rows, 3 pay-type rows and the address. In the tests, payRow 1 gives
        // pay type "smzf" (the QR screen) and payRow 2 gives "kftcxkzf" (the debit-card screen).
        waitUntil(() -> rows(delivery) == 2 && rows(pay) == 3
                && ((TextView) order.findViewById(R.id.tv_address_real_info)).getText().toString().contains("张三"));
        ((EditText) order.findViewById(R.id.et_number)).setText("2");
        // The quantity is set before the clicks, so the submitted order carries 2.
        item(delivery, 0).performClick();
        item(pay, payRow).performClick();
        // Submitting adds the goodsOrders row and starts the payment screen, which the caller
        // follows with next().
        order.findViewById(R.id.btn_submit).performClick();
        return order;
    }

    /** The added order is paid by debit card, which the payment host does not complete. */
    @Test
    public void buyMachineAddsOrderThatCardPaymentLeavesUnpaid() {
        // The order row is read right after the form, with amount 198, the card pay code and
        // status "0" (unpaid).
        Activity card = next(orderTwoMachines(2), com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivity.class);
        Map<String, Object> added = state.table("goodsOrders").get(0);
        assertEquals("198", added.get("orderAmt"));
        assertEquals("kftcxkzf", added.get("payTypeCode"));
        assertEquals("0", added.get("status"));

        // The payment is confirmed with a correct SMS code; the toast then reports it incomplete,
        // the screen stays open and the status stays "0".
        payByDebitCard(card);
        waitForToast("支付未完成，订单未支付");
        assertEquals(false, card.isFinishing());
        assertEquals("0", added.get("status"));
    }

    /** Fills the debit-card form, asks for the SMS code and confirms with the code sent to the card's phone. */
    private void payByDebitCard(Activity pay) {
        pay.findViewById(R.id.btn_select_bank_area).performClick();
        // Accepts the bank picker's preselected choice; the wait then checks the button shows the
        // chosen bank.
        confirm(android.app.AlertDialog.class);
        waitUntil(() -> "招商银行".equals(text(pay, R.id.btn_select_bank_area)));
        ((EditText) pay.findViewById(R.id.et_bank_number)).setText("6222020000000001");
        ((EditText) pay.findViewById(R.id.et_bank_phone_number)).setText("13900000002");
        ((EditText) pay.findViewById(R.id.et_bank_real_user_name)).setText("张三");
        ((EditText) pay.findViewById(R.id.et_bank_real_id_card_number)).setText("110101199001011234");
        pay.findViewById(R.id.btn_fetch_sms).performClick();
        // The button text changing to its countdown shows the SMS request went through, so
        // lastSmsCode can return the code sent to the card's phone number typed above.
        waitUntil(() -> text(pay, R.id.btn_fetch_sms).contains("秒"));
        ((EditText) pay.findViewById(R.id.et_yanzhengma)).setText(backend.lastSmsCode("13900000002"));
        pay.findViewById(R.id.btn_queren).performClick();
    }

    /** The order form's total follows the quantity entered. */
    @Test
    public void orderTotalFollowsTheQuantity() {
        // payRow 1 is the QR pay type; only the form's total is checked: 2 × 99 = 198.
        assertEquals("198", text(orderTwoMachines(1), R.id.tv_total_amount));
    }

    /** Paid by QR code, the order opens the QR payment screen, which shows the payee's note. */
    @Test
    public void buyMachineByQrCodeShowsThePayeeCode() {
        Activity pay = next(orderTwoMachines(1), SaoMaChongZhiActivity.class);
        // The wait confirms the QR screen loaded its note before the order's pay code is checked.
        waitUntil(() -> "扫码付款后上传凭证".equals(text(pay, R.id.tv_offline_tip)));
        assertEquals("smzf", state.table("goodsOrders").get(0).get("payTypeCode"));
    }

    /** The machine management screen shows the member's machine counts. */
    @Test
    public void myMachinesShowCounts() {
        // Statuses 0, 1, 0 give a total of 3, split 1 and 2 between the two count fields asserted
        // below.
        machine("m1", "SN001", "0");
        machine("m2", "SN002", "1");
        machine("m3", "SN003", "0");
        Activity screen = Robolectric.buildActivity(JiJuGuanLiActivity.class).setup().get();
        waitUntil(() -> "3".equals(text(screen, R.id.tv_wodejiju_zongshu)));
        assertEquals("1", text(screen, R.id.tv_wodejiju_yijihuo));
        assertEquals("2", text(screen, R.id.tv_wodejiju_daijihuo));

        // My machines filtered by a type from the filter screen: the machines of that type.
        state.table("machines").add(row("id", "m4", "sn", "SN004", "userId", me, "hardwareType", "SM501", "machineName", "智能POS", "status", "0"));
        WoDeJiJuActivity mine = Robolectric.buildActivity(WoDeJiJuActivity.class).setup().get();
        // The first fragment is the all-machines tab; its view holds the total and the filter
        // button.
        androidx.fragment.app.Fragment all = mine.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> "总计:4台".equals(((TextView) all.getView().findViewById(R.id.tv_total)).getText().toString()));
        all.getView().findViewById(R.id.btn_shaixuan).performClick();
        // Started activities that are not the filter screen are consumed and dropped, so the loop
        // ends only with the filter request at the head of the queue.
        waitUntil(() -> { // the filter screen; other screens started on the way are passed over
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(mine).peekNextStartedActivityForResult();
            if (started != null && !ShaiXuan_WodeJiJuActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                shadowOf(mine).getNextStartedActivityForResult();
                return false;
            }
            return started != null;
        });
        // Taken here, not peeked, so the request intent can be handed back with the filter's
        // result.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(mine).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(ShaiXuan_WodeJiJuActivity.class, request.intent).setup().get();
        RecyclerView types = filter.findViewById(R.id.rv_jijumingcheng);
        waitUntil(() -> rows(types) == 3);
        // The third of the three type rows; after confirming, the total drops from 4 to 1, so
        // exactly one machine is of that type.
        item(types, 2).performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        // The filter's result code and intent are delivered to the machine screen by hand, as its
        // onActivityResult would get them.
        shadowOf(mine).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil(() -> "总计:1台".equals(((TextView) all.getView().findViewById(R.id.tv_total)).getText().toString()));

        // Team machines: the total counts the members' machines.
        String member = state.addUser("member1", "pw123456", "13900000001", me).get("id");
        state.table("machines").add(row("id", "m5", "sn", "SN005", "userId", member, "hardwareType", "MPOS", "machineName", "电签POS", "status", "0"));
        state.table("machines").add(row("id", "m6", "sn", "SN006", "userId", member, "hardwareType", "MPOS", "machineName", "电签POS", "status", "1"));
        TuanDuiJiJuActivity team = Robolectric.buildActivity(TuanDuiJiJuActivity.class).setup().get();
        View teamAll = team.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil(() -> rows(teamAll.findViewById(R.id.recyclerView)) == 1);
        waitUntil(() -> "总计:2台".equals(((TextView) teamAll.findViewById(R.id.tv_total)).getText().toString()));
    }

    /**
     * Returns null when the id is not in the layout. The waits compare a constant with equals
     * first, so a missing view just fails the check.
     */
    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The transfer form with an SN and a team member chosen on their screens and an SMS code sent. */
    private Activity transferForm() {
        // Of these two machines only the status "0" one appears in the SN list, which waits for
        // one row. The transfer test checks that SN001 moves and SN002 stays.
        machine("m1", "SN001", "0");
        machine("m2", "SN002", "1");
        // A team member under the logged-in user, the one row the receiver list waits for.
        state.addUser("member1", "pw123456", "13900000001", me);
        JiJuHuaBoActivity types = Robolectric.buildActivity(JiJuHuaBoActivity.class).setup().get();
        RecyclerView typeList = types.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(typeList) == 1);
        // All seeded machines are MPOS, so the type list has one row.
        item(typeList, 0).performClick();
        Activity form = next(types, com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivity.class);

        form.findViewById(R.id.tv_huaboxinxi_sn_numbers).performClick();
        // The request intent is peeked before next() consumes it, because receiveResult needs the
        // intent the form started.
        Intent snRequest = shadowOf(form).peekNextStartedActivity();
        Activity sn = next(form, com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeSNActivity.class);
        RecyclerView snList = sn.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(snList) == 1);
        item(snList, 0).performClick();
        sn.findViewById(R.id.btn_queding).performClick();
        // RESULT_OK is passed together with the picker's result intent so the form takes the
        // chosen SN.
        shadowOf(form).receiveResult(snRequest, Activity.RESULT_OK, shadowOf(sn).getResultIntent());

        form.findViewById(R.id.tv_huaboxinxi_jieshouren).performClick();
        Intent receiverRequest = shadowOf(form).peekNextStartedActivity();
        Activity receiver = next(form, com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeJieShouRenActivity.class);
        RecyclerView receivers = receiver.findViewById(R.id.rv_jijuhuabo_sn_list);
        waitUntil(() -> rows(receivers) == 1);
        item(receivers, 0).performClick();
        receiver.findViewById(R.id.btn_queding).performClick();
        shadowOf(form).receiveResult(receiverRequest, Activity.RESULT_OK, shadowOf(receiver).getResultIntent());

        // The code goes to the logged-in user's phone; the test reads it with
        // AppTestSupport.PHONE, not the receiver's number.
        form.findViewById(R.id.btn_fetch_sms).performClick();
        waitUntil(() -> text(form, R.id.btn_fetch_sms).contains("秒"));
        return form;
    }

    /** Confirmed with the SMS code, the chosen machine goes to the team member and is recorded. */
    @Test
    public void transferMachineToTeamMember() {
        Activity form = transferForm();
        ((EditText) form.findViewById(R.id.tv_sms_code)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        form.findViewById(R.id.btn_queding).performClick();
        // The form finishing marks the transfer as done before the tables are read.
        waitUntil(form::isFinishing);
        // Row 0 is SN001, now owned by member1; row 1, SN002, still belongs to the logged-in
        // member; one transfer record names SN001.
        assertEquals(state.findUser("userName", "member1").get("id"), state.table("machines").get(0).get("userId"));
        assertEquals(me, state.table("machines").get(1).get("userId"));
        assertEquals("SN001", state.table("machineTransfers").get(0).get("sn"));

        // The receiver sees it under 划入 (the records screen's first tab).
        AppTestSupport.login("member1", "pw123456");
        com.cymenix.app.jiju_huabo.JiJuHuaBoJiLuActivity records = Robolectric.buildActivity(
                com.cymenix.app.jiju_huabo.JiJuHuaBoJiLuActivity.class).setup().get();
        // The first fragment is the incoming tab, which should list the one transfer.
        View in = records.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView inRows = in.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(inRows) == 1);
    }

    /** Pick a rate for the first machine and confirm; the machine takes it and the change shows in the type's log. */
    @Test
    public void customRateChangesMachineRate() {
        machine("m1", "SN001", "1");
        // The rate is raised to "0.72" so the change back to "0.60" is visible, and the old value
        // can be checked in rateChanges.
        state.table("machines").get(0).put("bpName", "0.72");
        // The screen takes the hardware type as a DictModel extra under "data"; only its key is
        // needed to list the MPOS machines.
        com.cymenix.base_common.model.income.DictModel type = new com.cymenix.base_common.model.income.DictModel();
        type.setDictKey("MPOS");
        Activity screen = Robolectric.buildActivity(ZiDingYi_FeiLv_Activity.class,
                new Intent().putExtra("data", type)).setup().get();
        waitUntil(() -> rows(screen.findViewById(R.id.recyclerView)) == 1);
        screen.findViewById(R.id.btn_choose_zidingyi_huodong).performClick();
        // Two confirmations in order: the framework dialog first, then the AndroidX one. confirm
        // matches the exact class, so swapping them waits on the wrong dialog.
        confirm(android.app.AlertDialog.class);
        confirm(androidx.appcompat.app.AlertDialog.class);
        waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.60", state.table("machines").get(0).get("bpName"));
        assertEquals("0.72", state.table("rateChanges").get(0).get("oldBpName"));

        // The change is in the type's log (an MPOS rate has no transaction type: the "big" log).
        type.setDictValue("电签POS");
        Activity log = Robolectric.buildActivity(ZiDingYi_FeiLv_JiLu_Activity.class,
                new Intent().putExtra("data", type)).setup().get();
        RecyclerView logList = log.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(logList) == 1);
        assertEquals("SN001", ((TextView) item(logList, 0).findViewById(R.id.tv_feilv_xiugai_sn)).getText().toString());
    }

    /** The incentive lookup lists the member's merchants of the current month. */
    @Test
    public void fundLookupListsThisMonth() {
        // The month comes from the current date, so f1 and f2 always fall in it and the 2001 row
        // never does, giving the total of 2.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        state.table("fundMerchants").add(row("id", "f1", "userId", me, "merName", "甲店", "sn", "SN001", "createTime", month + "-01 10:00:00"));
        state.table("fundMerchants").add(row("id", "f2", "userId", me, "merName", "乙店", "sn", "SN002", "createTime", month + "-02 10:00:00"));
        state.table("fundMerchants").add(row("id", "f3", "userId", me, "merName", "丙店", "sn", "SN003", "createTime", "2001-01-01 10:00:00"));
        Activity screen = Robolectric.buildActivity(GuLiJinFindActivity.class,
                new Intent().putExtra("data", GuLiJinFindActivity.TYPE_SPECIAL)).setup().get();
        waitUntil(() -> "合计: 2个".equals(text(screen, R.id.tv_heji_xxx)));
        assertEquals(2, rows(screen.findViewById(R.id.recyclerView)));
    }

    /** The chosen machines join the picked incentive activity, and the change is logged. */
    @Test
    public void customActivityMovesMachines() {
        machine("m1", "SN001", "0");
        machine("m2", "SN002", "0");
        state.table("fundActivities").add(row("id", "act1", "name", "激活返现", "status", "1"));
        com.cymenix.base_common.model.income.DictModel type = new com.cymenix.base_common.model.income.DictModel();
        type.setDictKey("MPOS");
        Activity screen = Robolectric.buildActivity(ZiDingYiGuLiJinActivity.class,
                new Intent().putExtra("data", type)).setup().get();
        waitUntil(() -> rows(screen.findViewById(R.id.recyclerView)) == 2);
        // Select-all checks both listed machines, so the change reaches both: one fundLogs row
        // each, 2 in all.
        screen.findViewById(R.id.cb_select_all).performClick();
        screen.findViewById(R.id.btn_choose_zidingyi_huodong).performClick();
        confirm(android.app.AlertDialog.class);
        confirm(androidx.appcompat.app.AlertDialog.class);
        waitUntil(screen::isFinishing);
        // Row 1 is checked to show the second machine, not just the first, joined act1.
        assertEquals("act1", state.table("machines").get(1).get("activityId"));
        assertEquals(2, state.table("fundLogs").size());
    }

    /** An old user's incentive paid by debit card: card and SMS code are checked, the payment host does not complete it. */
    @Test
    public void oldUserIncentiveDebitCardPaymentStaysUnpaid() {
        // One unpaid incentive for merchant M001; the list screen gets the same merchant number as
        // its "data" extra.
        state.table("oldUserFunds").add(row("id", "o1", "merNo", "M001", "paymoney", "99", "returnMoney", "50", "status", "0"));
        Activity list = Robolectric.buildActivity(com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivity.class,
                new Intent().putExtra("data", "M001")).setup().get();
        RecyclerView funds = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(funds) == 1);
        // The pay button sits inside the row, not on the row itself.
        item(funds, 0).findViewById(R.id.btn_pay).performClick();
        Activity pay = next(list, com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivity.class);
        payByDebitCard(pay);
        waitForToast("支付未完成，鼓励金未支付");
        assertEquals(false, pay.isFinishing());
        assertEquals("0", state.table("oldUserFunds").get(0).get("status"));
    }

    /** A pay type picked in one old-user incentive row shows as the choice in the other row too. */
    @Test
    public void oldUserIncentivePayTypeShowsInEveryRow() {
        state.table("oldUserFunds").add(row("id", "o1", "merNo", "M001", "paymoney", "99", "returnMoney", "50", "status", "0"));
        state.table("oldUserFunds").add(row("id", "o2", "merNo", "M001", "paymoney", "199", "returnMoney", "80", "status", "0"));
        Activity list = Robolectric.buildActivity(com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivity.class,
                new Intent().putExtra("data", "M001")).setup().get();
        RecyclerView funds = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(funds) == 2);
        // Each incentive row holds its own pay-type list. Position 1 is clicked in row 0's list
        // and read from row 1's list, so the choice must carry across rows.
        item(item(funds, 0).findViewById(R.id.recyclerView), 1).performClick();
        TextView credit = item(item(funds, 1).findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_item_check);
        assertEquals("信用卡", credit.getText().toString());
        assertEquals(true, credit.isSelected());
    }
}
