package com.cymenix.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.standin.StandInBackend;

import org.robolectric.Robolectric;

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

    /** Logs in on LoginActivity as the user does; returns the intent that opens MainActivity. */
    public static Intent login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_number)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.btn_login_now).performClick();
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
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
