package com.cymenix.private_lib;

import java.util.Calendar;

/**
 * Tells whether a date falls on a weekday that the current plan skips.
 */
public class WeekdayChecker {
    public static boolean matchesWeekdayFilter(Calendar calendar) {
        // Only mode 1 filters. Any other mode, or a null list, skips no day.
        if (AppConstants.weekdayFilterMode != 1 || AppConstants.weekdays == null) {
            return false;
        }
        for (String day : AppConstants.weekdays) {
            // Entries other than "1".."7" have no mapping and are ignored.
            Integer dayOfWeek = AppConstants.DAY_OF_WEEK_MAP.get(day);
            if (dayOfWeek != null && dayOfWeek == calendar.get(Calendar.DAY_OF_WEEK)) {
                return true;
            }
        }
        return false;
    }
}
