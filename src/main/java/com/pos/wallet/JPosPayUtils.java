/*
 * Runs a payment through a separate app, the one with package PACK_NAME. pay checks the trade
 * data, NFC and the network, then asks a server which versions of that app and of a union SDK are
 * current. parseUpdateInfo copies the union SDK details into the TradeInfo. It then either
 * downloads and installs or upgrades the app, polling on background Looper threads until the right
 * version is present, or goes straight on. alreadyInstallPosApk launches the app, binds its remote
 * service and sends the trade as encrypted JSON. Results come back through iPosRemoteCallBack and
 * are forwarded to the caller's IUnionCallBack, while the connection flags, service reference and
 * loading dialog are shared across the UI thread, HTTP callbacks and polling threads.
 */
package com.pos.wallet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pos.verajft.IPosRemoteCallBack;
import com.pos.verajft.IPosRemoteService;
import com.pos.wallet.config.ConstantConfig;
import com.pos.wallet.http.CallBackUtil;
import com.pos.wallet.http.HttpUrl;
import com.pos.wallet.http.HttpUtil;
import com.pos.wallet.listener.IUnionCallBack;
import com.pos.wallet.module.TradeInfo;
import com.pos.wallet.module.UpdateInfo;
import com.pos.wallet.module.UpdateJposInfo;
import com.pos.wallet.module.UpdateUnionInfo;
import com.pos.wallet.utils.AppHelper;
import com.pos.wallet.utils.DownloadUtils2;
import com.pos.wallet.utils.EncryparamUtils;
import com.pos.wallet.utils.LoadingDialog;
import com.pos.wallet.utils.NetworkUtils;

import java.util.HashMap;

public class JPosPayUtils {

    /**
     * Process-wide singleton, set by the first getInstance call and cleared only by unbindDevice.
     */
    private static JPosPayUtils instance;
    /**
     * Activity from the first getInstance call; used to post work to the UI thread, show toasts
     * and dialogs, query installed apps and bind the service.
     */
    private Activity mContext;
    private IPosRemoteService mIPosRemoteService;
    /**
     * Stored by pay only after its null check; every error and the final trade success are
     * reported through it.
     */
    private IUnionCallBack mUnionCallBack;
    private RemoteServiceConnection mRemoteServiceConnection;
    private static String ACTION = "com.pos.verajft.service.JPosRemoteService";
    private static String PACK_NAME = "com.pos.verajft";
    private AppHelper mAppHelper;
    /**
     * Replaced by downloadPosAPK and its install listener, so show and dismiss act on whichever
     * dialog is current.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Becomes true only after onServiceConnected has linked the death recipient and registered the
     * callback; the BIND_REMOTE_SERVICE poll waits for it together with a non-null
     * mIPosRemoteService.
     */
    private boolean isBindRemoteService = false;
    private boolean isSupportUnionControl = false;
    /**
     * Gate read by alreadyInstallPosApk: when false it reports UN00017 instead of binding.
     */
    private boolean isPosApkInstall = false;
    private boolean isWakeAPP = false;
    private static String TAG = "JPosPayUtils";

    /**
     * Builds the first non-cancelable loading dialog, which is shown while the device query runs.
     */
    private JPosPayUtils(Activity mContext) {
        this.mContext = mContext;
        this.mAppHelper = AppHelper.getInstance(mContext);
        loadingDialog = new LoadingDialog.Builder(mContext)
                .setMessage("加载中")
                .setShowMessage(true)
                .setCancelable(false)
                .create();
    }

    /**
     * Double-checked creation: once an instance exists, the Activity passed on later calls is
     * ignored and the first one stays in use until unbindDevice clears the singleton.
     */
    public static JPosPayUtils getInstance(Activity mContext) {
        if (null == instance) {
            synchronized (JPosPayUtils.class) {
                if (null == instance)
                    instance = new JPosPayUtils(mContext);
            }
        }

        return instance;
    }

