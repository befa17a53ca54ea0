/*
 * Callbacks for a plan preview screen that also handles coupons: recognition detail, gift info,
 * the activation check, the preview plan and a list of consumable coupons. Its methods use an on
 * prefix for most results, while gift info and coupons use show, so implementers must match these
 * exact names.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import java.util.List;

public interface PreviewPlanCouponView extends BaseView {
    void onOcrDetail(RespOcrDetailModel data);
    void showGiftInfo(RespGiftInfoByUserIdModel data);
    void onCheckBusinessActived(CheckBusinessActivedResponseModel data);
    void onPreviewPlan(PreviewPlanModel data);
    void showCoupons(List<RespConsumeCouponModel> data);
}
