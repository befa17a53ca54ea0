package com.cymenix.private_lib;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new PrivateLib on every get().
 */
public final class PrivateLib_Factory implements Factory<PrivateLib> {
    private static final PrivateLib_Factory INSTANCE = new PrivateLib_Factory();

    public static PrivateLib_Factory create() {
        return INSTANCE;
    }

    @Override
    public PrivateLib get() {
        // A new instance each time, so the extra key, secret and phone are not shared between
        // injections.
        return new PrivateLib();
    }
}
