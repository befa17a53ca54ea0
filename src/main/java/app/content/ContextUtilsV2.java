/*
 * Empty subclass; all its static helpers are inherited from ContextUtils.
 */
package app.content;

public class ContextUtilsV2 extends ContextUtils {
    protected ContextUtilsV2() {
    }
}
