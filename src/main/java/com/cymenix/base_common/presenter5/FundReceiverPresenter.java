/*
 * Loads the RespJiJuJieShouRenModel list for a screen implementing OrderReceiverView.
 * loadReceivers skips everything without a view, calls showLoading, and runs getJiJuJieShouRenList
 * on the IO scheduler. It then passes the list to showReceivers on the Android main thread.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FundReceiverPresenter extends BasePresenter {

  /**
   * Injected once through the constructor; the only collaborator here.
   */
  private ApiService api;

  @Inject
  public FundReceiverPresenter(ApiService api) {
    this.api = api;
  }

  public void loadReceivers(FormData form) {

    // Returning early avoids starting loading or a request with no screen to receive the result.
    if (view.get() == null) {
      return;
    }
    // The attached view must implement OrderReceiverView; otherwise this cast throws
    // ClassCastException.
    OrderReceiverView v = (OrderReceiverView) view.get();
    showLoading();
    api.getJiJuJieShouRenList(form)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<RespJiJuJieShouRenModel>>(v, disposables, isLoadingEnabled()) {
              @Override
              public void onSuccess(List<RespJiJuJieShouRenModel> list) {
                v.showReceivers(list);
              }
            });
  }
}
