/*
 * Builds an explicit Intent for an Activity class against the application context, with chained
 * extra and flag setters that all modify one held Intent. start launches it through
 * ContextUtils.startActivityNewTask, which adds FLAG_ACTIVITY_NEW_TASK, while startForResult
 * launches from a given activity with only the flags already set.
 */
package app.intent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.ContextUtils;
import app.context.AppContext;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentBuilder {

    final Intent intent;

    public <C extends Activity> IntentBuilder(@NonNull Class<C> contextClass) {
        this.intent = new Intent(AppContext.getContext(), contextClass);
    }

    public <T extends Serializable> IntentBuilder putExtra(@NonNull String name, T value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * Replaces every flag, including bits added earlier through addFlags, whereas addFlags ORs new
     * bits in; call setFlags first.
     */
    public IntentBuilder setFlags(int i) {
        intent.setFlags(i);
        return this;
    }

    public IntentBuilder putExtra(@NonNull String name, Parcelable value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * The new-task flag is written into the held intent, so it remains if this builder is later
     * used with startForResult.
     */
    public void start() {
        ContextUtils.startActivityNewTask(intent);
    }

    public IntentBuilder putExtra(@NonNull String name, Parcelable[] value) {
        intent.putExtra(name, value);
        return this;
    }

    public <T extends Parcelable> IntentBuilder putExtra(@NonNull String name, ArrayList<T> value) {
        this.intent.putExtra(name, value);
        return this;
    }

    public IntentBuilder removeExtra(@NonNull String name) {
        intent.removeExtra(name);
        return this;
    }

    public IntentBuilder addFlags(int i) {
        intent.addFlags(i);
        return this;
    }

    /**
     * Returns the builder's own intent, so changes made to it affect later start calls.
     */
    public Intent getIntent() {
        return intent;
    }

    public void startForResult(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startForResult(@NonNull Activity activity, int requestCode, @Nullable Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
