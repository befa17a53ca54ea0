/*
 * Callbacks that GoodsTeaOrderPresenter calls after observing on the main thread: the order list,
 * the Alipay order model, and raw String replies for cancel, address change and status update.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import java.util.List;

public interface GoodsTeaOrderView extends BaseView {
    void showTeaOrders(List<RespTeaOrderModel> orderModels);
    void showCancelResult(String result);
    void showAddressChangeResult(String result);
    void showAlipayOrder(AliPayOrderModel orderModel);
    void showOrderStatusUpdate(String result);
}
