/*
 * Checks two point transfers on channel "1", both taken from a 2000-point credit booked in setup.
 * The first goes to the member's own second account, picked from the transfer screen's account
 * list, and is followed by the details list. The second goes to another member and needs a pay
 * password, a sent SMS code and the receiver id typed twice. Each test reads balances straight
 * from the backend state after the screen reports success.
 */
package com.cymenix.app.points;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInBackend;
import com.cymenix.standin.WalletRoutes;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Points: transfer to the member's own other account and the details list, and to another member. */
@RunWith(RobolectricTestRunner.class)
public class PointsTransferTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    /**
     * Ids of the logged-in member, a second account sharing the member's idCard, and a member with
     * no idCard set.
     */
    private String me, mine2, stranger;

    /**
     * Both accounts get the same idCard, and the stranger gets none; the transfer screen is
     * expected to list exactly one account, the one sharing it.
     */
    @Before
    public void logIn() throws Exception {
        Map<String, String> u = backend.state().findUser("userName", AppTestSupport.USER);
        me = u.get("id");
        u.put("idCard", "110101199001011234");
        Map<String, String> other = backend.state().addUser("cymenix02", "cymenix02pw", "13900000002", me);
        other.put("idCard", "110101199001011234");
        mine2 = other.get("id");
        stranger = backend.state().addUser("stranger", "strangerpw", "13900000003", me).get("id");
        // Credits 2000 points on channel "1", the same id the screens get in their "data" extra.
        WalletRoutes.bookPoints(backend.state(), me, "1", 2000, true, "交易赠送");
    }

    /**
     * Opens the own-account transfer screen, waits for its single account row, opens that row's
     * transfer dialog and confirms the given number of points. The dialog is read with
     * getLatestDialog, so no other dialog may open between the click and the lookup.
     */
    private JiFenZhuanRangBenRenActivity transfer(String number) {
        Intent intent = new Intent().putExtra("data", "1").putExtra("from", "通道积分");
        JiFenZhuanRangBenRenActivity screen = Robolectric.buildActivity(JiFenZhuanRangBenRenActivity.class, intent).setup().get();
        RecyclerView accounts = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(accounts) == 1);
        accounts.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_trans).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_enter_jifen)).setText(number);
        dialog.findViewById(R.id.btn_confirm).performClick();
        return screen;
    }

    @Test
    public void transferToOwnAccountShowsInDetails() {
        JiFenZhuanRangBenRenActivity screen = transfer("600");
        // The screen finishes once the transfer is done, so the balances are read only after that.
        waitUntil(screen::isFinishing);
        // 2000 less 600 leaves 1400 on the member, and the second account holds the 600.
        assertEquals(1400, WalletRoutes.points(backend.state(), me, "1"));
        assertEquals(600, WalletRoutes.points(backend.state(), mine2, "1"));

        Intent intent = new Intent().putExtra("data", "1").putExtra("from", "通道积分");
        JiFenXiangQingActivity details = Robolectric.buildActivity(JiFenXiangQingActivity.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // The member's details list must reach two rows, one for the credit and one for the
        // transfer.
        waitUntil(() -> rows(list) == 2);
    }

    @Test
    public void transferToAnotherMemberMovesThePoints() {
        // The stored pay password is the MD5 of "123456", which is the text typed into the pay
        // password field below.
        backend.state().findUser("id", me).put("payPw", StandInBackend.md5("123456"));
        Intent intent = new Intent().putExtra("data", "1").putExtra("from", "通道积分");
        JiFenZhuanRangTaRenActivity screen = Robolectric.buildActivity(JiFenZhuanRangTaRenActivity.class, intent).setup().get();
        TextView balance = screen.findViewById(R.id.tv_jifen_yu_e);
        // The balance label shows the 2000-point credit once it has loaded, before any input is
        // made.
        waitUntil(() -> "2000积分".equals(balance.getText().toString()));
        screen.findViewById(R.id.btn_fetch_sms).performClick();
        // The button turning into a countdown in seconds shows the SMS request went through, so
        // lastSmsCode has a code for the member's phone.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.btn_fetch_sms)).getText().toString().contains("秒"));
        ((EditText) screen.findViewById(R.id.tv_zhuanrang_jifen)).setText("600");
        ((EditText) screen.findViewById(R.id.tv_jieshouren_id)).setText(stranger);
        ((EditText) screen.findViewById(R.id.tv_jieshouren_id_confirm)).setText(stranger);
        ((EditText) screen.findViewById(R.id.tv_paw_pwd)).setText("123456");
        ((EditText) screen.findViewById(R.id.tv_sms_code)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        screen.findViewById(R.id.btn_trans_to_other_confirm).performClick();
        AppTestSupport.waitForToast("转让成功");
        // The label must refresh to 1400 after the transfer, matching the backend balance asserted
        // next.
        waitUntil(() -> "1400积分".equals(balance.getText().toString()));
        assertEquals(1400, WalletRoutes.points(backend.state(), me, "1"));
        assertEquals(600, WalletRoutes.points(backend.state(), stranger, "1"));
    }
}
