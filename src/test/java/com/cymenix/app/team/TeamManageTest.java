/*
 * Builds a two-level team under the test user, a direct member and one member below it, and checks
 * the team list and its filter screen. The filter screen is built from the Intent the list's
 * filter button started. Its result code and Intent are handed back with receiveResult, since the
 * two activities are built separately.
 */
package com.cymenix.app.team;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.team.TeamFilterResutModel;
import com.cymenix.standin.StandInState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The whole team (direct and indirect members), newest first, and the "direct only" filter. */
@RunWith(RobolectricTestRunner.class)
public class TeamManageTest {
    /**
     * With false, each test calls AppTestSupport.login() itself before building a screen.
     */
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    private String direct;

    @Before
    public void setUp() throws Exception {
        StandInState s = backend.state();
        // member1's parent is the test user, so member1 is direct. member2's parent is member1,
        // which makes it indirect. The full list counts both, 2 people.
        direct = s.addUser("member1", "pw", "13900000001", s.findUser("userName", AppTestSupport.USER).get("id")).get("id");
        s.addUser("member2", "pw", "13900000002", direct);
    }

    @Test
    public void listsTheTeamAndFiltersDirectMembers() {
        AppTestSupport.login();
        MyTeamManageActivity team = Robolectric.buildActivity(MyTeamManageActivity.class).setup().get();
        TextView total = team.findViewById(R.id.tv_total_number);
        RecyclerView rv = team.findViewById(R.id.recyclerView);
        // The wait checks both the total text and the adapter count, so it passes only when both
        // show two.
        waitUntil(() -> "合计：2人".equals(total.getText().toString()) && rv.getAdapter().getItemCount() == 2);

        team.findViewById(R.id.btn_shaixuan_tuandui).performClick();
        Intent filter = shadowOf(team).getNextStartedActivity();
        MemLevelFilterActivity screen = Robolectric.buildActivity(MemLevelFilterActivity.class, filter).setup().get();
        RecyclerView kinds = screen.findViewById(R.id.rv_tuanduichengyuan);
        waitUntil(() -> kinds.getChildCount() > 1);
        // Clicks the second entry of the member-kind list, the "direct only" option under test.
        // Only member1 should remain after confirming.
        kinds.getChildAt(1).performClick();
        screen.findViewById(R.id.btn_confirm).performClick();
        // Returns the filter's result code and Intent to the team screen, paired with the Intent
        // that started the filter.
        shadowOf(team).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitUntil(() -> "合计：1人".equals(total.getText().toString()) && rv.getAdapter().getItemCount() == 1);
        assertEquals("ID:" + direct, ((TextView) rv.getChildAt(0).findViewById(R.id.tv_id_content)).getText().toString());
        // a direct member shows the phone number
        assertEquals("13900000001", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_phone_number)).getText().toString());
    }

    /** A range from the last day of a month into the next month is valid and goes back to the list. */
    @Test
    public void filterTakesARangeIntoTheNextMonth() {
        AppTestSupport.login();
        MemLevelFilterActivity screen = Robolectric.buildActivity(MemLevelFilterActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.tv_start_time_content)).setText("2026-01-31");
        ((TextView) screen.findViewById(R.id.tv_end_time_content)).setText("2026-02-01");
        // A start on the last day of one month and an end on the first of the next must be
        // accepted, not refused as a bad range.
        screen.findViewById(R.id.btn_confirm).performClick();
        // 100 is the result code the filter screen sets on confirm, and the chosen start date
        // comes back in the serializable "from" extra.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertEquals("2026-01-31", ((TeamFilterResutModel) shadowOf(screen).getResultIntent().getSerializableExtra("from")).getStartDate());
    }
}
