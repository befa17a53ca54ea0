/*
 * Robolectric tests of the activation query screens, run against a backend whose tables are seeded
 * before logging in. The first test adds machines through machine() and opens JiHuoChaXunActivity.
 * It reads the day list of the activity's first fragment, then builds the details activity from
 * the intent that a click on a day starts. The second test fills the filter's two date fields and
 * confirms the range.
 */
package com.cymenix.app.jihuochaxun;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Activated machines grouped by day, newest first; a day opens its machines. */
@RunWith(RobolectricTestRunner.class)
public class ActivationQueryTest {
    /**
     * The rule supplies the backend whose state() tables each test fills before the screens load.
     */
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /**
     * Adds one machine row owned by the default test user, whose id is looked up by user name.
     * Only sn, status and activeTime vary per call; merName is built from the sn.
     */
    private void machine(String sn, String status, String activeTime) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        m.put("sn", sn);
        m.put("hardwareType", "SM501");
        m.put("machineName", "电签POS");
        m.put("status", status);
        m.put("activeTime", activeTime);
        m.put("merName", "小店" + sn);
        backend.state().table("machines").add(m);
    }

    @Test
    public void groupsActivationsByDayAndListsADaysMachines() {
        // The backend's current time string; its first ten characters are the date that today's
        // day row must show.
        String today = StandInState.now();
        machine("SN1", "1", today);
        machine("SN2", "1", today);
        machine("SN3", "1", "2020-01-05 10:00:00");
        // SN4 has status 0 and no activeTime, so only SN1 to SN3 count. They make two day rows:
        // today with two machines and 2020-01-05 with one.
        machine("SN4", "0", null);
        AppTestSupport.login();
        JiHuoChaXunActivity query = Robolectric.buildActivity(JiHuoChaXunActivity.class).setup().get();
        // The day list lives in the view of the query screen's first fragment.
        View day = query.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = day.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test polls until both day rows exist. Row 0 must
        // be today's group because the newest day comes first.
        waitUntil(() -> rows(rv) == 2);
        assertEquals(today.substring(0, 10), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("2台", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());

        // A click on a day row starts the details screen. The test builds that screen from the
        // started intent, so it receives the chosen day.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(query).getNextStartedActivity();
        JiHuoMingXiActivity details = Robolectric.buildActivity(JiHuoMingXiActivity.class, next).setup().get();
        // The details total must count the two machines activated today, the same number as the 2台
        // on the row.
        waitUntil(() -> "合计: 2".equals(((TextView) details.findViewById(R.id.tv_shuliang)).getText().toString()));
    }

    /** The filter takes a range from a month's last day to the next month's first. */
    @Test
    public void filterTakesARangeAcrossAMonthEnd() {
        AppTestSupport.login();
        ShaiXuan_KaiTong_Activity filter = Robolectric.buildActivity(ShaiXuan_KaiTong_Activity.class).setup().get();
        // Waits until the machine-name list has loaded, so the form is complete before it is
        // confirmed.
        waitUntil(() -> rows(filter.findViewById(R.id.rv_jijumingcheng)) > 0);
        ((TextView) filter.findViewById(R.id.tv_start_time_content)).setText("2024-01-31");
        ((TextView) filter.findViewById(R.id.tv_end_time_content)).setText("2024-02-01");
        // The start date is the last day of January and the end date the first day of February.
        // Confirming this range must finish the screen rather than keep it open.
        filter.findViewById(R.id.btn_confirm).performClick();
        assertEquals(true, filter.isFinishing());
    }
}
