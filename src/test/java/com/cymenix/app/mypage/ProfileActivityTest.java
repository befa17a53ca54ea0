/*
 * Checks that the profile shows the member's phone and that a gallery picture becomes the avatar.
 * The test grants permissions, writes a 64 by 64 PNG, and builds ProfileActivity with the cached
 * user as its "data" extra. It then opens the avatar menu, picks its second entry, and answers the
 * started activity with RESULT_OK and the file's URI. Finally it waits for the backend user to get
 * an iconUrl that points at the uploaded files row.
 */
package com.cymenix.app.mypage;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.util.UserCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** The profile shows the member; a picture from the gallery becomes the avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void showsThePhoneAndUploadsAGalleryPictureAsAvatar() throws Exception {
        // Both permissions are granted before the screen is built, so the menu choice below is
        // expected to start an activity rather than a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This file's URI is returned as the gallery result, so it must exist before the result is
        // delivered.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("data", UserCache.loadUser())).setup().get();
        // The phone shown must equal AppTestSupport.PHONE, the logged-in member's number.
        assertEquals(AppTestSupport.PHONE, ((TextView) screen.findViewById(R.id.tv_my_phone_number)).getText().toString());

        // Tapping the avatar area opens a menu dialog, and the entry at child index 1 of its root
        // is tapped.
        screen.findViewById(R.id.head_layout).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_menu_root)).getChildAt(1).performClick();
        // The picker is started after the tap, so the test waits until a started activity is
        // pending.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // Delivers what a gallery would return: RESULT_OK with the picture's file URI as data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        Map<String, String> user = backend.state().findUser("userName", USER);
        // The upload and profile update run asynchronously; once iconUrl is set, it must end in
        // "/files/" plus the id of the first files row.
        waitUntil(() -> user.get("iconUrl") != null);
        Map<String, Object> file = backend.state().table("files").get(0);
        assertTrue(user.get("iconUrl").endsWith("/files/" + file.get("id")));
    }
}
