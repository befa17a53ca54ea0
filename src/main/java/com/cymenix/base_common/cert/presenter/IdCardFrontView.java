/*
 * Main-thread callbacks for IdCardFrontPresenter, one for the bare front-of-card analysis and one
 * for the same model wrapped in RespAnalysisOtherModel.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardFrontModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

public interface IdCardFrontView extends BaseView {

    /**
     * 解析身份证正面
     */
    void showIdCardFront(RespAnalysisIdCardFrontModel idCardFrontModel);

    /**
     *  解析身份证正面(包装结果)
     */
    void showIdCardFrontOther(RespAnalysisOtherModel<RespAnalysisIdCardFrontModel> idCardFrontModel);

}
