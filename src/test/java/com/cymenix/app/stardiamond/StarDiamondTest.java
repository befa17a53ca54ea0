/*
 * Seeds one trade for the logged-in user and checks the star-diamond screens. The diamond screen
 * shows a count and the distance to the next diamond, and an exchange of 10 diamonds leaves 15
 * with a pending-audit status. openExchange() must come first, because the exchange screen is
 * built from the Intent the diamond screen starts.
 */
package com.cymenix.app.stardiamond;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Star diamonds earned from trades, and their exchange. */
@RunWith(RobolectricTestRunner.class)
public class StarDiamondTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Before
    public void logIn() throws Exception {
        Map<String, Object> trade = new HashMap<>();
        // Amounts are in fen, so 255000 is 2550.00 yuan. The asserted count of 25 and the 50.00
        // yuan left fit one diamond per 100.00 yuan, with 2600.00 as the next step.
        trade.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        trade.put("time", "2026-03-05 10:00:00");
        trade.put("amount", "255000");
        trade.put("profit", "1500");
        backend.state().table("trades").add(trade);
    }

    /** Opens the diamonds screen and, from its title button, the exchange screen. */
    private StarDiamondExchangeActivity openExchange() {
        StarDiamondActivity diamonds = Robolectric.buildActivity(StarDiamondActivity.class).setup().get();
        TextView count = diamonds.findViewById(R.id.tv_start_diamond_count);
        waitUntil(() -> "25".equals(count.getText().toString()));
        assertEquals("距离下次交易返钻还有：50.00元",
                ((TextView) diamonds.findViewById(R.id.tv_star_diamond_next_content)).getText().toString());
        // peek waits for the started Intent without taking it. get then takes it so it can build
        // the next activity.
        diamonds.findViewById(R.id.tv_right).performClick();
        waitUntil(() -> shadowOf(diamonds).peekNextStartedActivity() != null);
        Intent next = shadowOf(diamonds).getNextStartedActivity();
        return Robolectric.buildActivity(StarDiamondExchangeActivity.class, next).setup().get();
    }

    @Test
    public void exchangeWaitsForAudit() {
        StarDiamondExchangeActivity exchange = openExchange();
        ((EditText) exchange.findViewById(R.id.et_enter_star_number_to_change)).setText("10");
        // Exchanging 10 of the 25 diamonds should leave 15 once the backend answers.
        exchange.findViewById(R.id.btn_confirm_to_exchange).performClick();
        TextView mine = exchange.findViewById(R.id.tv_my_star_dimond);
        waitUntil(() -> "15".equals(mine.getText().toString()));
        assertEquals("审核中", ((TextView) exchange.findViewById(R.id.tv_current_star_dimond_exchange_status)).getText().toString());
    }
}
