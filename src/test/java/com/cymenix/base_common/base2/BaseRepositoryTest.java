/*
 * Robolectric tests for BaseRepository.buildSignedParams, which returns default parameters merged
 * with the non-null, unmasked fields of a request model, plus a "sign" entry. The first test
 * rebuilds the signature on its own from the returned map and the config's secret. The second test
 * checks that a bindId set on a model reaches the map.
 */
package com.cymenix.base_common.base2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.cymenix.base_common.model.otherrepay.ReqOtherUserInfoModel;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.private_lib.MerchantConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {
    public static class Request {
        private String reqTime = "20260101120000";
        private String cardNo = "6222020000000000";
        private String remark;
        @MaskedField
        private String code = "1234";

        public String getReqTime() {
            return reqTime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getCode() {
            return code;
        }
    }

    @Test
    public void signsDefaultsAndModelFieldsWithTheSecret() throws Exception {
        // The same config instance is used again below, so the recomputed signature uses the
        // secret that signed the map.
        MerchantConfig config = new MerchantConfig();
        Map<String, String> params = new BaseRepository().buildSignedParams(config, new Request());

        assertEquals("cymenix-dev", params.get("tatId"));
        assertEquals("1", params.get("serverType"));
        assertEquals("test", params.get("registrationId"));
        assertEquals("1", params.get("phoneSysType"));
        // Only presence is checked, so the test does not depend on the build's version value.
        assertNotNull(params.get("appVersion"));
        // A model field replaces the default of the same name; null and masked fields stay out.
        assertEquals("20260101120000", params.get("reqTime"));
        assertEquals("6222020000000000", params.get("cardNo"));
        assertFalse(params.containsKey("remark"));
        assertFalse(params.containsKey("code"));

        // TreeMap sorts the keys, "sign" itself is left out, and each pair ends with '&'; for
        // example {a=1,b=2} becomes "a=1&b=2&priKey=<secret>".
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("priKey=").append(config.getAppSecret());
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // Signum 1 makes BigInteger read the digest as unsigned, and %032x restores leading zeros,
        // giving 32 lowercase hex digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.get("sign"));
    }

    @Test
    public void sendsTheBindIdThatWasSet() {
        ReqOtherUserInfoModel model = new ReqOtherUserInfoModel();
        model.setBindId("42");
        assertEquals("42", new BaseRepository().buildSignedParams(new MerchantConfig(), model).get("bindId"));
    }
}
