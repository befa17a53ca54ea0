/*
 * Serves one MessageView with several independent server calls: system messages, member info by
 * user id, rank game detail, shine shows, pay management, spread detail, activity message pages
 * and enabled spread links. Each load method follows the same order: check the weakly held view,
 * cast it to MessageView, show loading, run the ApiService request on the io scheduler, then
 * deliver the result on the main thread to the matching show method. The methods share the view
 * reference and the disposables container from BasePresenter, and none depends on another's
 * result, so they can be called in any order.
 */
package com.cymenix.base_common.message;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.base2.BaseObserver;
import com.cymenix.base_common.base2.BasePresenter;
import com.cymenix.base_common.presenter.message.MessageView;
import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.contact.RespTatInfoModel;
import com.cymenix.base_common.model.contact.TatPayManageMap;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;
import com.cymenix.base_common.model.spreadpage.ReqSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.rank.ActionResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter {

    private ApiService service;

    @Inject
    public MessagePresenter(ApiService service) {
        this.service = service;
    }


    public void loadMessage(FormData formData){
        // Returns without a request when the referenced view is gone.
        if (view.get()==null){return;}
        // The cast requires the attached view to implement MessageView; every load method here
        // relies on that.
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.getSysMessage(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageModel>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final MessageModel resModel) {
                        // Delivers a single MessageModel, the same type that fills each page in
                        // loadMessages.
                        messageView.showMessage(resModel);
                    }

                    // Because super is not called, BaseObserver's own onError body is skipped and
                    // a failed system-message request only hides loading.
                    @Override
                    public void onError(Throwable e) {
                        messageView.hideLoading();
                    }
                });
    }

    /**
     * Fetches member information by user id and passes the LoginResult to showLoginResult; unlike
     * loadMessage, errors go through BaseObserver's handling.
     */
    public void loadLoginResult(FormData formData){
        if (view.get()==null){return;}
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.getMemInfoByUserId(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResult>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final LoginResult resModel) {
                        messageView.showLoginResult(resModel);
                    }
                });
    }

    /**
     * Checks both that the reference field is non-null and that it still holds a view.
     */
    public void loadActionResult(FormData formData){
        // Copying the field into a local means the null check and the get call read the same
        // reference.
        WeakReference<BaseView> viewRef = view;
        if (viewRef==null){return;}
        final MessageView messageView = (MessageView) viewRef.get();
        if (messageView==null){return;}
        // Loading is shown only after both checks pass, so an early return never triggers
        // showLoading.
        this.showLoading();
        // The rank game detail result is typed as ActionResult and reaches the view through
        // showRankPage.
        service.getRankGameDetail(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ActionResult>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final ActionResult resModel) {
                        messageView.showRankPage(resModel);
                    }
                });
    }

    /**
     * Requests the same shine-show endpoint as ShineShowPresenter, but delivers the page to
     * MessageView.showShinePage instead.
     */
    public void loadShines(FormData formData){
        if (view.get()==null){return;}
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.listShineShows(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<RespShineShowModel>>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final CommonPage<RespShineShowModel> resCommonPage) {
                        messageView.showShinePage(resCommonPage);
                    }
                });
    }

    /**
     * Fetches pay management data and hands the TatPayManageMap to showTatPayManage on the main
     * thread.
     */
    public void loadTatPayManage(FormData formData){
        if (view.get()==null){return;}
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.listPayManageForApp(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TatPayManageMap>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final TatPayManageMap tatPayManageMap) {
                        messageView.showTatPayManage(tatPayManageMap);
                    }
                });
    }

    /**
     * Requests spread detail data with the form data and passes the RespTatInfoModel result to
     * showTatInfo.
     */
    public void loadTatInfo(FormData formData){
        if (view.get()==null){return;}
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.getSpreadDetailForApp(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespTatInfoModel>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final RespTatInfoModel tatPayManageMap) {
                        messageView.showTatInfo(tatPayManageMap);
                    }
                });
    }

    /**
     * Takes a MessageQueryData rather than FormData and receives a CommonPage of MessageModel from
     * the activity message list.
     */
    public void loadMessages(MessageQueryData messageQueryData){
        if (view.get()==null){return;}
        final MessageView messageView = (MessageView) view.get();
        this.showLoading();
        service.listActivityMessages(messageQueryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonPage<MessageModel>>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(final CommonPage<MessageModel> resCommonPage) {
                        messageView.showMessages(resCommonPage);
                    }

                    // As in loadMessage, this override skips BaseObserver's onError body, so a
                    // failed page request leaves the view with only hideLoading.
                    @Override
                    public void onError(Throwable e) {
                        messageView.hideLoading();
                    }
                });
    }

    /**
     * The guard tests the reference field and its referent. The result goes to MessageView rather
     * than SpreadLinksView.
     */
    public void loadSpreadLinks(ReqSpreadLinksModel reqSpreadLinksModel){
        WeakReference<BaseView> viewRef = view;
        if (viewRef==null){return;}
        final MessageView messageView = (MessageView) viewRef.get();
        if (messageView==null){return;}
        this.showLoading();
        // The request model passed in is sent unchanged, and the returned list, even an empty one,
        // is handed to the view as is.
        service.listEnabledSpreadLinks(reqSpreadLinksModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RespSpreadLinksModel>>(messageView,disposables,isLoadingEnabled()) {
                    @Override
                    public void onSuccess(List<RespSpreadLinksModel> resList) {
                        messageView.showSpreadLinks(resList);
                    }
                });
    }



}
