// JPos wallet SDK ConstantConfig (vendor file missing from the tree): the JPos host app's package name.
package com.pos.wallet.config;

public final class ConstantConfig {
    public static final String JPOS_PACK_NAME = "com.pos.verajft";

    private ConstantConfig() {
    }
}
