/*
 * Callbacks CouponWithdrawPresenter uses on the main thread for the coupon page, the
 * prepare-withdraw response and the String reply to a withdraw submission.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.RespCouponModel;
import com.cymenix.base_common.model.coupon.RespPrepareCouponWithdrawModel;

public interface CouponWithdrawView extends BaseView {
    void showCoupons(CommonPage<RespCouponModel> commonPage);
    void showPrepareWithdraw(RespPrepareCouponWithdrawModel response);
    void showWithdrawResult(String msg);
}
