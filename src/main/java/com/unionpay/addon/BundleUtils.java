/*
 * Converts between Android Bundles, JSONObjects, Maps and query strings, turns hex strings into
 * bytes and back, and logs long text in pieces. The Bundles built here hold only String values,
 * and bundleToJson stores each value's toString() text. xorHex is built on hexToBytes and
 * bytesToHex. logLong and debugLogLong both split text by the shared CHUNK_SIZE, and debugLogLong
 * writes only while DEBUG is true.
 */
package com.unionpay.addon;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleUtils {
    public static boolean DEBUG = false;

    private static int CHUNK_SIZE = 2000;

    /**
     * Returns a new Bundle without the apiName key, storing every other value as its toString()
     * text; a null bundle gives null.
     */
    public static Bundle copyWithoutApiName(Bundle bundle) {

        Bundle copy = new Bundle();
        if (null == bundle) return null;
        Set<String> keys = bundle.keySet();

        for (String k : keys) {
            if (!k.equals("apiName")) copy.putString(k, bundle.get(k).toString());
        }
        return copy;
    }

    /**
     * optString turns each top-level value into text, so a nested object is stored as its JSON
     * text; jsonToMap does the same into a HashMap.
     */
    public static Bundle bundleFromJson(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            String key = String.valueOf(it.next());
            bundle.putString(key, jsonObject.optString(key));
        }
        return bundle;
    }

    /**
     * Trims each element's toString() and joins them with no separator, so " a " and "b" give ab;
     * an empty list gives an empty string.
     */
    public static String listToString(List list) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).toString().trim());
        }
        int index = buffer.length();
        return buffer.substring(0, index);
    }


    public static String bytesToHex(byte[] b) {
        if (b == null) {
            return "";
        }
        if (b.length == 0) {
            return "";
        }
        String result = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF reads the byte as 0 to 255, and 0 + hex is string concatenation
            // that pads a single digit, so (byte) -1 gives ff and 10 gives 0a.
            String hex = Integer.toString(b[i] & 0xFF, 16);
            result += hex.length() != 2 ? 0 + hex : hex;
        }
        return result;
    }

    /**
     * Writes at error level in CHUNK_SIZE pieces, each tagged with its piece index: 4500
     * characters go out as TAG0, TAG1 and TAG2 holding 2000, 2000 and 500 characters. After 100
     * pieces it stops, so text past 200000 characters is not logged.
     */
    public static void logLong(String TAG, String message) {
        int max_str_length = message.length();
        int length = CHUNK_SIZE;
        for (int i = 0, first = 0; i < 100; i++, first = length, length += CHUNK_SIZE) {
            if (max_str_length <= length) {
                Log.e(TAG + i, message.substring(first, max_str_length));
                return;
            }
            Log.e(TAG + i, message.substring(first, length));

        }
    }

    public static byte[] emptyBytes(int length) {
        byte[] b = new byte[0];
        return b;
    }

    /**
     * Reads two hex digits per byte, so 1aff gives 0x1a and 0xff, and an odd-length string gets a
     * 0 appended, so abc is read as abc0. If any character is not a hex digit, the array is
     * returned with every byte 0xff and nothing parsed.
     */
    public static byte[] hexToBytes(String src) {
        if (src.length() % 2 != 0) {
            src += "0";
        }
        byte b[] = new byte[src.length() / 2];
        Arrays.fill(b, (byte) 0xff);
        if (isHex(src)) {
            return b;
        }
        StringBuffer buffer = new StringBuffer(2);
        for (int i = 0, k = 0; i < src.length(); i++, k++) {
            buffer.insert(0, src.charAt(i));
            buffer.insert(1, src.charAt(i + 1));
            b[k] = (byte) Integer.parseInt(buffer.toString(), 16);
            buffer.delete(0, 2);
            i++;
        }
        return b;
    }

    /**
     * Null or empty input gives an empty Bundle. An exception, such as a bracket piece with no =,
     * is printed, and the entries stored so far are returned.
     */
    public static Bundle parseQueryToBundle(String url) {
        Bundle bundle = new Bundle();
        if (url == null || "".equals(url)) return bundle;
        try {
            if (url.contains("&")) {
                String[] kv = url.split("&");
                // split drops trailing empty pieces, so a=1& yields one piece and returns an empty
                // Bundle.
                if (kv.length < 2) return bundle;
                for (String tmp : kv) {
                    // The value runs from the first [ through the first ], so ids=[1,2] stores
                    // [1,2]; a bracket value containing & was already cut apart by the split on &.
                    if (tmp.contains("[")) {
                        int keyLength = tmp.indexOf("=");
                        int valueStart = tmp.indexOf("[");
                        int valueEnd = tmp.indexOf("]") + 1;
                        String k = tmp.substring(0, keyLength);
                        String v = tmp.substring(valueStart, valueEnd);
                        bundle.putString(k, v);
                        continue;
                    }
                    String[] query_norm = tmp.split("=");
                    if (query_norm.length < 2) {
                        bundle.putString(query_norm[0], "");
                        continue;
                    }
                    // Values containing = keep everything after the first =, so u=a=b stores a=b.
                    if (query_norm.length > 2) {
                        int valueIndex = tmp.indexOf("=");
                        bundle.putString(query_norm[0], tmp.substring(valueIndex + 1));
                        continue;
                    }
                    bundle.putString(query_norm[0], query_norm[1]);
                }
            } else {
                String[] kv = url.split("=");
                if (kv.length < 2) {
                    bundle.putString(kv[0], "");
                } else if (kv.length > 2) {
                    int valueIndex = url.indexOf("=");
                    bundle.putString(kv[0], url.substring(valueIndex + 1));
                } else {
                    bundle.putString(kv[0], kv[1]);
                }
            }
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<String, String>();
        Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            String key = String.valueOf(it.next());
            map.put(key, jsonObject.optString(key));

        }
        return map;
    }

    /**
     * All values become strings, so an int 5 is stored as "5"; a null bundle gives null, and a key
     * whose put throws is printed and skipped.
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        JSONObject jsonObj = new JSONObject();
        if (null == bundle) return null;

        Set<String> keys = bundle.keySet();

        for (String k : keys) {
            try {
                jsonObj.put(k, bundle.get(k).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObj;
    }

    public static void debugLogLong(String TAG, String message) {
        if (DEBUG) {
            int max_str_length = message.length();
            int last = 0;
            int length = last + CHUNK_SIZE;
            for (int i = 0; i < 100; i++) {
                if (max_str_length <= length) {
                    Log.e(TAG + i, message.substring(last, max_str_length));
                    return;
                }
                Log.e(TAG + i, message.substring(last, length));
                last = length;
                length += CHUNK_SIZE;
            }
        }
    }

    /**
     * Joins key=value pairs with & in keySet order, without URL-encoding. An & follows every pair
     * and the final substring removes the last one. An empty Bundle gives an empty string, and a
     * null value is written as null.
     */
    public static String bundleToQuery(Bundle bundle) {
        String query = "";
        int size = bundle.size();
        if (size == 0) return "";
        Set<String> set = bundle.keySet();
        Iterator<String> iter = set.iterator();
        String key;
        Object value;
        String temp;
        while (iter.hasNext()) {
            key = iter.next();
            value = bundle.get(key);
            temp = key + "=" + value;
            query = query.concat(temp);
            query = query + "&";
        }
        query = query.substring(0, query.length() - 1);
        return query;
    }

    public static String base64Decode(String message) {
        byte[] bt = Base64.decode(message.getBytes(), Base64.DEFAULT);
        String s = new String(bt);
        return s;
    }

    /**
     * XORs byte by byte into lowercase hex, so 0f and f0 give ff. The byte count is src's length
     * halved and rounded down, so an odd src drops its padded last byte, and dst must supply at
     * least that many bytes. An input that is not hex parses to all 0xff, so the result is the
     * other input's complement.
     */
    public static String xorHex(String src, String dst) {
        byte[] srcb = BundleUtils.hexToBytes(src);
        byte[] dstb = BundleUtils.hexToBytes(dst);

        int length = src.length() / 2;
        String result = "";
        for (int i = 0; i < length; i++) {
            byte b = (byte) (srcb[i] ^ dstb[i]);
            result += bytesToHex(new byte[]{b}).substring(0, 2);
        }
        return result;
    }

    public static String base64Encode(String message) {
        String s = Base64.encodeToString(message.getBytes(), Base64.DEFAULT);
        return s;
    }

    // Returns true when s contains a character that is not a hex digit.
    private static boolean isHex(String s) {
        for (int i = 0; i < s.length(); i++) {
            if ((s.charAt(i) >= '0' && s.charAt(i) <= '9')
                    || (s.charAt(i) >= 'a' && s.charAt(i) <= 'f')
                    || (s.charAt(i) >= 'A' && s.charAt(i) <= 'F')) {
                continue;
            } else {
                return true;
            }
        }
        // An empty string has no bad character, so hexToBytes treats it as hex and returns an
        // empty array.
        return false;
    }
}
