// Stand-in for MPAndroidChart 3.1.0 XAxis: the real-named face of components.i_2; XAxisPosition names i_2.a_2's values.
package com.github.mikephil.charting.components;

public class XAxis extends i_2 {
    public static final class XAxisPosition {
        public static final a_2 TOP = a_2.TOP;
        public static final a_2 BOTTOM = a_2.BOTTOM;

        private XAxisPosition() {
        }
    }

    public void setPosition(a_2 position) {
        a(position);
    }
}
