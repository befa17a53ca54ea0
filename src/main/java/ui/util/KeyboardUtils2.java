/*
 * Shows and hides the soft keyboard and remembers its last known height. Every hide path ends in
 * hideSoftInput(View), which clears that view's focus and asks the InputMethodManager to hide
 * input for its window. The Activity, Dialog and both Fragment overloads only find the focused
 * view first. Both show paths end in doShowSoftInput, either after a 200 ms post or at once on the
 * main thread. The height is cached in the static keyboardHeight field and mirrored in a private
 * SharedPreferences file, so setKeyboardHeight and getKeyboardHeight share that state.
 */
package ui.util;

import app.context.AppContext;
import app.density.DensityUtils;
import app.device.SystemServices;
import app.common.platform.os.ThreadCheck;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class KeyboardUtils2 {

    /**
     * In-memory copy of the height in pixels. Zero or negative means not loaded, which makes
     * getKeyboardHeight read the preferences again.
     */
    public static int keyboardHeight;

    public static final String PREF_NAME = "KEYBOARD_UTIL_PREF";
    public static final String KEY_KEYBOARD_HEIGHT = "KEYBOARD_HEIGHT";


    /**
     * Fallback height in dp, passed through DensityUtils.dpToPxInt only when no height has been
     * stored.
     */
    public static final int DEFAULT_HEIGHT = 200;


    private KeyboardUtils2() {

    }

    /**
     * hide the specified {@link View} 's soft input method
     *
     * @param v v
     */
    public static void hideSoftInput(View v) {
        if (v == null) {
            return;
        }

        // Focus is cleared before hiding, and the hide request is addressed by the view's window
        // token rather than by the view itself.
        v.clearFocus();
        SystemServices.getInputMethodManager().hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showSoftInputDelayed(final View c) {
        if (c == null) {
            return;
        }
        // Defers doShowSoftInput by 200 ms on the view's message queue instead of showing at once.
        c.postDelayed(new Runnable() {

            @Override
            public void run() {
                doShowSoftInput(c);
            }
        }, 200);
    }

    public static void showSoftInput2(final View c) {
        if (c == null) {
            return;
        }
        // On the main thread the show happens immediately. From any other thread it is posted to
        // the view, so the focus and input method calls still run on the UI thread.
        if (ThreadCheck.isMainThread()) {
            doShowSoftInput(c);
        } else {
            c.post(new Runnable() {
                @Override
                public void run() {
                    doShowSoftInput(c);
                }
            });
        }
    }

    private static void doShowSoftInput(View c) {
        if (c == null) {
            return;
        }
        // Focus is requested first because the input method shows for the focused view.
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        c.requestFocus();
        SystemServices.getInputMethodManager().showSoftInput(c, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * hide the specified {@link Fragment} 's soft input method
     *
     * @param fragment fragment
     */
    public static void hideSoftInput(Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            hideSoftInput(fragment.getActivity());
        }
    }

    /**
     * hide the specified {@link android.app.Fragment} 's soft input method
     *
     * @param fragment fragment
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void hideSoftInput(android.app.Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            hideSoftInput(fragment.getActivity());
        }
    }

    /**
     * hide an activity's soft input method,{@code activity.getCurrentFocus()} get the focus view
     *
     * @param activity activity
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }

        // getCurrentFocus may be null when nothing has focus, and then the View overload returns
        // without hiding anything.
        hideSoftInput(activity.getCurrentFocus());
    }

    /**
     * hide a dialog's soft input method,{@code dialog.getCurrentFocus()} get the focus view
     *
     * @param dialog dialog
     */
    public static void hideSoftInput(Dialog dialog) {

        if (dialog == null) {
            return;
        }

        // As with the Activity overload, no focused view means nothing is hidden.
        hideSoftInput(dialog.getCurrentFocus());
    }

    public static int getKeyboardHeight() {
        // Lazy load. For example, after setKeyboardHeight(0) the cache is 0, so every call rereads
        // the preferences and returns the stored 0 rather than the default, because getInt uses
        // the default only when the key is absent.
        if (keyboardHeight <= 0) {
            SharedPreferences sp = AppContext.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            keyboardHeight = sp.getInt(KEY_KEYBOARD_HEIGHT, DensityUtils.dpToPxInt(DEFAULT_HEIGHT));
        }
        return keyboardHeight;
    }

    public static void setKeyboardHeight(int heightPx) {

        keyboardHeight = heightPx;

        SharedPreferences sp = AppContext.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        sp.edit().putInt(KEY_KEYBOARD_HEIGHT, heightPx).apply();
    }
}
