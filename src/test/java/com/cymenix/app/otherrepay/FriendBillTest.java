package com.cymenix.app.otherrepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.card.CreditCardActivity;
import com.cymenix.app.repayment.AddCreditCardActivity;
import com.cymenix.app.repayment.CreditCardTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** J26: a member whose bills a friend repays lets that friend manage them, after turning friend bills on; a member adds and lists cards for a friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendBillTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private Map<String, Object> link;
    private Map<String, String> me;

    @Before
    public void setUp() throws Exception {
        me = backend.state().findUser("userName", AppTestSupport.USER);
        Map<String, String> helper = backend.state().addUser("helper01", "helper01pw", "13900000002", me.get("id"));
        link = new LinkedHashMap<>();
        link.put("id", "7001");
        link.put("parentId", helper.get("id"));
        link.put("name", "helper");
        link.put("phone", AppTestSupport.PHONE);
        link.put("status", "0");
        backend.state().table("friends").add(link);
    }

    @Test
    public void turnOnFriendBillsThenAllowTheFriend() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        assertFalse(loadingShown());

        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(screen.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        assertEquals("1", me.get("friendPlanFlag"));

        View row = firstRow(list);
        assertEquals("helper01(13900000002)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        tap(row.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> "1".equals(link.get("status")));
    }

    @Test
    public void friendStaysOffWhileFriendBillsAreOff() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        CompoundButton rowSwitch = firstRow(list).findViewById(R.id.switch_control);
        tap(rowSwitch);
        AppTestSupport.waitForToast("请先打开好友账单开关");
        assertEquals(false, rowSwitch.isChecked());
        assertEquals("0", link.get("status"));
    }

    /** The real-name screen lists the friends whose bills the member repays, and its loading dialog closes. */
    @Test
    public void realNameScreenListsTheMembersFriends() {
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
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /** The channel screen lists the member's friends; a name typed into the search narrows the list to that friend. */
    @Test
    public void channelScreenSearchesFriendsByName() {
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
        RecyclerView.Adapter<?> before = list.getAdapter();
        screen.findViewById(R.id.btn_search_other).performClick();
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        assertEquals(1, AppTestSupport.rows(list));
        assertEquals(true, AppTestSupport.texts(firstRow(list)).contains("13900000012"));
    }

    /** A card the member adds for a friend he may manage is listed for that friend. */
    @Test
    public void cardAddedForAFriendIsListedForThatFriend() {
        Map<String, Object> friend = AppTestSupport.row("id", "7002", "parentId", me.get("id"), "name", "李四",
                "phone", "13900000009", "status", "1");
        backend.state().table("friends").add(friend);
        OtherPlanManageActivity plans = Robolectric.buildActivity(OtherPlanManageActivity.class).setup().get();
        RecyclerView users = plans.findViewById(R.id.rv_other_user_plan_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(users) == 1);
        firstRow(users).findViewById(R.id.btn_other_add_card).performClick();
        BankSelectorActivity banks = Robolectric.buildActivity(BankSelectorActivity.class,
                AppTestSupport.next(plans, BankSelectorActivity.class)).setup().get();
        firstRow(banks.findViewById(R.id.rv_bank_list)).performClick();
        AddCreditCardActivity add = CreditCardTest.fillIn(Robolectric.buildActivity(AddCreditCardActivity.class,
                AppTestSupport.next(banks, AddCreditCardActivity.class)).setup().get(), "6222021234561111", 5, 20);
        AppTestSupport.waitUntil(add::isFinishing);

        firstRow(users).findViewById(R.id.btn_other_manage).performClick();
        CreditCardActivity cards = Robolectric.buildActivity(CreditCardActivity.class,
                AppTestSupport.next(plans, CreditCardActivity.class)).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.rv_card_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(cardList) == 1);
        assertEquals("尾号1111", ((TextView) firstRow(cardList).findViewById(R.id.tv_card_number)).getText().toString());
    }

    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
