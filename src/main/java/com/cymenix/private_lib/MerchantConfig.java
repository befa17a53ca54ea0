package com.cymenix.private_lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Merchant settings: the app key (sent as tatId), the secret that signs requests, the download
 * prefix and the simple id, read from merchant.properties next to this class. The extra key,
 * extra secret and service phone are plain holders.
 */
public class MerchantConfig {
    /**
     * Loaded once, when the class initialises, and shared by every instance.
     */
    private static final Properties SETTINGS = load();

    /**
     * These three fields belong to each instance, unlike the file settings. They are null until
     * set.
     */
    private String extraKey;
    private String extraSecret;
    private String servicePhone;

    private static Properties load() {
        Properties properties = new Properties();
        // The resource name is relative to this class's package. A missing file leaves the
        // settings empty, so every file getter returns null.
        try (InputStream in = MerchantConfig.class.getResourceAsStream("merchant.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // Thrown during static initialisation, so the first use of the class fails with
            // ExceptionInInitializerError.
            throw new IllegalStateException("merchant.properties unreadable", e);
        }
        return properties;
    }

    public String getAppKey() {
        return SETTINGS.getProperty("appKey");
    }

    public String getAppSecret() {
        return SETTINGS.getProperty("appSecret");
    }

    public String getPrefix() {
        return SETTINGS.getProperty("prefix");
    }

    public String getSimpleId() {
        return SETTINGS.getProperty("simpleId");
    }

    public String getExtraKey() {
        return extraKey;
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public String getExtraSecret() {
        return extraSecret;
    }

    public void setExtraSecret(String extraSecret) {
        this.extraSecret = extraSecret;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
