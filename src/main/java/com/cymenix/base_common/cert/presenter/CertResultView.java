/*
 * Main-thread callbacks for CertResultPresenter: one receives the certification update result, the
 * other the wrapped string from document analysis.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;

public interface CertResultView extends BaseView {

    /**
     * 提交更新用户实人信息结果
     */
    void showCertResult(CommonResult commonResult);

    /**
     * 解析文档信息
     */
    void showCardInfo(RespAnalysisOtherModel<String> analysisOtherModel);
}
