// Stand-in for AndroidPicker 1.5.x picker.DatePicker: year-month-day (mode 0) or
// year-month (mode 1) wheels within the set range; the listener gets zero-padded strings, e.g. "2022", "03", "05".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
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

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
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
        // Any mode other than 0 shows only year and month wheels; the library's month-day mode 2
        // is not imitated here.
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
        if (listener instanceof OnYearMonthPickListener) ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        if (listener instanceof OnYearMonthDayPickListener && dayWheel != null) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, String.format(Locale.US, "%02d", dayWheel.getValue()));
        }
    }
}
