/*
 * Loads four independent pieces of team data through the injected ApiService: filters, member
 * machines, a notice string, and a CommonPage of RespTuanDuiJiJuItemModel. Each method checks for
 * an attached view, casts it to TeamView and shows loading. It then runs the request on an IO
 * thread and delivers the reply on the main thread to one matching callback. The requests share
 * the inherited disposables and loading flag but do not depend on each other, so their replies may
 * arrive in any order.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TeamPresenter extends BasePresenter {

    /**
     * Set only by the constructor; every load method calls through it.
     */
    private ApiService service;

    @Inject
    public TeamPresenter(ApiService service) {
        this.service = service;
    }

    public void loadFilters(FormData formData) {
        // Skips the whole call, including showLoading, when no view is attached.
        if (view.get() != null) {
            // The attached view has to implement TeamView, or this cast fails with
            // ClassCastException.
            TeamView currView = (TeamView) view.get();
            showLoading();
            service.getTeamFilters(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespCommonFilterModel>>(currView, disposables, isLoadingEnabled()) {
                        // Reports through the currView captured above, not through a fresh
                        // view.get().
                        @Override
                        public void onSuccess(List<RespCommonFilterModel> ls) {
                            //noinspection ConstantConditions
                            currView.showTeamFilters(ls);
                        }
                    });
        }
    }

    /**
     * Same flow as loadFilters; the member machine list goes to showTeamMembers.
     */
    public void loadMembers(FormData formData) {
        if (view.get() != null) {
            TeamView currView = (TeamView) view.get();
            showLoading();
            service.getTeamMemberMachines(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<RespTeamMemberMachineModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(List<RespTeamMemberMachineModel> ls) {
                            //noinspection ConstantConditions
                            currView.showTeamMembers(ls);
                        }
                    });
        }
    }

    /**
     * The notice comes back as a plain String and is shown through showTeamMessage.
     */
    public void loadTeamNotice(FormData formData) {
        if (view.get() != null) {
            TeamView currView = (TeamView) view.get();
            showLoading();
            service.getTeamNotice(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(String s) {
                            //noinspection ConstantConditions
                            currView.showTeamMessage(s);
                        }
                    });
        }
    }

    /**
     * Adds no request parameters of its own and hands the returned CommonPage to showTeamPage.
     */
    public void loadTeamJiJu(FormData formData) {
        if (view.get() != null) {
            TeamView currView = (TeamView) view.get();
            showLoading();
            service.getTuanDuiJiJuPage(formData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommonPage<RespTuanDuiJiJuItemModel>>(currView, disposables, isLoadingEnabled()) {
                        @Override
                        public void onSuccess(CommonPage<RespTuanDuiJiJuItemModel> jiJuCommonPage) {
                            //noinspection ConstantConditions
                            currView.showTeamPage(jiJuCommonPage);
                        }
                    });
        }
    }

}
