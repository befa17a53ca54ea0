/*
 * Derives a device identifier by joining ANDROID_ID with Build.SERIAL and hashing the result with
 * MD5, so the same two inputs always give the same 32-character hex string.
 */
package com.cymenix.base_common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.EncryptUtils;

public class DeviceIdUtil {

    /**
     * 根据Android_Id和设备序列号生成设备标识
     */
    public static String getDeviceId(Context context) {
        // 获得设备默认的ANDROID_ID

        String ANDROID_ID = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Java string concatenation writes a null ANDROID_ID as the text null, so a hash is still
        // produced.
        String m_szLongID = ANDROID_ID + Build.SERIAL;

        return hashId(m_szLongID);
    }

    private static String hashId(String deviceId) {
        return EncryptUtils.encryptMD5ToString(deviceId);
    }
}
