/*
 * One test walks the main page after login. The pager must have three pages, and the my and
 * meeting buttons must select pages 2 and 1. The share and customer-service buttons must start
 * their activities. A back press may finish the activity only when it follows an earlier press
 * within the exit window.
 */
package com.cymenix.app.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main page after logging in: three tabs, the share and customer-service buttons and the double-back exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void tabsShareAndDoubleBack() {
        // login() returns the intent the login started, so the main page is built exactly as the
        // login opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.login()).setup().get();
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        main.findViewById(R.id.rdbtn_my).performClick();
        // The radio buttons map to pager positions: my selects 2 and meeting selects 1.
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.rdbtn_meeting).performClick();
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.rdbtn_share).performClick();
        // The share target is compared by its class-name string.
        assertEquals("com.cymenix.app.spreadpage.SpreadMaterialActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_move_kefu).performClick();
        assertEquals(MQConversationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The host's clock starts near 0; a phone has been up longer than the 2 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first back press only arms the exit, so the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // The second press comes right after the first, inside the 2 s window, so it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
