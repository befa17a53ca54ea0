/*
 * Checks Alipay POS collection and its order records. One test seeds an order and finds it in the
 * records list opened from the collection screen. The other enters an amount, picks the one
 * channel, and follows the created order through the SMS check: a wrong code is refused, while the
 * right code is accepted but payment stays incomplete. onlyRecord reopens the records each time it
 * is called, so each call shows the orders as the backend holds them at that moment.
 */
package com.cymenix.app.pos_alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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

/** Alipay POS collection: amount, channel, the order and its SMS check; the records behind the collection screen. */
@RunWith(RobolectricTestRunner.class)
public class PosAlipayTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void recordsListTheMembersOrders() {
        // Only orderNo is asserted; the row just needs to belong to the logged-in member to be
        // listed.
        Map<String, Object> order = new HashMap<>();
        order.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        order.put("orderNo", "AP1001");
        order.put("orderAmt", "12000");
        order.put("orderTime", "2026-12-05 08:00:00");
        order.put("createTime", "2026-12-05 08:00:00");
        order.put("status", "1");
        backend.state().table("alipayPosOrders").add(order);

        PosAlipayActivity collect = Robolectric.buildActivity(PosAlipayActivity.class).setup().get();
        String row = onlyRecord(collect, R.id.tv_pos_alipay_order_number);
        assertTrue(row, row.contains("AP1001"));
    }

    /** The given text of the one row in the records opened by the collection screen's tv_right. */
    private static String onlyRecord(PosAlipayActivity collect, int field) {
        collect.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(PosAlipayOrderListActivity.class.getName(), next.getComponent().getClassName());
        PosAlipayOrderListActivity list = Robolectric.buildActivity(PosAlipayOrderListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppTestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        return ((TextView) rows.getChildAt(0).findViewById(field)).getText().toString();
    }

    /** The SMS code sent for the order is checked; the payment host does not complete it, so the order stays unpaid. */
    @Test
    public void theChosenChannelsOrderIsSmsCheckedAndStaysUnpaid() {
        Object userId = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        backend.state().table("cards").add(AppTestSupport.row("userId", userId, "cardType", "2",
                "cardNo", "6222020000005678", "bankCode", "ICBC", "bankName", "工商银行"));
        // Rate 0.6% with no fixed fee and a single amount between 10 and 20000.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "A1", "chnName", "支付宝通道", "chnCode", "ALI01",
                "qpayRate", "0.6", "qpayAmt", "0", "singleMinAmt", "10", "singleMaxAmt", "20000"));
        PosAlipayActivity collect = Robolectric.buildActivity(PosAlipayActivity.class).setup().get();
        ((EditText) collect.findViewById(R.id.tv_receive_money)).setText("321.5");
        collect.findViewById(R.id.btn_to_pay).performClick();
        Intent toChannels = AppTestSupport.next(collect, PosAlipayChannelListActivity.class);
        PosAlipayChannelListActivity channels = Robolectric.buildActivity(PosAlipayChannelListActivity.class, toChannels).setup().get();
        RecyclerView rows = channels.findViewById(R.id.rv_channel_list);
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 1);
        // 321.5 less 0.6% of it (1.929) is 319.571, shown to two decimals as 319.57元.
        assertEquals("319.57元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_channel_actual_receive)).getText().toString());
        rows.getChildAt(0).performClick();

        // Picking the channel creates the order and opens the SMS check screen, so the order row
        // is already in the table here.
        Intent toCheck = AppTestSupport.next(channels, AliSmsCheckActivity.class);
        Map<String, Object> order = backend.state().table("alipayPosOrders").get(0);
        assertEquals("支付宝通道", order.get("chnName"));
        AliSmsCheckActivity check = Robolectric.buildActivity(AliSmsCheckActivity.class, toCheck).setup().get();
        assertEquals(AppTestSupport.PHONE, ((TextView) check.findViewById(R.id.tv_ali_sms_phone_number)).getText().toString());
        EditText code = check.findViewById(R.id.et_ali_sms_code);
        String sent = backend.lastSmsCode(AppTestSupport.PHONE);

        // Chooses a six-digit code that is sure to differ from the one sent, whatever that was.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        check.findViewById(R.id.btn_confirm_ali_sms_check).performClick();
        AppTestSupport.waitForToast("验证码错误");
        // After the wrong code the order's memo in the records still reads 成功.
        assertEquals("成功", onlyRecord(collect, R.id.tv_pos_alipay_order_memo));

        code.setText(sent);
        check.findViewById(R.id.btn_confirm_ali_sms_check).performClick();
        AppTestSupport.waitForToast("支付未完成，订单未支付");
        // The screen stays open after the unpaid result, so the member can try again.
        assertFalse(check.isFinishing());
        assertEquals("0", order.get("status"));
        // The amount entered as 321.5 is listed with two decimals, and the memo now carries the
        // unpaid message.
        assertEquals("321.50元", onlyRecord(collect, R.id.tv_pos_alipay_order_amt));
        assertEquals("支付未完成，订单未支付", onlyRecord(collect, R.id.tv_pos_alipay_order_memo));
    }
}
