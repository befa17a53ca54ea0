package com.cymenix.app.shop;

import static com.cymenix.app.AppTestSupport.find;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.widget.PassView;
import com.cymenix.standin.MallRoutes;
import com.cymenix.standin.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Goods-tea mall: goods detail, an order paid with member points, the points detail list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTeaOrderTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private String me;

    @Before
    public void logIn() throws Exception {
        Map<String, String> u = backend.state().findUser("userName", AppTestSupport.USER);
        me = u.get("id");
        // The stored pay password is the MD5 of 123456, the same six digits that order() types
        // into the PassView.
        u.put("payPw", StandInBackend.md5("123456"));
        Map<String, Object> address = new HashMap<>();
        address.put("id", backend.state().nextId());
        address.put("userId", me);
        address.put("consigneeName", "张三");
        address.put("consigneePhone", "13800000000");
        address.put("province", "福建省");
        address.put("city", "宁德市");
        address.put("county", "福鼎市");
        address.put("address", "茶园路1号");
        // This is the user's only address and it is flagged as default. order() waits for its
        // consignee name to appear on the order screen, so no address has to be picked there.
        address.put("ifDefault", "1");
        backend.state().table("addresses").add(address);
        // Books exactly 1000 points, and the test expects all of them to be spent: two items leave
        // a balance of 0.
        MallRoutes.bookMemPoints(backend.state(), me, 1000, true, "签到奖励");
    }

    /**
     * Opens the detail page of the first seeded mall goods and waits for its name to load. The buy
     * button's started Intent then builds the order screen, and the method waits for the address,
     * raises the quantity, pays and enters the password in the dialog.
     */
    private CompleteGoodsTeaOrderBCSY2Activity order(int number) {
        String goodsId = (String) backend.state().table("mallGoods").get(0).get("id");
        GoodsTeaDetailPageActivityBCSY2 detail = Robolectric.buildActivity(GoodsTeaDetailPageActivityBCSY2.class,
                new Intent().putExtra("data", goodsId)).setup().get();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitUntil(() -> "福鼎白茶礼盒".equals(name.getText().toString()));
        detail.findViewById(R.id.btn_to_buy).performClick();
        CompleteGoodsTeaOrderBCSY2Activity screen = Robolectric.buildActivity(CompleteGoodsTeaOrderBCSY2Activity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView receiver = screen.findViewById(R.id.tv_address_user_name);
        waitUntil(() -> "张三".equals(receiver.getText().toString()));
        // The loop assumes the quantity starts at one, so number - 1 clicks are needed; for number
        // 2 that is a single click.
        for (int i = 1; i < number; i++) {
            screen.findViewById(R.id.tv_add).performClick();
        }
        screen.findViewById(R.id.tv_pay_now).performClick();
        // The password pad belongs to the dialog that pay-now opened, so it is searched for in
        // that dialog's decor view, not in the activity.
        PassView pass = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PassView.class);
        for (char c : "123456".toCharArray()) {
            pass.inputDigit(String.valueOf(c));
        }
        return screen;
    }

    @Test
    public void orderPaidWithPointsShowsInPointsDetail() {
        CompleteGoodsTeaOrderBCSY2Activity screen = order(2);
        // The total for two items is 1000, the whole points balance booked in setup.
        assertEquals("1000", ((TextView) screen.findViewById(R.id.tv_totoal_price_2)).getText().toString());
        // Payment ends by starting MainActivity. peek leaves the Intent in place, and waiting for
        // it means the payment reply has arrived before the later asserts run.
        waitUntil(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MallRoutes.memPoints(backend.state(), me));
        assertEquals("福建省宁德市福鼎市茶园路1号", backend.state().table("mallOrders").get(0).get("address"));

        MemPointDetailListActivity points = Robolectric.buildActivity(MemPointDetailListActivity.class).setup().get();
        RecyclerView list = points.findViewById(R.id.recyclerView);
        // Two rows fit the setup credit plus the deduction for this order.
        waitUntil(() -> rows(list) == 2);
    }
}
