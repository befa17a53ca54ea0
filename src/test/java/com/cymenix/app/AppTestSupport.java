package com.cymenix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.standin.StandInBackend;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared by the app's tests: the stand-in backend, logging in through the real login screen, and
 * a bounded wait that runs the main looper until a condition holds.
 */
public final class AppTestSupport {
    /** The stand-in's built-in member. */
    public static final String USER = "cymenix01", PASSWORD = "cymenix01pw", PHONE = "13800000000";

    private AppTestSupport() {
    }

    /** Starts a stand-in backend and points the app at it; stop it with {@link StandInBackend#stop()}. */
    public static StandInBackend startBackend() throws Exception {
        StandInBackend backend = new StandInBackend();
        backend.start();
        return backend;
    }

    /** The stand-in backend as a rule: started before each test (and logged in, if asked), stopped after it. */
    public static final class Backend extends StandInBackend implements TestRule {
        private final boolean login;

        public Backend(boolean login) {
            this.login = login;
        }

        @Override
        public Statement apply(Statement base, Description description) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    // The backend starts before the login, which needs it to answer. stop() runs
                    // even when the login or the test fails.
                    start();
                    try {
                        if (login) {
                            login();
                        }
                        base.evaluate();
                    } finally {
                        stop();
                    }
                }
            };
        }
    }

    /** Logs in on LoginActivity as the user does; returns the intent that opens MainActivity. */
    public static Intent login(String user, String password) {
        // setup() takes the screen through create, start and resume, so its views are ready for
        // input and clicks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.btn_login_now).performClick();
        // Peeking leaves the intent queued while waiting. getNextStartedActivity then takes it off
        // the queue.
        waitUntil(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as the stand-in's built-in member. */
    public static Intent login() {
        return login(USER, PASSWORD);
    }

    /** Runs the main looper until the condition holds; fails after 5 seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // This is a wall-clock deadline, so a slow backend makes the wait fail, not hang.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before the first check lets work already posted to the main thread run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                // The sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until this text is the latest toast. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the screen to start another, which must be of the expected class; returns its intent. */
    public static Intent next(Activity from, Class<?> expected) {
        // Waits only for some start. A start of another class fails the assertion; it is not
        // skipped over.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The number of rows the list's adapter holds, 0 while it has none. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A stand-in table row from key, value pairs. */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new HashMap<>();
        // Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException, and a key
        // that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    /** The first view of the type in the tree, or null. */
    public static <T> T find(View view, Class<T> type) {
        // Depth-first, with children in index order. The root itself is checked first.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the tree's text views, each followed by a space. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Each text gets a trailing space, so texts "a" and "b" give "a b ".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
