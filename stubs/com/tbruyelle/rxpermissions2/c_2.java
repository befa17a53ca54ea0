// Obfuscated RxPermissions (c_2): the RxPermissions stand-in under its obfuscated name.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public final class c_2 extends RxPermissions {
    public c_2(FragmentActivity activity) {
        super(activity);
    }
}
