/*
 * Connects an app to a separate POS service over Android service binding and turns each API call
 * into an asynchronous request. bind resolves and binds the service on a worker thread. The
 * ServiceConnection stores the IUnionPosService proxy and registers serviceCallback with it. Each
 * public API method then sends its Bundle through the proxy, in most cases as a query string
 * encrypted with triple DES, after parking its PosCallback in pendingCallbacks under a ResultCodes
 * call type, so only one call per type can be outstanding. Replies come back through
 * serviceCallback, which matches the call type, decrypts and parses the reply into a Bundle,
 * removes the pending entry and then calls onSuccess or onError.
 */
package com.unionpay.addon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import com.unionpay.ipc.IUnionPosService;
import com.unionpay.ipc.UnionPosCallback;

/**
 * Used as a singleton, so every caller in the process shares one binding, one pendingCallbacks map
 * and one derived key. Two parts of an app that issue the same call type therefore compete for the
 * single pending slot of that type.
 */
public class PosServiceClient {

    /**
     * Package of the service component that bind targets. buildKey also compares the host app's
     * own package with it, case-insensitively, to decide whether appId replaces the package name
     * in the key.
     */
    public static final String SERVICE_PACKAGE = "com.unionpay.mobileposservice";
    /**
     * Action of the implicit intent that bind builds and that resolveServiceIntent turns into an
     * explicit one.
     */
    public static final String SERVICE_ACTION = "com.unionpay.mobilepos.UPPosService.START";
    /**
     * Created lazily by getInstance and never replaced, so the Context of the first getInstance
     * call is the one kept in appContext.
     */
    private static PosServiceClient instance;

    private static final String LOG_TAG = "UPPosAddon";
    private static final String SDK_VERSION = "0.17";
    /**
     * Error code given to onError when no service proxy is available, and by commonCall when a
     * call of its type is already pending.
     */
    private static final String ERR_NOT_CONNECTED = "CA00C1";
    /**
     * Error code given to onError when a reply cannot be decrypted or parsed in notifyResult, and
     * when sendData gets a missing or empty apiName.
     */
    private static final String ERR_INVALID_PARAM = "CA6060";

    /**
     * Replaced by every bind call and by setConnectionListener. Each API method passes the current
     * value back into bind when it starts a connection.
     */
    public ConnectionListener connectionListener;
    /**
     * Remote proxy. A non-null value means the service can take calls, and every API method checks
     * it before sending. It is set in onServiceConnected and cleared on disconnect, on a failed
     * bindService and in unbind.
     */
    private IUnionPosService service = null;
    /**
     * Empty until initH5 stores the caller's appId. buildKey uses it in place of the package name
     * only when the host package equals SERVICE_PACKAGE and the value is non-empty.
     */
    private String appId = "";
    /**
     * Maps a ResultCodes call type to the callback waiting for it, one entry per type. A
     * ConcurrentHashMap lets the reply handlers remove entries while iterating over entrySet
     * without a ConcurrentModificationException.
     */
    private ConcurrentHashMap<Integer, PosCallback> pendingCallbacks = new ConcurrentHashMap<>();
    private static String cachedKey;
    private boolean unbound = false;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected. The API methods start
     * bind only while it is false. unbind leaves it unchanged, so after unbind the API methods do
     * not rebind on their own and report CA00C1 until bind is called.
     */
    private Boolean connected = false;

    /**
     * Static and set by the constructor. It supplies the package name for buildKey and is the
     * context used to bind and unbind the service.
     */
    private static Context appContext = null;
    /**
     * The apiName of the latest sendData call, which is also the value sent with that call.
     */
    private String lastApiName = "";

    /**
     * Exit condition for the bind thread's wait loop. It is cleared before binding and in unbind,
     * and set under CONNECT_LOCK by both connection callbacks, so a disconnect also ends the wait.
     */
    private static boolean serviceReady = false;
    /**
     * Monitor shared by the bind thread and the connection callbacks. It orders the assignment of
     * service with the serviceReady flag and carries the notifyAll that wakes the waiting bind
     * thread.
     */
    private static Object CONNECT_LOCK = new Object();

    /**
     * Receives the binding result from bindService. It converts the binder into the proxy,
     * registers serviceCallback and wakes the bind thread.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            BundleUtils.logLong(LOG_TAG, "====onServiceConnected====");
            // Set before taking the lock, so API methods stop calling bind as soon as the
            // connection is reported, even if the bind thread still holds CONNECT_LOCK.
            connected = true;
            synchronized (CONNECT_LOCK) {
                service = IUnionPosService.Stub.asInterface(iBinder);
                try {
                    // Registration happens before serviceReady and onConnected, so a call made
                    // from onConnected already has a receiver for its reply.
                    service.registerCallback(serviceCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A failed registration reports onDisconnected, but execution continues below.
                    // The listener then still gets onConnected, and service stays set.
                    if (connectionListener != null) {
                        connectionListener.onDisconnected();
                    }
                }
                // Wakes the bind thread, which waits in CONNECT_LOCK.wait() until this flag is
                // true.
                serviceReady = true;
                CONNECT_LOCK.notifyAll();
                if (connectionListener != null) {
                    connectionListener.onConnected();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BundleUtils.logLong(LOG_TAG, "====onServiceDisConnected====");
            connected = false;
            synchronized (CONNECT_LOCK) {
                // Cleared under the lock so the bind thread, which checks service inside the same
                // lock, never sees a stale proxy.
                service = null;
                // Set true, not false, so a bind thread still waiting returns instead of waiting
                // for a connection that is gone.
                serviceReady = true;
                CONNECT_LOCK.notifyAll();
                if (connectionListener != null) {
                    connectionListener.onDisconnected();
                }
                // Pending callbacks are dropped without any onError. Callers only learn of the
                // loss through the listener's onDisconnected.
                pendingCallbacks.clear();
            }
        }
    };

    /**
     * Collects the cardInfo strings of a STOCK_MER_REG reply that arrives in several parts, until
     * the part marked done arrives. It is cleared only after that final delivery. Only one
     * STOCK_MER_REG call can be pending at a time, so parts of two batches are not mixed.
     */
    public List<String> cardInfoList = new ArrayList<>();


