/*
 * Checks the Huabei receive flow: after the screen loads its types, the Huabei type is chosen. A
 * province, a city and a district are then picked in the city selector, whose result is passed
 * back by hand. An amount in yuan is entered and the order is prepared. Setup seeds a card, one
 * Huabei channel and a three-level region list. The test expects one order stored with the amount
 * in fen and the card number, and the QR screen gets a payment link ending in that order's number.
 */
package com.cymenix.app.receive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.city.CitySelectorActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Huabei receive: pick the consumption region, enter the amount, the order and its QR code. */
@RunWith(RobolectricTestRunner.class)
public class HuabeiReceiveTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Before
    public void setUp() {
        Object userId = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        backend.state().table("cards").add(AppTestSupport.row("userId", userId, "cardType", "2",
                "cardNo", "6222020000005678", "bankCode", "ICBC", "bankName", "工商银行"));
        // payTypeId 6 is the field this channel sets in place of the chnCode the other channels
        // here carry.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "H1", "chnName", "花呗通道", "payTypeId", "6",
                "qpayRate", "0.6", "qpayAmt", "0", "singleMinAmt", "10", "singleMaxAmt", "20000"));
        // the channel's region list: each child names its parent's code
        backend.state().table("areas").add(AppTestSupport.row("id", 440000, "code", "440000", "name", "广东省", "level_id", 1, "pid", 0));
        // Each level's pid points at the id of the level above, giving a province, city and
        // district chain.
        backend.state().table("areas").add(AppTestSupport.row("id", 440300, "code", "440300", "name", "深圳市", "level_id", 2, "pid", 440000));
        backend.state().table("areas").add(AppTestSupport.row("id", 440305, "code", "440305", "name", "南山区", "level_id", 3, "pid", 440300));
    }

    /**
     * Waits until the first row shows the expected name, since each click reloads the list with
     * the next level.
     */
    private static void pick(RecyclerView list, String name) {
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0
                && name.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_city_select_tx)).getText()));
        list.getChildAt(0).performClick();
    }

    @Test
    public void regionThenAmountMakesTheHuabeiOrder() {
        AddReceiveActivity screen = Robolectric.buildActivity(AddReceiveActivity.class).setup().get();
        // The Huabei type button is shown only after the screen has loaded, so clicking earlier
        // could miss it.
        AppTestSupport.waitUntil(() -> screen.findViewById(R.id.btn_type_huabei).isShown());
        screen.findViewById(R.id.btn_type_huabei).performClick();
        screen.findViewById(R.id.btn_choose_city).performClick();
        Intent toCity = AppTestSupport.next(screen, CitySelectorActivity.class);
        CitySelectorActivity city = Robolectric.buildActivity(CitySelectorActivity.class, toCity).setup().get();
        RecyclerView regions = city.findViewById(R.id.rv_city);
        pick(regions, "广东省");
        pick(regions, "深圳市");
        pick(regions, "南山区");
        // The selector's result is handed back by hand, and the screen joins the three names with
        // hyphens.
        shadowOf(screen).receiveResult(toCity, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("广东省-深圳市-南山区", ((TextView) screen.findViewById(R.id.tv_city_info)).getText().toString());

        ((EditText) screen.findViewById(R.id.tv_receive_money)).setText("100");
        screen.findViewById(R.id.btn_prepare_receive).performClick();
        Intent qr = AppTestSupport.next(screen, HuaBeiQrCodeActivity.class);
        List<Map<String, Object>> orders = backend.state().table("huabeiOrders");
        assertEquals(1, orders.size());
        // The 100 yuan entered is stored as 10000 fen.
        assertEquals("10000", orders.get(0).get("tradeAmount"));
        assertEquals("6222020000005678", orders.get(0).get("bankCardNo"));
        // The QR screen's data extra is the gateway's path followed by the new order's number.
        assertEquals("https://admin.payment-gateway.example/hb/" + orders.get(0).get("orderNo"), qr.getStringExtra("data"));
    }
}
