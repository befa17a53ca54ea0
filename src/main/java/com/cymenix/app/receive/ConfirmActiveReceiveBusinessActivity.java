/*
 * Runs the SMS-code step that confirms activation of a receive channel, and then submits the
 * receive form. readIntentData reads the receive data, the activation model and the optional old
 * and new channel ids from the intent, and builds one ConfirmOrderData that later steps change in
 * place. Tapping confirm stores the typed code and passes the order to the presenter. showResult
 * then either stops when the message is "process" or sends a ReceiveFormData, and showResponse
 * opens the returned message in a web view and closes this screen. Tapping the resend text calls
 * checkBusiness, and its reply in showBusinessActived can replace the channel ids, order code and
 * channel code, and restarts the 60-second countdown.
 */
package com.cymenix.app.receive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.ConfirmOrderPresenter;
import com.cymenix.base_common.c.payment.ConfirmOrderView;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.model.receive.ReceiveFormData;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 确认激活通道页面
 * 如果已经激活业务，则进入确认支付
 */

@ActivityScope
public class ConfirmActiveReceiveBusinessActivity extends BaseActivity implements ConfirmOrderView, View.OnClickListener {

    /**
     * Supplies the first order code and channel code, and its channel code is the fallback in
     * showBusinessActived when the check returns no new channel code.
     */
    private ActiveFastRepayModel activeModel;

    @Inject
    ConfirmOrderPresenter presenter;

