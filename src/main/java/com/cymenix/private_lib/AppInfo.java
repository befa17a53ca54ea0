/*
 * Public static, non-final strings: any code can reassign them at runtime, and every later read
 * sees the new value.
 */
package com.cymenix.private_lib;

/**
 * Fixed texts and pages of the app.
 */
public class AppInfo {
    public static String agreementUrl = "https://admin.appsite.example/download/xieyi.html";
    public static String levelDescriptionUrl = "https://app.example/download/regulation.html";
    public static String companyName = "Cymenix";
    public static String deviceInfo = "Android";
}
