/*
 * Callback CouponUseRecordPresenter calls with the page of use records after a successful load.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;

public interface CouponUseRecordView extends BaseView {
    void showUseRecords(CommonPage<RespCouponUseDetailModel> page);
}
