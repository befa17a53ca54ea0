/*
 * Loads card data for the attached CardView2 over ApiService and returns either raw text or a list
 * of CardModel. Both methods skip everything when no view is attached. Otherwise they show
 * loading, run the request on the IO scheduler, observe on the Android main thread and hand the
 * result to the view. Each uses a BaseObserver that shares the presenter's disposables.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 查看所有数据卡及其数据
 */
public class CardPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public CardPresenter(ApiService service) {
        this.service = service;
    }

    public void deleteCard(FormData data) {
        if (view.get() != null) {
            // The view must implement CardView2, or this cast throws ClassCastException.
            CardView2 cardView = (CardView2) view.get();
            showLoading();
            service.getCardText(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(cardView, disposables, isLoadingEnabled()) {
                @Override public void onSuccess(String s) {
                    cardView.showText(s);
                }
            });
        }
    }

    /**
     * The full list of CardModel from getCards is handed to showCards in a single call.
     */
    public void fetchCards(FormData data) {
        if (view.get() != null) {
            CardView2 cardView = (CardView2) view.get();
            showLoading();
            service.getCards(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CardModel>>(cardView, disposables, isLoadingEnabled()) {
                @Override public void onSuccess(List<CardModel> model) {
                    cardView.showCards(model);
                }
            });
        }
    }
}
