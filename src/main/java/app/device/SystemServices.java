/*
 * Hands out typed Android system service objects from one static point, so callers need no Context
 * of their own. Nearly every getter passes a service name to getSystemService and casts the result
 * to the expected manager class. getSystemService always asks the Context returned by
 * AppContext.getContext(). WallpaperManager is the one exception: it comes from its own factory
 * method instead. Some getters use the Context constants and others use literal strings that must
 * match the platform's service names exactly.
 */
package app.device;

import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.RestrictionsManager;
import android.content.pm.LauncherApps;
import android.hardware.ConsumerIrManager;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.media.midi.MidiManager;
import android.media.projection.MediaProjectionManager;
import android.media.session.MediaSessionManager;
import android.media.tv.TvInputManager;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.DropBoxManager;
import android.os.PowerManager;
import android.os.UserManager;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.print.PrintManager;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;
import android.view.inputmethod.InputMethodManager;
import android.view.textservice.TextServicesManager;

import androidx.annotation.NonNull;

import app.context.AppContext;

public class SystemServices {
    /**
     * Private so the class is used only through its static getters.
     */
    private SystemServices() { }

    /**
     * The literal is the platform's location service name. A misspelled name would compile but
     * return null from the platform, not fail at build time.
     */
    public static LocationManager getLocationManager() {
        return (LocationManager) getSystemService("location");
    }

    /**
     * TargetApi only silences lint and adds no runtime check. Callers must confirm the device is
     * at API 21 or later before calling, because the class does not exist on older devices.
     */
    @TargetApi(21) public static MediaProjectionManager getMediaProjectionManager() {
        return (MediaProjectionManager) getSystemService("media_projection");
    }

    /**
     * Needs API 16 or later at run time; the annotation does not enforce this.
     */
    @TargetApi(16) public static MediaRouter getMediaRouter() {
        return (MediaRouter) getSystemService("media_router");
    }

    @TargetApi(21) public static MediaSessionManager getMediaSessionManager() {
        return (MediaSessionManager) getSystemService("media_session");
    }

    /**
     * Needs API 23 or later at run time.
     */
    @TargetApi(23) public static MidiManager getMidiManager() {
        return (MidiManager) getSystemService("midi");
    }

    /**
     * Needs API 23 or later at run time.
     */
    @TargetApi(23) public static NetworkStatsManager getNetworkStatsManager() {
        return (NetworkStatsManager) getSystemService("netstats");
    }

