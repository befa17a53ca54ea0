/*
 * Receives the reply strings from AddressEditPresenter's save and set-default requests.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.BaseView;

public interface AddressEditView extends BaseView{

    void onAddressSaved(String message);

    void onDefaultAddressSet(String message);

}
