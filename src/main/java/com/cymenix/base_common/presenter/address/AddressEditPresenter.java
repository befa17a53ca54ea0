/*
 * Sends an address to the service either to be saved or to be made the default, and passes each
 * server reply string back to the attached AddressEditView. Both methods take the same path: check
 * that a view is attached, show loading, run the request on the RxJava io scheduler, and deliver
 * the result on the Android main thread.
 */
package com.cymenix.base_common.presenter.address;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.address.RespMyAddressModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * description : 地址编辑添加Presenter
 */
public class AddressEditPresenter extends BasePresenter{

    /**
     * Set once by the injected constructor and used by both request methods.
     */
    private ApiService service;

    @Inject
    public AddressEditPresenter(ApiService service) {
        this.service = service;
    }

    /**
     * When no view is attached, nothing happens and no request is sent. The view is read once into
     * v, and the success callback uses that same instance; the callback's data parameter hides the
     * method's data argument.
     */
    public void saveAddress(RespMyAddressModel data){
        if(view.get() != null) {
            final AddressEditView v = (AddressEditView) view.get();
            showLoading();
            service.saveAddress(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.onAddressSaved(data);
                        }
                    });
        }
    }

    /**
     * Works like saveAddress, but calls setDefaultAddress and reports the reply through
     * onDefaultAddressSet.
     */
    public void setDefaultAddress(RespMyAddressModel data){
        if(view.get() != null) {
            final AddressEditView v = (AddressEditView) view.get();
            showLoading();
            service.setDefaultAddress(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String data) {
                            v.onDefaultAddressSet(data);
                        }
                    });
        }
    }

}
