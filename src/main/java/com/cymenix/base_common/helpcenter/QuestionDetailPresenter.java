/*
 * Requests one help-center question's detail with the given form data and passes the returned
 * RespQAModel to the attached QuestionDetailView, switching from the io scheduler to the main
 * thread in between.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.helpcenter.RespQAModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuestionDetailPresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public QuestionDetailPresenter(ApiService service) {
        this.service = service;
    }


    public void loadQuestionDetail(FormData formData){
        // Nothing is requested and no loading is shown when the weak view reference has been
        // cleared.
        if (view.get()==null){return;}
        final QuestionDetailView questionDetailView = (QuestionDetailView) view.get();
        this.showLoading();
        service.getHelpDetail(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespQAModel>(questionDetailView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(RespQAModel resModel) {
                        questionDetailView.showQuestion(resModel);
                    }
                });
    }


}
