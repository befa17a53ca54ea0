/*
 * Reuses the insert screen for editing. After the parent binds the input fields, it swaps the
 * blank address for the serializable "data" extra and fills every input from it. Saving calls
 * setDefaultAddress instead of saveAddress, and the parent's onDefaultAddressSet then shows the
 * message and closes the screen.
 */
package com.cymenix.app.address;

import android.widget.TextView;

import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.address.RespMyAddressModel;

/**
 * Edits the address passed as extra "data" (MyAddressActivity); saving sends it with its id to the
 * edit endpoint.
 */
public class EditMyAddressActivity extends InsertMyAddressActivity {

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void setTitle(TextView titleLabel) {
        titleLabel.setText("编辑收货地址");
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must come after super.initViews, because the edit fields it fills are looked up there.
        address = (RespMyAddressModel) getIntent().getSerializableExtra("data");
        nameEdit.setText(address.getConsigneeName());
        phoneEdit.setText(address.getConsigneePhone());
        provinceEdit.setText(address.getProvince());
        cityEdit.setText(address.getCity());
        countyEdit.setText(address.getCounty());
        detailEdit.setText(address.getAddress());
    }

    @Override
    void saveAddress(RespMyAddressModel model) {
        // The model passed in is the extra's object with the user's input already copied over it,
        // so its other fields go out unchanged.
        presenter.setDefaultAddress(model);
    }
}
