/*
 * Loads the meeting list for a MeetingView. FormData goes to ApiService.getMeetings on the IO
 * scheduler, and the resulting list reaches showMeetings on the Android main thread through a
 * BaseObserver.
 */
package com.cymenix.base_common.meeting;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.meeting.RespMeetingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Carries no scope annotation, unlike the login and luckypan presenters, so whether an instance is
 * shared depends on how it is bound.
 */
public class MeetingPresenter extends BasePresenter {

    private ApiService apiService;

    @Inject
    public MeetingPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchMeetings(FormData formData) {
        // Returns before showLoading when no view is attached; otherwise the view is read again
        // for the cast.
        if (view.get() == null) return;
        MeetingView meetingView = (MeetingView) view.get();
        showLoading();
        apiService.getMeetings(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespMeetingModel>>(meetingView, disposables, isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespMeetingModel> meeting) {
                        meetingView.showMeetings(meeting);
                    }
                });
    }
}
