/*
 * Loads bank card data for a card-detail screen. Each public method first checks that a view is
 * attached and then shows loading. It then sends one ApiService request on the RxJava IO scheduler
 * and delivers the result, on the Android main thread, to a CardDetailView callback. The attached
 * view must implement CardDetailView because both methods cast it. The two requests share no state
 * beyond the inherited disposables, so they can be called in any order.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

//查看银行卡详情的Presenter

public class CardDetailPresenter extends BasePresenter {

    /**
     * Set once by the injecting constructor and used by both requests.
     */
    private ApiService api;

    @Inject
    public CardDetailPresenter(ApiService api) {
        this.api = api;
    }

    public void fetchCardList(FormData formData) {
        // With no view attached, the method returns before showLoading, so no spinner appears and
        // no request is subscribed.
        if (view.get() == null)
            return;

        // The view is read once here and captured by the observer, so the result goes to the view
        // that was attached when the call started.
        final CardDetailView m = (CardDetailView) view.get();
        this.showLoading();
        // queryCardList is the list request in this presenter, while CardManagePresenter and
        // RepayCardPresenter call getCardList.
        this.api.queryCardList(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<List<CardModel>>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<CardModel> value) {
                        m.onCardListLoaded(value);
                    }
                });
    }

    public void fetchCard(FormData formData) {
        if (view.get() == null)
            return;

        final CardDetailView m = (CardDetailView) view.get();
        this.showLoading();
        this.api.getCard(formData)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new BaseObserver<CardModel>(m, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CardModel value) {
                        m.onCardLoaded(value);
                    }
                });
    }

}