    /**
     * Receiver registered with the service in onServiceConnected. Each method matches the call
     * type it is given against the keys of pendingCallbacks.
     */
    private UnionPosCallback serviceCallback = new UnionPosCallback.Stub() {


        @Override
        public void notifyMessage(int flag, String arg) throws RemoteException {

            BundleUtils.logLong(LOG_TAG, "onProgress");

            // The Integer key unboxes against the int flag, so the match is by value. Progress
            // leaves the entry in place, so later progress messages and the final result still
            // find it, and arg is passed on as received without decryption.
            for (Map.Entry<Integer, PosCallback> entry : pendingCallbacks.entrySet()) {
                if (entry.getKey() == flag) {
                    entry.getValue().onProgress(arg);
                }
            }

        }

        @Override
        public void notifyError(int callType, String errorCode, String errorMsg) throws RemoteException {
            BundleUtils.logLong(LOG_TAG, "====onError== " + callType + "errorCode" + errorCode + "progress" + errorMsg);

            for (Map.Entry<Integer, PosCallback> entry : pendingCallbacks.entrySet()) {
                if (entry.getKey() == callType) {
                    // Removed before onError runs, so the callback can start a new call of the
                    // same type from inside onError without getting -2.
                    pendingCallbacks.remove(entry.getKey());
                    entry.getValue().onError(errorCode, new String(errorMsg));
                }
            }
        }


        @Override
        public void notifyResult(int callType, String arg) throws RemoteException {
            BundleUtils.logLong(LOG_TAG, "====onResult====" + callType);
            // If arg is empty, decryption is skipped and the callback still gets this empty Bundle
            // through onSuccess.
            Bundle bundleData = new Bundle();


            for (Map.Entry<Integer, PosCallback> entry : pendingCallbacks.entrySet()) {
                if (entry.getKey() == callType) {
                    if (!TextUtils.isEmpty(arg)) {
                        // The key is rebuilt for every reply from the current package name, appId
                        // and Build fields. If initH5 changed appId since the request was sent,
                        // the key used here differs from the one used to encrypt the request.
                        String key = buildKey();
                        try {
                            if (callType != ResultCodes.BLUE_KEY_STATUS) {
                                // Every call type other than BLUE_KEY_STATUS has its reply
                                // hex-decoded and decrypted, including the types whose requests
                                // were sent without encryption, such as init and imageUpload3.
                                byte[] bytes = desEdeCrypt(BundleUtils.hexToBytes(key), BundleUtils.hexToBytes(arg), false);
                                bundleData = BundleUtils.parseQueryToBundle(new String(bytes));
                            } else {//获取蓝牙秘钥状态无加密
                                bundleData = BundleUtils.parseQueryToBundle(arg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any decryption or parse failure the entry is removed and onError
                            // gets CA6060 with the exception text. continue then skips the success
                            // handling for this entry.
                            pendingCallbacks.remove(entry.getKey());
                            entry.getValue().onError(ERR_INVALID_PARAM, e.toString());
                            continue;
                        }
                    }

                    // STOCK_MER_REG is the call type of both stockMerReg and commonCall, so both
                    // get this multi-part handling.
                    if (callType == ResultCodes.STOCK_MER_REG) {
                        // Without a result key the default string contains no isEnd, so the reply
                        // goes to the plain delivery in the else branch below.
                        String result = bundleData.getString("result", "404");
                        // A plain substring test on the raw result string decides whether it is
                        // treated as one part of a multi-part reply.
                        if (result.contains("isEnd")) {
                            String isEnd = null;
                            try {
                                isEnd = new JSONObject(result).getString("isEnd");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only the literal value done ends a batch. For example, three parts
                            // with cardInfo A, B and C, where only C carries isEnd done: A and B
                            // are stored without a callback, then C is added and the list A, B, C
                            // is delivered once.
                            if (isEnd.equals("done")) {   //最后一条数据
                                try {
                                    String cardInfoTemp = new JSONObject(result).getString("cardInfo");
                                    cardInfoList.add(cardInfoTemp);   //先添加当前
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Joins every collected part, the final one included, into a
                                // single string using BundleUtils.listToString.
                                String s = BundleUtils.listToString(cardInfoList);   //将cardInfo列表转为字符串

                                // The final Bundle carries only similarity and cardInfo. Any other
                                // keys parsed from the last part are not passed on.
                                Bundle bundle = new Bundle();  //这是最终返回结果集
                                String similarity = "";
                                try {
                                    // similarity is read from the final part only. If it is
                                    // missing, the empty string set above is delivered.
                                    similarity = new JSONObject(result).getString("similarity");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                bundle.putString("similarity", similarity);
                                bundle.putString("cardInfo", s);

                                BundleUtils.debugLogLong(LOG_TAG, "bundleData:" + bundle.toString());
                                // Removed before onSuccess, as in the other branches, so the
                                // callback may start another call of this type at once.
                                pendingCallbacks.remove(entry.getKey());
                                entry.getValue().onSuccess(bundle);
                                BundleUtils.logLong(LOG_TAG, "====onResult  onSuccess  ==callType:" + callType);


                                // Cleared after delivery so the next batch starts with an empty
                                // list.
                                cardInfoList.clear();
                            }
                            //非最后一条，先缓存
                            else {
                                try {
                                    // A part that is not the last is only stored. The callback
                                    // stays pending and receives nothing until the done part
                                    // arrives.
                                    String cardInfoData = new JSONObject(result).getString("cardInfo");
                                    cardInfoList.add(cardInfoData);   //先添加当前

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }


                        } else {
                            // A STOCK_MER_REG reply whose result has no isEnd marker is a
                            // single-part answer and is delivered as decoded.
                            pendingCallbacks.remove(entry.getKey());
                            entry.getValue().onSuccess(bundleData);
                            BundleUtils.logLong(LOG_TAG, "====onResult  onSuccess  ==callType:" + callType);
                        }
                    } else {
                        //常规调用流程
                        pendingCallbacks.remove(entry.getKey());
                        entry.getValue().onSuccess(bundleData);
                        BundleUtils.logLong(LOG_TAG, "====onResult  onSuccess  ==callType:" + callType);
                    }
                }
            }

        }

    };

    /**
     * Private so that instances only come from getInstance. The context is stored in a static
     * field shared by every method.
     */
    private PosServiceClient(Context context) {
        appContext = context;
    }

    /**
     * Double-checked creation under the class lock. The context argument matters only on the very
     * first call and is ignored afterwards.
     */
    public static PosServiceClient getInstance(Context context) {
        if (instance == null) {
            synchronized (PosServiceClient.class) {
                if (instance == null) {
                    instance = new PosServiceClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Serializes the Bundle with bundleToQuery, encrypts the bytes and returns them as hex. For
     * example, a 20-byte query is padded to 24 bytes and becomes a 48-character hex string. An
     * empty query returns an empty string without encryption.
     */
    private String encryptBundle(Bundle bundle) {

        // The key is derived before the empty check, so buildKey runs and refreshes deviceId even
        // when nothing is encrypted.
        String key = buildKey();

        String query = BundleUtils.bundleToQuery(bundle);
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        byte[] encrypt = null;
        try {
            // getBytes uses the platform default charset, the same one new String(bytes) uses when
            // notifyResult decodes replies. If encryption throws, the exception is printed and
            // encrypt is still null when passed to bytesToHex.
            encrypt = desEdeCrypt(BundleUtils.hexToBytes(key), query.getBytes(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return BundleUtils.bytesToHex(encrypt);
    }


    /**
     * Encrypts or decrypts with triple DES in ECB mode with PKCS5 padding, using the same key
     * bytes for both directions. DESedeKeySpec reads the first 24 key bytes and throws
     * InvalidKeyException if fewer are given. When decrypting, the input length must be a multiple
     * of 8, and a wrong key typically surfaces as BadPaddingException.
     */
    private byte[] desEdeCrypt(byte[] key, byte[] input, boolean encode) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        DESedeKeySpec dks = new DESedeKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey securekey = keyFactory.generateSecret(dks);  // 三重DES密钥
        // PKCS5 always adds 1 to 8 bytes up to the 8-byte block size. A 16-byte input therefore
        // grows to 24 bytes, and a 20-byte input also grows to 24.
        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        cipher.init(encode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, securekey);
        return cipher.doFinal(input);
    }

    /**
     * Turns an implicit service intent into an explicit one only when the package manager reports
     * exactly one matching service. Zero matches or more than one return null. The copy keeps the
     * action and the other fields of the given intent and adds the resolved component.
     */
    private static Intent resolveServiceIntent(Context context, Intent implicitIntent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (resolveInfo != null && resolveInfo.size() == 1) {
            ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);
            Intent explicitIntent = new Intent(implicitIntent);
            explicitIntent.setComponent(component);
            return explicitIntent;
        }

        return null;
    }

    /**
     * Returns the plain query string without encryption. It is used by init, initH5 and
     * imageUpload3.
     */
    private String encodeBundle(Bundle bundle) {
        return BundleUtils.bundleToQuery(bundle);
    }

    /**
     * Derives the triple-DES key as a hex string from the app's package name and the device
     * fingerprint. appId takes the package name's place only when the app's own package equals
     * SERVICE_PACKAGE and appId is non-empty.
     */
    private String buildKey() {
        BundleUtils.logLong(LOG_TAG, "====initKey====");
        String packageName = appContext.getPackageName();

        if (packageName.equalsIgnoreCase(SERVICE_PACKAGE) && !TextUtils.isEmpty(appId)) {
            packageName = appId;
        }

        //计算设备指纹
        deviceId = deviceFingerprint();

        // 48 hex characters give 24 bytes, the length DESedeKeySpec reads. The XOR result from
        // xorHex must therefore be at least 48 characters long, or substring throws.
        return BundleUtils.xorHex(CryptoUtil.encode(packageName), CryptoUtil.encode(deviceId)).substring(0, 48);
    }

    /**
     * Builds a twelve-digit string, one digit per Build field, each digit being that field's
     * length mod 10. Because the expression starts with an empty string, every plus is string
     * concatenation, not addition. For example, field lengths 13, 6 and 0 contribute the digits 3,
     * 6 and 0.
     */
    private String deviceFingerprint() {
        return "" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    }


    /**
     * buildKey replaces this value with the fingerprint before deriving any key, so the
     * initializer only holds until the first buildKey call.
     */
    private static String deviceId = "868144039472334";


    /**
     * 初始化
     *
     * @param param
     * @param callback
     * @return -2 已有相同调用未返回，-1 服务未连接或调用失败
     */
    public int init(Bundle param, PosCallback callback) {
        // Sends param as a plain query under ResultCodes.INIT. initDefault uses the same key, so
        // only one of the two can be pending at a time.
        BundleUtils.logLong(LOG_TAG, "====init====");


        // bind only starts a worker thread and returns. This call goes on with whatever service
        // holds now, and if that is still null the callback gets CA00C1 and -1 is returned.
        if (!connected) {
            bind(connectionListener);
        }

        // Stays -1 when there is no proxy or the remote call throws. Otherwise it holds the
        // service's immediate int answer, while the actual result comes later through the
        // callback.
        int ret = -1;

        try {
            if (service != null) {
                // -2 means an INIT call is still waiting for its reply. The new callback is not
                // notified and is not stored.
                if (pendingCallbacks.containsKey(ResultCodes.INIT)) {
                    return -2;
                }
                // Registered before the remote call so that a reply arriving at once finds it. If
                // the remote call throws, the entry stays, and later calls of this type get -2
                // until a reply, a disconnect or unbind removes it.
                pendingCallbacks.put(ResultCodes.INIT, callback);
                ret = service.init(encodeBundle(param));
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Plain-query variant for H5 callers under ResultCodes.INIT_H5. It also records the appId that
     * buildKey may use in place of the package name.
     */
    public int initH5(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====initH5====");

        if (!connected) {
            bind(connectionListener);
        }

        // Stored before any check, so the appId changes even when the call is rejected with -2 or
        // fails for lack of a connection. A missing key makes getString return null, which
        // buildKey treats as empty.
        appId = param.getString("appId");

        int ret = -1;
        // The duplicate check here comes before the proxy check, so -2 is returned even while the
        // service is not connected.
        if (pendingCallbacks.containsKey(ResultCodes.INIT_H5)) {
            return -2;
        }
        try {
            if (service != null) {
                pendingCallbacks.put(ResultCodes.INIT_H5, callback);
                ret = service.initH5(encodeBundle(param));
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 商户限额查询
     *
     * @param param
     * @param callback
     */
    public int merchantAmtLimit(Bundle param, PosCallback callback) {
        // Encrypts param with the key from buildKey and sends it under
        // ResultCodes.MERCHANT_AMT_LIMIT. The limit data arrives later as a decrypted Bundle
        // through onSuccess.
        BundleUtils.logLong(LOG_TAG, "====merchantAmtLimit====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                // Rejects a second MERCHANT_AMT_LIMIT call while one is pending. This and every
                // method below return -2 without calling the callback.
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_AMT_LIMIT)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.MERCHANT_AMT_LIMIT, callback);
                ret = service.merchantAmtLimit(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sends the encrypted param under ResultCodes.MERCHANT_BINDING_SMS_REQ. This and every method
     * below follow init's order: bind if needed, check the proxy, reject duplicates, register the
     * callback, then call the service.
     */
    public int merchantBindingSmsReq(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====merchantBindingSmsReq====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_BINDING_SMS_REQ)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_BINDING_SMS_REQ, callback);
                ret = service.merchantBindingSmsReq(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户补充信息
     *
     * @param param
     * @param callback
     */
    public int merchantInfoAdd(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_INFO_ADD. If there is no proxy, onError
        // gets CA00C1 at once and -1 is returned.
        BundleUtils.logLong(LOG_TAG, "====merchantInfoAdd====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_INFO_ADD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_INFO_ADD, callback);
                ret = service.merchantInfoAdd(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户补充信息查询
     *
     * @param param
     * @param callback
     */
    public int merchantInfoQuery(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_INFO_QUERY. The query result reaches
        // onSuccess as a Bundle parsed from the decrypted reply.
        BundleUtils.logLong(LOG_TAG, "====merchantInfoQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_INFO_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_INFO_QUERY, callback);
                ret = service.merchantInfoQuery(encryptBundle(param));
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 重置商户
     *
     * @param param
     * @param callback
     */
    public int merchantInfoReset(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_INFO_RESET. A RemoteException is printed,
        // -1 is returned, and the callback stays registered.
        BundleUtils.logLong(LOG_TAG, "====merchantInfoReset====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_INFO_RESET)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_INFO_RESET, callback);
                ret = service.merchantInfoReset(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户基本信息修改
     *
     * @param param
     * @param callback
     */
    public int merchantInfoUpdate(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_INFO_UPDATE. Only one update can be pending
        // at a time.
        BundleUtils.logLong(LOG_TAG, "====merchantInfoUpdate====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_INFO_UPDATE)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_INFO_UPDATE, callback);
                ret = service.merchantInfoUpdate(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 验证商户
     *
     * @param param
     * @param callback
     */
    public int merchantInfoVerify(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_INFO_VERIFY. The callback is removed from
        // the map before its onSuccess or onError runs.
        BundleUtils.logLong(LOG_TAG, "====merchantInfoVerify====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_INFO_VERIFY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_INFO_VERIFY, callback);
                ret = service.merchantInfoVerify(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户级别信息修改
     *
     * @param param
     * @param callback
     */
    public int merchantLevelUpdate(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_LEVEL_UPDATE. The key is derived afresh
        // inside encryptBundle for this request.
        BundleUtils.logLong(LOG_TAG, "====merchantLevelUpdate====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_LEVEL_UPDATE)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.MERCHANT_LEVEL_UPDATE, callback);
                ret = service.merchantLevelUpdate(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户注册
     *
     * @param param
     * @param callback
     */
    public int merchantRegister(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_REGISTER, a separate slot from
        // MERCHANT_REGISTER_H5, so the two can be pending at the same time.
        BundleUtils.logLong(LOG_TAG, "====merchantRegister====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_REGISTER)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_REGISTER, callback);
                ret = service.merchantRegister(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.MERCHANT_REGISTER_H5. Unlike initH5, it does not touch
     * appId.
     */
    public int merchantRegisterH5(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====merchantRegisterH5====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_REGISTER_H5)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.MERCHANT_REGISTER_H5, callback);
                ret = service.merchantRegisterH5(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 商户注册短信请求
     *
     * @param param
     * @param callback
     */
    public int merchantRegisterSmsReq(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.MERCHANT_REGISTER_SMS_REQ. It is independent of
        // merchantRegister's pending slot.
        BundleUtils.logLong(LOG_TAG, "====merchantRegisterSmsReq====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.MERCHANT_REGISTER_SMS_REQ)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.MERCHANT_REGISTER_SMS_REQ, callback);
                ret = service.merchantRegisterSmsReq(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 商户和智能产品建立绑定关系
     *
     * @param param
     * @param callback
     */
    public int opBinding(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.OP_BINDING. The reply goes through the standard
        // decrypt-and-parse path in notifyResult.
        BundleUtils.logLong(LOG_TAG, "====opBinding====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OP_BINDING)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.OP_BINDING, callback);
                ret = service.opBinding(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 操作员增加
     *
     * @param param
     * @param callback
     */
    public int operatorAdd(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.OPERATOR_ADD. Operator add, delete and query each
        // have their own slot.
        BundleUtils.logLong(LOG_TAG, "====operatorAdd====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OPERATOR_ADD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.OPERATOR_ADD, callback);
                ret = service.operatorAdd(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 操作员删除
     *
     * @param param
     * @param callback
     */
    public int operatorDelete(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.OPERATOR_DELETE. A delete can be pending while an
        // add or a query is also pending.
        BundleUtils.logLong(LOG_TAG, "====operatorDelete====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OPERATOR_DELETE)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.OPERATOR_DELETE, callback);
                ret = service.operatorDelete(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 操作员查询
     *
     * @param param
     * @param callback
     */

    public int operatorQuery(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.OPERATOR_QUERY. An empty reply still yields
        // onSuccess with an empty Bundle.
        BundleUtils.logLong(LOG_TAG, "====operatorQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OPERATOR_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.OPERATOR_QUERY, callback);
                ret = service.operatorQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.OWNER_BINDING. It has its own slot, separate from
     * opBinding.
     */
    public int ownerBinding(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====ownerBinding====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OWNER_BINDING)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.OWNER_BINDING, callback);
                ret = service.ownerBinding(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Q消费
     *
     * @param param
     * @param callback
     */
    public int qPbocConsume(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QPBOC_CONSUME, a slot shared with qPbocConsumeStyle.
        BundleUtils.logLong(LOG_TAG, "====qPbocConsume====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QPBOC_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QPBOC_CONSUME, callback);
                ret = service.qPbocConsume(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (Exception e) {
            // This method catches any Exception, not only RemoteException. A runtime failure while
            // encrypting or sending is printed and -1 is returned.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Q消费撤销
     *
     * @param param
     * @param callback
     */

    public int qPbocConsumeCancel(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QPBOC_CONSUME_CANCEL. It does not block a pending
        // qPbocConsume.
        BundleUtils.logLong(LOG_TAG, "====qPbocConsumeCancel====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QPBOC_CONSUME_CANCEL)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QPBOC_CONSUME_CANCEL, callback);
                ret = service.qPbocConsumeCancel(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Q消费查询
     *
     * @param param
     * @param callback
     */

    public int qPbocConsumeQuery(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QPBOC_CONSUME_QUERY, its own slot separate from the
        // consume calls.
        BundleUtils.logLong(LOG_TAG, "====qPbocConsumeQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QPBOC_CONSUME_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QPBOC_CONSUME_QUERY, callback);
                ret = service.qPbocConsumeQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Q消费退货
     *
     * @param param
     * @param callback
     */

    public int qPbocConsumeReturn(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QPBOC_CONSUME_RETURN. Its reply is delivered through
        // its own slot.
        BundleUtils.logLong(LOG_TAG, "====qPbocConsumeReturn====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QPBOC_CONSUME_RETURN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QPBOC_CONSUME_RETURN, callback);
                ret = service.qPbocConsumeReturn(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls the service's qPbocConsumeStyle but registers under ResultCodes.QPBOC_CONSUME. It and
     * qPbocConsume therefore block each other, and its reply is delivered to whichever callback
     * holds that slot.
     */
    public int qPbocConsumeStyle(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====qPbocConsumeStyle====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QPBOC_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QPBOC_CONSUME, callback);
                ret = service.qPbocConsumeStyle(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 二维码生成
     *
     * @param param
     * @param callback
     */

    public int qrCodeBuilder(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QR_CODE_BUILDER. The generated code arrives in the
        // Bundle passed to onSuccess.
        BundleUtils.logLong(LOG_TAG, "====qrCodeBuilder====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QR_CODE_BUILDER)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QR_CODE_BUILDER, callback);
                ret = service.qrCodeBuilder(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 二维码查询
     *
     * @param param
     * @param callback
     */

    public int qrCodeConsumeQuery(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QR_CODE_CONSUME_QUERY.
        BundleUtils.logLong(LOG_TAG, "====qrCodeConsumeQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QR_CODE_CONSUME_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QR_CODE_CONSUME_QUERY, callback);
                ret = service.qrCodeConsumeQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 二维码支付
     *
     * @param param
     * @param callback
     */

    public int qrCodeScan(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QR_CODE_SCAN. Progress messages for this type reach
        // onProgress without removing the callback.
        BundleUtils.logLong(LOG_TAG, "====qrCodeScan====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QR_CODE_SCAN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QR_CODE_SCAN, callback);
                ret = service.qrCodeScan(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 聚合消费
     *
     * @param param
     * @param jsonData
     * @param extrajsonData
     * @param callback
     */
    public int polymericConsume(Bundle param, Bundle jsonData, Bundle extrajsonData, PosCallback callback) {
        // Takes three Bundles and sends each through encryptBundle separately under one
        // ResultCodes.POLYMERIC_CONSUME slot. Any of them that serializes to an empty query is
        // sent as an empty string.
        BundleUtils.logLong(LOG_TAG, "====polymericConsume====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.POLYMERIC_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.POLYMERIC_CONSUME, callback);
                // Each encryptBundle call rebuilds the key, so the three arguments are all
                // encrypted with the key current at the time of this call.
                ret = service.polymericConsume(encryptBundle(param), encryptBundle(jsonData), encryptBundle(extrajsonData));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单机构插卡类消费取消
     *
     * @param param
     * @param callback
     */
    public int acqInsBankCardConsumeCancel(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_BANK_CARD_CONSUME_CANCEL.
        BundleUtils.logLong(LOG_TAG, "====acqInsBankCardConsumeCancel====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_BANK_CARD_CONSUME_CANCEL)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_BANK_CARD_CONSUME_CANCEL, callback);
                ret = service.acqInsBankCardConsumeCancel(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 断开蓝牙秘钥接口
     *
     * @param callback
     */
    public int disConnectBlueKey(PosCallback callback) {
        // Sends initBlueKey(false) under ResultCodes.BLUE_KEY, the slot initBlueKey also uses. A
        // disconnect cannot be issued while an init is pending, and the reverse is also true.
        BundleUtils.logLong(LOG_TAG, "====disConnectBlueKey====");


        if (!connected) {
            bind(connectionListener);
        }
        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.BLUE_KEY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.BLUE_KEY, callback);
                ret = service.initBlueKey(false);

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 蓝牙秘钥初始化接口
     */
    public int initBlueKey(boolean open, PosCallback callback) {
        // Passes open straight through with no payload, under the shared ResultCodes.BLUE_KEY
        // slot. The reply is still decrypted in notifyResult, because only BLUE_KEY_STATUS is
        // exempt.
        BundleUtils.logLong(LOG_TAG, "====initBlueKey====");


        if (!connected) {
            bind(connectionListener);
        }
        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.BLUE_KEY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.BLUE_KEY, callback);
                ret = service.initBlueKey(open);

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取版本号
     *
     * @return
     */

    public String getVersion() {
        // Returns a fixed string, which bind also writes to the log when it starts binding.
        return "0.29.0";
    }

    /**
     * Only sets the field. A later bind call replaces the listener with its own argument.
     */
    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public int qrcodeConsumeCancel(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QRCODE_CONSUME_CANCEL, a slot distinct from
        // QR_CODE_CONSUME_QUERY.
        BundleUtils.logLong(LOG_TAG, "====qrcodeConsumeCancel====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QRCODE_CONSUME_CANCEL)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.QRCODE_CONSUME_CANCEL, callback);
                ret = service.qrcodeConsumeCancel(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单机构插卡类消费冲正
     */
    public int acqInsBankCardReturn(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_BANK_CARD_RETURN.
        BundleUtils.logLong(LOG_TAG, "====acqInsBankCardReturn====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_BANK_CARD_RETURN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_BANK_CARD_RETURN, callback);
                ret = service.acqInsBankCardReturn(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 蓝牙秘钥状态接口
     *
     * @param callback
     */
    public int getBlueKeyStatus(PosCallback callback) {
        // Takes no parameters and registers under ResultCodes.BLUE_KEY_STATUS. This is the one
        // call type whose reply notifyResult parses as plain text without decryption.
        BundleUtils.logLong(LOG_TAG, "====getBlueKeyStatus====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.BLUE_KEY_STATUS)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.BLUE_KEY_STATUS, callback);
                ret = service.getBlueKeyStatus();

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Stores the listener, then either reports an existing connection at once or starts a thread
     * that binds the service and waits for the connection callback. It returns before the
     * connection exists. Callers must wait for onConnected before API calls can reach the service.
     */
    public void bind(final ConnectionListener aListener) {
        connectionListener = aListener;
        unbound = false;

        if (service != null) {
            // Runs on the caller's thread when a proxy already exists.
            aListener.onConnected();
        } else {
            // The bind and the wait run on a separate thread, so the caller is not blocked while
            // CONNECT_LOCK.wait() holds this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Called only for its effect of refreshing the static deviceId. The returned
                    // key is discarded.
                    buildKey();

                    // Cleared before taking the lock, so the loop below waits for a connection
                    // callback that comes after this bind.
                    serviceReady = false;
                    synchronized (CONNECT_LOCK) {

                        BundleUtils.logLong(LOG_TAG, "====bind start====");
                        BundleUtils.logLong(LOG_TAG, "====jar version===" + getVersion());

                        // Checked again inside the lock, since a connection may have completed
                        // between the outer check and taking the lock.
                        if (service == null) {

                            Intent intent = new Intent(SERVICE_ACTION);
                            intent.setPackage(appContext.getPackageName());
                            intent.setPackage(appContext.getPackageName());
                            // An explicit component naming the service class in SERVICE_PACKAGE.
                            // resolveServiceIntent queries the package manager with this intent.
                            intent.setComponent(new ComponentName(SERVICE_PACKAGE, "com.unionpay.mobilepos.UPPosService"));

                            try {
                                // Failures while resolving, copying the intent or binding land in
                                // the catch below, which only clears service.
                                Intent eintent = new Intent(resolveServiceIntent(appContext, intent));
                                boolean bindServiceRet = appContext.bindService(eintent, serviceConnection, Context.BIND_AUTO_CREATE);
                                BundleUtils.logLong(LOG_TAG, "====bindService ret=" + bindServiceRet);
                                // A false return means no binding was made. The listener is told
                                // through onDisconnected.
                                if (!bindServiceRet) {
                                    service = null;
                                    aListener.onDisconnected();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                service = null;
                            }
                        }

                        // Loops to guard against spurious wakeups. wait() releases CONNECT_LOCK,
                        // so onServiceConnected or onServiceDisconnected can enter the lock, set
                        // serviceReady and notify. An interrupt ends the loop.
                        while (!serviceReady) {
                            BundleUtils.logLong(LOG_TAG, "====lock wait begin====");

                            try {
                                CONNECT_LOCK.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }

                        }
                    }
                }

            }).start();
        }
    }


    /**
     * Reports whether a proxy is held now, which can differ from the connected flag, for example
     * after unbind.
     */
    public boolean isConnected() {
        return service != null;
    }

    /**
     * Listener for the binding state. onConnected comes from onServiceConnected or directly from
     * bind when already connected. onDisconnected comes from a failed callback registration, a
     * false bindService result or a service disconnect.
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * bundle 回调对象
     * 回调数据在onSuccess（）回调
     * 错误信息在onError（）回调
     * 服务进度在onProgress（）回调
     */
    public interface PosCallback {

        /**
         * Called at most once per registered call, after its entry has left pendingCallbacks. For
         * STOCK_MER_REG it is called only once the part marked done arrives.
         */
        void onSuccess(Bundle bundle);

        /**
         * Gets the service's progress string exactly as received, without decryption.
         */
        void onProgress(String bundleData);

        /**
         * errorCode is either one passed on from the service or one of the local codes CA00C1 and
         * CA6060.
         */
        void onError(String errorCode, String errorMsg);

    }

    public int qrcodeConsumeReturn(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.QRCODE_CONSUME_RETURN.
        BundleUtils.logLong(LOG_TAG, "====qrcodeConsumeReturn====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.QRCODE_CONSUME_RETURN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.QRCODE_CONSUME_RETURN, callback);
                ret = service.qrcodeConsumeReturn(encryptBundle(param));
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单机构插卡类查询
     */
    public int acqInsBankQuery(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_BANK_QUERY.
        BundleUtils.logLong(LOG_TAG, "====acqInsBankQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_BANK_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_BANK_QUERY, callback);
                ret = service.acqInsBankQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls the service's parameterless initDefault but registers under ResultCodes.INIT. It is
     * mutually exclusive with init, and its reply goes to whichever of the two callbacks is
     * pending.
     */
    public int initDefault(PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====init====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.INIT)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.INIT, callback);
                ret = service.initDefault();
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void unbind() {
        // Cleared first, so callbacks still pending get no reply and no error.
        pendingCallbacks.clear();
        BundleUtils.logLong(LOG_TAG, "====unbind start====");
        try {
            // When service is null this call throws. The catch then only clears service, and
            // unbindService is skipped.
            service.unregisterCallback(serviceCallback);
            appContext.unbindService(serviceConnection);
            BundleUtils.logLong(LOG_TAG, "unbind unregisterCallback end");
            service = null;
            unbound = true;
        } catch (Exception e) {
            e.printStackTrace();
            service = null;
            BundleUtils.logLong(LOG_TAG, "Exception:" + e.toString());
        }
        // Reset so that a later bind waits for a fresh connection callback.
        serviceReady = false;
        BundleUtils.logLong(LOG_TAG, "====unbind finish====");
    }

    /**
     * Routes a call named by the apiName entry of param. apiName goes to the service as a separate
     * plain argument, and the other entries go as an encrypted bundle under ResultCodes.SEND_DATA.
     */
    public int sendData(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====sendData====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        // A missing apiName key fails at once with CA6060 and -1. The check runs after bind is
        // started but before the proxy is checked.
        if (!param.containsKey("apiName")) {
            callback.onError(ERR_INVALID_PARAM, "apiName字段不存在");
            return -1;

        }
        // Takes the value's string form, so a non-string apiName is accepted as its toString.
        String apiName = param.get("apiName") == "" ? "" : param.get("apiName").toString();

        // Stored before the empty check, so lastApiName can hold an empty name from a rejected
        // call.
        lastApiName = apiName;
        if (apiName.isEmpty()) {
            callback.onError(ERR_INVALID_PARAM, "apiName为空");
            return -1;
        }

        // Copies param without apiName, so the name is not sent inside the encrypted payload as
        // well.
        Bundle doParam = BundleUtils.copyWithoutApiName(param);
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.SEND_DATA)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.SEND_DATA, callback);
                ret = service.sendData(encryptBundle(doParam), lastApiName);
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int acqInsInit(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_INIT, a slot separate from INIT and INIT_H5.
        BundleUtils.logLong(LOG_TAG, "====acqInsInit====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_INIT)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_INIT, callback);
                ret = service.acqInsInit(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sends no payload and registers under ResultCodes.OPEN_LOCATION. The reply is still decrypted
     * before it reaches onSuccess.
     */
    public int openLocation(PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====openLocation====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.OPEN_LOCATION)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.OPEN_LOCATION, callback);
                ret = service.openLocation();

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.SIGN_NAME_UPLOAD. Large payloads are hex-encoded after
     * encryption, which doubles their byte length.
     */
    public int signNameUpload(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====signNameUpload====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.SIGN_NAME_UPLOAD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.SIGN_NAME_UPLOAD, callback);
                ret = service.signNameUpload(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单机构二维码支付
     */
    public int acqInsQRConsume(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_QR_CONSUME.
        BundleUtils.logLong(LOG_TAG, "====acqInsQRConsume====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_QR_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_QR_CONSUME, callback);
                ret = service.acqInsQRConsume(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sends no payload, under ResultCodes.SEND_LOG.
     */
    public int sendLog(PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====sendLog====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.SEND_LOG)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.SEND_LOG, callback);
                ret = service.sendLog();

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.START_ONLINE_CARD_PAY. Progress updates for this type
     * reach onProgress while the callback stays registered.
     */
    public int startOnlineCardPay(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====startOnlineCardPay====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.START_ONLINE_CARD_PAY)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.START_ONLINE_CARD_PAY, callback);
                ret = service.startOnlineCardPay(encryptBundle(param));
            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 收单机构二维码生成
     */
    public int acqInsQRGen(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_QR_GEN.
        BundleUtils.logLong(LOG_TAG, "====acqInsQRGen====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_QR_GEN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_QR_GEN, callback);
                ret = service.acqInsQRGen(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sends no payload, under ResultCodes.SEND_MAIL. It has its own slot, separate from SEND_LOG.
     */
    public int sendMail(PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====sendMail====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.SEND_MAIL)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.SEND_MAIL, callback);
                ret = service.sendMail();

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.STOCK_MER_REG. The reply may arrive in several parts
     * that notifyResult collects into cardInfoList before one onSuccess.
     */
    public int stockMerReg(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====stockMerReg====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.STOCK_MER_REG)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.STOCK_MER_REG, callback);
                ret = service.stockMerReg(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单二维码账户加载
     */
    public int acqInsQRLoad(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_QR_LOAD.
        BundleUtils.logLong(LOG_TAG, "====acqInsQRLoad====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_QR_LOAD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_QR_LOAD, callback);
                ret = service.acqInsQRLoad(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.TERM_POSITION_ACTIVATE. getTermPositon uses a different
     * slot.
     */
    public int termPositonActivate(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====termPositonActivate====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.TERM_POSITION_ACTIVATE)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.TERM_POSITION_ACTIVATE, callback);
                ret = service.termPositonActivate(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 收单二维码退款
     */
    public int acqInsQRRefund(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.ACQ_INS_QR_REFUND.
        BundleUtils.logLong(LOG_TAG, "====acqInsQRRefund====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_QR_REFUND)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.ACQ_INS_QR_REFUND, callback);
                ret = service.acqInsQRRefund(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_MER_BIND.
     */
    public int uatMerBind(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatMerBind====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_MER_BIND)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_MER_BIND, callback);
                ret = service.uatMerBind(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.ACQ_INS_QPBOC_CONSUME, a slot separate from
     * QPBOC_CONSUME.
     */
    public int acqInsQpbocConsume(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====acqInsQpbocComsume====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_QPBOC_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_QPBOC_CONSUME, callback);
                ret = service.acqInsQpbocConsume(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_QR_CONSUME.
     */
    public int uatQRConsume(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatQRConsume====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_QR_CONSUME)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_QR_CONSUME, callback);
                ret = service.uatQRConsume(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.ACQ_INS_SIGN.
     */
    public int acqInsSign(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====acqInsSign====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.ACQ_INS_SIGN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.ACQ_INS_SIGN, callback);
                ret = service.acqInsSign(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_QR_GEN.
     */
    public int uatQRGen(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatQRGen====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_QR_GEN)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_QR_GEN, callback);
                ret = service.uatQRGen(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calls the service's stockMerReg under ResultCodes.STOCK_MER_REG. It shares that slot with
     * stockMerReg, including the multi-part result handling.
     */
    public int commonCall(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====commonCall====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.STOCK_MER_REG)) {
                    // The only method that also reports a duplicate through the callback, using
                    // CA00C1 as the code, before returning -2.
                    callback.onError(ERR_NOT_CONNECTED, "重复调用");
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.STOCK_MER_REG, callback);
                ret = service.stockMerReg(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_QR_LOAD.
     */
    public int uatQRLoad(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatQRLoad====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_QR_LOAD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_QR_LOAD, callback);
                ret = service.uatQRLoad(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.CONSUME_QUERY. The daily and settle queries have their
     * own slots.
     */
    public int consumeQuery(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====consumeQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_QUERY, callback);
                ret = service.consumeQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 银联二维码支付查询
     */
    public int uatQueryDetail(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.UAT_QUERY_DETAIL.
        BundleUtils.logLong(LOG_TAG, "====uatQueryDetail====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_QUERY_DETAIL)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_QUERY_DETAIL, callback);
                ret = service.uatQueryDetail(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.CONSUME_QUERY_DAILY, so it can run alongside
     * consumeQuery.
     */
    public int consumeQueryDaily(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====consumeQueryDaily====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_QUERY_DAILY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_QUERY_DAILY, callback);
                ret = service.consumeQueryDaily(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_REFUND.
     */
    public int uatRefund(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatRefund====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_REFUND)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_REFUND, callback);
                ret = service.uatRefund(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.CONSUME_SETTLE_QUERY.
     */
    public int consumeSettleQuery(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====consumeSettleQuery====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_SETTLE_QUERY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_SETTLE_QUERY, callback);
                ret = service.consumeSettleQuery(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.UAT_REGISTRY.
     */
    public int uatRegistry(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====uatRegistry====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.UAT_REGISTRY)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.UAT_REGISTRY, callback);
                ret = service.uatRegistry(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 侦测银行卡
     */
    public int consumeCardDetect(Bundle param, PosCallback callback) {
        // Encrypted request under ResultCodes.CONSUME_CARD_DETECT. Detection progress, if the
        // service sends any, arrives through onProgress.
        BundleUtils.logLong(LOG_TAG, "====consume_card_detect====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_CARD_DETECT)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_CARD_DETECT, callback);
                ret = service.consumeCardDetect(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.CONSUME_SAFE.
     */
    public int consumeSafe(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====consume_safe====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_SAFE)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_SAFE, callback);
                ret = service.consumeSafe(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.CONSUME_TRACE.
     */
    public int consumeTrace(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====consume_trace====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.CONSUME_TRACE)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.CONSUME_TRACE, callback);
                ret = service.consumeTrace(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.DELETE_MER.
     */
    public int deleteMer(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====delteeMer====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.DELETE_MER)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.DELETE_MER, callback);
                ret = service.deleteMer(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.DEVICE_UNBIND. It affects only the service side; the
     * local binding stays until unbind.
     */
    public int deviceUnbind(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====deviceUnbind====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.DEVICE_UNBIND)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.DEVICE_UNBIND, callback);
                ret = service.deviceUnbind(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.GET_DEVICE_ID. The value returned comes from the service
     * reply, not from the local deviceId field.
     */
    public int getDeviceID(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====getDeviceID====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.GET_DEVICE_ID)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.GET_DEVICE_ID, callback);
                ret = service.getDeviceID(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.GET_INFO.
     */
    public int getInfo(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====getInfo====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.GET_INFO)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.GET_INFO, callback);
                ret = service.getInfo(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.GET_TERM_ID.
     */
    public int getTermID(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====getTermID====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.GET_TERM_ID)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.GET_TERM_ID, callback);
                ret = service.getTermID(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.GET_TERM_POSITION.
     */
    public int getTermPositon(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====getTermPositon====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.GET_TERM_POSITION)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.GET_TERM_POSITION, callback);
                ret = service.getTermPositon(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.IMAGE_UPLOAD, separate from the IMAGE_UPLOAD3 and
     * IMG_UPLOAD2 slots.
     */
    public int imageUpload(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====imageUpload====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.IMAGE_UPLOAD)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.IMAGE_UPLOAD, callback);
                ret = service.imageUpload(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 参数不加密，直接编码后传递
     */
    public int imageUpload3(Bundle param, PosCallback callback) {
        // Only the request skips encryption. The reply for IMAGE_UPLOAD3 is still hex-decoded and
        // decrypted in notifyResult.
        BundleUtils.logLong(LOG_TAG, "====imageUpload3====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.IMAGE_UPLOAD3)) {
                    return -2;
                }
                pendingCallbacks.put(ResultCodes.IMAGE_UPLOAD3, callback);
                ret = service.imageUpload3(encodeBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypted request under ResultCodes.IMG_UPLOAD2. It can be pending alongside imageUpload and
     * imageUpload3.
     */
    public int imgUpload2(Bundle param, PosCallback callback) {
        BundleUtils.logLong(LOG_TAG, "====imgUpload2====");

        if (!connected) {
            bind(connectionListener);
        }

        int ret = -1;
        try {
            if (service != null) {
                if (pendingCallbacks.containsKey(ResultCodes.IMG_UPLOAD2)) {
                    return -2;
                }

                pendingCallbacks.put(ResultCodes.IMG_UPLOAD2, callback);
                ret = service.imgUpload2(encryptBundle(param));

            } else {
                callback.onError(ERR_NOT_CONNECTED, "");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
