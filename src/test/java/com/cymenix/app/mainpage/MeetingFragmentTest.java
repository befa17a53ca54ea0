/*
 * Adds two meeting codes with status 1 and status 0 and hosts MeetingFragment in a bare
 * FragmentActivity. The list must hold exactly one row, and that row must be the status 1 code.
 */
package com.cymenix.app.mainpage;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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

/** Meetings: the enabled meeting QR codes are listed. */
@RunWith(RobolectricTestRunner.class)
public class MeetingFragmentTest {
    /**
     * Unlike the other tests, this class passes true to Backend; it also never logs in.
     */
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void listsEnabledMeetingCodes() {
        for (String status : new String[]{"1", "0"}) {
            Map<String, Object> code = new HashMap<>();
            // The status is appended to the name, so the shown name reveals which code was kept.
            code.put("name", "年度大会" + status);
            code.put("timeRemark", "12月20日 14:00");
            code.put("status", status);
            backend.state().table("meetingCodes").add(code);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingFragment fragment = new MeetingFragment();
        // commitNow attaches the fragment synchronously, so getView returns its view on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);
        // A fixed 1000 by 2000 measure and layout make the layout manager create the view for
        // position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_meeting_name);
        assertEquals("年度大会1", name.getText().toString());
    }
}
