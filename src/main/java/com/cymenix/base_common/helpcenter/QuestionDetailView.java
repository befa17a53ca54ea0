/*
 * Receives the single question detail that QuestionDetailPresenter loads after a successful
 * request.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.helpcenter.RespQAModel;

public interface QuestionDetailView extends BaseView {

    void showQuestion(RespQAModel questionDetail);
}