    /**
     * Each check that fails reports its own code and returns, in this order: trade data, callback,
     * NFC, required fields, network. When all pass, the result arrives later through the callback,
     * because the last step is asynchronous.
     */
    public void pay(final TradeInfo tradeInfo, IUnionCallBack callBack) {
        if (TextUtils.isEmpty(tradeInfo.toString())) {
            toast("参数异常");
            // At this point mUnionCallBack still holds the callback from an earlier pay call, or
            // null, because the new one is stored only at the next assignment.
            if (mUnionCallBack != null) {
                mUnionCallBack.onError("UN00010", "上送交易参数异常");
            }
            return;
        }

        if (null == callBack) {
            toast("回调地址异常");
            if (mUnionCallBack != null) {
                mUnionCallBack.onError("UN00011", "上送回调地址异常");
            }
            return;
        }

        mUnionCallBack = callBack;

        if (!checkDeviceIsSupportNfc()) {
            toast("当前设备不支持或未开启NFC!");
            mUnionCallBack.onError("UN00012", "当前设备不支持或未开启NFC");
            return;
        }

        // checkTradeParams returns true when a field is missing, so true here means reject.
        if (checkTradeParams(tradeInfo, callBack)) {
            mUnionCallBack.onError("UN00010", "上送交易参数异常");
            return;
        }

        if (!checkDeviceSupportNet()) {
            toast("当前设备网络异常，请检测网络!");
            mUnionCallBack.onError("UN00013", "当前设备网络异常");
            return;
        }

        // Returns at once; the HTTP response drives the rest of the flow.
        checkDeviceIsSupportUnionControl(tradeInfo);
    }

    private boolean checkDeviceSupportNet() {
        return NetworkUtils.isNetworkAvailable(mContext);
    }

    private boolean checkDeviceIsSupportNfc() {
        return AppHelper.getInstance(mContext).checkDeviceIsSupportNfc();
    }

    private boolean checkPosApkIsInstall() {
        return mAppHelper.isAppExist(mContext, ConstantConfig.JPOS_PACK_NAME);
    }

