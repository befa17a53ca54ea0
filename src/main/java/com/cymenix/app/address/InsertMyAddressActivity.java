/*
 * Copies the consignee, phone and region inputs into a RespMyAddressModel and passes it to the
 * injected AddressEditPresenter. The presenter answers through onAddressSaved or
 * onDefaultAddressSet, and both show the message and finish the screen. The presenter is attached
 * in initViews and detached in releaseResources. saveAddress is the hook a subclass overrides to
 * choose a different presenter call.
 */
package com.cymenix.app.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.presenter.address.AddressEditPresenter;
import com.cymenix.base_common.presenter.address.AddressEditView;

import javax.inject.Inject;

/**
 * Adds a delivery address; closes once the backend has saved it, so MyAddressActivity reloads the
 * list on resume.
 */
public class InsertMyAddressActivity extends BaseActivity implements AddressEditView, View.OnClickListener {

    @Inject
    AddressEditPresenter presenter;

    /**
     * Package-visible so EditMyAddressActivity can prefill them; they stay null until initViews
     * has run.
     */
    EditText nameEdit, phoneEdit, provinceEdit, cityEdit, countyEdit, detailEdit;
    /** The address being edited; a new one when inserting. */
    RespMyAddressModel address = new RespMyAddressModel();

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_my_address;
    }

    @Override
    public void setTitle(TextView titleLabel) {
        titleLabel.setText("新增收货地址");
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
        nameEdit = findViewById(R.id.et_address_consignee_name);
        phoneEdit = findViewById(R.id.et_address_consignee_phone);
        provinceEdit = findViewById(R.id.et_address_province);
        cityEdit = findViewById(R.id.et_address_city);
        countyEdit = findViewById(R.id.et_address_county);
        detailEdit = findViewById(R.id.et_address_detail);
        findViewById(R.id.btn_save_address).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only name, phone and detail are required; empty province, city or county still pass and
        // are copied as they are.
        if (isEmpty(getInputText(nameEdit)) || isEmpty(getInputText(phoneEdit)) || isEmpty(getInputText(detailEdit))) {
            showToast("请填写收货人、手机号码和详细地址");
            return;
        }
        // The same model object is overwritten on each click, so fields that are not set here
        // (such as an edited address's id) are kept.
        address.setConsigneeName(getInputText(nameEdit));
        address.setConsigneePhone(getInputText(phoneEdit));
        address.setProvince(getInputText(provinceEdit));
        address.setCity(getInputText(cityEdit));
        address.setCounty(getInputText(countyEdit));
        address.setAddress(getInputText(detailEdit));
        saveAddress(address);
    }

    void saveAddress(RespMyAddressModel model) {
        presenter.saveAddress(model);
    }

    @Override
    public void onAddressSaved(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void onDefaultAddressSet(String message) {
        // Both callbacks end the same way, so inserting and editing close the screen identically.
        onAddressSaved(message);
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }
}
