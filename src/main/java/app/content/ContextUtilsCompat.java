/*
 * Empty subclass; all its static helpers are inherited from ContextUtils.
 */
package app.content;

public class ContextUtilsCompat extends ContextUtils {
    protected ContextUtilsCompat() {
    }
}
