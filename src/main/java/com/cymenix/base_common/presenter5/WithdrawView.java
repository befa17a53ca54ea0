/*
 * Callbacks WithdrawPresenter invokes on the main thread. All take the server's String reply
 * except showBankList, which takes the RespKFTBankModel list.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespKFTBankModel;

import java.util.List;

public interface WithdrawView extends BaseView {
    void showSmsSent(String msg);
    void showBankList(List<RespKFTBankModel> ls);
    void showWithdrawResult(String msg);
    void showUnbindResult(String msg);
    void showBindResult(String msg);
}
