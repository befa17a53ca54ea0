/*
 * Callback contract for BankPresenter: bank items, the submission result, and the upload reply,
 * which BankPresenter passes to showError9.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;

import java.util.List;

public interface OfflineBankView extends BaseView {
    void showError9(String errMsg);

    void showBankItems(List<RespOffBankItemModel> data);

    void showResult(CommonResult result);
}
