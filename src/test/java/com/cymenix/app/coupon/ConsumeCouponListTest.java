/*
 * Seeds coupon rows and usage entries into the backend tables, opens three coupon screens, and
 * checks what their lists show and what a click does. The list test checks ownership filtering,
 * the pinned order and the details intent. The details test checks that scrolling keeps each
 * number in its own column. The repayment test checks that confirming is ignored until the list
 * has loaded.
 */
package com.cymenix.app.coupon;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.texts;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Consume coupons: the member's own coupons, the pinned one first; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeCouponListTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void listsOwnCouponsPinnedFirst() {
        // The coupons are tied to the logged-in member through the id of the user row, not through
        // the user name.
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        backend.state().table("consumeCoupons").add(row("id", "c1", "userId", me, "couponName", "还款券", "money", "500",
                "count", "2", "deductionRatio", "0.5", "top", "0"));
        backend.state().table("consumeCoupons").add(row("id", "c2", "userId", me, "couponName", "收款券", "money", "300",
                "count", "1", "deductionRatio", "0.3", "top", "1"));
        // This coupon belongs to another user, so only two rows are expected. The pinned coupon c2
        // (top "1") must come before c1 even though it was added later.
        backend.state().table("consumeCoupons").add(row("id", "c3", "userId", "other", "couponName", "他人券", "money", "100",
                "count", "1", "deductionRatio", "0.1", "top", "0"));

        ConsumeCouponListActivity screen = Robolectric.buildActivity(ConsumeCouponListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 2);
        // Once the data has arrived, a fixed measure and layout makes the list create child views
        // for both rows, so that getChildAt(0) and getChildAt(1) exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("收款券"));
        assertTrue(texts(list.getChildAt(1)).contains("还款券"));
        // Clicking the second row, c1, must start the details screen with that coupon's model as
        // the "data" extra.
        list.getChildAt(1).performClick();
        assertEquals("c1", ((com.cymenix.base_common.model.coupon.RespConsumeCouponModel)
                AppTestSupport.next(screen, CouponDetailInfoActivity.class).getSerializableExtra("data")).getId());
    }

    /** A coupon's details, scrolled: each entry's number shows in its own column only, gains first, then uses. */
    @Test
    public void scrolledDetailsShowEachNumberInItsOwnColumn() {
        // Entries 1 to 10 have operationType "1" and entries 11 to 20 have "2". The doc comment
        // calls these gains and uses, and each entry's operationNumber equals its index.
        for (int i = 1; i <= 20; i++) {
            backend.state().table("couponUse").add(row("userPhone", AppTestSupport.PHONE, "createTime", "2024-01-01",
                    "operationType", i <= 10 ? "1" : "2", "operationNumber", String.valueOf(i), "number", "5"));
        }
        RespConsumeCouponModel coupon = new RespConsumeCouponModel();
        coupon.setId("c1");
        CouponDetailInfoActivity screen = Robolectric.buildActivity(CouponDetailInfoActivity.class,
                new Intent().putExtra("data", coupon)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The 20 entries are expected to produce 21 adapter rows.
        waitUntil(() -> rows(list) == 21);
        list.measure(0, 0);
        // The short 600-pixel height plus a large scroll makes the list rebind views as it moves.
        // A view first bound to a gain entry can then be reused for a use entry.
        list.layout(0, 0, 1000, 600);
        list.scrollBy(0, 100000);
        View last = list.getChildAt(list.getChildCount() - 1);
        // The last visible row is entry 20, a use entry, so its number shows in the use column.
        assertEquals("20", ((TextView) last.findViewById(R.id.tv_shiyong)).getText().toString());
        // Every row left on screen after the scroll is a use entry, so none may keep a number in
        // the gain column from an earlier binding.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("", ((TextView) list.getChildAt(i).findViewById(R.id.tv_huode)).getText().toString());
        }
    }

    /** The coupon choice for a repayment: confirming before the list has come keeps the screen; then the choice goes back. */
    @Test
    public void repaymentChoiceConfirmedBeforeTheListCame() {
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        backend.state().table("consumeCoupons").add(row("id", "c1", "userId", me, "couponName", "还款券", "money", "500",
                "count", "2", "deductionRatio", "0.5", "top", "0"));
        // The screen is only created, started and resumed, and the confirm click follows right
        // away, before the coupon list has loaded.
        CouponSelectForRepaymentActivity screen = Robolectric.buildActivity(CouponSelectForRepaymentActivity.class)
                .create().start().resume().get();
        screen.findViewById(R.id.btn_to_next).performClick();
        // With no list yet, confirming must leave the screen open instead of finishing with an
        // empty choice.
        assertFalse(screen.isFinishing());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 2);
        // Once the list shows its two rows, the same confirm click finishes the screen.
        screen.findViewById(R.id.btn_to_next).performClick();
        assertTrue(screen.isFinishing());
    }
}
