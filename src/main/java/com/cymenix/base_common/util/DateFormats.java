package com.cymenix.base_common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date patterns: DATE_FORMAT (yyyy-MM-dd) for the date filters and day values, and the request
 * time sent as reqTime.
 */
public class DateFormats {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Parses a yyyy-MM-dd day; text that does not parse gives null.
     */
    public static Date parse(String day) {
        // The ParsePosition form returns null instead of throwing when the text does not parse. A
        // new formatter is made on every call.
        return day == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day, new ParsePosition(0));
    }

    public static String getNowTime() {
        // Gives 14 digits in the device's default time zone. Locale.CHINA does not change the
        // zone.
        return format(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    /**
     * Same value as getNowTime. So do currentTime and getTimestamp.
     */
    public static String getCurrentTime() {
        return getNowTime();
    }

    public static String currentTime() {
        return getNowTime();
    }

    public static String getTimestamp() {
        return getNowTime();
    }
}
