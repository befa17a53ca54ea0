package app.device;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.os.Build;

/**
 * Every call goes through the device Vibrator and needs the VIBRATE permission; a device without a
 * vibrator ignores the calls.
 */
public class VibratorUtil {
    private VibratorUtil(){ }

    /**
     * @param milliseconds
     * @see <a href="http://developer.android.com/reference/android/os/Vibrator.html#vibrate(long[], int)">Vibrator#vibrate(long[], int)</a>
     */
    public static void vibrate(long milliseconds) {
        long duration = milliseconds;
        // The first pattern value is a wait before vibrating, so a leading zero starts at once
        // and the second value is how long the vibration lasts.
        long[] pattern = new long[]{ 0, duration };
        vibrate(pattern);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean hasVibrator() {
        return SystemServices.getVibrator().hasVibrator();
    }

    public static void vibrateBriefly(){
        vibrate(200L);
    }

    /**
     *
     * Important note: The pattern values must be specified as a long array where the first value is the interval to wait before vibrating(0 for no wait),
     * then the next value is the interval wait before stopping the vibration and so on.  In other words, the first  vibration interval will always be the non-vibrating interval.
     * @param pattern
     */
    public static void vibrate(long[] pattern) {
        // A repeat of -1 plays the pattern once; any other value is the index at which the pattern
        // loops until cancelled.
        vibrate(pattern, -1);
    }

    public static void vibrate(long[] pattern, int repeat) {
        SystemServices.getVibrator().vibrate(pattern, repeat);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void vibrate(long milliseconds, AudioAttributes audioAttributes) {
        long duration = milliseconds;
        // As with the single-length overload, a leading zero skips the initial wait, so
        // the device vibrates for the given length.
        long[] pattern = new long[]{ 0, duration };
        vibrate(pattern, -1, audioAttributes);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void vibrate(long[] pattern, int repeat, AudioAttributes audioAttributes) {
        SystemServices.getVibrator().vibrate(pattern, repeat, audioAttributes);
    }

    public static void cancelVibration() {
        // Stops a repeating pattern started with a non-negative repeat index.
        SystemServices.getVibrator().cancel();
    }
}
