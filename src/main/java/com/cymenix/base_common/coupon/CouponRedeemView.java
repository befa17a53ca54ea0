/*
 * Callback that receives the redeem reply message.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;

public interface CouponRedeemView extends BaseView {
    void showMessage(String msg);
}
