/*
 * The callbacks OrderPresenter invokes on the main thread after each successful order-related
 * request, one per presenter method.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;

import java.util.List;

/**
 * Three of these results are raw Strings passed through from the API without interpretation.
 */
public interface OrderView extends BaseView {
    /**
     * 显示地址列表
     */
    void showAddresses(List<RespMyAddressModel> addressList);

    /**
     * 显示奶茶下单结果
     */
    void showTeaOrder(RespGoodsTeaInserOrderModel respGoodsTeaInserOrderModel);

    /**
     * 显示支付宝支付订单
     */
    void showAliPayOrder(AliPayOrderModel aliPayOrderString);

    /**
     * 支付密码设置结果
     */
    void showPayPasswordResult(String result);

    /**
     * 显示支付结果
     */
    void showPayResult(String resultStatus);

    /**
     * 显示订单状态
     */
    void showOrderStatus(String result);
}
