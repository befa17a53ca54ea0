package com.cymenix.private_lib;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the receive and repayment screens, plus the weekday filter of the plan being built
 * (weekdayFilterMode 1: the days in weekdays are skipped; -1: no filter).
 */
public class AppConstants {
    // Amounts holding one of these are refused (三位重复数字).
    public static final String[] REPEATED_DIGIT_CODES = {"000", "111", "222", "333", "444", "555", "666", "777",
        "888", "999"};
    // Channel error codes with their messages; other codes are shown raw.
    public static final Map<String, String> ERROR_MESSAGES = new HashMap<>();
    // Weekday of a plan's skip list ("1" Monday .. "7" Sunday) to Calendar.DAY_OF_WEEK.
    public static final Map<String, Integer> DAY_OF_WEEK_MAP = new HashMap<>();

    /**
     * These are static and shared by all screens. WeekdayChecker reads both, and weekdays stays
     * null until something sets it.
     */
    public static int weekdayFilterMode = -1;
    public static ArrayList<String> weekdays;

    static {
        int[] days = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.SATURDAY, Calendar.SUNDAY};
        for (int i = 0; i < days.length; i++) {
            // Keys "1".."7" run Monday..Sunday. Calendar numbers Sunday as 1, so a key and its
            // value differ.
            DAY_OF_WEEK_MAP.put(String.valueOf(i + 1), days[i]);
        }
    }
}
