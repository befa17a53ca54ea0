/*
 * Drives a card application end to end against the test backend. One offer row is seeded before
 * login, the offer list is opened, and its only row is clicked. The intent that click recorded
 * builds the entry form, which is filled in and submitted. The test then reads the order the
 * backend wrote and reopens the list to see today's count go from 0 to 1.
 */
package com.cymenix.app.regcard;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Apply for an offered credit card; the application counts in today's total. */
@RunWith(RobolectricTestRunner.class)
public class RegCardTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        Map<String, Object> offer = new HashMap<>();
        offer.put("id", "7");
        offer.put("merCardName", "招商银行信用卡");
        offer.put("creditSingleUrl", "https://bank.example/apply");
        // The offer is in the table before any screen is built, so the first list load returns it
        // as the only row, which showOffers waits for.
        backend.state().table("regCardResources").add(offer);
        AppTestSupport.login();
    }

    /**
     * Each call builds a new list screen and blocks until its RecyclerView has exactly one child;
     * with zero or two offers the wait never ends.
     */
    private RegCardShowActivity showOffers() {
        RegCardShowActivity show = Robolectric.buildActivity(RegCardShowActivity.class).setup().get();
        RecyclerView offers = show.findViewById(R.id.rv_reg_card_list);
        waitUntil(() -> offers.getChildCount() == 1);
        return show;
    }

    @Test
    public void appliesForTheOfferedCard() {
        RegCardShowActivity show = showOffers();
        assertEquals("0", ((TextView) show.findViewById(R.id.tv_reg_card_today_total)).getText().toString());
        ((RecyclerView) show.findViewById(R.id.rv_reg_card_list)).getChildAt(0).performClick();
        // Under Robolectric the click only records the intent; the form activity is built from it
        // below, keeping any extras the list put in.
        Intent enter = shadowOf(show).getNextStartedActivity();

        RegCardEnterInfoActivity form = Robolectric.buildActivity(RegCardEnterInfoActivity.class, enter).setup().get();
        ((EditText) form.findViewById(R.id.et_reg_card_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_reg_card_id_number)).setText("110101199003071234");
        ((EditText) form.findViewById(R.id.et_reg_card_phone_number)).setText("13900000001");
        ((CheckBox) form.findViewById(R.id.cb_reg_card_protocol)).setChecked(true);
        form.findViewById(R.id.btn_reg_card_submit).performClick();
        // The form finishes itself once the submit succeeds, so by the next line the backend
        // already holds the order row.
        waitUntil(form::isFinishing);

        Map<String, Object> order = backend.state().table("regCardOrders").get(0);
        assertEquals("招商银行信用卡", order.get("bankName"));
        // A fresh list screen reloads the total; the text is polled because it may be set after
        // the row appears.
        TextView total = showOffers().findViewById(R.id.tv_reg_card_today_total);
        waitUntil(() -> "1".contentEquals(total.getText()));
    }
}
