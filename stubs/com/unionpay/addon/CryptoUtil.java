/*
 * Stand-in for com.unionpay.addon.CryptoUtil of the UnionPay POS add-on SDK (not in the tree, not
 * served). PosServiceClient xors two of its encodings as hex and keeps 48 digits, so encode gives
 * the SHA-256 digest of the text in hex (64 digits).
 */
package com.unionpay.addon;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtil {

    public static String encode(String text) {
        try {
            return BundleUtils.bytesToHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
