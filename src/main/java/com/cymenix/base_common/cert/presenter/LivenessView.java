/*
 * Main-thread callbacks for LivenessPresenter: the form submission map, the certification
 * submission result and the liveness check result, each delivered only on success.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.RespLiveNessResultModel;

import java.util.Map;

public interface LivenessView extends BaseView {
    /**
     * 表单结果
     */
    void showFormResult(Map<String, String> map);

    /**
     * 提交更新用户实人信息
     */
    void showCertSubmit(CommonResult result);

    /**
     * 活体识别检测结果
     */
    void showLivenessResult(RespLiveNessResultModel result);
}
