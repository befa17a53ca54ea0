/*
 * Callbacks AddressPresenter uses to pass the address list and the exchange result string to the
 * screen.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.address.RespMyAddressModel;

import java.util.List;

public interface AddressView extends BaseView {
    void showAddressList(List<RespMyAddressModel> data);
    void showExchangeResult(String data);
}
