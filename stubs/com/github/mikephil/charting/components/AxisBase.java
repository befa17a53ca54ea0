// Stand-in for MPAndroidChart 3.1.0 AxisBase: the real-named face of components.a_2.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends a_2 {
}
