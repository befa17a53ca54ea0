// Stand-in for obfuscated AndroidPicker 1.5.x DatePicker (cn.qqtheme.framework.c.c_2): year-month-day (mode 0) or
// year-month (mode 1) wheels within the set range; the listener gets zero-padded strings, e.g. "2022", "03", "05".
package cn.qqtheme.framework.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.picker.WheelPicker;

import java.util.Calendar;
import java.util.Locale;

public class c_2 extends WheelPicker {
    public interface h_2 {
        void a(String year, String month, String day);
    }

    public interface i_2 {
        void a(String year, String month);
    }

    private final int mode;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private Object listener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public c_2(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void a(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void d(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void c(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void e(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void l(int year, int month) {
        e(year, month, 1);
    }

    public void setOnDatePickListener(h_2 listener) {
        this.listener = listener;
    }

    public void setOnDatePickListener(i_2 listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.US, "%02d", value);
        yearWheel = addWheel(row, yearLabel);
        monthWheel = addWheel(row, monthLabel);
        monthWheel.setFormatter(twoDigits);
        if (mode == 0) {
            dayWheel = addWheel(row, dayLabel);
            dayWheel.setFormatter(twoDigits);
        }
        setRange(yearWheel, startYear, endYear);
        yearWheel.setValue(selectedYear);
        updateRanges();
        monthWheel.setValue(selectedMonth);
        updateRanges();
        if (dayWheel != null) dayWheel.setValue(selectedDay);
        NumberPicker.OnValueChangeListener update = (wheel, oldValue, newValue) -> updateRanges();
        yearWheel.setOnValueChangedListener(update);
        monthWheel.setOnValueChangedListener(update);
        return row;
    }

    private void updateRanges() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        if (dayWheel == null) return;
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, year == startYear && month == startMonth ? startDay : 1,
                year == endYear && month == endMonth ? Math.min(endDay, days) : days);
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(yearWheel.getValue());
        String month = String.format(Locale.US, "%02d", monthWheel.getValue());
        if (listener instanceof i_2) ((i_2) listener).a(year, month);
        if (listener instanceof h_2 && dayWheel != null) {
            ((h_2) listener).a(year, month, String.format(Locale.US, "%02d", dayWheel.getValue()));
        }
    }
}
