/*
 * Runs one HTTP request on a new background thread. Each constructor picks GET, form POST, JSON
 * POST or file upload, and builds a Thread in mThread without starting it; execute() then starts
 * it. The thread passes the URL, body and headers to RealRequest and routes the RealResponse to
 * CallBackUtil: onSeccess for status 200 and onError for every other status. The callbacks
 * therefore run on that worker thread, not on the caller's thread.
 */
package com.pos.wallet.http;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class RequestUtil {

    /**
     * Set by whichever urlHttp* method the constructor calls; it stays null when the constructor's
     * type is neither "GET" nor "POST".
     */
    private Thread mThread;

    /**
     * type is matched case-sensitively, so for a value such as "get" no thread is built and
     * execute() does nothing.
     */
    RequestUtil(String type, String url, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        switch (type) {
            case "GET":
                urlHttpGet(url, paramsMap, headerMap, callBack);
                break;
            case "POST":
                urlHttpPost(url, paramsMap, null, headerMap, callBack);
                break;
        }
    }

    /**
     * Passes null form params, so getPostBody and getPostBodyType fall through to the JSON branch;
     * an empty jsonData leaves both the body and the type null.
     */
    RequestUtil(String url, String jsonData, Map<String, String> headerMap, CallBackUtil callBack) {
        urlHttpPost(url, null, jsonData, headerMap, callBack);
    }

    RequestUtil(String url, File file, List<File> fileList, Map<String, File> mapFile, String fillKey, String mediaType, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        urlHttpUploadFile(url, file, fileList, mapFile, fillKey, mediaType, paramsMap, headerMap, callBack);
    }

    /**
     * Starts the thread built at construction; a Thread can be started only once, so a second call
     * throws IllegalThreadStateException.
     */
    void execute() {
        if (mThread != null) {
            mThread.start();
        }
    }

    private void urlHttpGet(final String url, final Map<String, String> paramsMap, final Map<String, String> headerMap, final CallBackUtil callBack) {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                RealRequest realRequest = new RealRequest();
                RealResponse realResponse = realRequest.getData(getUrl(url, paramsMap), headerMap);
                // Any other status, including other 2xx codes such as 204, is reported through
                // onError.
                if (realResponse.code == 200) {
                    callBack.onSeccess(realResponse);
                } else {
                    callBack.onError(realResponse);
                }
            }
        });
    }

    private void urlHttpPost(final String url, final Map<String, String> paramsMap, final String json, final Map<String, String> headerMap, final CallBackUtil callBack) {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                RealRequest realRequest = new RealRequest();
                RealResponse realResponse = realRequest.postData(url, getPostBody(paramsMap, json), getPostBodyType(paramsMap, json), headerMap);
                if (realResponse.code == 200) {
                    callBack.onSeccess(realResponse);
                } else {
                    callBack.onError(realResponse);
                }
            }
        });
    }

    private void urlHttpUploadFile(final String url, final File file, final List<File> fileList, final Map<String, File> mapFile, final String fillKey, final String mediaType, final Map<String, String> paramsMap, final Map<String, String> headerMap, final CallBackUtil callBack) {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                RealRequest realRequest = new RealRequest();
                RealResponse realResponse = realRequest.uploadFile(url, file, fileList, mapFile, fillKey, mediaType, paramsMap, headerMap, callBack);
                if (realResponse.code == 200) {
                    callBack.onSeccess(realResponse);
                } else {
                    callBack.onError(realResponse);
                }
            }
        });
    }

    /**
     * Keys and values are URL-encoded as UTF-8, like the POST form body; e.g. {a=1,b=2} gives
     * "url?a=1&b=2".
     */
    private String getUrl(String url, Map<String, String> paramsMap) {
        if (paramsMap != null) {
            StringBuilder stringBuilder = new StringBuilder(url).append("?");
            for (String key : paramsMap.keySet()) {
                stringBuilder.append(encodeQueryPart(key)).append("=").append(encodeQueryPart(paramsMap.get(key))).append("&");
            }
            // Drops the final character, which is the trailing "&" or, for an empty map, the "?",
            // so {} returns url unchanged.
            String str = stringBuilder.substring(0, stringBuilder.length() - 1);
            return str;
        } else {
            return url;
        }
    }

    private static String encodeQueryPart(String part) {
        // String.valueOf turns a null key or value into the text "null" before it is encoded.
        String text = String.valueOf(part);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    // for post

    private String getPostBodyType(Map<String, String> paramsMap, String json) {
        // Form params take priority over json: a non-null map, even an empty one, gives a null
        // content type. Only a non-empty json with a null map gets the JSON type.
        if (paramsMap != null) {
            return null;
        }
        if (!TextUtils.isEmpty(json)) { //json
            return "application/json;charset=utf-8";
        }
        return null;
    }

    private String getPostBody(Map<String, String> paramsMap, String json) {
        // Uses the same priority order as getPostBodyType, so the body and the content type are
        // chosen from the same branch.
        if (paramsMap != null) {
            Log.d("123",getPostBodyFormParameMap(paramsMap) );
            return getPostBodyFormParameMap(paramsMap);
        }
        if (!TextUtils.isEmpty(json)) { //json
            return json;
        }
        return null;
    }

    /**
     * 参数的拼接格式转化
     */
    private String getPostBodyFormParameMap(Map<String, String> params) {
        // Entries are joined in the map's iteration order. For example, {a=x y} gives "a=x+y"
        // because URLEncoder writes a space as '+', and an empty map gives "".
        StringBuilder encodedParams = new StringBuilder();
        try {
            boolean isFirst = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    encodedParams.append("&");
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                encodedParams.append("=");
                encodedParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
          return null;
        }
    }
}
