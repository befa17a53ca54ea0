/*
 * Callback through which ConsumeHistoryPresenter hands the fetched consume records to the screen.
 */
package com.cymenix.base_common.coupon;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

public interface ConsumeHistoryView extends BaseView {
    void showConsumeHistory(List<RespConsumeCouponModel> models);
}
