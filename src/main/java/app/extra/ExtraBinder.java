/*
 * Fills an activity's or fragment's fields through a generated companion class found by
 * reflection. Each bind overload ignores null and hands the target to bindExtras, which loads the
 * class named after the target's runtime class plus SUFFIX and calls its static bind.
 */
package app.extra;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class ExtraBinder {

    static final String SUFFIX = "$$ExtraBinder";

    private ExtraBinder() {
    }

    public static void bind(Activity target) {
        if (target == null) return;
        bindExtras(target);
    }

    public static void bind(Fragment target) {
        if (target == null) return;
        bindExtras(target);
    }

    public static void bind(android.app.Fragment target) {
        if (target == null) return;
        bindExtras(target);
    }

    // Looks up the generated "<TargetClass>$$ExtraBinder" class and calls its static bind(target).
    private static void bindExtras(@NonNull Object target) {
        try {
            // Uses the runtime class, so a subclass needs its own generated class; when none
            // exists the error is only printed and the fields stay unset.
            Class<?> clazz = Class.forName(target.getClass().getName() + SUFFIX);
            Method bind = clazz.getMethod("bind", target.getClass());
            bind.invoke(null, target);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Unable to bind extras for " + target, e);
        }
    }
}
