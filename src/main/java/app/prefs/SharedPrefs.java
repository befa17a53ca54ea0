/*
 * Stores and reads typed values in named SharedPreferences files, each opened in private mode
 * through the context from AppContext. Every operation comes as a pair: one overload takes a file
 * name, and the other uses the shared static defaultName. Each write is applied with commit, so it
 * reaches disk before the method returns, and its boolean result is ignored. Serializable objects
 * are stored as Base64 text of their Java serialized bytes and read back the same way.
 */
package app.prefs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import app.context.AppContext;
import app.lib.util.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

public class SharedPrefs {
    /**
     * One logger shared by all static methods, used for stream and decoding failures.
     */
    private final static Logger log = new Logger(SharedPrefs.class);
    /**
     * Defaults to the canonical class name, "app.prefs.SharedPrefs". Every overload without a name
     * reads and writes that file.
     */
    private static String defaultName = SharedPrefs.class.getCanonicalName();

    /**
     * Protected rather than private so SharedPrefsCompat can extend this class.
     */
    protected SharedPrefs() { }

    /**
     * Looked up on every call, with no cached handle kept in this class.
     */
    private static SharedPreferences getPrefs(String name){
        return AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Changing this redirects all later no-name calls to another file. Values written before the
     * change stay in the old file and are not moved.
     */
    public static void setDefaultName(String name) {
        SharedPrefs.defaultName = name;
    }

    public static String getDefaultName(){
        return defaultName;
    }

    public static boolean getBoolean(String name, String key, boolean defVal) {
        return getPrefs(name).getBoolean(key, defVal);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return getBoolean(defaultName, key, defVal);
    }

    public static void putBoolean(String name, String key, boolean value){
        // commit writes synchronously on the calling thread; its success flag is dropped here and
        // in every other write.
        getPrefs(name).edit().putBoolean(key, value).commit();
    }

    public static void putBoolean(String key, boolean value){
        putBoolean(defaultName, key, value);
    }

    public static int getInt(String name, String key, int defVal) {
        return getPrefs(name).getInt(key, defVal);
    }

    public static int getInt(String key, int defVal) {
        return getInt(defaultName, key, defVal);
    }

    public static void putInt(String name, String key, int value) {
        getPrefs(name).edit().putInt(key, value).commit();
    }

    public static void putInt(String key, int value) {
        putInt(defaultName, key, value);
    }

    public static long getLong(String name, String key, long defVal) {
        return getPrefs(name).getLong(key, defVal);
    }

    public static long getLong(String key, long defVal) {
        return getLong(defaultName, key, defVal);
    }

    public static void putLong(String name, String key, long value) {
        getPrefs(name).edit().putLong(key, value).commit();
    }

    public static void putLong(String key, long value) {
        putLong(defaultName, key, value);
    }

    public static float getFloat(String name, String key, float defVal) {
        return getPrefs(name).getFloat(key, defVal);
    }

    public static float getFloat(String key, float defVal) {
        return getFloat(defaultName, key, defVal);
    }

    public static void putFloat(String name, String key, float value) {
        getPrefs(name).edit().putFloat(key, value).commit();
    }

    public static void putFloat(String key, float value) {
        putFloat(defaultName, key, value);
    }

    public static String getString(String name, String key, String defVal) {
        return getPrefs(name).getString(key, defVal);
    }

    public static String getString(String key, String defVal) {
        return getString(defaultName, key, defVal);
    }

    public static void putString(String name, String key, String value) {
        getPrefs(name).edit().putString(key, value).commit();
    }

    public static void putString(String key, String value) {
        putString(defaultName, key, value);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static <T extends Serializable> void putSerializable(String name, String key, final T serializable) {
        ByteArrayOutputStream byteOut = null;
        ObjectOutputStream out = null;
        try {
            byteOut = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteOut);
            out.writeObject(serializable);
            // DEFAULT mode wraps long output with line breaks. The reader decodes with the same
            // mode, so the two must stay matched.
            final byte[] rawBytes = Base64.encode(byteOut.toByteArray(), Base64.DEFAULT);
            // Base64 output is ASCII, so the default charset in new String does not alter it.
            getPrefs(name).edit().putString(key, new String(rawBytes)).commit();
        }catch(IOException ioe) {
            log.e(ioe);
            // Write failures are both logged and rethrown unchecked, so callers see the error. A
            // failed read, by contrast, falls back quietly.
            throw new RuntimeException(ioe);
        }finally{
            // Streams are closed even after a failure. Errors on close are only logged, so they
            // cannot hide the original exception.
            if (out != null){ try{ out.close(); }catch(IOException ioe) { log.e(ioe); } }
            if (byteOut != null){ try{ byteOut.close(); } catch(IOException ioe) { log.e(ioe); } }
        }
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static <T extends Serializable> void putSerializable(String key, final T serializable) {
        putSerializable(defaultName, key, serializable);
    }

    /**
     * Reads a Base64-encoded serialized object; returns defaultValue when absent or unreadable.
     */
    @SuppressWarnings("unchecked")
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static <T extends Serializable> T getSerializable(String name, String key, final T defaultValue){
        // If the key holds a non-string value, SharedPreferences throws ClassCastException here.
        // That happens outside the try, so it reaches the caller.
        final String base64 = getPrefs(name).getString(key, null);

        if (base64 != null){
            ByteArrayInputStream byteIn = null;
            ObjectInputStream in = null;
            try{
                // Malformed Base64 throws IllegalArgumentException, which the broad catch turns
                // into the default value.
                final byte[] rawBytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
                byteIn = new 	ByteArrayInputStream(rawBytes);
                in = new ObjectInputStream(byteIn);
                // Because of erasure this cast checks nothing here. A stored object of another
                // Serializable type only fails with ClassCastException where the caller assigns
                // it.
                return (T) in.readObject();
            }catch(Exception e){
                log.e(e);
            }finally{
                if (in != null){ try { in.close(); } catch (final IOException ioe) { log.e(ioe); } }
                if (byteIn != null) { try { byteIn.close(); }catch (final IOException ioe) { log.e(ioe); } }
            }
        }
        // Reached when the key is absent or when decoding or deserializing failed, for example
        // when the class is no longer present.
        return defaultValue;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static <T extends Serializable> T getSerializable(String key, final T defaultValue) {
        return getSerializable(defaultName, key, defaultValue);
    }

    public static void remove(String name, String key) {
        // Removes only this key from the named file; other keys stay.
        getPrefs(name).edit().remove(key).commit();
    }

    public static void remove(String key) {
        remove(defaultName, key);
    }

    /**
     * Empties the whole named file, not only the keys this class wrote.
     */
    public static void clear(String name) {
        getPrefs(name).edit().clear().commit();
    }

    public static void clearDefault() {
        // Affects only the file currently named by defaultName.
        clear(defaultName);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putStringSet(String name, String key, Set<String> stringSet) {
        // Needs API 11 or later at run time. A null set is passed on to the editor unchanged.
        getPrefs(name).edit().putStringSet(key, stringSet).commit();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putStringSet(String key, Set<String> stringSet) {
        putStringSet(defaultName, key, stringSet);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Set<String> getStringSet(String name, String key, Set<String> defVal) {
        // The returned set belongs to SharedPreferences, so copy it before changing its contents.
        return getPrefs(name).getStringSet(key, defVal);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Set<String> getStringSet(String key, Set<String> defVal) {
        return getStringSet(defaultName, key, defVal);
    }
}
