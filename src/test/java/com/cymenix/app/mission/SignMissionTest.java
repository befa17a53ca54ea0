/*
 * Drives the daily sign-in screen and the learning check-in screen against the backend rule's
 * state. The first test waits for the day count to read "0", taps sign-in, and waits for "1". It
 * then taps again, expects a refusal toast, and expects the signIns table still to hold one row.
 * The second test checks in on the first of two rows, waits for that row's button text to change,
 * and opens its history, which must list one entry.
 */
package com.cymenix.app.mission;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.ClassSignActivity;
import com.cymenix.app.mainpage.ClassSignHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in missions: the daily sign-in (once a day) and the learning check-in with its history. */
@RunWith(RobolectricTestRunner.class)
public class SignMissionTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void signInCountsTheDayOnceADay() {
        SignMissionActivity screen = Robolectric.buildActivity(SignMissionActivity.class).setup().get();
        TextView days = screen.findViewById(R.id.tv_sign_how_many_days);
        // Waiting for the initial "0" ensures the first load has finished before the tap, so the
        // tap is not raced by that load.
        waitUntil(() -> "0".equals(days.getText().toString()));
        screen.findViewById(R.id.btn_sign_now).performClick();
        waitUntil(() -> "1".equals(days.getText().toString()));

        // A second tap on the same day must be refused with a toast and must add no second row to
        // signIns.
        screen.findViewById(R.id.btn_sign_now).performClick();
        waitForToast("今日已签到");
        assertEquals(1, backend.state().table("signIns").size());
    }

    @Test
    public void learningCheckInShowsInHistory() {
        ClassSignActivity screen = Robolectric.buildActivity(ClassSignActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The test seeds nothing itself, so both rows come from the state this rule starts with.
        waitUntil(() -> rows(list) == 2);
        TextView sign = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_sign_now);
        sign.performClick();
        // The view at position 0 is looked up again on each poll instead of reusing sign, so the
        // text is read from whatever view currently holds that position.
        waitUntil(() -> "今日已完成".equals(((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.btn_sign_now)).getText().toString()));

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_sign_history).performClick();
        // The history screen is built from the intent the history button started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ClassSignHistoryActivity history = Robolectric.buildActivity(ClassSignHistoryActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // One history row for the one check-in made above.
        waitUntil(() -> rows(rows) == 1);
    }
}
