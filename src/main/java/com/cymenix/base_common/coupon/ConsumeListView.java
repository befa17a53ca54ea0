/*
 * Callback ConsumeListPresenter uses to hand the loaded consume list to the screen.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

public interface ConsumeListView extends BaseView {
    void showConsumeList(List<RespConsumeCouponModel> models);
}
