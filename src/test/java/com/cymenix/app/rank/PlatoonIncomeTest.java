/*
 * Checks the platoon income screen for a member in the middle of a four-member chain. Setup hangs
 * three new members one under another below the test user, and the test logs in as the second of
 * them. That member has one member after it, fewer than the two that would take its place out, so
 * it shows on-order income and no platoon money. The on-order details screen, opened with the same
 * amount, is expected to list that one later member.
 */
package com.cymenix.app.rank;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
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

/** A public-platoon place is out once two members joined after it; until then each later member is on-order income. */
@RunWith(RobolectricTestRunner.class)
public class PlatoonIncomeTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        StandInState s = backend.state();
        String parent = s.findUser("userName", AppTestSupport.USER).get("id");
        // Each new member's parent is the one added before it: member1 under the test user,
        // member2 under member1, member3 under member2.
        for (int i = 1; i <= 3; i++) {
            parent = s.addUser("member" + i, "pw" + i, "1390000000" + i, parent).get("id");
        }
    }

    @Test
    public void showsThePlatoonAndTheOnOrderIncome() {
        // The rule was built with false, so the member logs in here before any screen opens.
        AppTestSupport.login("member2", "pw2");
        RankIncomeActivity income = Robolectric.buildActivity(RankIncomeActivity.class).setup().get();
        TextView onOrder = income.findViewById(R.id.tv_on_order_income_money);
        RecyclerView places = income.findViewById(R.id.rv_rank_income);
        waitUntil(() -> "100.00元".equals(onOrder.getText().toString())
                && rows(places) == 4);
        assertEquals("0.00元", ((TextView) income.findViewById(R.id.tv_platoon_money)).getText().toString());

        // The details screen takes the total in the onOrderMoney extra and shows one row, for
        // member3.
        OnOrderActivity details = Robolectric.buildActivity(OnOrderActivity.class,
                new Intent().putExtra("onOrderMoney", "100.00")).setup().get();
        LinearLayout rows = details.findViewById(R.id.ll_on_order);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("100.00元", ((TextView) details.findViewById(R.id.tv_on_order_income_money)).getText().toString());
    }
}
