/*
 * Callbacks for PointsOrderPresenter: one receives a page of points orders, the other the string
 * result of an address change.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.points.RespPointsOrderModel;

public interface PointsOrderView extends BaseView {
    void showPointsOrders(CommonPage<RespPointsOrderModel> data);
    void showOrderAddressChanged(String data);
}
