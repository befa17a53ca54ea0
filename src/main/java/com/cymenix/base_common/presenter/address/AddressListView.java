/*
 * Receives the address list and the update reply string from AddressListPresenter, both delivered
 * on the main thread.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.address.RespMyAddressModel;

import java.util.List;

public interface AddressListView extends BaseView{

    void showAddressList(List<RespMyAddressModel> addressList);

    void showAddressUpdated(String message);

}
