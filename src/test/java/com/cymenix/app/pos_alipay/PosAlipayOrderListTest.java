package com.cymenix.app.pos_alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J35 Alipay POS collection: the collection screen's records link lists the member's orders. */
@RunWith(RobolectricTestRunner.class)
public class PosAlipayOrderListTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void recordsListTheMembersOrders() {
        Map<String, Object> order = new HashMap<>();
        order.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        order.put("orderNo", "AP1001");
        order.put("orderAmt", "12000");
        order.put("orderTime", "2026-12-05 08:00:00");
        order.put("createTime", "2026-12-05 08:00:00");
        order.put("status", "1");
        backend.state().table("alipayPosOrders").add(order);

        PosAlipayActivity collect = Robolectric.buildActivity(PosAlipayActivity.class).setup().get();
        collect.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(PosAlipayOrderListActivity.class.getName(), next.getComponent().getClassName());

        PosAlipayOrderListActivity list = Robolectric.buildActivity(PosAlipayOrderListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        String row = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_pos_alipay_order_number)).getText().toString();
        assertTrue(row, row.contains("AP1001"));
    }
}
