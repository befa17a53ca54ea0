/*
 * Wraps one Calendar date and a disabled flag. Its day number, text color, icon and background all
 * come from whether the date is in the static SELECTED_DATES list. There is one such list for all
 * instances, so toggling any day changes what every other day with an equal Calendar reports.
 */
package com.cymenix.app.date;

import android.graphics.drawable.Drawable;

import com.cymenix.app.R;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDay {

    /**
     * Every instance shares this list, and nothing here clears it. Matching uses Calendar.equals,
     * so two Calendars for the same day but a different time of day count as different dates.
     */
    public static List<Calendar> SELECTED_DATES = new ArrayList<>();

    private Calendar calendar;

    private boolean disabled;


    public CalendarDay(Calendar calendar, boolean disabled) {

        this.calendar = calendar;
        this.disabled = disabled;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Gets icon.
     *
     * @return the icon
     */
    public Drawable getIcon() {
        if (SELECTED_DATES.contains(calendar))
        {
            return loadDrawable(R.drawable.icon_calendar_selected);
        }else {
            return loadDrawable(R.drawable.icon_calendar_unselected);
        }
    }

    /**
     * 获取日历
     * @return calendar
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public String getDayText()
    {
        // A null date gives an empty label.
        return this.calendar == null ? "" : String.valueOf(this.calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取文本颜色
     */
    public int getTextColor()
    {
        // Selection wins over disabled: a selected disabled day still gets the selected color.
        if (SELECTED_DATES.contains(this.calendar))
        {
            return ResUtil.getColor2(R.color.text_calendar_selected);
        }else if (disabled) {
            return ResUtil.getColor2(R.color.text_light);
        }else {
            return ResUtil.getColor2(R.color.text_primary);
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * 切换选择
     */
    public void toggleSelected()
    {
        // A disabled day is neither added nor removed here, so its selection state stays as it
        // was.
        if (this.disabled) return;
        if (SELECTED_DATES.contains(this.calendar))
        {
            SELECTED_DATES.remove(this.calendar);
        }else {
            SELECTED_DATES.add(this.calendar);
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Gets selected background.
     *
     * @return the selected background
     */
    public Drawable getSelectedBackground()
    {
        // Returns null, meaning no background, when the date is not selected.
        if(SELECTED_DATES.contains(this.calendar))
        {
            return ResUtil.getDrawable2(R.drawable.bg_calendar_selected);
        }else {
            return null;
        }
    }

    private Drawable loadDrawable(int resId) {
        Drawable drawable = ResUtil.getDrawable2(resId);
        // Sizes the drawable to its minimum width and height, which are the bounds a compound
        // drawable is drawn in.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        return drawable;
    }
}
