/*
 * Loads one page of help-center questions for the given form data and delivers it, wrapped in
 * CommonPage, to the attached QuestionListView on the main thread after the request runs on the io
 * scheduler.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.helpcenter.RespQAModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuestionListPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public QuestionListPresenter(ApiService service) {
        this.service = service;
    }


    public void loadQuestions(FormData formData){
        if (view.get()==null){return;}
        // The view is cast once and held in a final local, so the anonymous observer below can
        // reach it when the page arrives; a view not implementing QuestionListView makes the cast
        // throw.
        final QuestionListView questionListView = (QuestionListView) view.get();
        this.showLoading();
        service.listHelpCentre(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespQAModel>>(questionListView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final CommonPage<RespQAModel> resCommonPage) {
                        questionListView.showQuestionPage(resCommonPage);
                    }
                });
    }



}
