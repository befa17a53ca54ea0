/*
 * Callbacks that BankCardPresenter invokes on the main thread, one per request type: the wrapped
 * card analysis, the bare card analysis and the additional-info check result.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.model.cert.RespCheckAdditonalInfoModel;

public interface BankCardView extends BaseView {

    /**
     * 解析银行卡信息(包装结果)
     */
    void showBankCardOther(RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel> bankCardModel);

    /**
     * 解析银行卡信息
     */
    void showBankCard(RespAnalysisIdBankCardInfoModel bankCardModel);

    /**
     * 校验附加信息
     */
    void showAdditionalInfoCheck(RespCheckAdditonalInfoModel respCheckAdditonalInfoModel);
}
