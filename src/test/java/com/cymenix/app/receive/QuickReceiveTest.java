/*
 * Checks quick receive against a single channel with a minimum of 100 and a maximum of 20000 at
 * 0.6%. One test shows the receive screen refusing 50 with the channel range in its dialog. The
 * other goes through the channel selector, where the one row must show the amount less the fee.
 * Moving on stores the order in fen and opens a cashier web page on that order.
 */
package com.cymenix.app.receive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.receive.ReceiveData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Quick receive: pick a channel for the amount, the channel check, the cashier order. */
@RunWith(RobolectricTestRunner.class)
public class QuickReceiveTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Before
    public void setUp() throws Exception {
        Map<String, Object> card = new HashMap<>();
        card.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        card.put("cardNo", "6225880000001234");
        card.put("phone", AppTestSupport.PHONE);
        // The card is marked active and uses the member's phone.
        card.put("active", "1");
        backend.state().table("cards").add(card);
        Map<String, Object> channel = new HashMap<>();
        channel.put("chnId", "C1");
        channel.put("chnName", "快捷通道");
        channel.put("qpayRate", "0.6");
        // The lowest minimum over all channels sets the screen's range, so 100 is the floor the
        // first test checks.
        channel.put("singleMinAmt", "100");
        channel.put("singleMaxAmt", "20000");
        backend.state().table("payChannels").add(channel);
    }

    /**
     * Builds the receive data by hand, opens the channel selector with it, checks the only row's
     * actual receive text and presses next. Everything after the click happens asynchronously, so
     * callers wait on the backend.
     */
    private ChannelSelectorActivity receive(String amount, String actualReceive) {
        ReceiveData data = new ReceiveData();
        data.setAmount(amount);
        data.setConsumeCard(new CreditCardData(5, 20, "6225880000001234", Bank.values()[0]));
        data.setReceiveCard(new CardData("9", "6222020000005678", "ICBC", "工商银行"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelSelectorActivity.class).putExtra("data", data);
        ChannelSelectorActivity screen = Robolectric.buildActivity(ChannelSelectorActivity.class, intent).setup().get();
        RecyclerView channels = screen.findViewById(R.id.rv_channel_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(channels) == 1);
        assertEquals(actualReceive, ((TextView) channels.getChildAt(0).findViewById(R.id.tv_channel_actual_receive)).getText().toString());
        screen.findViewById(R.id.btn_to_next_receive).performClick();
        return screen;
    }

    /** The receive screen takes its amount range from the channels: below the lowest channel minimum it is refused. */
    @Test
    public void amountBelowTheChannelsRangeIsRefused() {
        AddReceiveActivityYD screen = Robolectric.buildActivity(AddReceiveActivityYD.class).setup().get();
        // The range comes from the channels, which load asynchronously, so the amount and click
        // are retried until the dialog shows the range message.
        AppTestSupport.waitUntil(() -> {
            ((android.widget.EditText) screen.findViewById(R.id.tv_receive_money)).setText("50");
            screen.findViewById(R.id.btn_prepare_receive).performClick();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing()
                    && AppTestSupport.texts(shown.getWindow().getDecorView()).contains("收款金额不在可交易范围（100.0~20000.0）");
        });
    }

    @Test
    public void channelCheckThenCashierOrderWithTheChannelFee() {
        // 1000 less 0.6% (6) leaves 994.0.
        receive("1000", "994.0元");
        List<Map<String, Object>> orders = backend.state().table("receiveOrders");
        // The row appears before orderTime is set, so both are waited for before reading amounts.
        AppTestSupport.waitUntil(() -> orders.size() == 1 && orders.get(0).containsKey("orderTime"));
        // Amounts are stored in fen as doubles: 1000 yuan is 100000.0 and 994 yuan is 99400.0.
        assertEquals(100000.0, orders.get(0).get("orderAmt"));
        assertEquals(99400.0, orders.get(0).get("realAmt"));
        assertEquals("6222020000005678", orders.get(0).get("accNo"));
        // the cashier web page (确认支付) opens on the order's payment page
        AppTestSupport.waitUntil(() -> cashierPage() != null);
        assertEquals("确认支付 ", AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The web view loads the gateway's cashier path followed by the order number.
        assertEquals("https://admin.payment-gateway.example/cashier/" + orders.get(0).get("orderNo"),
                shadowOf(cashierPage()).getLastLoadedUrl());
    }

    /** The web view of the page showing over the screen, or null while none is shown. */
    private static WebView cashierPage() {
        // Only the latest dialog is looked at, and only while it is showing.
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown != null && shown.isShowing() ? AppTestSupport.find(shown.getWindow().getDecorView(), WebView.class) : null;
    }
}
