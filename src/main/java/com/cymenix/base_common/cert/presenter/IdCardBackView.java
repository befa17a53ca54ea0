/*
 * Main-thread callbacks for IdCardBackPresenter, receiving the back-of-card analysis either as the
 * bare model or wrapped in RespAnalysisOtherModel.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardBackModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

public interface IdCardBackView extends BaseView {

    /**
     * 解析身份证反面
     */
    void showIdCardBack(RespAnalysisIdCardBackModel idCardBackModel);

    /**
     * 解析身份证反面(包装结果)
     */
    void showIdCardBackOther(RespAnalysisOtherModel<RespAnalysisIdCardBackModel> bankCardModel);

}
