/*
 * Fetches card, login, income and contact data through the injected ApiService and hands each
 * result to an AccountView. Each public method takes the same path: check that a view is attached,
 * cast it to AccountView, call showLoading, run the request on the RxJava I/O scheduler, then
 * deliver the result on the Android main thread to one show method. All four subscriptions share
 * the base presenter's disposables and loading flag.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.member.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AccountPresenter extends BasePresenter {

    /**
     * Set once by the injected constructor; every request in this class goes through it.
     */
    private ApiService api;

    @Inject
    public AccountPresenter(ApiService api) {
        this.api = api;
    }

    public void loadCard(FormData queryData) {
        // When view.get() returns null the method returns at once, so neither showLoading nor the
        // request runs.
        if (view.get() != null) {
            // The attached view must implement AccountView, otherwise this cast throws
            // ClassCastException.
            final AccountView v = (AccountView) view.get();
            showLoading();
            // subscribeOn moves the call off the caller's thread, and observeOn brings onSuccess
            // back to the main thread so the view can touch its UI there.
            api.getCard(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CardModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CardModel cardModel) {
                            v.showCard(cardModel);
                        }
                    });
        }
    }

    /**
     * Sends the login form and passes the LoginResult to showLogin, in the same flow as loadCard.
     */
    public void login(FormData loginFormData) {
        if (view.get() != null) {
            final AccountView v = (AccountView) view.get();
            showLoading();
            api.login(loginFormData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LoginResult>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            v.showLogin(loginResult);
                        }
                    });
        }
    }

    public void loadIncome(FormData queryData) {
        if (view.get() != null) {
            final AccountView v = (AccountView) view.get();
            showLoading();
            api.getIncome(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<IncomeModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(IncomeModel incomeModel) {
                            v.showIncome(incomeModel);
                        }
                    });
        }
    }

    /**
     * The only method here that takes a ReqContactModel rather than FormData; the response goes to
     * showContact.
     */
    public void loadContact(ReqContactModel queryData) {
        if (view.get() != null) {
            final AccountView v = (AccountView) view.get();
            showLoading();
            api.getContact(queryData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RespContactModel>(v, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(RespContactModel contactModels) {
                            v.showContact(contactModels);
                        }
                    });
        }
    }
}
