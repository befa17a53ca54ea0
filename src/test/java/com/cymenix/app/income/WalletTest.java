/*
 * Logs in, seeds wallet bookings, cards and trades in the backend, and checks the wallet screens.
 * These cover the account overview and its records, withdrawal with and without certification, the
 * card sheet, withdraw registration by SMS, income statistics, the trade flow and the find page.
 * Amounts are booked in hundredths of a yuan and shown in yuan with two decimals. The helpers at
 * the end pick a card from the sheet and add a card row.
 */
package com.cymenix.app.income;

import static com.cymenix.app.AppTestSupport.find;
import static com.cymenix.app.AppTestSupport.next;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.texts;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.widget.PassView;
import com.cymenix.standin.StandInBackend;
import com.cymenix.standin.WalletRoutes;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Account overview and records, withdraw and its registration, income statistics, trade flow. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    private String me;
    private Intent main;

    @Before
    public void logIn() throws Exception {
        // The intent returned by login is kept so that MainActivity can be started with it in the
        // overview test.
        main = AppTestSupport.login();
        me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
    }

    @Test
    public void overviewShowsBalancesAndRecords() {
        // Account "1" holds trade profit and account "2" holds other income. 12345 is expected to
        // show as 123.45, and 800 as 8.00.
        WalletRoutes.book(backend.state(), me, "1", 12345, true, "交易分润", null);
        WalletRoutes.book(backend.state(), me, "2", 800, true, "奖励", null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.findViewById(R.id.rdbtn_my).performClick();
        // The overview button only exists after the "my" tab has been built, so the test waits for
        // it before clicking.
        waitUntil(() -> home.findViewById(R.id.btn_show_zhanghuzonglan) != null);
        home.findViewById(R.id.btn_show_zhanghuzonglan).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ZhangHuZongLanActivity.class.getName(), next.getComponent().getClassName());
        ZhangHuZongLanActivity overview = Robolectric.buildActivity(ZhangHuZongLanActivity.class, next).setup().get();
        TextView trade = overview.findViewById(R.id.tv_jiaoyifenrun_zhanghu);
        waitUntil(() -> "123.45".equals(trade.getText().toString()));
        assertEquals("8.00", ((TextView) overview.findViewById(R.id.tv_qita_zhanghu)).getText().toString());
        // The records list sits in the overview's first fragment, and its single row comes from
        // the account-1 booking.
        View records = overview.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);
    }

    @Test
    public void withdrawNeedsCertification() {
        WalletRoutes.book(backend.state(), me, "1", 12345, true, "交易分润", null);
        ZhangHuZongLanActivity overview = Robolectric.buildActivity(ZhangHuZongLanActivity.class).setup().get();
        waitUntil(() -> "123.45".equals(((TextView) overview.findViewById(R.id.tv_jiaoyifenrun_zhanghu)).getText().toString()));
        overview.findViewById(R.id.btn_jiaoyifenrunzhanghu_tixian).performClick();
        // Without certification, pressing withdraw shows a dialog and starts no activity.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void withdrawToOwnCard() {
        Map<String, String> u = backend.state().user(me);
        // Setting auth to "1" certifies the user. The pay password is stored as the MD5 of 123456,
        // so the six digits entered later must hash to it.
        u.put("auth", "1");
        u.put("payPw", StandInBackend.md5("123456"));
        addCard("6222020000001234");
        WalletRoutes.book(backend.state(), me, "1", 12345, true, "交易分润", null);
        ZhangHuZongLanActivity overview = Robolectric.buildActivity(ZhangHuZongLanActivity.class).setup().get();
        waitUntil(() -> "123.45".equals(((TextView) overview.findViewById(R.id.tv_jiaoyifenrun_zhanghu)).getText().toString()));
        overview.findViewById(R.id.btn_jiaoyifenrunzhanghu_tixian).performClick();
        Intent next = next(overview, ExtractActivity.class);

        ExtractActivity extract = Robolectric.buildActivity(ExtractActivity.class, next).setup().get();
        pickFirstCard(extract);
        assertTrue(((TextView) extract.findViewById(R.id.tv_withdraw_card_info_txt)).getText().toString().contains("1234"));
        ((EditText) extract.findViewById(R.id.et_input_money)).setText("50");
        extract.findViewById(R.id.btn_confirm_withdraw).performClick();
        // The pay password dialog takes its input through PassView, and entering the sixth digit
        // submits it.
        PassView pass = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PassView.class);
        for (char c : "123456".toCharArray()) {
            pass.inputDigit(String.valueOf(c));
        }
        waitUntil(extract::isFinishing);
        assertEquals(12345 - 5000, WalletRoutes.balance(backend.state(), me, "1"));
        assertEquals(1, backend.state().table("withdraws").size());
    }

    @Test
    public void confirmingTheCardSheetWithoutCardsLeavesNoCardChosen() {
        // No card is added here, so confirming the sheet with nothing picked must leave the
        // withdrawal blocked by a please-choose-a-card toast.
        ExtractActivity extract = Robolectric.buildActivity(ExtractActivity.class).setup().get();
        extract.findViewById(R.id.tv_withdraw_card_info_txt).performClick();
        // Idling the main looper lets the sheet's dialog fragment attach before it is looked up by
        // its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        extract.getSupportFragmentManager().findFragmentByTag("CARD_POP").getView().findViewById(R.id.btn_confirm).performClick();
        extract.findViewById(R.id.btn_confirm_withdraw).performClick();
        AppTestSupport.waitForToast("请选择银行卡");
    }

    @Test
    public void withdrawRegistrationIsConfirmedWithTheSmsCode() {
        WithdrawRegCheckActivity check = Robolectric.buildActivity(WithdrawRegCheckActivity.class).setup().get();
        check.findViewById(R.id.btn_fetch_sms).performClick();
        AppTestSupport.waitForToast("短信发送成功");
        // Fetching the SMS creates a registration row with status "0", and that same map object is
        // read again after confirmation.
        Map<String, Object> reg = backend.state().table("withdrawRegs").get(0);
        assertEquals("0", reg.get("status"));
        ((EditText) check.findViewById(R.id.et_ali_sms_code)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        check.findViewById(R.id.btn_confirm_ali_sms_check).performClick();
        AppTestSupport.waitForToast("登记成功");
        assertTrue(check.isFinishing());
        // Confirming with the last code sent to the user's phone changes the row's status to "1".
        assertEquals("1", reg.get("status"));
    }

    @Test
    public void incomeStatisticsShowDailyProfit() {
        Map<String, Object> trade = new HashMap<>();
        trade.put("userId", me);
        trade.put("time", "2026-03-05 10:00:00");
        trade.put("amount", "100000");
        // A profit of 650 hundredths is expected to show as 6.50 yuan on the row for the trade's
        // date.
        trade.put("profit", "650");
        backend.state().table("trades").add(trade);
        ShouYiTongJiActivity stats = Robolectric.buildActivity(ShouYiTongJiActivity.class).setup().get();
        View page = stats.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(row).contains("6.50元"));
        assertTrue(texts(row).contains("2026-03-05"));
    }

    @Test
    public void tradeFlowListsWalletRecordsAndFindPageTheBalance() {
        WalletRoutes.book(backend.state(), me, "1", 12345, true, "交易分润", null);
        WalletRoutes.book(backend.state(), me, "1", 2000, false, "提现", null);
        WalletRoutes.book(backend.state(), me, "2", 800, true, "奖励", null);
        TradeFlowActivity flow = Robolectric.buildActivity(TradeFlowActivity.class).setup().get();
        RecyclerView list = flow.findViewById(R.id.recyclerView);
        // Three bookings are made but two rows are expected: the two for account 1. The account-2
        // reward is not listed.
        waitUntil(() -> rows(list) == 2);

        com.cymenix.app.mainpage.FindActivity find = Robolectric.buildActivity(com.cymenix.app.mainpage.FindActivity.class).setup().get();
        TextView remain = find.findViewById(R.id.tv_enable_amount_remain);
        waitUntil(() -> remain.getText().toString().startsWith("可提现:"));
        // The find page shows the account-1 balance: 12345 - 2000 = 10345, displayed as 103.45.
        assertEquals("可提现:103.45元", remain.getText().toString());
    }

    @Test
    public void findPageLevelRankButtonOpensTheRankDetail() {
        // Setting this tatInfo flag to "1" is what the test relies on for the level rank button to
        // work.
        backend.state().table("tatInfo").add(AppTestSupport.row("enableMemLevelPublicPlatoon", "1"));
        com.cymenix.app.mainpage.FindActivity find = Robolectric.buildActivity(com.cymenix.app.mainpage.FindActivity.class).setup().get();
        TextView remain = find.findViewById(R.id.tv_enable_amount_remain);
        waitUntil(() -> remain.getText().toString().startsWith("可提现:"));
        find.findViewById(R.id.btn_level_rank_detail).performClick();
        // next fails unless the next started activity is the rank detail screen.
        next(find, com.cymenix.app.rank.LevelRankDetailActivity.class);
    }

    /** Opens the card sheet once the cards have come in, and confirms the first card. */
    private static void pickFirstCard(ExtractActivity extract) {
        // The sheet may open before the cards have loaded. Each try opens it, idles the looper and
        // checks whether the card list is visible.
        waitUntil(() -> {
            extract.findViewById(R.id.tv_withdraw_card_info_txt).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Fragment sheet = extract.getSupportFragmentManager().findFragmentByTag("CARD_POP");
            boolean shown = sheet.getView().findViewById(R.id.rv_card_list).getVisibility() == View.VISIBLE;
            // If the list is not yet visible, the sheet is dismissed and the looper idled, so the
            // next try opens a fresh sheet with the loaded cards.
            if (!shown) {
                ((androidx.fragment.app.DialogFragment) sheet).dismiss();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return shown;
        });
        // Confirming picks the first card, which fills in the card info text that the withdrawal
        // test checks for the last four digits.
        extract.getSupportFragmentManager().findFragmentByTag("CARD_POP").getView().findViewById(R.id.btn_confirm).performClick();
    }

    private void addCard(String cardNo) {
        Map<String, Object> card = new HashMap<>();
        // The card id comes from the backend's id counter, so each added card gets its own id.
        card.put("id", backend.state().nextId());
        card.put("userId", me);
        card.put("cardNo", cardNo);
        card.put("bankName", "工商银行");
        card.put("cardType", 1);
        backend.state().table("cards").add(card);
    }
}
