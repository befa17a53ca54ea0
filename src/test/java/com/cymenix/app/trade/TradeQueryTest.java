/*
 * Seeds four trades and checks that the trade screen lists only the logged-in member's trades of
 * the current month, newest first, with their count and sum. Times are built from
 * StandInState.now(), so the test holds in whatever month it runs.
 */
package com.cymenix.app.trade;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** This month's trades of the member, newest first, with their count and sum. */
@RunWith(RobolectricTestRunner.class)
public class TradeQueryTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /**
     * fen is the amount in fen as a string. profit is zero because these assertions do not use it.
     */
    private void trade(String userId, String merName, String fen, String time) {
        Map<String, Object> row = new HashMap<>();
        row.put("userId", userId);
        row.put("merName", merName);
        row.put("amount", fen);
        row.put("profit", "0");
        row.put("time", time);
        backend.state().table("trades").add(row);
    }

    @Test
    public void listsThisMonthsTradesWithTheirSum() {
        StandInState s = backend.state();
        String me = s.findUser("userName", AppTestSupport.USER).get("id");
        String other = s.addUser("member1", "pw", "13900000001", me).get("id");
        String now = StandInState.now();
        // Replaces the day and time of now with 01 00:00:00, the first moment of the current month
        // and the earliest time that still counts.
        trade(me, "早店", "12345", now.substring(0, 8) + "01 00:00:00");
        trade(me, "晚店", "10000", now);
        // Another member's trade and a trade from an earlier year must both be left out.
        trade(other, "别人的店", "50000", now);
        trade(me, "去年的店", "70000", "2020-01-01 08:00:00");
        AppTestSupport.login();
        MyTradeActivity screen = Robolectric.buildActivity(MyTradeActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // 12345 + 10000 fen is 22345 fen, shown as 223.45 yuan. The 50000 and 70000 rows add
        // nothing.
        waitUntil(() -> rows(rv) == 2
                && "合计: 223.45元".equals(((TextView) screen.findViewById(R.id.tv_heji)).getText().toString()));
        // Row 0 is the trade stamped now, the later of the two.
        assertEquals("晚店", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_shanghu_mingcheng)).getText().toString());
        assertEquals(" 笔数: 2", ((TextView) screen.findViewById(R.id.tv_bishu)).getText().toString());
    }
}
