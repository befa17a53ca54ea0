/*
 * Builds the link that share QR codes carry from the cached user's id, the merchant's key and
 * prefix, and URL-encoded device, company and portal values.
 */
package com.cymenix.app.share;

import android.util.Base64;

import com.blankj.utilcode.util.EncodeUtils;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.AppInfo;
import com.cymenix.private_lib.MerchantConfig;

public class ShareLinks {

    public static String buildShareUrl() {

        MerchantConfig merchantConfig = new MerchantConfig();
        // All parameters are Base64-encoded into the single "i" query parameter
        String instructions = "&p=" + UserCache.loadUser().getId()+
                "&i=" + merchantConfig.getAppKey()+
                "&n=" + merchantConfig.getPrefix() +
                "&o=" + EncodeUtils.urlEncode(AppInfo.deviceInfo)+
                "&c=" + EncodeUtils.urlEncode(AppInfo.companyName)+
                "&a=" +  EncodeUtils.urlEncode("https://admin.portal.example");
        // Base64.NO_WRAP keeps the encoded payload on one line, so no newline ends up inside the
        // URL; the payload starts with '&' because every field is written as '&key=value', and
        // getBytes uses Android's default UTF-8 charset.
        String url = "https://admin.portal.example/share/index.html?i=" + new String(Base64.encode(instructions.getBytes(),Base64.NO_WRAP));
        return url;
    }
}
