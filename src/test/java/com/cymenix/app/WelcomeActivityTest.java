/*
 * Each test starts the backend without logging in. savedLoginOpensMain logs in through the real
 * login screen first, and a fresh WelcomeActivity must then start MainActivity.
 * forcedUpdateCannotBeClosed seeds a release with forceUpdate true in the backend state, opens
 * LoginActivity, waits for the update dialog and requires its close button to be GONE.
 */
package com.cymenix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** A saved login skips the login page; a forced update offers no way to close it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void savedLoginOpensMain() {
        // The returned intent is ignored; only the saved login carries over to WelcomeActivity.
        AppTestSupport.login();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppTestSupport.next(welcome, MainActivity.class);
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, Object> release = new HashMap<>();
        release.put("id", "7");
        release.put("build", 2);
        release.put("fullVersion", "2.0.0");
        release.put("forceUpdate", true);
        // The release must be in the backend state before LoginActivity is built, so it is there
        // when the screen's check reaches the backend.
        backend.state().release = release;
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The wait ends only once the latest dialog contains the close button, which tells the
        // update dialog apart from any earlier dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_close_update_version) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.btn_close_update_version).getVisibility());
    }
}
