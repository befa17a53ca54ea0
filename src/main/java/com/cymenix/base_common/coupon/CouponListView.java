/*
 * Callbacks CouponListPresenter uses for the loaded coupon page and for the String reply to a top
 * request.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.RespCouponModel;

public interface CouponListView extends BaseView {
    void showCoupons(CommonPage<RespCouponModel> page);
    void showUpTopResult(String result);
}
