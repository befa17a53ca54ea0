/*
 * setUp gives the test user a merchant with one terminal. It also adds a second user, created with
 * the test user's id as its last argument, who owns one more merchant. The first test logs in,
 * expects both merchants, and picks own merchants on the filter screen. It hands that screen's
 * result back to the list, then opens the remaining merchant's terminals. The second test makes
 * the category lookup fail and checks that the filter screen still confirms.
 */
package com.cymenix.app.merchant;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The merchants of the member and the team, the scope filter, a merchant's terminals. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInfoTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        StandInState s = backend.state();
        String me = s.findUser("userName", AppTestSupport.USER).get("id");
        // The last argument ties the new user to the test user, so its merchant shows among the
        // team's.
        String member = s.addUser("member1", "pw", "13900000001", me).get("id");
        merchant(me, "M001", "我的小店");
        merchant(member, "M002", "团队小店");
        // Only M001 has a terminal, so its terminal screen must count exactly one.
        Map<String, Object> term = new HashMap<>();
        term.put("merNo", "M001");
        term.put("sn", "SN001");
        term.put("terminalId", "T001");
        s.table("merchantTerminals").add(term);
    }

    /**
     * Adds a merchant owned by userId, with createTime and time both set to the backend's current
     * time.
     */
    private void merchant(String userId, String merNo, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        m.put("merNo", merNo);
        m.put("merName", name);
        m.put("createTime", StandInState.now());
        m.put("time", StandInState.now());
        backend.state().table("merchants").add(m);
    }

    @Test
    public void listsTeamMerchantsFiltersOwnAndShowsTerminals() {
        AppTestSupport.login();
        MerchantInfoActivity list = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        TextView total = list.findViewById(R.id.tv_shuliang);
        // Total 2: the test user's own merchant plus the member's merchant.
        waitUntil(() -> "总数: 2".equals(total.getText().toString()));

        // the filter screen: own merchants only
        list.findViewById(R.id.btn_shaixuan).performClick();
        Intent filter = shadowOf(list).getNextStartedActivity();
        ShangHuShaiXuanActivity screen = Robolectric.buildActivity(ShangHuShaiXuanActivity.class, filter).setup().get();
        // rb_zhishu picks the own-merchants scope.
        screen.findViewById(R.id.rb_zhishu).performClick();
        screen.findViewById(R.id.btn_confirm).performClick();
        // Robolectric does not pass results between activities on its own. The test therefore
        // hands the filter screen's result code and intent to the list itself.
        shadowOf(list).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits until both the total and the list show a single merchant.
        waitUntil(() -> "总数: 1".equals(total.getText().toString()) && rv.getChildCount() == 1);
        assertEquals("我的小店", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_shanghu_mingcheng)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.btn_view_terminal).performClick();
        Intent terms = shadowOf(list).getNextStartedActivity();
        // The terminal screen receives the merchant number in its data extra.
        assertEquals("M001", terms.getStringExtra("data"));
        Activity termInfo = Robolectric.buildActivity(TermInfoActivity.class, terms).setup().get();
        // The single terminal of M001 seeded in setUp.
        waitUntil(() -> "数量:1".equals(((TextView) termInfo.findViewById(R.id.tv_shuliang)).getText().toString()));
    }

    @Test
    public void filterConfirmsAfterTheCategoriesFailedToLoad() {
        AppTestSupport.login();
        // Replaces the category lookup on port 8880 with one that throws Refused. Its message is
        // the toast expected next.
        backend.route(8880, "/sysdict/getByType", f -> {
            throw new StandInState.Refused("品类加载失败");
        });
        ShangHuShaiXuanActivity screen = Robolectric.buildActivity(ShangHuShaiXuanActivity.class).setup().get();
        AppTestSupport.waitForToast("品类加载失败");
        screen.findViewById(R.id.btn_confirm).performClick();
        // Confirming must still return result code 100 and finish, even though the categories
        // never loaded.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
