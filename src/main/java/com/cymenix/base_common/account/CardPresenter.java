/*
 * Loads card data for a CardView2 screen. loadCard checks that a view is attached, casts it, shows
 * loading and sends the form to ApiService.loadCard. The request runs on the RxJava io scheduler,
 * and the CardModel is delivered on the Android main thread to onCardLoaded.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CardPresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public CardPresenter(ApiService apiService) {
        this.api = apiService;

    }

    public void loadCard(FormData formData) {
        // With no view attached, nothing is shown and no request is made. The cast below expects
        // the attached view to implement CardView2 and throws ClassCastException otherwise.
        if (view.get() != null) {
            CardView2 cardView = (CardView2) view.get();
            showLoading();
            api.loadCard(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(cardView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel cardModel) {
                            cardView.onCardLoaded(cardModel);
                        }
                    });
        }
    }
}
