/*
 * Gives the member two coupons in the backend, cashes all of them out through the withdraw screen,
 * and checks the wallet and coupon state afterwards. The flow has a fixed order: wait for both
 * rows, tick "all", confirm, accept the dialog, then wait for the screen to finish before reading
 * the backend.
 */
package com.cymenix.app.coupon;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.CouponRoutes;
import com.cymenix.standin.WalletRoutes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Coupons: cashing the coupons in use out to the wallet, less the service charge. */
@RunWith(RobolectricTestRunner.class)
public class CouponWithdrawTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void cashOutAllCoupons() throws Exception {
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        // Amounts are in hundredths of a yuan, so 1000 plus 500 makes the 15.00 total checked
        // below.
        CouponRoutes.give(backend.state(), me, "注册礼券", 1000);
        CouponRoutes.give(backend.state(), me, "签到礼券", 500);

        CouponWithdrawListActivity screen = Robolectric.buildActivity(CouponWithdrawListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 2);
        screen.findViewById(R.id.cb_withdraw_all).performClick();
        assertEquals(true, ((TextView) screen.findViewById(R.id.tv_withdraw_total_money)).getText().toString().contains("15.00"));
        screen.findViewById(R.id.btn_coupon_with_confirm).performClick();
        // The confirm button opens a dialog before anything is sent, and only its positive button
        // carries out the withdrawal.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(screen::isFinishing);
        // Wallet account "2" is expected to receive the 1500 coupon total less a service charge of
        // 9.
        assertEquals(1500 - 9, WalletRoutes.balance(backend.state(), me, "2"));
        // After cashing out, the coupon's couponStatus is expected to be "0".
        assertEquals("0", backend.state().table("coupons").get(0).get("couponStatus"));
    }
}
