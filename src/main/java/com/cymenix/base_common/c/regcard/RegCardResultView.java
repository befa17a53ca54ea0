package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;

/**
 * Callback that the results presenter invokes on the main thread with one page of
 * registration-card results.
 */
public interface RegCardResultView extends BaseView {

    void showResults(CommonPage<RespRegCardResultModel> page);
}
