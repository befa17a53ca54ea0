/*
 * The callback ShopPresenter uses to deliver a successful shop list.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.shop.RespShopsModel;

public interface ShopView extends BaseView {
    void showShops(RespShopsModel shops);
}
