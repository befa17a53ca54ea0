/*
 * Callback CouponDetailPresenter calls with the paged detail result once the request succeeds.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.RespCouponGetDetailModel;

public interface CouponDetailView extends BaseView {
    void showCouponDetail(CommonPage<RespCouponGetDetailModel> page);
}
