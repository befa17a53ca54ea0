/*
 * Callbacks that PayTypePresenter runs on the main thread: the form submission reply and the
 * payment type list.
 */
package com.cymenix.base_common.paytype;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;

import java.util.List;

public interface PayTypeView extends BaseView {
    void showResult(String result);

    void showPayTypes(List<RespGlj_PayTypeModel> models);
}
