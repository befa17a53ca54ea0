/*
 * Callbacks ConsumeCouponPresenter uses on the main thread to deliver the coupon list and the
 * submit reply.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

public interface ConsumeCouponView extends BaseView {
    void showConsumeCoupons(List<RespConsumeCouponModel> models);
    void showSubmitResult(String msg);
}
