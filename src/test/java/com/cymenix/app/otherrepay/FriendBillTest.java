/*
 * Exercises the friend-bill screens against the backend rule's friends, cards, payChannels, plans
 * and planLogs tables. setUp adds a helper user and a friends row, link, whose parentId is the
 * helper and whose phone is the member's own. The rows the later tests add point the other way,
 * with parentId set to the member. Each test builds a screen with Robolectric, waits for its
 * RecyclerView to fill, then taps and checks either the rows' texts or backend maps changed in
 * place. The helpers tap, firstRow and namesAfter press views as a finger would, force a layout so
 * row holders exist, and detect a list reload by a swapped adapter.
 */
package com.cymenix.app.otherrepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.card.CreditCardActivity;
import com.cymenix.app.repayment.AddCreditCardActivity;
import com.cymenix.app.repayment.AddRepaymentActivity;
import com.cymenix.app.repayment.CreditCardTest;
import com.cymenix.app.repayment.RepaymentPreviewActivity;
import com.cymenix.app.repayment.SmartPlanTest;
import com.cymenix.base_common.model.city.CityModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A member whose bills a friend repays lets that friend manage them, after turning friend bills on; a member adds and lists cards for a friend and runs a plan on one. */
@RunWith(RobolectricTestRunner.class)
public class FriendBillTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    /**
     * The friends row from setUp, kept so tests can read its status after the switch taps.
     */
    private Map<String, Object> link;
    /**
     * The logged-in user's live map, read for its id and for friendPlanFlag.
     */
    private Map<String, String> me;

    @Before
    public void setUp() throws Exception {
        me = backend.state().findUser("userName", AppTestSupport.USER);
        // The member's id goes in as the last argument of addUser.
        Map<String, String> helper = backend.state().addUser("helper01", "helper01pw", "13900000002", me.get("id"));
        link = new LinkedHashMap<>();
        link.put("id", "7001");
        link.put("parentId", helper.get("id"));
        link.put("name", "helper");
        link.put("phone", AppTestSupport.PHONE);
        // Starts at "0": the first test expects "1" after the row switch, and the second expects
        // it to stay "0".
        link.put("status", "0");
        backend.state().table("friends").add(link);
    }

    @Test
    public void turnOnFriendBillsThenAllowTheFriend() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        // Once the list has loaded, no loading dialog may still be showing.
        assertFalse(loadingShown());

        // The switch reloads the list with a new adapter, so a change of adapter identity marks
        // that the reload is done.
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(screen.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        // me is the stored user map, so the flag the backend sets is visible here.
        assertEquals("1", me.get("friendPlanFlag"));

        View row = firstRow(list);
        // The label is the helper user's userName(phone), "helper01(13900000002)", not link's name
        // "helper".
        assertEquals("helper01(13900000002)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // With the member's flag now on, the row switch is expected to set link's status to "1".
        tap(row.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> "1".equals(link.get("status")));
    }

    @Test
    public void friendStaysOffWhileFriendBillsAreOff() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        CompoundButton rowSwitch = firstRow(list).findViewById(R.id.switch_control);
        // The member's flag was never turned on in this test, so the row switch must be refused.
        tap(rowSwitch);
        AppTestSupport.waitForToast("请先打开好友账单开关");
        // The switch must be back off and link unchanged.
        assertEquals(false, rowSwitch.isChecked());
        assertEquals("0", link.get("status"));
    }

    /** The real-name screen lists the friends whose bills the member repays, and its loading dialog closes. */
    @Test
    public void realNameScreenListsTheMembersFriends() {
        // A copy of link with a new id and parentId set to the member. Only this row, not link,
        // whose parentId is the helper, is expected in the list, hence one row.
        Map<String, Object> friend = new LinkedHashMap<>(link);
        friend.put("id", "7002");
        friend.put("parentId", me.get("id"));
        friend.put("name", "李四");
        friend.put("phone", "13900000003");
        backend.state().table("friends").add(friend);
        ShiMingRenZhengActivity screen = Robolectric.buildActivity(ShiMingRenZhengActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_other_user_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        assertEquals("李四(13900000003)", ((TextView) firstRow(list).findViewById(R.id.tv_other_user_name)).getText().toString());
        assertFalse(loadingShown());
    }

    /** Whether the screen's loading dialog is still up. */
    private static boolean loadingShown() {
        // Any ProgressDialog that is still showing counts, whichever screen opened it.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /** The channel screen lists the member's friends; a name typed into the search narrows the list to that friend. */
    @Test
    public void channelScreenSearchesFriendsByName() {
        // Two friends of the member, both with status "1" and ids taken from nextId.
        for (String[] f : new String[][] {{"张三", "13900000011"}, {"李四", "13900000012"}}) {
            Map<String, Object> friend = new LinkedHashMap<>();
            friend.put("id", backend.state().nextId());
            friend.put("parentId", me.get("id"));
            friend.put("name", f[0]);
            friend.put("phone", f[1]);
            friend.put("status", "1");
            backend.state().table("friends").add(friend);
        }
        OtherChannelManageActivity screen = Robolectric.buildActivity(OtherChannelManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_other_user_channel_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 2);
        ((android.widget.EditText) screen.findViewById(R.id.et_name)).setText("李四");
        // The search reloads the list with a new adapter, detected as in the switch test.
        RecyclerView.Adapter<?> before = list.getAdapter();
        screen.findViewById(R.id.btn_search_other).performClick();
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        // Typing "李四" must leave one row, the one with phone 13900000012.
        assertEquals(1, AppTestSupport.rows(list));
        assertEquals(true, AppTestSupport.texts(firstRow(list)).contains("13900000012"));
    }

    /** A profit rate that is no number, such as ".", gets the input notice instead of closing the screen. */
    @Test
    public void rateThatIsNoNumberIsRefused() {
        // row builds the map from the key, value pairs given in turn.
        backend.state().table("friends").add(AppTestSupport.row("id", "7002", "parentId", me.get("id"), "name", "李四", "status", "1"));
        OtherChannelRateModifyActivity screen = Robolectric.buildActivity(OtherChannelRateModifyActivity.class,
                new Intent().putExtra("data", "7002")).setup().get();
        EditText rate = screen.findViewById(R.id.et_input_other_channel_rate);
        // Waiting for the loaded "0.60" first keeps the load from overwriting the "." typed next.
        AppTestSupport.waitUntil(() -> "0.60".equals(rate.getText().toString()));
        // "." cannot be parsed as a number, so confirming must show the input toast and keep the
        // screen open.
        rate.setText(".");
        screen.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.waitForToast("输入有误,重新输入");
    }

    /** A card the member adds for a friend he may manage is listed for that friend. */
    @Test
    public void cardAddedForAFriendIsListedForThatFriend() {
        // Status "1" marks this friend as one the member may manage, unlike link's "0" in setUp.
        Map<String, Object> friend = AppTestSupport.row("id", "7002", "parentId", me.get("id"), "name", "李四",
                "phone", "13900000009", "status", "1");
        backend.state().table("friends").add(friend);
        OtherPlanManageActivity plans = Robolectric.buildActivity(OtherPlanManageActivity.class).setup().get();
        RecyclerView users = plans.findViewById(R.id.rv_other_user_plan_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(users) == 1);
        firstRow(users).findViewById(R.id.btn_other_add_card).performClick();
        BankSelectorActivity banks = Robolectric.buildActivity(BankSelectorActivity.class,
                AppTestSupport.next(plans, BankSelectorActivity.class)).setup().get();
        // Adding a card goes through the bank picker; the first bank is chosen, and
        // CreditCardTest.fillIn fills the card form and submits it.
        firstRow(banks.findViewById(R.id.rv_bank_list)).performClick();
        AddCreditCardActivity add = CreditCardTest.fillIn(Robolectric.buildActivity(AddCreditCardActivity.class,
                AppTestSupport.next(banks, AddCreditCardActivity.class)).setup().get(), "6222021234561111", 5, 20);
        // The add screen finishing marks the card as saved.
        AppTestSupport.waitUntil(add::isFinishing);

        firstRow(users).findViewById(R.id.btn_other_manage).performClick();
        CreditCardActivity cards = Robolectric.buildActivity(CreditCardActivity.class,
                AppTestSupport.next(plans, CreditCardActivity.class)).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(cardList) == 1);
        // The card list shows the last four digits of 6222021234561111, "尾号1111".
        assertEquals("尾号1111", ((TextView) firstRow(cardList).findViewById(R.id.tv_card_number)).getText().toString());
    }

    /** From a friend's card 'add plan' on the manage screen, a plan is previewed and run; the friends' plan list shows it under her name. */
    @Test
    public void planBuiltOnAFriendsCardIsListedUnderHerName() {
        // The card's bill day is today. Its payment day is today % 28 + 1, which stays in 1..28:
        // today 5 gives 6, and today 28 gives 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        backend.state().table("friends").add(AppTestSupport.row("id", "7003", "parentId", me.get("id"), "name", "安娜",
                "phone", "13900000013", "status", "1"));
        // her card as /card/addCardByOther keeps it (under the friend link); today is its bill day, its channel is open
        backend.state().table("cards").add(AppTestSupport.row("id", "8001", "userId", "7003", "bindId", me.get("id"),
                "cardNo", "6222021234562222", "phone", "13900000013", "bankAbbr", "ICBC", "bankName", "工商银行",
                "billDate", String.valueOf(today), "paymentDate", String.valueOf(today % 28 + 1), "quota", "3000",
                "realName", "安娜", "cardType", 1, "status", "1", "active", "1"));
        // The one repay channel, whose rate 0.6 and name the plan row must show at the end.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "1", "chnName", "还款通道", "chnCode", "standin",
                "busCode", "repay", "payTypeId", "3", "qpayRate", 0.6, "qpayAmt", 1.0, "singleMinAmt", 100.0,
                "singleMaxAmt", 5000.0, "tranStartTime", "09:00:00", "tranEndTime", "20:00:00", "consumeNumPerRepay", 2, "roundPerDate", "2"));

        OtherPlanManageActivity friends = Robolectric.buildActivity(OtherPlanManageActivity.class).setup().get();
        RecyclerView users = friends.findViewById(R.id.rv_other_user_plan_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(users) == 1);
        firstRow(users).findViewById(R.id.btn_other_manage).performClick();
        CreditCardActivity cards = Robolectric.buildActivity(CreditCardActivity.class,
                AppTestSupport.next(friends, CreditCardActivity.class)).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(cardList) == 1);
        // Clears earlier toasts so the count below reflects only what follows the tap.
        ShadowToast.reset();
        firstRow(cardList).findViewById(R.id.btn_add_plan).performClick();
        // Waits for either outcome of "add plan", a started screen or a toast; the next line then
        // requires that no toast was shown.
        AppTestSupport.waitUntil(() -> shadowOf(cards).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        assertNull("toast after 'add plan'", ShadowToast.getTextOfLatestToast());

        AddRepaymentActivity add = Robolectric.buildActivity(AddRepaymentActivity.class,
                AppTestSupport.next(cards, AddRepaymentActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_plan_amt)).setText("1000");
        // The city picker's reply, a list with one CityModel parsed from JSON, is handed back
        // through SmartPlanTest.reply.
        ArrayList<CityModel> cities = new ArrayList<>();
        cities.add(new Gson().fromJson("{\"name\":\"深圳\",\"code\":\"440300\"}", CityModel.class));
        add.findViewById(R.id.btn_choose_city).performClick();
        SmartPlanTest.reply(add, new Intent().putExtra("data", cities));
        add.findViewById(R.id.btn_choose_date).performClick();
        // Two repayment days from SmartPlanTest.days(2).
        SmartPlanTest.reply(add, new Intent().putExtra("data", SmartPlanTest.days(2)));
        // Waiting over 800 ms leaves 300 ms of margin beyond the amount field's pause.
        long typed = System.currentTimeMillis();
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() - typed > 800); // the amount field is read after a 500 ms pause
        add.findViewById(R.id.btn_preview_plan).performClick();
        RepaymentPreviewActivity preview = Robolectric.buildActivity(RepaymentPreviewActivity.class,
                SmartPlanTest.next(add, RepaymentPreviewActivity.class)).setup().get();
        // The preview first shows a notice dialog, which is closed before the plan is run.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_know).performClick();
        preview.findViewById(R.id.btn_execute_plan).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(preview::isFinishing);

        OtherPlanViewActivity view = Robolectric.buildActivity(OtherPlanViewActivity.class).setup().get();
        RecyclerView plans = view.findViewById(R.id.rv_plan_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(plans) == 1);
        View row = firstRow(plans);
        assertEquals("安娜", ((TextView) row.findViewById(R.id.tv_item_user_name)).getText().toString());
        assertEquals("尾号 2222", ((TextView) row.findViewById(R.id.tv_item_bank_last_4)).getText().toString());
        // The amount typed, 1000, is shown with two decimals.
        assertEquals("本期应还: 1000.00", ((TextView) row.findViewById(R.id.tv_item_plan_all_money)).getText().toString());
        List<Map<String, Object>> logs = backend.state().table("planLogs"); // the plan's days, as the app planned them
        Object first = logs.get(0).get("repayDate"), last = logs.get(logs.size() - 1).get("repayDate");
        // Nine row texts are read in this id order. Start and end come from the first and last
        // planLogs rows, and paid "0.00" and progress "0%" show that nothing has been repaid yet.
        assertEquals(List.of("工商银行", "通道名称: 还款通道", "结算费率: 0.6", "账单日: " + today, "还款日: " + (today % 28 + 1),
                "开始时间: " + first, "结束时间: " + last, "本期已还: 0.00", "进度\n0%"), Arrays.stream(new int[] {R.id.tv_item_bank_name,
                R.id.tv_item_channel_name, R.id.tv_item_channel_rate, R.id.tv_item_zhangdanri, R.id.tv_item_huankuanri, R.id.tv_item_start_time,
                R.id.tv_item_end_time, R.id.tv_item_plan_all_money_paid, R.id.tv_jindu}).mapToObj(id -> ((TextView) row.findViewById(id)).getText().toString()).toList());
    }

    /** The friends' plans: each tab lists the plans of its status, and a name typed into the search keeps that friend's plans. */
    @Test
    public void planTabsAndSearchListTheirPlans() {
        // Two friends and four plans, one card each: 9001 has status "1", 9002 and 9003 have "3",
        // and 9004 has "2". Only status "3" covers both friends.
        backend.state().table("friends").add(AppTestSupport.row("id", "7003", "parentId", me.get("id"), "name", "安娜", "status", "1"));
        backend.state().table("friends").add(AppTestSupport.row("id", "7004", "parentId", me.get("id"), "name", "李四", "status", "1"));
        // The channel chnId "1" that each plan refers to.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "1", "chnName", "还款通道", "payTypeId", "3", "qpayRate", 0.6, "qpayAmt", 1.0));
        for (String[] p : new String[][] {{"9001", "7003", "1"}, {"9002", "7003", "3"}, {"9003", "7004", "3"}, {"9004", "7004", "2"}}) {
            // Each card number is "62220212345" plus the plan id, for example 622202123459001,
            // which matches the plan's cardNo.
            backend.state().table("cards").add(AppTestSupport.row("userId", p[1], "cardNo", "62220212345" + p[0], "bankName", "工商银行"));
            backend.state().table("plans").add(AppTestSupport.row("id", p[0], "kind", "smart", "userId", me.get("id"), "bindId", p[1],
                    "cardNo", "62220212345" + p[0], "chnId", "1", "repayTotalAmt", "1000.00", "status", p[2]));
        }
        OtherPlanViewActivity view = Robolectric.buildActivity(OtherPlanViewActivity.class).setup().get();
        RecyclerView plans = view.findViewById(R.id.rv_plan_list);
        TabLayout tabs = view.findViewById(R.id.tablayout);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(plans) == 1);
        // namesAfter joins the names with a trailing space each, so two rows give "安娜 李四 ".
        assertEquals("安娜 李四 ", namesAfter(plans, tabs.getTabAt(1).view)); // 失败计划
        ((EditText) view.findViewById(R.id.et_name)).setText("李四");
        // The search keeps the current tab, leaving only 李四's plan.
        assertEquals("李四 ", namesAfter(plans, view.findViewById(R.id.btn_search_other)));
        // The typed name stays applied after switching tabs.
        assertEquals("李四 ", namesAfter(plans, tabs.getTabAt(2).view)); // 已完成计划
    }

    /** The friends' names on the rows the list shows once the tapped view has reloaded it. */
    private static String namesAfter(RecyclerView list, View tapped) {
        // The list reloads with a new adapter, so the old one is captured to see when the reload
        // is done.
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(tapped);
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        // Called only to force a measure and layout; without it the rows have no view holders. Its
        // return value is not used.
        firstRow(list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < AppTestSupport.rows(list); i++) {
            // Only rows inside the 1080 by 1920 layout have holders; a row outside it would have
            // none here.
            names.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_user_name)).getText()).append(' ');
        }
        return names.toString();
    }

    private static void tap(View view) {
        // performClick alone leaves isPressed false, so the view is held pressed during the click,
        // as in a finger tap, for any listener that reads isPressed.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static View firstRow(RecyclerView list) {
        // Measuring and laying out at 1080 by 1920 pixels makes the RecyclerView bind holders for
        // its visible rows; otherwise findViewHolderForAdapterPosition(0) can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
