/*
 * Seeds a gift, a trade and a default address for the member, then walks from the gift list to the
 * exchange screen and places an order. The tests then check the order row, the recommendations
 * screen and the gift orders tab. The helpers must be called in order: giftAndTrades before
 * exchange, and the success toast awaited before reading the giftOrders table.
 */
package com.cymenix.app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Gift exchange: the member's valid trade amount, picking a gift, the order to the default address, my recommendations, the gift orders tab. */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    /** A gift that needs 5000 yuan of trades, the member's trades and default address. */
    private void giftAndTrades(String tradeFen) {
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        Map<String, Object> gift = new HashMap<>();
        gift.put("id", "7");
        gift.put("giftName", "电饭煲");
        gift.put("hint", "交易满5000元可兑换");
        // needMoney is in hundredths of a yuan, so 500000 is the 5000-yuan threshold given in the
        // hint.
        gift.put("needMoney", "500000");
        backend.state().table("gifts").add(gift);
        Map<String, Object> trade = new HashMap<>();
        trade.put("userId", me);
        // Given in hundredths of a yuan, like needMoney. The tests pass 520000, which is shown as
        // a valid amount of 5200.
        trade.put("amount", tradeFen);
        backend.state().table("trades").add(trade);
        Map<String, Object> address = new HashMap<>();
        address.put("userId", me);
        address.put("ifDefault", "1");
        address.put("consigneeName", "李四");
        address.put("consigneePhone", "13900000002");
        address.put("province", "浙江省");
        address.put("city", "杭州市");
        address.put("county", "西湖区");
        address.put("address", "文三路1号");
        backend.state().table("addresses").add(address);
    }

    /** Exchanges gift 7 on the exchange screen, as picked from the gift list. */
    private void exchange(String validAmount) {
        GiftExChangeShowActivity show = Robolectric.buildActivity(GiftExChangeShowActivity.class).setup().get();
        RecyclerView gifts = show.findViewById(R.id.rv_gift_exchange);
        AppTestSupport.waitUntil(() -> gifts.getChildCount() == 1);
        // The valid trade amount is read before the click, so a wrong conversion from hundredths
        // fails here, not later.
        assertEquals(validAmount, ((TextView) show.findViewById(R.id.tv_youxiaojiaoyiliang)).getText().toString());
        gifts.getChildAt(0).findViewById(R.id.btn_exchange_now).performClick();
        // The exchange screen is built from the intent the list row started, so it gets the gift
        // chosen there.
        GiftExChangeNowActivity now = Robolectric.buildActivity(GiftExChangeNowActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
        TextView name = now.findViewById(R.id.tv_address_user_name);
        // The exchange button is pressed only after the default address has loaded into the
        // screen.
        AppTestSupport.waitUntil(() -> name.getText().toString().contains("李四"));
        now.findViewById(R.id.btn_exchange_now).performClick();
    }

    @Test
    public void exchangeOrderGoesToTheDefaultAddress() {
        giftAndTrades("520000");
        exchange("5200");
        AppTestSupport.waitForToast("兑换成功");
        Map<String, Object> order = backend.state().table("giftOrders").get(0);
        assertEquals("7", order.get("configId"));
        // The stored address joins province, city, county and street with no separators.
        assertEquals("浙江省杭州市西湖区文三路1号", order.get("recipientsAddress"));

        // 我的推荐 lists the friends the member recommended (invited), not the gift orders.
        assertEquals("暂无推荐", recommendText());
        // Adding a user whose parent is the logged-in member creates one recommendation, which is
        // expected to show as user name followed by the phone in parentheses.
        backend.state().addUser("friend01", "friend01pw", "13900000003", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        assertEquals("friend01(13900000003)", recommendText());
    }

    private String recommendText() {
        MyRecommendActivity recommend = Robolectric.buildActivity(MyRecommendActivity.class).setup().get();
        TextView text = recommend.findViewById(R.id.tv_my_recommend);
        // Each call builds a new screen and waits for text. Both the empty message and the list
        // text count, so the result after the new user is added reflects the fresh data.
        AppTestSupport.waitUntil(() -> text.getText().length() > 0);
        return text.getText().toString();
    }

    @Test
    public void giftOrdersTabListsTheExchange() {
        giftAndTrades("520000");
        exchange("5200");
        AppTestSupport.waitForToast("兑换成功");
        MyYdOrderActivity orders = Robolectric.buildActivity(MyYdOrderActivity.class).setup().get();
        ((RadioButton) orders.findViewById(R.id.rb_gift_order)).setChecked(true);
        AppTestSupport.waitUntil(() -> {
            RecyclerView rows = orders.findViewById(R.id.recyclerView);
            return rows != null && AppTestSupport.rows(rows) == 1 && rows.getChildCount() == 1;
        });
        RecyclerView rows = orders.findViewById(R.id.recyclerView);
        String row = AppTestSupport.texts(rows.getChildAt(0));
        // The row must show the gift name, a standalone 0 and the awaiting-shipment status.
        assertTrue(row, row.contains("电饭煲") && row.contains(" 0 ") && row.contains("待发货"));
    }
}
