/*
 * Loads the address list and sends address updates through ApiService, passing the results to the
 * attached AddressListView. Each method shows loading, runs its request on the io scheduler and
 * delivers success on the Android main thread. There, the view captured at call time receives
 * either the list or the server's reply string.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * description : 地址列表Presenter
 */
public class AddressListPresenter extends BasePresenter{

    private ApiService service;

    @Inject
    public AddressListPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * Skipped entirely when no view is attached. The FormData goes to getAddressList unchanged,
     * and the returned list goes straight to showAddressList without filtering or sorting.
     */
    public void fetchAddressList(FormData data){
        if(view.get() != null) {
            final AddressListView v = (AddressListView) view.get();
            showLoading();
            service.getAddressList(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespMyAddressModel>>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespMyAddressModel> data) {
                            v.showAddressList(data);
                        }
                    });
        }
    }

    /**
     * Follows the same pattern as fetchAddressList, but calls updateAddress and reports the reply
     * string through showAddressUpdated.
     */
    public void updateAddress(RespMyAddressModel data){
        if(view.get() != null) {
            final AddressListView v = (AddressListView) view.get();
            showLoading();
            service.updateAddress(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.showAddressUpdated(data);
                        }
                    });
        }
    }

}
