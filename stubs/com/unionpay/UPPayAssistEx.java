// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx): the wallet app is never installed, nothing gets paid.
package com.unionpay;

import android.content.Context;

public final class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
