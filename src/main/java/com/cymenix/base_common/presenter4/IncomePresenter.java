/*
 * Gathers several unrelated requests (dictionaries, trade pages, income, login, card and contact)
 * behind one presenter whose attached view must implement MainView. Every load method follows the
 * same sequence: return early when no view is attached, cast the view, call showLoading(), issue
 * the ApiService request on the IO scheduler, then deliver the result on the Android main thread.
 * The result goes to a BaseObserver built from the view, the presenter's disposables and
 * isLoadingEnabled(). Each success callback forwards the response unchanged to a matching MainView
 * show method.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.income.TradeQueryData;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IncomePresenter extends BasePresenter {
    private ApiService api;

    @Inject
    public IncomePresenter(ApiService api) {
        this.api = api;
    }

    public void loadDicts(DictQueryData data) {
        // Without an attached view the method returns before showLoading() or any request, so no
        // call goes out.
        if (view.get() == null) {
            return;
        }

        // The cast throws ClassCastException unless the attached view implements MainView; the
        // callback keeps this captured reference even if a different view is attached before the
        // response arrives.
        MainView mainView = (MainView) view.get();
        // showLoading() runs before subscribing, so it happens on the caller's thread ahead of the
        // request.
        showLoading();
        // subscribeOn keeps the network call off the caller's thread; observeOn brings onSuccess
        // back to the Android main thread, where views may be touched.
        api.getDicts(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DictModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<DictModel> example) {
                        mainView.showDicts(example);
                    }
                });
    }

    /**
     * loadTradePage and loadTrades both take TradeQueryData and yield CommonPage<TradeModel>. They
     * differ only in endpoint (getTradePage or getTrades) and in the view method they report to,
     * so swapping them sends a page to the other show method.
     */
    public void loadTradePage(TradeQueryData data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.getTradePage(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TradeModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TradeModel> example) {
                        mainView.showTradePage(example);
                    }
                });
    }

    /**
     * loadIncome, submitLogin and loadCard all send the same FormData type; only the endpoint and
     * the result type differ.
     */
    public void loadIncome(FormData data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.getIncome(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IncomeModel>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(IncomeModel example) {
                        mainView.showIncome(example);
                    }
                });
    }

    public void loadTrades(TradeQueryData data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.getTrades(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<TradeModel>>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CommonPage<TradeModel> example) {
                        mainView.showTrades(example);
                    }
                });
    }

    /**
     * Login goes through the same presenter and view as the income data; the LoginResult is passed
     * to showLogin as received, with no checks here.
     */
    public void submitLogin(FormData data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.login(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(LoginResult example) {
                        mainView.showLogin(example);
                    }
                });
    }

    public void loadCard(FormData data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.getCard(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CardModel>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(CardModel example) {
                        mainView.showCard(example);
                    }
                });
    }

    /**
     * loadContact is the only method here that takes a ReqContactModel rather than a query object
     * or FormData.
     */
    public void loadContact(ReqContactModel data) {
        if (view.get() == null) {
            return;
        }

        MainView mainView = (MainView) view.get();
        showLoading();
        api.getContact(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespContactModel>(mainView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespContactModel example) {
                        mainView.showContact(example);
                    }
                });
    }

}
