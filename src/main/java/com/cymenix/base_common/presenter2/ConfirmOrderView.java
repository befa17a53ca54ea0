/*
 * Callbacks that ConfirmOrderPresenter calls on the main thread, one per request: the
 * confirm-order result, the business-check result and the empty-card preview list.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;

import java.util.List;

/**
 * 确认订单 - 的各种操作
 */
public interface ConfirmOrderView extends BaseView {
    void showConfirmOrderResult(CommonResult result);
    void showCheckBusinessResult(CheckBusinessActivedResponseModel result);
    void showPreviewList(List<RespEmptyCardBuildPreviewModel> result);
}
