/*
 * Signs the member agreement through three screens: the level list, the agreement page and the
 * signature pad. The test then submits and checks the stored image and the list's signed state.
 * Each screen is built from the Intent the one before it started, and the signature goes back
 * through receiveResult, so the steps keep this order. A second test draws a stroke, forces a new
 * measure and checks that the saved file still holds the stroke. NATIVE graphics mode gives real
 * bitmaps to draw on and decode.
 */
package com.cymenix.app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.UpgradeDJActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/** Agreement signing: the level list asks for a signature, the member draws it, it is stored and then shown as signed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgreementSignTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    /** Opens the level list (type "1" checks the agreement first) and waits for the first row's button. */
    private UpgradeDJActivity levels(int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeDJActivity.class).putExtra("data", "1");
        UpgradeDJActivity screen = Robolectric.buildActivity(UpgradeDJActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_upgrade_list);
        // Returns only once the first row shows the given button. After signing, it is called with
        // the show-sign button, so a timeout there fails the test.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(button).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static void touch(View view, int action, float x, float y) {
        // The down time and event time are both now, with meta state 0. The event goes straight to
        // the view through dispatchTouchEvent.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawnSignatureIsStoredAndShownAsSigned() {
        UpgradeDJActivity list = levels(R.id.btn_to_sign);
        ((RecyclerView) list.findViewById(R.id.rv_upgrade_list)).getChildAt(0).findViewById(R.id.btn_to_sign).performClick();
        LoadAggrementActivity agreement = Robolectric.buildActivity(LoadAggrementActivity.class,
                AppTestSupport.next(list, LoadAggrementActivity.class)).setup().get();
        agreement.findViewById(R.id.btn_to_sign).performClick();
        Intent toSign = AppTestSupport.next(agreement, SignatureActivity.class);

        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, toSign).setup().get();
        View pad = sign.findViewById(R.id.signature_view);
        // Down, move and up draw one stroke from (10,10) to (60,40) in the pad's coordinates.
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_MOVE, 60, 40);
        touch(pad, MotionEvent.ACTION_UP, 60, 40);
        sign.findViewById(R.id.btn_confirm).performClick();
        // Confirm must finish the pad with RESULT_OK for the agreement page to take the signature.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // Hands the pad's result Intent to the agreement page, paired with the Intent that started
        // the pad.
        shadowOf(agreement).receiveResult(toSign, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        agreement.findViewById(R.id.btn_sign_your_name).performClick();
        AppTestSupport.waitForToast("签署成功");
        List<Map<String, Object>> stored = backend.state().table("agreements");
        assertEquals(1, stored.size());
        // The stored realImg is a PNG data URI, so the image reaches the backend as base64 text.
        assertTrue(String.valueOf(stored.get(0).get("realImg")).startsWith("data:image/png;base64,"));

        // Passes only if the first row now shows the show-sign button.
        levels(R.id.btn_to_show_sign);
    }

    @Test
    public void signatureSurvivesANewLayout() {
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        View pad = sign.findViewById(R.id.signature_view);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_MOVE, 60, 40);
        touch(pad, MotionEvent.ACTION_UP, 60, 40);
        // requestLayout and an exact measure at the pad's current size make it go through layout
        // again after the stroke was drawn.
        pad.requestLayout();
        pad.measure(View.MeasureSpec.makeMeasureSpec(pad.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pad.getHeight(), View.MeasureSpec.EXACTLY));
        sign.findViewById(R.id.btn_confirm).performClick();
        String saved = shadowOf(sign).getResultIntent().getStringExtra("data");
        // (20,16) lies on the stroke: from (10,10) the line rises 30 over 50, so at x = 20, y is
        // 10 + 0.6 × 10 = 16. A red channel under 128 means the pixel is dark, far from white,
        // whose red is 255.
        assertTrue(Color.red(BitmapFactory.decodeFile(saved).getPixel(20, 16)) < 128);
    }
}
