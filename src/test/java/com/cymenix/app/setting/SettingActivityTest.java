/*
 * Opens the settings screen, checks that the about-us button starts the about page, then logs out
 * through the confirmation dialog. The test waits for the login screen and expects the settings
 * screen to be finishing.
 */
package com.cymenix.app.setting;

import static com.cymenix.app.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings centre opens "about us"; logging out (confirmed) closes it and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void opensAboutUsAndLogsOut() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.btn_about_us).performClick();
        // The about-us intent is popped here, so the wait for the login screen later only sees
        // what logging out starts.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.btn_to_quit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(screen, LoginActivity.class);
        // This is checked after the login screen has started, by which time the settings screen
        // has already called finish.
        assertTrue(screen.isFinishing());
    }
}
