/*
 * Callbacks for an ID or bank card recognition screen: a general CommonResult and the parsed card
 * information.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;

public interface IdCardOcrView extends BaseView {
    void showOcrResult(CommonResult data);
    void showIdBankCardInfo(RespAnalysisIdBankCardInfoModel data);
}
