package com.cymenix.app.mypage;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** J15: the authorization certificate of a certified member; others are told to certify. */
@RunWith(RobolectricTestRunner.class)
public class MyAuthPageActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheCertificateOfACertifiedMember() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "auth.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> template = new HashMap<>();
        template.put("url", png.getAbsolutePath());
        backend.state().table("authTemplate").add(template);
        Map<String, String> user = backend.state().findUser("userName", USER);
        user.put("auth", "1");
        user.put("realName", "张三");
        user.put("idCard", "110101199003071234");

        MyAuthPageActivity screen = Robolectric.buildActivity(MyAuthPageActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.iv_auth);
        waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void uncertifiedMemberIsToldToCertify() {
        Robolectric.buildActivity(MyAuthPageActivity.class).setup();
        waitForToast("您还未实名认证");
    }
}