    /**
     * Stops at the first empty field and toasts its name, so only one message appears even when
     * several fields are missing. TextUtils.isEmpty counts both null and "" as empty.
     */
    private boolean checkTradeParams(TradeInfo tradeInfo, IUnionCallBack callBack) {
        String verCode = tradeInfo.getVerCode();
        String chMerCode = tradeInfo.getChMerCode();
        String orderCode = tradeInfo.getOrderCode();
        String orderTime = tradeInfo.getOrderTime();
        String tranAmount = tradeInfo.getTranAmount();
        String busCode = tradeInfo.getBusCode();
        String callBackUrl = tradeInfo.getCallBackUrl();
        String deviceSN = tradeInfo.getDeviceSN();
        String deviceType = tradeInfo.getDeviceType();
        String deviceIP = tradeInfo.getDeviceIP();
        String deviceLocation = tradeInfo.getDeviceLocation();
        String orgCode = tradeInfo.getOrgCode();
        String merType = tradeInfo.getMerType();

        if (TextUtils.isEmpty(verCode)) {
            toast("接口版本号不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(chMerCode)) {
            toast("商户号不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(orderCode)) {
            toast("订单号不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(orderTime)) {
            toast("订单时间不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(tranAmount)) {
            toast("交易金额不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(busCode)) {
            toast("业务编码不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(callBackUrl)) {
            toast("回调地址不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(deviceSN)) {
            toast("设备唯一标识不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(deviceType)) {
            toast("设备类型不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(deviceIP)) {
            toast("设备ip不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(deviceLocation)) {
            toast("设备位置不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(orgCode)) {
            toast("机构号不能为空!");
            return true;
        }

        if (TextUtils.isEmpty(merType)) {
            toast("商户类型不能为空!");
            return true;
        }

        return false;
    }

    /**
     * Sends the device model to the server so it can answer which component versions apply. The
     * dialog shown here is dismissed on failure, or later by the install, bind or pay steps.
     */
    private void checkDeviceIsSupportUnionControl(final TradeInfo bundle) {
        show();
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceModel", Build.MODEL);
        HttpUtil.get(HttpUrl.QUEST_DEVICE, params, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(int code, String error) {
                printLog(TAG, "SDK-查询设备是否支持控件，失败code=" + code + ",error=" + error);
                dismiss();
                mUnionCallBack.onError("UN00014", "查询交易安全控件失败");
            }

            @Override
            public void onResponse(String resp) {
                printLog(TAG, "SDK-查询设备是否支持控件，成功response=" + resp);
                parseUpdateInfo(resp, bundle);
            }
        });
    }

    /**
     * Timeout of 90,000 ms (90 s), shared by the upgrade, install and bind polling loops, each
     * measured from its own start time.
     */
    private long looperTime = 1000 * 90;

    /**
     * The response holds two nested JSON strings, one for the payment app and one for the union
     * SDK, and each is parsed separately.
     */
    private void parseUpdateInfo(String jsonData, final TradeInfo tradeInfo) {
        UpdateInfo updateInfoBean = JSON.parseObject(jsonData, UpdateInfo.class);
        final UpdateJposInfo updateJposInfo = JSON.parseObject(updateInfoBean.getJposSdkInfo(), UpdateJposInfo.class);
        final UpdateUnionInfo updateUnionInfo = JSON.parseObject(updateInfoBean.getUnionSdkInfo(), UpdateUnionInfo.class);
        String posUrl = updateUnionInfo.getUrl();
        String posVersion = updateUnionInfo.getCurrentVersion();
        String upFlag = updateUnionInfo.getUpFlag();
        // The union SDK's url, upFlag and version travel inside the trade, so they reach the
        // payment app with the pay request.
        tradeInfo.setUrl(posUrl);
        tradeInfo.setUpFlag(upFlag);
        tradeInfo.setCurrentVersion(posVersion);

        if (checkPosApkIsInstall()) {
            final int currentServiceVersion = updateJposInfo.getCurrentVersion();
            final String url = updateJposInfo.getUrl();
            int oldVersion = mAppHelper.getAppVersion(mContext, PACK_NAME);

            // Upgrades only when the server flag is "00" and the installed version is lower. For
            // example, installed 5 with server 7 leads to a download and polling, while installed
            // 7 goes straight to alreadyInstallPosApk.
            if ("00".equals(updateJposInfo.getUpFlag()) && oldVersion < currentServiceVersion) {
                isPosApkInstall = false;
                downloadPosAPK(url);
                final long startTime = System.currentTimeMillis();
                // A dedicated thread with its own Looper lets the Handler's delayed messages run
                // off the UI thread. Looper.loop then blocks this thread for as long as the loop
                // runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();

                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                int build = mAppHelper.getAppVersion(mContext, PACK_NAME);

                                // Needs an exact match with the server version; any other
                                // installed version keeps the poll going.
                                if (build == currentServiceVersion) {
                                    removeMessages(LOOPER_UPDATE);
                                    isPosApkInstall = true;
                                    alreadyInstallPosApk(tradeInfo);
                                    printLog(TAG, "SDK = 强制更新交易安全控件成功");
                                } else {
                                    // Timeline: first check at 1 s, then every 500 ms; once 90 s
                                    // have passed since the download began, it reports UN00015.
                                    if ((System.currentTimeMillis() - startTime) >= looperTime) {
                                        dismiss();
                                        removeMessages(LOOPER_UPDATE);
                                        toast("更新交易安全控件失败或超时");
                                        mUnionCallBack.onError("UN00015", "更新交易安全控件失败或超时");
                                    } else {
                                        isPosApkInstall = false;
                                        sendEmptyMessageDelayed(LOOPER_UPDATE, 500);
                                        printLog(TAG, "SDK=强制更新交易安全控件中");
                                    }
                                }
                            }
                        };

                        mHandler.sendEmptyMessageDelayed(LOOPER_UPDATE, 1000);

                        Looper.loop();
                    }
                }).start();
            } else {
                isPosApkInstall = true;
                alreadyInstallPosApk(tradeInfo);
            }
        } else {
            // When the app is missing it is downloaded whatever the server flag says. Installation
            // is then polled, with the first check after 3 s and every 2 s after that.
            downloadPosAPK(updateJposInfo.getUrl());

            startHandlerLooper(FIRST_INSTALL_APK, 1000 * 3, tradeInfo);
        }
    }

    /**
     * Posted to the UI thread because callers include HTTP callbacks and the background polling
     * threads.
     */
    private void toast(final String msg) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog) {
                    loadingDialog.show();
                }
            }
        });
    }

