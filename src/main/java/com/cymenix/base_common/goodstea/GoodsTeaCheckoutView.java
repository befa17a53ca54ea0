/*
 * Callbacks that GoodsTeaCheckoutPresenter invokes after observing on the main thread, one per
 * request: the inserted order, the Alipay order model and the address list.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import java.util.List;

public interface GoodsTeaCheckoutView extends BaseView {
    void showInsertOrder(RespGoodsTeaInserOrderModel result);
    void showAlipayOrder(AliPayOrderModel orderModel);
    void showAddresses(List<RespMyAddressModel> addressList);
}
