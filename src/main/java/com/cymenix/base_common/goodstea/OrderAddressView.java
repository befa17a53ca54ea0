/*
 * Receives the order returned after an address change, once it is observed on the main thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;

public interface OrderAddressView extends BaseView {
    void showChangedOrder(RespTeaOrderModel orderModel);
}
