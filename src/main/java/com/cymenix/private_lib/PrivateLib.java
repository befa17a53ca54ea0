package com.cymenix.private_lib;

import javax.inject.Inject;

/**
 * The merchant settings as the DI code injects them.
 */
public class PrivateLib extends MerchantConfig {
    /**
     * The settings all come from MerchantConfig's shared properties file.
     */
    @Inject
    public PrivateLib() {
    }
}
