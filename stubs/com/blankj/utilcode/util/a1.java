// Obfuscated Blankj SPUtils (a1): c/i = getInstance, a = clear/getBoolean, b = getBoolean/put, f = getString.
package com.blankj.utilcode.util;

public final class a1 extends SPUtils {
    private a1(String spName) {
        super(spName);
    }

    public static a1 c() {
        return i("spUtils");
    }

    public static a1 i(String spName) {
        return new a1(spName);
    }

    public void a() {
        clear();
    }

    public boolean a(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public void b(String key, String value) {
        put(key, value);
    }

    public String f(String key) {
        return getString(key);
    }
}
