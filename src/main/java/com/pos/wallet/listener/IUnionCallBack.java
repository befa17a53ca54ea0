/*
 * Result callback: JSON text on success, or error code and message.
 */
package com.pos.wallet.listener;

public interface IUnionCallBack {
    void onSuccess(String json);
    void onError(String code,String errorMessage);
}
