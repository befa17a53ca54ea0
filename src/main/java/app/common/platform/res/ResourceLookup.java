/*
 * Static helpers that send resource lookups to the Resources from AppContext.getResources2(), so
 * callers need no Context of their own.
 */
package app.common.platform.res;

import app.context.AppContext;

/**
 * Resource lookups through the application context held by AppContext.
 */
public class ResourceLookup {

    private ResourceLookup() {
    }

    /**
     * Returns 0 when no resource matches the name, type and package, as Resources.getIdentifier
     * does.
     */
    public static int getIdentifier(String name, String defType, String defPackage) {
        return AppContext.getResources2().getIdentifier(name, defType, defPackage);
    }

    public static int getDimensionPixelSize(int id) {
        return AppContext.getResources2().getDimensionPixelSize(id);
    }
}
