/*
 * Seeds merchants and trades for the logged-in member, then checks the target screen's list. Only
 * merchants created this month are listed, and each one is marked by whether its trade amounts
 * reach the target. The user id is read in setUp, while login happens inside the test after the
 * rows are added.
 */
package com.cymenix.app.dabiao;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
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

/** This month's merchants and whether their first 30 days reached the trade target (10,000 yuan). */
@RunWith(RobolectricTestRunner.class)
public class TargetQueryTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    private String me;

    @Before
    public void setUp() throws Exception {
        me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
    }

    /**
     * Adds one row, given as alternating key and value arguments, to the named backend table.
     */
    private void add(String table, Object... kv) {
        backend.state().table(table).add(row(kv));
    }

    @Test
    public void showsWhichMerchantsReachedTheTarget() {
        String now = StandInState.now();
        add("merchants", "userId", me, "merNo", "M1", "merName", "达标店", "createTime", now);
        add("merchants", "userId", me, "merNo", "M2", "merName", "新店", "createTime", now);
        // This merchant was created long before the current month, so it must not appear, and the
        // list is expected to hold exactly two rows.
        add("merchants", "userId", me, "merNo", "M3", "merName", "老店", "createTime", "2020-01-01 00:00:00");
        // Amounts are in hundredths of a yuan. M1's two trades give 600000 plus 500000, which is
        // 11000 yuan and meets the 10000 target. M2's single trade of 900000 is 9000 yuan and
        // falls short.
        add("trades", "userId", me, "merNo", "M1", "amount", "600000", "profit", "0", "time", now);
        add("trades", "userId", me, "merNo", "M1", "amount", "500000", "profit", "0", "time", now);
        add("trades", "userId", me, "merNo", "M2", "amount", "900000", "profit", "0", "time", now);
        AppTestSupport.login();
        Dabiao2Activity screen = Robolectric.buildActivity(Dabiao2Activity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // This waits for the adapter as well as the child count, since the list has no adapter
        // until the data arrives.
        waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 2);
        View first = rv.getChildAt(0);
        assertEquals("达标店", ((TextView) first.findViewById(R.id.tv_shanghumingcheng)).getText().toString());
        assertEquals("已达标", ((TextView) first.findViewById(R.id.tv_hlf_1)).getText().toString());
        // The reached time shown for M1 is expected to be the same now timestamp used for its
        // trades and creation.
        assertEquals(now, ((TextView) first.findViewById(R.id.tv_hlf_1_time)).getText().toString());
        assertEquals("未达标", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_hlf_1)).getText().toString());
    }
}
