/*
 * Shows the user's delivery addresses in a list and acts on the taps reported by MyAddressAdapter.
 * The list is requested through AddressListPresenter on every onResume and again whenever
 * showAddressUpdated is called, and each result replaces the adapter outright. When the screen is
 * started with the boolean extra "data" set to true, tapping a row hands that address back to the
 * caller and closes the screen; otherwise row taps do nothing. The edit icon opens
 * EditMyAddressActivity and the add button opens InsertMyAddressActivity, and their changes appear
 * through the reload on return.
 */
package com.cymenix.app.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.presenter.address.AddressListPresenter;
import com.cymenix.base_common.presenter.address.AddressListView;

import java.util.List;

import javax.inject.Inject;

public class MyAddressActivity extends BaseActivity implements AddressListView, View.OnClickListener {

    @Inject
    AddressListPresenter presenter;

    private RecyclerView addressList;
    private TextView addButton;
    /**
     * True when the caller wants an address picked; read once from the "data" intent extra,
     * defaulting to false.
     */
    private boolean isSelectMode;

    @Override
    public void initViews() {
        initTitleBar(MyAddressActivity.this, true);
        addressList = findViewById(R.id.rv_my_address_list);
        addButton = findViewById(R.id.btn_add_new_address);
        addButton.setOnClickListener(MyAddressActivity.this);
    }

    @Override
    public void loadData() {
        presenter.attachView(MyAddressActivity.this);
    }

    /**
     * Sends an empty FormData as the query, so no filter is set from this screen.
     */
    private void reloadAddresses() {
        FormData formData = new FormData();
        presenter.fetchAddressList(formData);
    }

    @Override
    public void initData() {
        isSelectMode = getIntent().getBooleanExtra("data", false);
    }

    @Override
    public void showAddressList(List<RespMyAddressModel> addressList) {
        // A null or empty result only hides the RecyclerView; the previous adapter stays attached
        // but is not shown.
        if (addressList == null || addressList.size() == 0) {
            this.addressList.setVisibility(View.GONE);
        } else {
            // A new adapter, layout manager and listener are built for every result, so nothing
            // from the previously shown list is reused.
            MyAddressAdapter addressAdapter = new MyAddressAdapter(context, addressList);
            this.addressList.setLayoutManager(new LinearLayoutManager(context));
            this.addressList.setAdapter(addressAdapter);
            addressAdapter.setListener(new MyAddressAdapter.OnItemActionListener() {
                @Override
                public void onItemAction(RespMyAddressModel model, int action) {
                    switch (action) {
                        case MyAddressAdapter.ACTION_SELECT: {
                            // Row taps return a result only in pick mode; in plain list mode they
                            // are ignored.
                            if (isSelectMode) {
                                returnSelectedAddress(model);
                            }
                            break;
                        }
                        case MyAddressAdapter.ACTION_EDIT: {
                            openEditPage(model);
                            break;
                        }
                        case MyAddressAdapter.ACTION_SET_DEFAULT: {
                            setDefaultAddress(model);
                            break;
                        }
                    }
                }
            });
            this.addressList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == addButton) {
            Intent intent = new Intent(context, InsertMyAddressActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after coming back from the insert or edit
        // screens, because both are started without waiting for a result.
        reloadAddresses();
    }

    private void openEditPage(RespMyAddressModel model) {
        Intent intent = new Intent(context, EditMyAddressActivity.class);
        intent.putExtra("data", model);
        startActivity(intent);
    }

    private void returnSelectedAddress(RespMyAddressModel model) {
        Intent intent = new Intent();
        intent.putExtra("address", model);
        // The caller must check for result code 1122 and read the "address" extra; in list mode
        // this screen never sets a result.
        setResult(1122, intent);
        finish();
    }

    private void setDefaultAddress(RespMyAddressModel model) {
        // Only the id is copied into a fresh model, so the update request carries the row's id and
        // no other field.
        RespMyAddressModel r = new RespMyAddressModel();
        r.setId(model.getId());
        presenter.updateAddress(r);
    }

    /**
     * Called after an update such as setting a default address; it triggers a full refetch instead
     * of changing the shown row.
     */
    @Override
    public void showAddressUpdated(String message) {
        // 重新加载
        reloadAddresses();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(MyAddressActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void setTitle(TextView titleLabel) {
        titleLabel.setText("收货地址");
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }
}
