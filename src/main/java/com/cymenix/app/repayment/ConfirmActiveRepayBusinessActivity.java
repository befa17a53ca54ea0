/*
 * Confirms activation of a repayment channel with an SMS verification code, then moves on to
 * previewing a repayment plan. initData builds the ConfirmOrderData request from the shared
 * RepaymentDataHolder data and the "data" extra, so it must run before initView, which shows that
 * request's phone. Tapping the fetch button runs checkBusiness, and showBusinessActived restarts
 * the countdown and may swap in a new order and channel code. Tapping confirm sends the code
 * through presenter.confirmOrder. showResult then finishes or asks for a plan preview, and
 * showPreviewPlan opens the preview screen whose RESULT_OK is passed back to this screen's caller.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.presenter3.CheckBusinessResultView;
import com.cymenix.base_common.presenter3.ConfirmOrderPresenter;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class ConfirmActiveRepayBusinessActivity extends BaseActivity  implements View.OnClickListener, CheckBusinessResultView {

    /**
     * Filled in by injectComponent; attachPresenter and detachPresenter bind this activity as its
     * view.
     */
    @Inject
    ConfirmOrderPresenter presenter;


    /**
     * Matched in onActivityResult to recognise the plan preview screen started by showPreviewPlan.
     */
    private final static int REQUEST_CODE_PREVIEW = 3;

    private TextView phoneText;
    private EditText verifyCodeInput;
    private TextView fetchCodeButton;
    private TextView confirmButton;
    /**
     * Length of the resend lock; with 60 the button counts 60, 59, … 0 before it unlocks.
     */
    private int countdownSeconds = 60;
    /**
     * Each startCountdown call adds its own subscription handle here, so several timers can be
     * recorded at once.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    private RepaymentData repayData;
    /**
     * Read from the "data" extra; gives the original order code and channel code that confirmOrder
     * starts with.
     */
    private ActiveFastRepayModel activeRepayModel;
    /**
     * The one request object sent by confirmOrder; showBusinessActived and submitVerifyCode change
     * it in place before it is sent.
     */
    private ConfirmOrderData confirmOrder;
    private String oldChnId;
    /**
     * If oldChnId is empty, initData replaces this extra's value with the current channel's id.
     */
    private String newChnId;
    /**
     * Holds the channel code last chosen in showBusinessActived: the server's new code if it gave
     * one, otherwise the original.
     */
    private String chnCode;
    /**
     * When true, a successful result shows a toast and closes the screen instead of requesting a
     * plan preview.
     */
    private boolean fromPage;
    /**
     * Switches user ids and presenter calls so that the work is done for the other user in
     * bindOtherUserInfo.
     */
    private boolean bindOther;
    private RespOtherUserInfoModel bindOtherUserInfo;

    /**
     * An empty code shows a hint and sends nothing; otherwise the typed code is set on
     * confirmOrder and the reply arrives in showResult.
     */
    private void submitVerifyCode() {
        if (isEmptyText(getInputText(verifyCodeInput))) {
            showToastRes(R.string.hint_verify_code);
            return;
        }
        confirmOrder.setSmsCode(getInputText(verifyCodeInput));
        presenter.confirmOrder(confirmOrder);
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 … at once and then every second; take(61) stops after 61
     * ticks, and map turns each tick into seconds left (60 − 0 = 60 down to 60 − 60 = 0). Every
     * call starts a separate timer on the main thread.
     */
    private void startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return countdownSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Clicks stay off while ticks arrive, so a new code cannot be requested
                        // during the countdown.
                        fetchCodeButton.setClickable(false);
                        fetchCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeButton.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the 0 tick and restores the fetch label and clicks.
                        fetchCodeButton.setText(R.string.message_fetch_verify_code);
                        fetchCodeButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeButton.setClickable(true);
                    }
                });
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_active_repay_business;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // RepaymentDataHolder must already hold the current data; the card's phone and channel
        // below are read from it without null checks.
        repayData = RepaymentDataHolder.getCurrent();
        bindOther = getIntent().getBooleanExtra("bindOtherFlag", false);
        bindOtherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");


        fromPage = getIntent().getBooleanExtra("from", false);
        activeRepayModel = (ActiveFastRepayModel) getIntent().getSerializableExtra("data");
        confirmOrder = new ConfirmOrderData(repayData.getCard().getPhone(),
                activeRepayModel.getOrderCode(),
                activeRepayModel.getChnCode());

        // The other user's id is written into repayData before it is copied into confirmOrder
        // below, so the order is confirmed for that user.
        if(bindOther){
            repayData.setUserId(bindOtherUserInfo.getId());
        }
        oldChnId = getIntent().getStringExtra("oldChnId");
        newChnId = getIntent().getStringExtra("newChnId");

        // With no old channel id, the current channel's id is used as the new one.
        if(StringUtils.isEmpty(oldChnId)){

            newChnId = repayData.getChannel().getChnId();
        }


        confirmOrder.setUserId(repayData.getUserId());
        // The operator is always the logged-in user from UserCache, even when acting for another
        // user.
        confirmOrder.setOperatorId(UserCache.loadUser().getId());
    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        phoneText = (TextView) findViewById(R.id.tv_confirm_phone);
        verifyCodeInput = (EditText) findViewById(R.id.et_confirm_verifycode);
        fetchCodeButton = (TextView) findViewById(R.id.tv_confirm_verify_code);
        confirmButton = (TextView) findViewById(R.id.btn_confirm_active_repay_business);

        phoneText.setText(confirmOrder.getPhone());
        confirmButton.setOnClickListener(this);
        fetchCodeButton.setOnClickListener(this);
        // The fetch button starts locked for the full countdown as soon as the screen opens.
        startCountdown();

    }

    @Override
    public void setTitleText(TextView titleTextView) {
        titleTextView.setText(getResString(R.string.title_confirm_active_channel));
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored. A successful preview makes this screen return RESULT_OK
        // and close, so the success goes back down the screen stack.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PREVIEW:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            submitVerifyCode();
        } else if (v == fetchCodeButton) {
            checkBusiness();
        }
    }
    /**
     * Builds the check from the card number and the channel's bus and chn codes. For a bound other
     * user it swaps in that user's id and a bind id and calls checkBusinessStatus; otherwise it
     * calls checkBusinessActive.
     */
    private void checkBusiness() {
        CheckBusinessData checkBusinessData = new CheckBusinessData(
                repayData.getCardNo(),
                repayData.getChannel().getBusCode(),
                repayData.getChannel().getChnCode());

        checkBusinessData.setUserId(repayData.getUserId());
        checkBusinessData.setOperatorId(UserCache.loadUser().getId());
        checkBusinessData.setChnId(repayData.getChannel().getChnId());
        if (bindOther) {
            checkBusinessData.setUserId(bindOtherUserInfo.getId());
            checkBusinessData.setBindId(new FormData().getUserId());
            presenter.checkBusinessStatus(checkBusinessData);
        } else {
            presenter.checkBusinessActive(checkBusinessData);
        }
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel businessActivedResponseModel) {
        String orderCode = businessActivedResponseModel.getOrderCode();

        startCountdown();

        if (isEmptyText(orderCode)) {
            return;
        }
        chnCode = activeRepayModel.getChnCode();

        // a new channel code from the server replaces the original one
        if(!StringUtils.isEmpty(businessActivedResponseModel.getNewChnCode())) {
            chnCode = businessActivedResponseModel.getNewChnCode();
        }
        confirmOrder.setOrderCode(orderCode);
        confirmOrder.setChnCode(chnCode);
    }



    @Override
    public void showResult(CommonResult result) {
        // A null result skips this check; an optMsg of "process" shows a submitted-please-wait
        // toast and closes the screen without continuing.
        if(result!=null && StringUtils.equals( result.getOptMsg(), "process")){

            showToast("绑卡申请已提交...请稍后再试");
            finish();
            return;
        }

        if (fromPage) {
            showToast("开通成功");
            finish();
            return;
        }

        submitBind();
    }

    @Override
    public void showPreviewPlan(PreviewPlanModel plan) {
        // Saves the plan id into repayData and clears its context reference. It puts repayData
        // back into RepaymentDataHolder for the next screen, passes the plan and bind extras, and
        // waits for the result under REQUEST_CODE_PREVIEW.
        Intent intent = new Intent(context, RepaymentPreviewActivityYD.class);
        repayData.setPlanId(plan.getPlanId());
        repayData.setContext(null);

        intent.putExtra("bindOtherFlag", bindOther);
        intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);

        RepaymentDataHolder.setCurrent(repayData);
        intent.putExtra("repayment_plan_data", plan);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * For a bound other user, that user becomes the bind id and the FormData user id becomes the
     * user id before calling previewRepaymentPlan; otherwise repayData goes unchanged to
     * previewRepaymentPlanV2.
     */
    private void submitBind() {

    if(bindOther){
        repayData.setBindId(bindOtherUserInfo.getId());
        repayData.setUserId(new FormData().getUserId());
            presenter.previewRepaymentPlan(repayData);
        }else {
            presenter.previewRepaymentPlanV2(repayData);
        }

    }

}