    /**
     * Annotated for API 10. The caller still guards the version, as with every annotated getter
     * here.
     */
    @TargetApi(10) public static NfcManager getNfcManager() {
        return (NfcManager) getSystemService("nfc");
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The literal is the network service discovery name; it needs API 16 or later.
     */
    @TargetApi(16) public static NsdManager getNsdManager() {
        return (NsdManager) getSystemService("servicediscovery");
    }

    public static PowerManager getPowerManager() {
        return (PowerManager) getSystemService(Context.POWER_SERVICE);
    }

    /**
     * The only getters with a TargetApi annotation that still use a Context constant are those
     * whose constant exists at the annotated level, as here with API 19.
     */
    @TargetApi(19) public static PrintManager getPrintManager() {
        return (PrintManager) getSystemService(Context.PRINT_SERVICE);
    }

    /**
     * Needs API 21 or later at run time.
     */
    @TargetApi(21) public static RestrictionsManager getRestrictionsManager() {
        return (RestrictionsManager)  getSystemService("restrictions");
    }

    public static SearchManager getSearchManager() {
        return (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    }

    public static SensorManager getSensorManager() {
        return (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Needs API 9 or later at run time.
     */
    @TargetApi(9) public static StorageManager getStorageManager() {
        return (StorageManager) getSystemService("storage");
    }

    /**
     * The literal must stay exactly as written, since the manager is found only by this name; it
     * needs API 22 or later.
     */
    @TargetApi(22) public static SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager) getSystemService("telephony_subscription_service");
    }

    /**
     * Needs API 21 or later at run time.
     */
    @TargetApi(21) public static TelecomManager getTelecomManager() {
        return (TelecomManager) getSystemService("telecom");
    }

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Needs API 14 or later at run time.
     */
    @TargetApi(14) public static TextServicesManager getTextServicesManager() {
        return (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
    }

    /**
     * Needs API 21 or later at run time.
     */
    @TargetApi(21) public static TvInputManager getTvInputManager() {
        return (TvInputManager) getSystemService("tv_input");
    }

    /**
     * Needs API 8 or later at run time.
     */
    @TargetApi(8) public static UiModeManager getUiModeManager() {
        return (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
    }

    /**
     * Annotated for API 22, so the caller should check for at least that level.
     */
    @TargetApi(22) public static UsageStatsManager getUsageStatsManager() {
        return (UsageStatsManager) getSystemService("usagestats");
    }

    /**
     * Needs API 12 or later at run time.
     */
    @TargetApi(12) public static UsbManager getUsbManager() {
        return (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    /**
     * Needs API 17 or later at run time.
     */
    @TargetApi(17) public static UserManager getUserManager() {
        return (UserManager) getSystemService(Context.USER_SERVICE);
    }

    public static Vibrator getVibrator() {
        return (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Unlike every other getter, this one skips getSystemService and uses WallpaperManager's own
     * factory with the application context.
     */
    public static WallpaperManager getWallpaperManager() {
        return WallpaperManager.getInstance(AppContext.getContext());
    }

    /**
     * Every cast getter funnels through here, so a change of context source affects them all. If
     * AppContext.getContext() returns null, this call throws NullPointerException. If the name and
     * the caller's cast disagree, the caller gets ClassCastException.
     */
    public static Object getSystemService(@NonNull String name) {
        return AppContext.getContext().getSystemService(name);
    }

    public static WifiManager getWifiManager() {
        return (WifiManager) getSystemService(Context.WIFI_SERVICE);
    }

    public static AccountManager getAccountManager() {
        return (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);
    }

    /**
     * Needs API 14 or later at run time.
     */
    @TargetApi(14) public static WifiP2pManager getWifiP2pManager() {
        return (WifiP2pManager) getSystemService(Context.WIFI_P2P_SERVICE);

    }

    public static ActivityManager getActivityManager() {
        return (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Returns the window manager of the context AppContext supplies. DisplayUtil depends on this
     * for its display lookup and view removal.
     */
    public static WindowManager getWindowManager() {
        return (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    public static AlarmManager getAlarmManager() {
        return (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Needs API 19 or later at run time.
     */
    @TargetApi(19) public static AppOpsManager getAppOpsManager() {
        return (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
    }

    /**
     * Annotated for API 21 although the constant is older; the caller checks the version against
     * the annotation.
     */
    @TargetApi(21) public static AppWidgetManager getAppWidgetManager() {
        return (AppWidgetManager) getSystemService(Context.APPWIDGET_SERVICE);
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The literal is the battery service name; it needs API 21 or later.
     */
    @TargetApi(21) public static BatteryManager getBatteryManager() {
        return (BatteryManager) getSystemService("batterymanager");
    }

    /**
     * Needs API 18 or later at run time.
     */
    @TargetApi(18) public static BluetoothManager getBluetoothManager() {
        return (BluetoothManager) getSystemService("bluetooth");
    }

    /**
     * Camera2 manager, available from API 21 only.
     */
    @TargetApi(21) public static CameraManager getCameraManager() {
        return (CameraManager) getSystemService("camera");
    }

    /**
     * Needs API 19 or later at run time.
     */
    @TargetApi(19) public static CaptioningManager getCaptioningManager() {
        return (CaptioningManager) getSystemService("captioning");
    }

    /**
     * Needs API 23 or later at run time.
     */
    @TargetApi(23) public static CarrierConfigManager getCarrierConfigManager() {
        return (CarrierConfigManager) getSystemService("carrier_config");
    }

    /**
     * Typed as the deprecated text-only manager so it works at every API level. On newer devices
     * the object is really the content ClipboardManager, which ClipboardUtil downcasts to.
     */
    @SuppressWarnings("deprecation")
    public static ClipboardManager getClipboardManager() {
        return (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Needs API 19 or later at run time.
     */
    @TargetApi(19) public static ConsumerIrManager getConsumerIrManager() {
        return (ConsumerIrManager) getSystemService("consumer_ir");
    }

    /**
     * Needs API 8 or later at run time.
     */
    @TargetApi(8) public static DevicePolicyManager getDevicePolicyManager() {
        return (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /**
     * Needs API 17 or later at run time.
     */
    @TargetApi(17) public static DisplayManager getDisplayManager() {
        return (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
    }

    /**
     * Needs API 9 or later at run time.
     */
    @TargetApi(9) public static DownloadManager getDownloadManager() {
        return (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Needs API 8 or later at run time.
     */
    @TargetApi(8) public static DropBoxManager getDropBoxManager() {
        return (DropBoxManager) getSystemService(Context.DROPBOX_SERVICE);
    }

    /**
     * Needs API 23 or later at run time.
     */
    @TargetApi(23) public static FingerprintManager getFingerprintManager() {
        return (FingerprintManager) getSystemService("fingerprint");
    }

    /**
     * Needs API 16 or later at run time.
     */
    @TargetApi(16) public static InputManager getInputManager() {
        return (InputManager) getSystemService("input");
    }

    public static InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Needs API 21 or later at run time.
     */
    @TargetApi(21) public static JobScheduler getJobScheduler() {
        return (JobScheduler) getSystemService("jobscheduler");
    }

    public static KeyguardManager getKeyguardManager() {
        return (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Needs API 21 or later at run time.
     */
    @TargetApi(21) public static LauncherApps getLauncherApps() {
        return (LauncherApps) getSystemService("launcherapps");
    }

    /**
     * The inflater comes from the context AppContext supplies. Views inflated with it take that
     * context's theme rather than an activity's theme.
     */
    public static LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
