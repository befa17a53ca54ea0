/*
 * Checks the phone POS flow from amount to handing the trade to a POS service bound in-process.
 * Setup seeds an authenticated member with a card, one channel and a two-level region list, and
 * makes NFC present and enabled, the POS app installed and its service bindable. The test drives
 * the POS screen, the city selector and the channel list in turn, passing each child's result back
 * by hand, and then idles the clock until the service records a trade. The trade must carry the
 * stored order's number and time. A second test checks that a member with no card or auth is
 * turned away.
 */
package com.cymenix.app.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.pos_alipay.PosAlipayChannelListActivity;
import com.pos.verajft.PosServiceStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.time.Duration;
import java.util.Map;

/** Phone POS: amount, region and channel, then activation hands the trade to the POS service app. */
@RunWith(RobolectricTestRunner.class)
public class PosActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    /**
     * The selector shows one level at a time, so it waits until the first row is the expected name
     * before clicking it to drill down; clicking earlier would pick a row of the previous level.
     */
    private static void pick(RecyclerView list, String name) {
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0
                && name.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_city_select_tx)).getText()));
        list.getChildAt(0).performClick();
    }

    @Test
    public void theChosenChannelsActivationGoesToThePosService() throws Exception {
        Map<String, String> me = backend.state().findUser("userName", AppTestSupport.USER);
        // With auth "1" and a card the screen stays open; aMemberWithoutCardIsAskedForRealName
        // shows the refusal without them.
        me.put("auth", "1");
        backend.state().table("cards").add(AppTestSupport.row("userId", me.get("id"), "cardType", "2",
                "cardNo", "6222020000005678", "bankCode", "ICBC", "bankName", "工商银行"));
        // Rate 0.55% plus a fixed 2, with a single amount between 10 and 20000; the 100.00 entered
        // below is in range.
        backend.state().table("payChannels").add(AppTestSupport.row("chnId", "P1", "chnName", "手机POS通道", "chnCode", "POS01",
                "qpayRate", "0.55", "qpayAmt", "2", "singleMinAmt", "10", "singleMaxAmt", "20000"));
        backend.state().table("areas").add(AppTestSupport.row("id", 440000, "code", "440000", "name", "广东省", "level_id", 1, "pid", 0));
        // The city's pid is the province's id, which is how the selector finds the second level.
        backend.state().table("areas").add(AppTestSupport.row("id", 440300, "code", "440300", "name", "深圳市", "level_id", 2, "pid", 440000));
        // the device: NFC on, the POS service app installed and its service bindable
        PosServiceStandIn posService = new PosServiceStandIn();
        // Stopped in the finally block, so a failing assertion does not leave the service running.
        posService.start();
        Application app = RuntimeEnvironment.getApplication();
        // The flow needs NFC hardware, the NFC feature and an enabled adapter, so all three are
        // set.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        PackageInfo posApp = new PackageInfo();
        posApp.packageName = PosServiceStandIn.PACKAGE;
        posApp.versionCode = PosServiceStandIn.VERSION;
        posApp.applicationInfo = new ApplicationInfo();
        posApp.applicationInfo.packageName = PosServiceStandIn.PACKAGE;
        // The POS app is registered under the service's package and version so the screen finds it
        // installed.
        shadowOf(app.getPackageManager()).installPackage(posApp);
        // Binding to this component hands back posService directly, so trades sent by the screen
        // land in its list.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(PosServiceStandIn.PACKAGE, PosServiceStandIn.SERVICE), posService);
        try {
            PosActivity pos = Robolectric.buildActivity(PosActivity.class).setup().get();
            TextView rate = pos.findViewById(R.id.tv_pos_rate);
            // The label is built from qpayRate and qpayAmt, 0.55 and 2, formatted as 0.55% +
            // 2.00元.
            AppTestSupport.waitUntil(() -> "费率：0.55% + 2.00元".contentEquals(rate.getText()));
            ((EditText) pos.findViewById(R.id.et_pos_money)).setText("100.00");
            pos.findViewById(R.id.btn_choose_city).performClick();
            Intent toCity = AppTestSupport.next(pos, CitySelectorActivity.class);
            CitySelectorActivity city = Robolectric.buildActivity(CitySelectorActivity.class, toCity).setup().get();
            RecyclerView regions = city.findViewById(R.id.rv_city);
            pick(regions, "广东省");
            pick(regions, "深圳市");
            // Robolectric does not return results by itself, so the selector's result intent is
            // fed back to the POS screen.
            shadowOf(pos).receiveResult(toCity, Activity.RESULT_OK, shadowOf(city).getResultIntent());

            pos.findViewById(R.id.btn_pre_pos).performClick();
            Intent toChannels = AppTestSupport.next(pos, PosAlipayChannelListActivity.class);
            PosAlipayChannelListActivity channels = Robolectric.buildActivity(PosAlipayChannelListActivity.class, toChannels).setup().get();
            RecyclerView rows = channels.findViewById(R.id.rv_channel_list);
            AppTestSupport.waitUntil(() -> rows.getChildCount() == 1);
            // 100.00 less 0.55% of it (0.55) gives 99.45; the fixed 2.00 is not taken off this
            // figure.
            assertEquals("99.45元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_channel_actual_receive)).getText().toString());
            rows.getChildAt(0).performClick();
            shadowOf(pos).receiveResult(toChannels, shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());

            // the SDK waits on the service binding by the clock
            AppTestSupport.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return !posService.trades.isEmpty();
            });
            Map<String, Object> order = backend.state().table("posOrders").get(0);
            assertEquals("手机POS通道", order.get("chnName"));
            Map<String, Object> trade = posService.trades.get(0);
            assertEquals(order.get("orderNo"), trade.get("orderCode"));
            assertEquals(order.get("orderTime"), trade.get("orderTime"));
            // The merchant code is "MER" followed by the member's id.
            assertEquals("MER" + me.get("id"), trade.get("chMerCode"));
            assertEquals("ORG001", trade.get("orgCode"));
            assertEquals("127.0.0.1", trade.get("deviceIP"));
            assertEquals("https://api.backend.example:8885/phonePos/callback", trade.get("callBackUrl"));
            // The amount goes to the service as typed, in yuan with two decimals.
            assertEquals("100.00", trade.get("tranAmount"));
        } finally {
            posService.stop();
        }
    }

    @Test
    public void aMemberWithoutCardIsAskedForRealName() {
        // No auth or card is seeded here, so the screen shows the real-name toast and finishes.
        PosActivity pos = Robolectric.buildActivity(PosActivity.class).setup().get();
        AppTestSupport.waitForToast("请先实名后使用!");
        assertTrue(pos.isFinishing());
    }
}
