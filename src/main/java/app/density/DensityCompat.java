/*
 * Empty subclass; every conversion helper is inherited from DensityUtils.
 */
package app.density;

public class DensityCompat extends DensityUtils {
    protected DensityCompat() {
    }
}
