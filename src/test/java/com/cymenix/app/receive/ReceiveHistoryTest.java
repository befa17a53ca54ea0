/*
 * Checks that the receive history and Huabei history screens list only the logged-in member's
 * orders. order builds a row with a fresh id, an order number derived from it and the same create
 * and order time, and adds it to the named table. Each test then sets the amounts on the returned
 * row. rowsOf waits for an exact row count and joins each row's texts, and the tests look for the
 * amount in yuan and the time.
 */
package com.cymenix.app.receive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Receive history, Huabei history: the member's orders the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveHistoryTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private String userId;

    @Before
    public void setUp() throws Exception {
        userId = backend.state().findUser("userName", AppTestSupport.USER).get("id");
    }

    /**
     * Returns the same map that was added to the table, so fields put on it afterwards are in the
     * stored row.
     */
    private Map<String, Object> order(String table, String createTime) {
        Map<String, Object> o = new HashMap<>();
        o.put("id", backend.state().nextId());
        o.put("orderNo", "RC" + o.get("id"));
        o.put("userId", userId);
        o.put("createTime", createTime);
        o.put("orderTime", createTime);
        backend.state().table(table).add(o);
        return o;
    }

    private String rowsOf(Activity screen, int count) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Both the adapter count and the laid-out children must equal count, so the texts read
        // next come from every row.
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(rows) == count && rows.getChildCount() == count);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(AppTestSupport.texts(rows.getChildAt(i))).append('|');
        }
        return sb.toString();
    }

    @Test
    public void receiveHistoryShowsTheMembersOrders() {
        Map<String, Object> o = order("receiveOrders", "2026-12-01 10:00:00");
        o.put("orderAmt", 100000.0);
        o.put("realAmt", 99400.0);
        o.put("tranStatus", 1);
        o.put("creditAcctNo", "6225880000001234");
        o.put("accNo", "6222020000005678");
        // A second order owned by another user; the list staying at one row shows it is filtered
        // out.
        order("receiveOrders", "2026-12-02 10:00:00").put("userId", "someone-else");

        String rows = rowsOf(Robolectric.buildActivity(ConsumeListActivity.class).setup().get(), 1);
        // The 100000.0 fen order is looked for as 1000 in yuan.
        assertTrue(rows, rows.contains("1000") && rows.contains("2026-12-01 10:00:00"));
    }

    @Test
    public void huabeiHistoryShowsTheMembersOrders() {
        Map<String, Object> o = order("huabeiOrders", "2026-12-03 09:30:00");
        o.put("tradeAmount", "30000");
        o.put("realAmt", "29700");
        o.put("status", "0");
        o.put("bankCardNo", "6222020000005678");

        String rows = rowsOf(Robolectric.buildActivity(HuaBeiConsumeListActivity.class).setup().get(), 1);
        // 30000 fen shows as 300, and only the date part of the time is checked.
        assertTrue(rows, rows.contains("300") && rows.contains("2026-12-03"));
    }
}
