/*
 * Result callback: a Bundle on success, or error code and message.
 */
package com.pos.wallet.listener;

import android.os.Bundle;

public interface InitUnionListener {
    void onSuccess(Bundle bundle);
    void onError(String code,String errorMessage);
}
