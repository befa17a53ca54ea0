/*
 * Checks the certificate screen for a certified and an uncertified member. The first test writes a
 * 300 by 200 PNG to the cache directory and stores its absolute path as the url of an authTemplate
 * row. It then marks the logged-in user as certified, with a real name and an id number, and waits
 * for the certificate ImageView to get a drawable. The second test changes nothing and expects the
 * certify toast.
 */
package com.cymenix.app.mypage;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The authorization certificate of a certified member; others are told to certify. */
@RunWith(RobolectricTestRunner.class)
public class MyAuthPageActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void showsTheCertificateOfACertifiedMember() throws Exception {
        // The template url is a local file path, so the image must exist on disk before the screen
        // loads it into iv_auth.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "auth.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> template = new HashMap<>();
        template.put("url", png.getAbsolutePath());
        backend.state().table("authTemplate").add(template);
        // The user map is edited in place, so the screen's later requests see auth "1" and the
        // added fields.
        Map<String, String> user = backend.state().findUser("userName", USER);
        user.put("auth", "1");
        user.put("realName", "张三");
        user.put("idCard", "110101199003071234");

        MyAuthPageActivity screen = Robolectric.buildActivity(MyAuthPageActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.iv_auth);
        // This wait is the test's only check: iv_auth must receive a drawable.
        waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void uncertifiedMemberIsToldToCertify() {
        // The user keeps the rule's default fields, so the screen is expected to refuse with the
        // toast.
        Robolectric.buildActivity(MyAuthPageActivity.class).setup();
        waitForToast("您还未实名认证");
    }
}
