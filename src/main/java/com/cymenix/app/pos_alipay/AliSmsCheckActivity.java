/*
 * Collects the SMS code for an Alipay order and confirms it through AlipaySmsCheckPresenter.
 * initData reads the order from the "data" extra, initView shows the order's phone number and
 * wires the confirm button, and onClick sends the order id with the typed code. When the presenter
 * calls showAlipayOrder, the screen returns RESULT_OK with that order under "data".
 * PosAlipayChannelListActivity closes itself on that result.
 */
package com.cymenix.app.pos_alipay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.alipay.presenter.AlipaySmsCheckPresenter;
import com.cymenix.base_common.alipay.presenter.SmsCheckView;
import com.cymenix.base_common.model.pos_alipay.ReqAliSmsCheckModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;

import javax.inject.Inject;

public class AliSmsCheckActivity extends BaseActivity implements
        View.OnClickListener,
        SmsCheckView {
    private RespCreateAlipayOrderModel orderModel;
    private TextView phoneNumberView;
    private EditText smsCodeView;
    private Button confirmButton;


    @Inject
    AlipaySmsCheckPresenter presenter;

    @Override
    public void initTitle(TextView textView) {
        textView.setText("短信验证");
    }

    @Override
    public void showAlipayOrder(RespCreateAlipayOrderModel orderModel) {
        showToast("验证成功");
        Intent data = new Intent();
        data.putExtra("data",orderModel);
        setResult(Activity.RESULT_OK,data);
        finish();
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_sms_check;
    }

    /**
     * Building the component and injecting here fills presenter, which attachPresenter and
     * detachPresenter dereference.
     */
    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Must run before initView, which dereferences this model to show the phone number.
        orderModel = (RespCreateAlipayOrderModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        phoneNumberView = (TextView)findViewById(R.id.tv_ali_sms_phone_number);
        smsCodeView = (EditText)findViewById(R.id.et_ali_sms_code);
        confirmButton = (Button)findViewById(R.id.btn_confirm_ali_sms_check);
        confirmButton.setOnClickListener(this);
        phoneNumberView.setText(orderModel.getPhone());

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if(view == confirmButton) {
            // An empty code only shows the hint toast, and no request is sent.
            if(StringUtils.isEmpty(getText(smsCodeView))) {
                showToastRes(R.string.hint_verify_code);
            }else {
                // The request pairs the order id from the intent with the code as typed.
                ReqAliSmsCheckModel checkModel = new ReqAliSmsCheckModel();
                checkModel.setOrderId(orderModel.getOrderId());
                checkModel.setSmsCode(getText(smsCodeView));
                presenter.checkSmsCode(checkModel);
            }
        }
    }
}
