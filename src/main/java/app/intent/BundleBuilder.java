/*
 * Chains Serializable puts into one Bundle, which getBundle returns as the same live object.
 */
package app.intent;

import android.os.Bundle;

import java.io.Serializable;

public class BundleBuilder {

    final Bundle bundle;

    public BundleBuilder() {
        bundle = new Bundle();
    }

    public <T extends Serializable> BundleBuilder putSerializable(String key, T value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Unchecked cast: a wrong T surfaces as ClassCastException where the caller assigns the
     * result.
     */
    public <T> T getSerializable(String key) {
        return (T) bundle.getSerializable(key);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
