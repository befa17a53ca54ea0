// Stand-in for AndroidPicker 1.5.x picker.DatePicker: the real-named face of c.c_2 (its obfuscated members are inherited).
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.c.c_2;

public class DatePicker extends c_2 {
    public interface OnYearMonthPickListener extends i_2 {
        void onDatePicked(String year, String month);

        @Override
        default void a(String year, String month) {
            onDatePicked(year, month);
        }
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, mode);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        a(yearLabel, monthLabel, dayLabel);
    }

    public void setRangeStart(int year, int month, int day) {
        d(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        c(year, month, day);
    }

    public void setSelectedItem(int year, int month) {
        l(year, month);
    }

    public void show() {
        m();
    }
}
