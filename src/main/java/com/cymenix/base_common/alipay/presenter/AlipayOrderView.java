/*
 * View contract for receiving a page of Alipay order items; it inherits the shared callbacks of
 * BaseView.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.base_common.base2.BaseView;

public interface AlipayOrderView extends BaseView {

    void showOrderItems(CommonPage<RespPosAlipayOrderItemModel> data);

}
