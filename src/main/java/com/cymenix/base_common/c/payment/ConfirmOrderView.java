/*
 * Callbacks through which ConfirmOrderPresenter hands each successful reply to the screen, one for
 * each request: confirm order, receive-form submit and business check.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;

public interface ConfirmOrderView extends BaseView {
    void showResult(CommonResult commonResult);
    void showResponse(CommonResponse response);
    void showBusinessActived(CheckBusinessActivedResponseModel respModel);

}
