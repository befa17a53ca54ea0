/*
 * Callbacks for a plan preview screen without coupons: recognition detail, the user's gift info,
 * the business activation check and the preview plan. Its method names use show, unlike the on
 * names in PreviewPlanCouponView.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

public interface PreviewPlanView extends BaseView {
    void showOcrDetail(RespOcrDetailModel data);
    void showGiftInfo(RespGiftInfoByUserIdModel data);
    void showBusinessActived(CheckBusinessActivedResponseModel data);
    void showPreviewPlan(PreviewPlanModel data);
}
