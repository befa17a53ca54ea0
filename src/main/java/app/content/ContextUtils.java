/*
 * Static helpers that forward Android Context, ContextCompat and WallpaperManager calls to the
 * process-wide application context returned by AppContext.getContext(). No method keeps state of
 * its own: each looks that context up on every call, so AppContext.setContext must have run first
 * or the call fails with a NullPointerException. Because the target is the application context,
 * bound services, receivers and component callbacks stay registered for the process until the
 * matching unbind or unregister helper gets the same object. startActivityNewTask and both
 * startActivities overloads add FLAG_ACTIVITY_NEW_TASK to the caller's intents, while
 * startActivity2 leaves flags to the caller.
 */
package app.content;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import app.context.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContextUtils {
    /**
     * Protected so ordinary callers do not instantiate it, while subclasses such as
     * ContextUtilsCompat and ContextUtilsV2 can still extend it.
     */
    protected ContextUtils() {
    }

    public static boolean isRestricted2() {
        return AppContext.getContext().isRestricted();
    }

    /**
     * Returns the current wallpaper drawable, or null when none is set, rather than falling back
     * to the system default as getDrawable3 does.
     */
    public static Drawable peekWallpaper() {
        return WallpaperManager.getInstance(AppContext.getContext()).peekDrawable();
    }

    /**
     * The connection belongs to the application context, not an activity, so it stays bound until
     * unbindService2 is called with this same conn object.
     */
    public static boolean bindService2(Intent service, ServiceConnection conn, int flags) {
        return AppContext.getContext().bindService(service, conn, flags);
    }

    /**
     * Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the process whose IPC is
     * being handled; outside an incoming IPC call it reports denied.
     */
    public static int checkCallingPermission2(String permission) {
        return AppContext.getContext().checkCallingPermission(permission);
    }

    /**
     * Goes through ContextCompat so the check also works below the API level that added
     * Context.checkSelfPermission.
     */
    public static int checkSelfPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), permission);
    }

    public static boolean deleteDatabase2(String name) {
        return AppContext.getContext().deleteDatabase(name);
    }

    public static boolean deleteFile2(String name) {
        return AppContext.getContext().deleteFile(name);
    }

    public static File getCacheDir2() {
        return AppContext.getContext().getCacheDir();
    }

    public static ClassLoader getClassLoader2() {
        return AppContext.getContext().getClassLoader();
    }

    /**
     * ContextCompat supplies a fallback directory on releases that lack Context.getCodeCacheDir.
     */
    public static File getCodeCacheDir() {
        return ContextCompat.getCodeCacheDir(AppContext.getContext());
    }

    public static ContentResolver getContentResolver2() {
        return AppContext.getContext().getContentResolver();
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Nullable
    public static File getExternalCacheDir2() {
        // Null when shared storage is not currently available, so callers must check before use.
        return AppContext.getContext().getExternalCacheDir();
    }

    /**
     * One entry per storage volume with the primary first; an entry can be null when that volume
     * is not mounted.
     */
    public static File[] getExternalCacheDirs() {
        return ContextCompat.getExternalCacheDirs(AppContext.getContext());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static File[] getExternalMediaDirs2() {
        return AppContext.getContext().getExternalMediaDirs();
    }

    public static File getFilesDir2() {
        return AppContext.getContext().getFilesDir();
    }

    public static Looper getMainLooper2() {
        return AppContext.getContext().getMainLooper();
    }

    /**
     * ContextCompat falls back to a folder under the app's data directory on older releases; files
     * here are left out of automatic backup.
     */
    public static File getNoBackupFilesDir2() {
        return ContextCompat.getNoBackupFilesDir(AppContext.getContext());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static File getObbDir2() {
        return AppContext.getContext().getObbDir();
    }

    public static File[] getObbDirs() {
        return ContextCompat.getObbDirs(AppContext.getContext());
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static String getPackageCodePath2() {
        return AppContext.getContext().getPackageCodePath();
    }

    public static PackageManager getPackageManager2() {
        return AppContext.getContext().getPackageManager();
    }

    public static String getPackageName2() {
        return AppContext.getContext().getPackageName();
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static String getPackageResourcePath2() {
        return AppContext.getContext().getPackageResourcePath();
    }

    /**
     * Same Resources as AppContext.getResources2, taken from the application context, so the
     * configuration follows the application rather than any activity.
     */
    public static Resources getResources3() {
        return AppContext.getContext().getResources();
    }

    /**
     * The application's theme; activity theme overlays are not applied, and setTheme2 changes what
     * this returns.
     */
    public static Resources.Theme getTheme3() {
        return AppContext.getContext().getTheme();
    }

    /**
     * Unlike peekWallpaper, falls back to the system default wallpaper when none has been set.
     */
    public static Drawable getDrawable3() {
        return WallpaperManager.getInstance(AppContext.getContext()).getDrawable();
    }

    /**
     * Size hints given to the wallpaper manager; a value of 0 or less means no hint has been set.
     */
    public static int getDesiredMinimumHeight2() {
        return WallpaperManager.getInstance(AppContext.getContext()).getDesiredMinimumHeight();
    }

    public static int getDesiredMinimumWidth2() {
        return WallpaperManager.getInstance(AppContext.getContext()).getDesiredMinimumWidth();
    }


    /**
     * Unlike checkCallingPermission2, this also grants when no IPC is in progress and the app
     * itself holds the permission.
     */
    public static int checkCallingOrSelfPermission2(String permission) {
        return AppContext.getContext().checkCallingOrSelfPermission(permission);
    }

    public static int checkCallingUriPermission2(Uri uri, int modeFlags) {
        return AppContext.getContext().checkCallingUriPermission(uri, modeFlags);
    }

    /**
     * AppContext.getContext already returns an application context, so this normally hands back
     * that same object.
     */
    public static Context getApplicationContext2() {
        return AppContext.getContext().getApplicationContext();
    }

    public static ApplicationInfo getApplicationInfo2() {
        return AppContext.getContext().getApplicationInfo();
    }

    public static AssetManager getAssets3() {
        return AppContext.getContext().getAssets();
    }

    /**
     * Only builds the absolute path under the app's databases folder; nothing is created or
     * opened.
     */
    public static File getDatabasePath2(String name) {
        return AppContext.getContext().getDatabasePath(name);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Nullable
    public static File getExternalFilesDir2(String type) {
        return AppContext.getContext().getExternalFilesDir(type);
    }

    /**
     * Like getExternalCacheDirs, one entry per volume with nulls for unmounted ones; type picks a
     * subfolder such as Environment.DIRECTORY_PICTURES, or null for the root.
     */
    public static File[] getExternalFilesDirs(String type) {
        return ContextCompat.getExternalFilesDirs(AppContext.getContext(), type);
    }

    /**
     * Resolves a name used with openFileOutput2 to its File under getFilesDir2; the file need not
     * exist.
     */
    public static File getFileStreamPath2(String name) {
        return AppContext.getContext().getFileStreamPath(name);
    }

    /**
     * Untyped lookup by a Context service name constant; the caller casts the result, and an
     * unknown name yields null.
     */
    public static Object getSystemService3(String name) {
        return AppContext.getContext().getSystemService(name);
    }

    /**
     * Opens a file from the app's private files folder; a missing file throws
     * FileNotFoundException rather than returning null.
     */
    public static FileInputStream openFileInput2(String name) throws FileNotFoundException {
        return AppContext.getContext().openFileInput(name);
    }

    public static int checkCallingOrSelfUriPermission2(Uri uri, int modeFlags) {
        return AppContext.getContext().checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    /**
     * Throws SecurityException carrying message when the IPC caller lacks the permission; the
     * other enforce helpers throw the same way when their own check fails.
     */
    public static void enforceCallingPermission2(String permission, String message) {
        AppContext.getContext().enforceCallingPermission(permission, message);
    }

    /**
     * ContextCompat uses the themed resource lookup where the platform supports it; the theme
     * applied is the application's, not an activity's.
     */
    public static Drawable getDrawable4(@DrawableRes int id) {
        return ContextCompat.getDrawable(AppContext.getContext(), id);
    }

    public static String getString9(@StringRes int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static CharSequence getText2(@StringRes int resId) {
        return AppContext.getContext().getText(resId);
    }

    /**
     * Changes the theme of the shared application context, so every later getTheme3, getDrawable4
     * and obtainStyledAttributes call in the process sees it.
     */
    public static void setTheme2(@StyleRes int resid) {
        AppContext.getContext().setTheme(resid);
    }

    public static int checkPermission2(String permission, int pid, int uid) {
        return AppContext.getContext().checkPermission(permission, pid, uid);
    }

    public static void enforceCallingUriPermission2(Uri uri, int modeFlags, String message) {
        AppContext.getContext().enforceCallingUriPermission(uri, modeFlags, message);
    }

    /**
     * Within one process the same name returns the same SharedPreferences instance; mode is
     * normally Context.MODE_PRIVATE.
     */
    public static SharedPreferences getSharedPreferences2(String name, int mode) {
        return AppContext.getContext().getSharedPreferences(name, mode);
    }

    /**
     * Creates or truncates the named private file; passing Context.MODE_APPEND as mode adds to it
     * instead.
     */
    public static FileOutputStream openFileOutput2(String name, int mode) throws FileNotFoundException {
        return AppContext.getContext().openFileOutput(name, mode);
    }

    public static int checkUriPermission2(Uri uri, int pid, int uid, int modeFlags) {
        return AppContext.getContext().checkUriPermission(uri, pid, uid, modeFlags);
    }

    public static String[] fileList2() {
        return AppContext.getContext().fileList();
    }

    public static void revokeUriPermission2(Uri uri, int modeFlags) {
        AppContext.getContext().revokeUriPermission(uri, modeFlags);
    }

    /**
     * Returns true only when a running service matched the intent and was asked to stop.
     */
    public static boolean stopService2(Intent name) {
        return AppContext.getContext().stopService(name);

    }

    public static int checkUriPermission3(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags) {
        return AppContext.getContext().checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    /**
     * ContextCompat resolves the list against the application theme on releases that support
     * themed colors.
     */
    public static ColorStateList getColorStateList(@ColorRes int id) {
        return ContextCompat.getColorStateList(AppContext.getContext(), id);
    }

    /**
     * Returns the started service's component, or null when no service matches the intent.
     */
    public static ComponentName startService2(Intent service) {
        return AppContext.getContext().startService(service);
    }

    /**
     * Throws NameNotFoundException when packageName is not installed; flags such as
     * Context.CONTEXT_IGNORE_SECURITY change what the new context may load.
     */
    public static Context createPackageContext2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return AppContext.getContext().createPackageContext(packageName, flags);
    }

    /**
     * The named folder inside the app's data directory is created on first use if missing.
     */
    public static File getDir2(String name, int mode) {
        return AppContext.getContext().getDir(name, mode);
    }

    /**
     * Names of the app's private databases, in the form accepted by deleteDatabase2 and
     * getDatabasePath2.
     */
    public static String[] getDatabaseList() {
        return AppContext.getContext().databaseList();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static String getSystemServiceName2(Class<?> serviceClass) {
        return AppContext.getContext().getSystemServiceName(serviceClass);
    }

    public static void enforceCallingOrSelfPermission2(String permission, String message) {
        AppContext.getContext().enforceCallingOrSelfPermission(permission, message);
    }

    public static void sendOrderedBroadcast2(Intent intent, String receiverPermission) {
        AppContext.getContext().sendOrderedBroadcast(intent, receiverPermission);
    }

    public static void enforceCallingOrSelfUriPermission2(Uri uri, int modeFlags, String message) {
        AppContext.getContext().enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    // Starting from the application context requires a new task.
    public static void startActivityNewTask(@NonNull Intent intent) {
        // The flag is added to the caller's own intent and stays set if that intent is reused
        // later.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    public static void enforcePermission2(String permission, int pid, int uid, String message) {
        AppContext.getContext().enforcePermission(permission, pid, uid, message);
    }

    public static void enforceUriPermission2(Uri uri, int pid, int uid, int modeFlags, String message) {
        AppContext.getContext().enforceUriPermission(uri, pid, uid, modeFlags, message);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void unregisterComponentCallbacks2(ComponentCallbacks callback) {
        // Must receive the same callback object that was earlier passed to
        // registerComponentCallbacks2.
        AppContext.getContext().unregisterComponentCallbacks(callback);
    }

    public static void enforceUriPermission3(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message) {
        AppContext.getContext().enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }

    /**
     * Resolved through ContextCompat with the application theme; the result is a packed ARGB int,
     * not a resource id.
     */
    @ColorInt
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    /**
     * formatArgs fill the string's format specifiers, so a resource reading "%1$d items" with
     * argument 3 gives "3 items".
     */
    public static String getString10(@StringRes int id, Object... formatArgs) {
        return AppContext.getContext().getString(id, formatArgs);
    }

    /**
     * Typed lookup, so no cast is needed; a class that is not a system service yields null.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static <T> T getSystemService4(Class<T> serviceClass) {
        return AppContext.getContext().getSystemService(serviceClass);
    }

    public static void grantUriPermission2(String toPackage, Uri uri, int modeFlags) {
        AppContext.getContext().grantUriPermission(toPackage, uri, modeFlags);
    }

    /**
     * Each TypedArray returned by these obtainStyledAttributes helpers must be recycled by the
     * caller once read; values come from the application theme.
     */
    public static TypedArray obtainStyledAttributes2(@StyleableRes int[] attrs) {
        return AppContext.getContext().obtainStyledAttributes(attrs);
    }

    /**
     * defStyleAttr names a theme attribute holding a default style, and defStyleRes is used only
     * when that attribute is 0 or not found; pass 0 to skip either.
     */
    public static TypedArray obtainStyledAttributes4(AttributeSet set, @StyleableRes int[] attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        return AppContext.getContext().obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }

    public static TypedArray obtainStyledAttributes5(AttributeSet set, @StyleableRes int[] attrs) {
        return AppContext.getContext().obtainStyledAttributes(set, attrs);
    }

    public static TypedArray obtainStyledAttributes3(@StyleRes int resid, @StyleableRes int[] attrs) {
        return AppContext.getContext().obtainStyledAttributes(resid, attrs);
    }

    /**
     * Opens the named private database, creating it when absent; factory may be null for the
     * default cursor type.
     */
    public static SQLiteDatabase openOrCreateDatabase3(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return AppContext.getContext().openOrCreateDatabase(name, mode, factory);
    }

    /**
     * errorHandler is told when corruption is detected; null selects the default handler.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SQLiteDatabase openOrCreateDatabase2(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return AppContext.getContext().openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void registerComponentCallbacks2(ComponentCallbacks callback) {
        // Callbacks registered here follow the application's lifetime, so each must later be
        // removed with unregisterComponentCallbacks2.
        AppContext.getContext().registerComponentCallbacks(callback);
    }

    /**
     * Returns the current sticky broadcast matching the filter, or null; receiver may be null just
     * to read that value, otherwise it stays registered until unregisterReceiver2.
     */
    public static Intent registerReceiver3(BroadcastReceiver receiver, IntentFilter filter) {
        return AppContext.getContext().registerReceiver(receiver, filter);
    }

    /**
     * broadcastPermission limits senders to holders of that permission; scheduler picks the thread
     * that runs onReceive, with null meaning the main thread.
     */
    public static Intent registerReceiver2(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return AppContext.getContext().registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    /**
     * Only receivers holding receiverPermission get the intent; null means no restriction.
     */
    public static void sendBroadcast2(Intent intent, String receiverPermission) {
        AppContext.getContext().sendBroadcast(intent, receiverPermission);
    }

    public static void sendBroadcast3(Intent intent) {
        AppContext.getContext().sendBroadcast(intent);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void sendBroadcastAsUser3(Intent intent, UserHandle user) {
        AppContext.getContext().sendBroadcastAsUser(intent, user);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void sendBroadcastAsUser2(Intent intent, UserHandle user, String receiverPermission) {
        AppContext.getContext().sendBroadcastAsUser(intent, user, receiverPermission);
    }

    /**
     * resultReceiver runs last with the code, data and extras as left by the ordered chain,
     * starting from initialCode, initialData and initialExtras.
     */
    public static void sendOrderedBroadcast3(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver,
                                             Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        AppContext.getContext().sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void sendOrderedBroadcastAsUser2(Intent intent, UserHandle user, String receiverPermission,
                                                   BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        AppContext.getContext().sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    /**
     * Replaces the system wallpaper; needs the SET_WALLPAPER permission and throws IOException
     * when writing fails.
     */
    public static void setWallpaperStream(InputStream data) throws IOException {
        WallpaperManager.getInstance(AppContext.getContext()).setStream(data);
    }

    public static void setWallpaperBitmap(Bitmap bitmap) throws IOException {
        WallpaperManager.getInstance(AppContext.getContext()).setBitmap(bitmap);
    }

    public static boolean startActivities(Intent[] intent, Bundle options) {
        // Mutates each non-null intent in the caller's array; a null array throws
        // NullPointerException here before anything starts.
        for (Intent i : intent) {
            if (i != null)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only the loop skips null entries; they are still passed on to
        // ContextCompat.startActivities.
        return ContextCompat.startActivities(AppContext.getContext(), intent, options);
    }

    /**
     * Same as the overload above, without an options Bundle.
     */
    public static boolean startActivities(Intent[] intent) {
        for (Intent i : intent) {
            if (i != null)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return ContextCompat.startActivities(AppContext.getContext(), intent);
    }

    /**
     * Unlike startActivityNewTask, adds no flag, so callers must set FLAG_ACTIVITY_NEW_TASK
     * themselves when launching from this application context.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void startActivity2(Intent intent, Bundle options) {
        AppContext.getContext().startActivity(intent, options);
    }

    public static boolean startInstrumentation2(ComponentName className, String profileFile, Bundle arguments) {
        return AppContext.getContext().startInstrumentation(className, profileFile, arguments);
    }

    /**
     * flagsMask selects which intent flags flagsValues overrides, and the sender's intent is
     * filled in from fillInIntent.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void startIntentSender2(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        AppContext.getContext().startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public static void startIntentSender3(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        AppContext.getContext().startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    /**
     * conn must be the object passed to bindService2; an unknown connection throws
     * IllegalArgumentException.
     */
    public static void unbindService2(ServiceConnection conn) {
        AppContext.getContext().unbindService(conn);
    }

    /**
     * receiver must be one registered through registerReceiver3 or registerReceiver2; otherwise
     * IllegalArgumentException is thrown.
     */
    public static void unregisterReceiver2(BroadcastReceiver receiver) {
        AppContext.getContext().unregisterReceiver(receiver);
    }
}