    private TextView phoneText;
    private EditText verifyCodeInput;
    private TextView fetchCodeText;
    private Button confirmButton;
    /**
     * With 60 the countdown emits 61 values, from 60 down to 0, about one per second.
     */
    private int countdownSeconds = 60;
    private ReceiveData receiveData;
    /**
     * Every countdown subscription is added here, and onDestroy disposes them all, so no countdown
     * keeps updating views after the activity is gone.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Phone, order code, channel code and SMS code for the confirm request; made once in
     * readIntentData and then changed in place.
     */
    private ConfirmOrderData confirmOrder;
    private String chnCode;
    /**
     * Both ids go into the receive form in submitReceive and may be replaced by the business-check
     * reply.
     */
    private String newChnId;
    private String oldChnId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_active_receive_business;
    }

    @Override
    public void applyTitle(TextView tvTitle) {
        tvTitle.setText(getResString(R.string.title_confirm_active_channel));
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void readIntentData() {
        // Both the "form" and "data" extras are required, because the ConfirmOrderData built below
        // dereferences both of them.
        this.receiveData = (ReceiveData) this.getIntent().getSerializableExtra("form");
        this.activeModel = (ActiveFastRepayModel) this.getIntent().getSerializableExtra("data");
        this.oldChnId = this.getIntent().getStringExtra("oldChnId");
        this.newChnId = this.getIntent().getStringExtra("newChnId");
        // With no old channel id, the new id is taken from the receive data's channel and any
        // "newChnId" extra is ignored; when an old id is present, the extra is used as it is.
        if (StringUtils.isEmpty(this.oldChnId)) {
            this.newChnId = this.receiveData.getChannel().getChnId();
        }

        // The phone stays fixed from here on, the order code and channel code may be replaced by
        // showBusinessActived, and the SMS code is added on submit.
        this.confirmOrder = new ConfirmOrderData(receiveData.getConsumeCard().getPhone(), activeModel.getOrderCode(), activeModel.getChnCode());
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);

        this.phoneText = (TextView) this.findViewById(R.id.tv_confirm_phone);
        this.verifyCodeInput = (EditText) this.findViewById(R.id.et_confirm_verifycode);
        this.fetchCodeText = (TextView) this.findViewById(R.id.tv_confirm_verify_code);
        this.confirmButton = (Button) this.findViewById(R.id.btn_confirm_active_receive_business);

        // This relies on readIntentData having run first, because confirmOrder is created there.
        phoneText.setText(this.confirmOrder.getPhone());

        this.confirmButton.setOnClickListener(this);
        this.fetchCodeText.setOnClickListener(this);

        // The countdown starts as soon as the screen opens, so the resend text stays disabled for
        // the first 60 seconds.
        startCountdown();
    }

    /**
     * 验证用户输入码
     */

    private void submitVerifyCode() {
        // Empty input only shows the hint and sends nothing; the text is read a second time below
        // to store it.
        if (isEmpty(getInputText(verifyCodeInput))) {
            showMessage(getResString(R.string.hint_verify_code));
            return;
        }

        this.confirmOrder.setSmsCode(getInputText(verifyCodeInput));

        // The result comes back through the ConfirmOrderView callbacks that this activity
        // implements.
        presenter.confirmOrder(confirmOrder);

    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            submitVerifyCode();
        } else if (v == fetchCodeText) {
            checkBusiness();
        }
    }

    /**
     * 开始计时。
     */

    private void startCountdown() {

        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once, and take(61) stops after 60.
        // The map turns tick 0 into 60 and tick 60 into 0, so the label counts from "60秒重新获取" down
        // to "0秒重新获取", and then onComplete restores it.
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
                    public void onNext(@NonNull Long aLong) {
                        // Clickability is turned off on every tick, so the text stays disabled
                        // until onComplete turns it back on.
                        fetchCodeText.setClickable(false);
                        fetchCodeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeText.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onComplete() {
                        fetchCodeText.setText(R.string.message_fetch_verify_code);
                        fetchCodeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchCodeText.setClickable(true);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Every collected subscription is disposed, including ones that have already completed.
        if (disposables != null && disposables.size() > 0) {
            for (int i = 0; i < disposables.size(); i++) {
                disposables.get(i).dispose();
            }
        }
        super.onDestroy();
    }


    @Override
    public void showResult(CommonResult result) {
        // StringUtils.equals accepts a null message. Only "process" ends the flow with a toast and
        // finish; any other result, including a null one, goes on to submit the receive form.
        if (result != null && StringUtils.equals(result.getOptMsg(), "process")) {
            showToast("绑卡申请已提交...请稍后再试");
            finish();
            return;
        }

        this.submitReceive();

    }


    /**
     * 提交收款表单
     */

    private void submitReceive() {
        // The channel ids used here are the latest ones, including any that showBusinessActived
        // replaced after the screen opened.
        ReceiveFormData formData = new ReceiveFormData();
        formData.setAmount(this.receiveData.getAmountNumber());
        formData.setChnId(this.newChnId);
        formData.setOldChnId(this.oldChnId);
        formData.setCardNo(this.receiveData.getConsumeCard().getNumber());
        formData.setDepositCardNo(this.receiveData.getReceiveCard().getNumber());
        formData.setMemCouponId(this.receiveData.getMemCouponId());
        presenter.submitReceiveForm(formData);
    }

    @Override
    public void showResponse(final CommonResponse response) {

        // The response's message is passed to show() as the page to open.
        FinestWebView.Builder builder = new FinestWebView.Builder(this).rtl(false);

        builder.titleDefaultRes(R.string.label_confirm_pay);
        builder.titleSizeRes(R.dimen.text_size_normal);
        builder.titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconBack(false)
                .showIconForward(false)
                .showSwipeRefreshLayout(false)
                .showIconMenu(true)
                .showMenuOpenWith(true)
                .showMenuShareVia(false)
                .showMenuRefresh(false)
                .showMenuCopyLink(false)
                .webViewBuiltInZoomControls(true)
                .toolbarScrollFlags(0).webViewUserAgentString("XCQ").setOpenType(true)
                .show(response.getRespMsg());

        // Closes this screen right after the web view is launched, so its page replaces the
        // code-entry step.
        finish();

    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel data) {
        String orderCode = data.getOrderCode();

        // Ids are overwritten only by non-empty values, so an empty field in the reply keeps the
        // earlier id.
        if (!StringUtils.isEmpty(data.getNewChnId())) {
            this.newChnId = data.getNewChnId();
        }

        if (!StringUtils.isEmpty(data.getOldChnId())) {
            this.oldChnId = data.getOldChnId();
        }
        //重置读秒
        startCountdown();

        // The countdown restarts before this check, so a reply without an order code still
        // disables resend, but it leaves the order code and channel code unchanged.
        if (isEmpty(orderCode)) {
            return;
        }

        // Starts again from the activation model's channel code each time; for example, an empty
        // newChnCode leaves chnCode as activeModel.getChnCode().
        chnCode = activeModel.getChnCode();

        if (!StringUtils.isEmpty(data.getNewChnCode())) {
            chnCode = data.getNewChnCode();
        }

        this.confirmOrder.setOrderCode(orderCode);
        this.confirmOrder.setChnCode(chnCode);

    }

    /**
     * 验证是否已开通代扣业务
     */

    private void checkBusiness() {
        // The check is keyed by the consume card number and the selected channel's business code
        // and channel code; the channel id is set separately.
        CheckBusinessData checkBusinessData = new CheckBusinessData(receiveData.getConsumeCard().getNumber(),
                receiveData.getChannel().getBusCode(),
                receiveData.getChannel().getChnCode());
        checkBusinessData.setChnId(receiveData.getChannel().getChnId());
        presenter.checkBusiness(checkBusinessData);


    }


}
