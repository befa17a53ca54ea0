/*
 * Starts the backend, finds the launcher activity by asking the package manager for this package's
 * MAIN/LAUNCHER activity, then follows the chain of screens it opens. Each round builds the
 * current screen from the intent that led to it, runs the main looper until it starts another
 * screen or 5 s pass, prints the visible texts of the screen and of any showing dialog, and moves
 * on to the started screen. The walk ends when a screen starts nothing, or after five rounds, and
 * the last screen built must be LoginActivity. The backend is stopped in the finally block even
 * when a step throws.
 */
package com.cymenix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cymenix.app.login.LoginActivity;
import com.cymenix.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start: the stand-in backend, then the launcher activity the manifest names,
 * following each screen it opens, printing what each screen shows.
 * Run: ./run-tests.sh -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesLogin() throws Exception {
        StandInBackend backend = AppTestSupport.startBackend();
        try {
            // Restricting the launcher query to the app's own package keeps other installed
            // launchers out; get(0) throws if the manifest names no launcher.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String screen = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0).get(0).activityInfo.name;
            Activity activity = null;
            // The bound of five ends a chain of screens that keep opening one another; for
            // example, a first screen that opens LoginActivity, which then opens nothing, ends
            // after two rounds with intent null.
            for (int i = 0; i < 5 && intent != null; i++) {
                activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
                Activity shown = activity;
                try {
                    // waitUntil throws an AssertionError after 5 s, so catching it turns a screen
                    // that starts nothing into the last screen instead of a failure.
                    AppTestSupport.waitUntil(() -> shadowOf(shown).peekNextStartedActivity() != null);
                } catch (AssertionError staysHere) {
                    // the screen waits for the user
                }
                // Taking the intent removes it from the shadow's queue; null here both stops the
                // loop and makes the next screen null.
                intent = shadowOf(activity).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                System.out.println("[" + screen + "] shows: " + texts(activity.getWindow().getDecorView())
                        + (dialog != null && dialog.isShowing() ? " dialog: " + texts(dialog.getWindow().getDecorView()) : ""));
                screen = intent == null ? null : intent.getComponent().getClassName();
                System.out.println("  next screen: " + screen);
            }
            // activity holds the last screen built, so this checks where the chain stopped.
            assertEquals(LoginActivity.class, activity.getClass());
        } finally {
            backend.stop();
        }
    }

    /**
     * Collects texts depth first; a view that is not VISIBLE (INVISIBLE or GONE) drops its whole
     * subtree, so hidden fields never print.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // An empty field prints its hint instead, and a view with neither text nor hint adds
            // nothing.
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
