/*
 * Subclass adding no members; its inherited static methods behave exactly as in SharedPrefs.
 */
package app.prefs;

public class SharedPrefsCompat extends SharedPrefs {
    protected SharedPrefsCompat() {
    }
}
