/*
 * Transfers part of the balance to another member through the transfer screen and checks both
 * wallets. Setup gives the user a pay password, adds the receiving member and books 10000 fen into
 * account "1". transfer() waits for that balance, requests an SMS code and fills the form with the
 * code the backend recorded. It then confirms.
 */
package com.cymenix.app.zhuanzhang;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Map;

/** Balance transfer to another member, with pay password and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private String me, friend;

    @Before
    public void logIn() throws Exception {
        Map<String, String> u = backend.state().findUser("userName", AppTestSupport.USER);
        me = u.get("id");
        u.put("payPw", StandInBackend.md5("123456"));
        friend = backend.state().addUser("friend01", "friend01pw", "13900000001", me).get("id");
        // 10000 fen in account "1" shows as 100.00 yuan, the text transfer() waits for before
        // filling the form.
        WalletRoutes.book(backend.state(), me, "1", 10000, true, "交易分润", null);
    }

    /** Fills the transfer form of the trade-account page and sends it; returns the screen. */
    private YuEZhuanZhangTaRenActivity transfer(String amount, String payPassword) {
        YuEZhuanZhangTaRenActivity screen = Robolectric.buildActivity(YuEZhuanZhangTaRenActivity.class).setup().get();
        // The form is in the first fragment of the screen, so its views are looked up in that
        // fragment's view.
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        TextView balance = page.findViewById(R.id.tv_yu_e);
        waitUntil(() -> "100.00元".equals(balance.getText().toString()));
        TextView fetch = page.findViewById(R.id.btn_fetch_sms);
        fetch.performClick();
        // The button shows a countdown once the code has been requested. Waiting for it means
        // backend.lastSmsCode has a code for the user's phone.
        waitUntil(() -> fetch.getText().toString().contains("秒"));
        ((EditText) page.findViewById(R.id.tv_zhuanzhang_jin_e)).setText(amount);
        ((EditText) page.findViewById(R.id.tv_jieshouren_id)).setText(friend);
        ((EditText) page.findViewById(R.id.tv_jieshouren_shoujihao)).setText("13900000001");
        ((EditText) page.findViewById(R.id.tv_paw_pwd)).setText(payPassword);
        ((EditText) page.findViewById(R.id.tv_sms_code)).setText(backend.lastSmsCode(AppTestSupport.PHONE));
        page.findViewById(R.id.btn_trans_to_other_confirm).performClick();
        return screen;
    }

    @Test
    public void transferMovesTheBalance() {
        YuEZhuanZhangTaRenActivity screen = transfer("30", "123456");
        // The screen finishes when the transfer succeeds, and the balances are read only after
        // that.
        waitUntil(screen::isFinishing);
        // 30 yuan is 3000 fen: 10000 - 3000 leaves 7000 for the sender, and 3000 reaches the
        // receiver.
        assertEquals(7000, WalletRoutes.balance(backend.state(), me, "1"));
        assertEquals(3000, WalletRoutes.balance(backend.state(), friend, "1"));
    }
}
