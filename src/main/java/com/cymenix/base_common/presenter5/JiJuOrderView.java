/*
 * Callbacks JiJuOrderPresenter calls on the main thread, one per request: the address list, order
 * add info, delivery modes, payment modes, and the message string returned after the pay password
 * is submitted.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuPeiSongFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuZhiFuFangShiModel;

import java.util.List;

public interface JiJuOrderView extends BaseView {
    void showAddresses(List<RespMyAddressModel> ls);
    void showOrderAddInfo(RespJiJuOrderAddInfoModel respData);
    void showDeliveryModes(List<RespJiJuPeiSongFangShiModel> ls);
    void showPaymentModes(List<RespJiJuZhiFuFangShiModel> ls);
    void showPaySubmitResult(String msg);
}
