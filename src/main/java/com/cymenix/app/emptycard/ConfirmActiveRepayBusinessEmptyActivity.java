/*
 * Sends the SMS verification code the user typed to confirm activation of a repayment channel. On
 * tap it builds a ConfirmOrderData from the phone, orderCode and chnCode extras of the launching
 * intent, adds the trimmed code, and hands it to the injected ConfirmOrderPresenter. The presenter
 * is attached in bindPresenter and detached in detachPresenter. The showConfirmOrderResult
 * callback toasts, sets RESULT_OK and closes the screen, while the other two ConfirmOrderView
 * callbacks do nothing here.
 */
package com.cymenix.app.emptycard;

import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.presenter2.ConfirmOrderPresenter;
import com.cymenix.base_common.presenter2.ConfirmOrderView;

import java.util.List;

import javax.inject.Inject;

/**
 * Activates the repayment channel for an empty-card plan with the SMS code the channel sent
 * (extras cardNo, orderCode, chnCode, phone).
 */
public class ConfirmActiveRepayBusinessEmptyActivity extends BaseActivity implements ConfirmOrderView {

    /**
     * Filled by the Dagger component built in injectComponent, so it must be injected before
     * bindPresenter calls attachView on it.
     */
    @Inject
    ConfirmOrderPresenter presenter;
    private EditText codeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_active_repay_business;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initViews() {
        this.initTitleBar(this, true);
        // Kept as a field so the click handler reads whatever text the field holds at the moment
        // of the tap.
        codeView = findViewById(R.id.et_confirm_verifycode);
        ((TextView) findViewById(R.id.tv_confirm_phone)).setText(getIntent().getStringExtra("phone"));
        findViewById(R.id.btn_confirm_active_repay_business).setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, e.g. "  " becomes "" and the
            // submit is blocked with a toast.
            String code = codeView.getText().toString().trim();
            if (code.isEmpty()) {
                showToast("请输入验证码");
                return;
            }
            // The extras are read again at tap time, so the phone sent is the same extra that is
            // displayed above.
            ConfirmOrderData data = new ConfirmOrderData(getIntent().getStringExtra("phone"),
                    getIntent().getStringExtra("orderCode"), getIntent().getStringExtra("chnCode"));
            data.setSmsCode(code);
            presenter.confirmOrder(data);
        });
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitleView(TextView titleView) {
        titleView.setText("开通还款通道");
    }

    @Override
    public void showConfirmOrderResult(CommonResult result) {
        // The result object is not inspected; setResult(RESULT_OK) only reaches a caller that
        // started this activity for a result.
        showToast("开通成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Channel-check and preview callbacks are part of ConfirmOrderView but are not used by this
     * screen.
     */
    @Override
    public void showCheckBusinessResult(CheckBusinessActivedResponseModel result) {
    }

    @Override
    public void showPreviewList(List<RespEmptyCardBuildPreviewModel> result) {
    }
}
