/*
 * Wraps PackageManager, ActivityManager and NfcAdapter queries that find, launch and check other
 * installed apps and report the device's NFC state. getInstance stores the first Context it
 * receives in a static field. openAPK, openApp and checkDeviceIsSupportNfc read that field, so
 * getInstance must run before them; the other methods take a Context argument. Most launch helpers
 * return quietly or show a toast when no target activity resolves, but wakeAPP(Context, String)
 * starts its intent without checking.
 */
package com.pos.wallet.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AppHelper {
    /**
     * Static and assigned only in the constructor, so it holds the Context from the first
     * getInstance call.
     */
    private static Context mContext = null;
    private static AppHelper instance;

    private AppHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call creates the instance; context arguments passed to later calls are
     * ignored.
     */
    public static AppHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 200 running services. ServiceName must be the fully qualified class name,
        // because that is what getClassName returns.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(200);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {
        //Activity完整名(全路径)
        String mainAct = null;
        //根据包名寻找
        PackageManager pkgMag = context.getPackageManager();
        // The flags set here stay on the returned intent, so the caller's startActivity opens the
        // app in a new task and resets an existing task if needed.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> list = pkgMag.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < list.size(); i++) {//遍历
            ResolveInfo info = list.get(i);
            // The first launcher activity whose package matches is used; for a package with
            // several launcher entries, that is whichever one the query listed first.
            if (info.activityInfo.packageName.equals(packageName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }
        intent.setComponent(new ComponentName(packageName, mainAct));
        return intent;
    }

    /**
     * Uses the static mContext, so getInstance must have been called first. mContext may not be an
     * Activity, and starting from a non-Activity context needs the NEW_TASK flag that
     * getAppOpenIntentByPackageName sets.
     */
    public static void openAPK(String packageName) {
        // Can be null when no launcher activity exists; nothing is started then.
        Intent appOpenIntentByPackageName = getAppOpenIntentByPackageName(mContext, packageName);
        if (appOpenIntentByPackageName == null) {
            return;
        }
        mContext.startActivity(appOpenIntentByPackageName);
    }

    /**
     * 启动APP
     */
    public void openApp(String packName) {
        PackageManager packageManager = mContext.getPackageManager();
        // getLaunchIntentForPackage returns null for packages that are not installed or have no
        // launcher; nothing is started then.
        Intent intent = packageManager.getLaunchIntentForPackage(packName);
        if (intent == null) {
            return;
        }
        // Adds a boolean extra named "type", set to true, for the launched app to read.
        intent.putExtra("type", true);
        mContext.startActivity(intent);
    }

    /**
     * 唤醒APP任务栈
     */
    public static void wakeAPP(Context context, String packName) {
        // Implicit ACTION_MAIN intent restricted to packName. It is not checked before launch, so
        // startActivity throws ActivityNotFoundException when nothing in that package matches.
        Intent intent = new Intent();
        intent.setAction(intent.ACTION_MAIN);
        intent.setPackage(packName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Tries two deep-link URIs in turn against one fixed package and starts the first that
     * resolves. If neither resolves it shows a long toast, and any exception while building or
     * starting the intent shows a different toast.
     */
    public static void wakeAPP(Context context) {
        try {
            String showUri = "pulled_app2://com.pos.verajft.homeactivity:200/path";
            Uri launchUri = Uri.parse(showUri);
            Intent launchIntent = new Intent();
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_DEFAULT);
            launchIntent.setPackage("com.pos.verajft");
            launchIntent.setData(launchUri);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when no activity in the package accepts this URI, and
            // that null triggers the fallback URI below.
            if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(launchIntent);
            } else {
                // 退回到另一个跳转地址
                String playUri = "pulled_app1://com.pos.verajft.homeactivity/path";
                Uri launchpayUri = Uri.parse(playUri);
                Intent launchpayIntent = new Intent();
                launchpayIntent.setAction(Intent.ACTION_MAIN);
                launchpayIntent.addCategory(Intent.CATEGORY_DEFAULT);
                launchpayIntent.setPackage("com.pos.verajft");
                launchpayIntent.setData(launchpayUri);
                launchpayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (launchpayIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(launchpayIntent);
                } else {
                    Toast.makeText(context, "控件异常，请卸载控件重新打开app", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "该设备不支持，请联系技术人员", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 判断设备是否支持NFC 以及是否开启NFC
     * 已开启为true， 未开启为false
     */
    public boolean checkDeviceIsSupportNfc() {
        // getDefaultAdapter returns null on devices without NFC hardware, so false covers both
        // missing NFC and disabled NFC.
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        if (mNfcAdapter == null) {
            return false;
        } else {
            if (mNfcAdapter.isEnabled()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 获取版本号
     *
     * @return 指定应用的版本号，未安装时为-1
     */
    public int getAppVersion(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
            // versionCode is the integer version from the package's manifest, not the display
            // version name.
            return pkgInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 判断所要开启的APP是否存在
     *
     * @return true,应用存在，false,应用不存在
     */
    public boolean isAppExist(Context context, String packagename) {
        ApplicationInfo ai = null;
        // From API 23 the MATCH_UNINSTALLED_PACKAGES flag is used, and older releases use
        // GET_UNINSTALLED_PACKAGES. Both also match packages that were removed but kept their
        // data.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                ai = context.getPackageManager().getApplicationInfo(packagename, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                ai = null;
            }
        } else {
            try {
                ai = context.getPackageManager().getApplicationInfo(packagename,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                ai = null;
            }
        }

        // If the lookup failed, this scans every installed package for an exact package-name
        // match.
        if (ai == null) {
            List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
            List<String> pName = new ArrayList<String>();
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    pName.add(pn);
                }
            }
            return pName.contains(packagename);
        }
        // ai is non-null whenever this line is reached, because the null case returned above.
        return ai != null;
    }

    /**
     * 判断app是否在运行的任务中
     *
     * @return true, APP在运行任务中；false, 不在运行任务中
     */
    @SuppressLint("NewApi")
    public boolean isAppRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        // Checks at most 100 tasks. From API 21 getRunningTasks returns only the caller's own
        // tasks and a few non-sensitive ones.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo runningTaskInfo : list) {
            // A task counts only when its base activity belongs to packageName; other activities
            // in the task are not checked.
            ComponentName cpn = runningTaskInfo.baseActivity;
            String curpackName = cpn.getPackageName();
            if (curpackName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
