/*
 * Callbacks that ShopContactPresenter invokes after observing on the main thread: showShops with
 * the shop list and showContact with one contact model.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.shop.RespShopsModel;

import java.util.List;

public interface ShopContactView extends BaseView {
    void showShops(List<RespShopsModel> shops);
    void showContact(RespContactModel contactModel);
}
