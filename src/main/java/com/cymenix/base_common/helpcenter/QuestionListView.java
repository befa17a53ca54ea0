/*
 * Callback receiving the page of help-center questions that QuestionListPresenter fetched in a
 * successful request.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.helpcenter.RespQAModel;

public interface QuestionListView extends BaseView {
    void showQuestionPage(CommonPage<RespQAModel> resCommonPage);
}
