package com.cymenix.app.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;
import com.cymenix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J34 gift exchange: the member's valid trade amount, the gifts, picking one to exchange. */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {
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
    public void giftsAreListedAndOneIsPickedForExchange() {
        Map<String, Object> gift = new HashMap<>();
        gift.put("id", "7");
        gift.put("giftName", "电饭煲");
        gift.put("hint", "交易满5000元可兑换");
        backend.state().table("gifts").add(gift);
        Map<String, Object> trade = new HashMap<>();
        trade.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        trade.put("amount", "520000");
        backend.state().table("trades").add(trade);

        GiftExChangeShowActivity show = Robolectric.buildActivity(GiftExChangeShowActivity.class).setup().get();
        RecyclerView gifts = show.findViewById(R.id.rv_gift_exchange);
        AppTestSupport.waitUntil(() -> gifts.getAdapter() != null && gifts.getChildCount() == 1);
        assertEquals("5200", ((TextView) show.findViewById(R.id.tv_youxiaojiaoyiliang)).getText().toString());

        gifts.getChildAt(0).findViewById(R.id.btn_exchange_now).performClick();
        Intent next = shadowOf(show).getNextStartedActivity();
        assertEquals(GiftExChangeNowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", ((RespGiftExchangeModel.GiftExchangeModel) next.getSerializableExtra("data")).getId());
    }
}