    private void dismiss() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * An empty URL only dismisses the dialog and toasts; no error goes to the callback here. The
     * caller still starts polling, which later reports a timeout error.
     */
    private void downloadPosAPK(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            dismiss();
            toast("地址异常,请联系客服!");
            return;
        }

        dismiss();
        // Swaps in a dialog with a download message; the install listener below swaps it again for
        // an install message.
        loadingDialog = new LoadingDialog.Builder(mContext)
                .setMessage("下载中")
                .setShowMessage(true)
                .setCancelable(false)
                .create();
        show();

        // The listener is attached after downloadAPK is called; it only changes the dialog text
        // when DownloadUtils2 signals the install step.
        DownloadUtils2 downloadUtils = new DownloadUtils2(mContext);
        downloadUtils.downloadAPK(downloadUrl, "jPOS.apk");
        downloadUtils.setListener(new DownloadUtils2.InstallAPPListener() {
            @Override
            public void onInstallAppListener() {
                dismiss();
                LoadingDialog.Builder builder = new LoadingDialog.Builder(mContext)
                        .setMessage("安装中")
                        .setShowMessage(true)
                        .setCancelable(false);
                loadingDialog = builder.create();
                show();
            }
        });
    }

    /**
     * Message codes; LOOPER_UPDATE (2) is declared further down. The values differ, so each loop's
     * removeMessages stops only its own poll.
     */
    private static final int FIRST_INSTALL_APK = 1;
    private static final int BIND_REMOTE_SERVICE = 3;


    /**
     * Generic poller: what picks the mode and is also the message code, and delayed sets the first
     * delay. Each call starts a new thread whose start time is taken at the moment of the call.
     */
    private void startHandlerLooper(final int what, final int delayed, final TradeInfo bundle) {
        final long startTime = System.currentTimeMillis();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();

                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        // Install mode checks every 2 s whether the app exists. On success it
                        // continues to alreadyInstallPosApk on this thread; after 90 s it reports
                        // UN00016.
                        if (what == FIRST_INSTALL_APK) {
                            if (checkPosApkIsInstall()) {
                                removeMessages(FIRST_INSTALL_APK);
                                isPosApkInstall = true;
                                try {
                                    // Waits 500 ms after the app is first detected before going on
                                    // to launch and bind it.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // If the service is not yet connected, this starts another poller
                                // thread in bind mode.
                                alreadyInstallPosApk(bundle);
                                printLog(TAG, "SDK = 安装交易安全控件成功");
                            } else {
                                if ((System.currentTimeMillis() - startTime) >= looperTime) {
                                    dismiss();
                                    removeMessages(FIRST_INSTALL_APK);
                                    toast("未检测到交易安全控件");
                                    mUnionCallBack.onError("UN00016", "安装交易安全控件失败或超时致未检测到控件");
                                    return;
                                }
                                isPosApkInstall = false;
                                sendEmptyMessageDelayed(FIRST_INSTALL_APK, 1000 * 2);
                                printLog(TAG, "SDK=安装交易安全控件中");
                            }
                        }

                        // Bind mode: when connected, sends the trade and stops polling. Otherwise
                        // it binds again every 1.5 s until 90 s have passed, then reports UN00020.
                        if (what == BIND_REMOTE_SERVICE) {
                            printLog(TAG, isBindRemoteService + " " + (null == mIPosRemoteService));
                            if (isBindRemoteService && null != mIPosRemoteService) {
                                try {
                                    printLog(TAG, "SDK=连接交易安全控件成功...");
                                    removeMessages(BIND_REMOTE_SERVICE);
                                    // The trade, including the union SDK fields set in
                                    // parseUpdateInfo, is serialized with fastjson and encrypted
                                    // through EncryparamUtils before being passed to the remote
                                    // pay.
                                    String jsonBody = EncryparamUtils.encryptThreeDESECB(JSON.toJSONString(bundle), "YOUR_3DES_KEY");
                                    mIPosRemoteService.pay(jsonBody);
                                    dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dismiss();
                                    mUnionCallBack.onError("UN00018", "交易安全控件连接异常");
                                }
                            } else {
                                if ((System.currentTimeMillis() - startTime) >= looperTime) {
                                    dismiss();
                                    removeMessages(BIND_REMOTE_SERVICE);
                                    toast("交易安全控件连接超时");
                                    mUnionCallBack.onError("UN00020", "交易安全控件连接超时");
                                    return;
                                }
                                // Each retry creates a new RemoteServiceConnection and overwrites
                                // mRemoteServiceConnection, so only the latest one is kept for
                                // unbinding.
                                bindRemoteService();
                                sendEmptyMessageDelayed(BIND_REMOTE_SERVICE, 1500);
                                printLog(TAG, "SDK=连接交易安全控件中...");
                            }
                        }

                    }
                };

                mHandler.sendEmptyMessageDelayed(what, delayed);

                Looper.loop();
            }
        }).start();
    }


    /**
     * Runs on whichever thread reached it: the HTTP callback or a polling thread. The 1 s sleep
     * blocks that thread.
     */
    private void alreadyInstallPosApk(final TradeInfo bundle) {

        if (isPosApkInstall) {

            // Launches the payment app when it has not already been woken since the last unbind.
            if (!isWakeAPP)
                AppHelper.wakeAPP(mContext);

            if (!mAppHelper.isAppRunning(mContext, PACK_NAME)) {
                AppHelper.wakeAPP(mContext);
                isWakeAPP = true;
            } else {
                isWakeAPP = true;
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Not yet connected: starts the bind and hands off to the bind poller, which sends the
            // trade once connected.
            if (!isBindRemoteService || null == mIPosRemoteService) {
                bindRemoteService();
                startHandlerLooper(BIND_REMOTE_SERVICE, 1000, bundle);
                return;
            }

            // Already connected: the trade goes out at once on this thread, and a failure is
            // reported as UN00018.
            try {
                String jsonBody = EncryparamUtils.encryptThreeDESECB(JSON.toJSONString(bundle), "YOUR_3DES_KEY");
                mIPosRemoteService.pay(jsonBody);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                dismiss();
                mUnionCallBack.onError("UN00018", "交易安全控件连接异常");
            }
        } else {
            dismiss();
            mUnionCallBack.onError("UN00017", "安装交易安全控件异常");
        }

    }

    /**
     * Explicit intent by package and class name; BIND_AUTO_CREATE starts the service if it is not
     * running. The result arrives later in RemoteServiceConnection.
     */
    private void bindRemoteService() {
        mRemoteServiceConnection = new RemoteServiceConnection();
        Intent intent = new Intent();
        intent.setClassName(PACK_NAME, ACTION);
        mContext.bindService(intent, mRemoteServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑远程服务
     */
    private void unbindRemoteService() {
        // Unregisters and unbinds only while the binder is alive. The flags are reset in every
        // case, so the next pay binds and launches the app again.
        if (null != mIPosRemoteService && mIPosRemoteService.asBinder().isBinderAlive()) {
            try {
                mIPosRemoteService.unregisterCallBack(iPosRemoteCallBack);
                mContext.unbindService(mRemoteServiceConnection);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        isBindRemoteService = false;
        mIPosRemoteService = null;
        isWakeAPP = false;
    }

    /**
     * Turns the raw binder into the service interface. Connection counts as complete only after
     * both the death link and callback registration succeed; otherwise it reports UN00018.
     */
    class RemoteServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            printLog(TAG, "SDK=远程服务连接上了");

            mIPosRemoteService = IPosRemoteService.Stub.asInterface(service);

            try {
                mIPosRemoteService.asBinder().linkToDeath(mDeathRecipient, 0);
                mIPosRemoteService.registerCallBack(iPosRemoteCallBack);
                isBindRemoteService = true;
            } catch (RemoteException e) {
                e.printStackTrace();
                printLog(TAG, "SDK=远程服务连接异常");
                isBindRemoteService = false;
                mUnionCallBack.onError("UN00018", "交易安全控件连接异常");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printLog(TAG, "SDK=远程服务连接断开了");
            // Clears only the flag and leaves mIPosRemoteService set; the bind poll checks both
            // values.
            isBindRemoteService = false;
            mUnionCallBack.onError("UN00019", "交易安全控件连接断开");
        }
    }

    /**
     * When the service process dies, unregisters as far as possible, unlinks itself and nulls the
     * reference, so the next attempt binds again.
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            if (mIPosRemoteService == null) {
                return;
            }

            try {
                mIPosRemoteService.unregisterCallBack(iPosRemoteCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            mIPosRemoteService.asBinder().unlinkToDeath(mDeathRecipient, 0);

            mIPosRemoteService = null;
        }
    };

    private static final int LOOPER_UPDATE = 2;

    /**
     * Receives remote results tagged with an action name. onError logs by action and forwards
     * every error to the caller.
     */
    private IPosRemoteCallBack iPosRemoteCallBack = new IPosRemoteCallBack.Stub() {

        @Override
        public void onError(String errorCode, String errorMsg, String action) throws RemoteException {

            switch (action) {
                case "controlBind":
                case "init":
                    printLog(TAG, "SDK=初始化失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "query":
                    printLog(TAG, "SDK=查询用户信息失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "bind":
                    printLog(TAG, "SDK=控件绑定失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "sendCode":
                    printLog(TAG, "SDK=发送验证码失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "positionActivate":
                    printLog(TAG, "SDK=上送交易位置失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "trade":
                    printLog(TAG, "SDK=交易失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                case "signNameUpload":
                    printLog(TAG, "SDK=上传签名失败响应码是code = " + errorCode + ",响应的信息msg" + errorMsg);
                    break;
            }

            if (mUnionCallBack != null) {
                mUnionCallBack.onError(errorCode, errorMsg);
            }
        }

        @Override
        public void onSuccess(String data, String action) throws RemoteException {

            // Every action is logged, but only "trade" forwards success to the caller; other
            // actions are intermediate steps.
            switch (action) {
                case "init":
                    printLog(TAG, "SDK=初始化成功");
                    break;
                case "query":
                    printLog(TAG, "SDK=查询成功");
                    break;
                case "bind":
                    printLog(TAG, "SDK=控件绑定成功");
                    break;
                case "controlBind":
                    printLog(TAG, "SDK=连接银联控件成功");
                    break;
                case "sendCode":
                    printLog(TAG, "SDK=发送验证码成功");
                    break;
                case "positionActivate":
                    printLog(TAG, "SDK=上送交易位置成功");
                    break;
                case "trade":
                    printLog(TAG, "SDK=交易成功");
                    if (mUnionCallBack != null) {
                        mUnionCallBack.onSuccess(data);
                    }
                    break;
                case "signNameUpload":
                    printLog(TAG, "SDK=上传签名成功");
                    break;
            }

        }
    };


    /**
     * Clearing the singleton makes the next getInstance build a fresh instance with a new Activity
     * and dialog.
     */
    public void unbindDevice() {

        unbindRemoteService();

        if (null != instance) {
            instance = null;
        }

        if (null != loadingDialog) {
            loadingDialog = null;
        }
    }

    private void printLog(String tag, String msg) {
    }

}
