/*
 * Lets the user set a profit rate for one account, capped by a maximum taken from a dictionary.
 * initData reads the account id from the "data" extra. initView then asks IncomePresenter for the
 * current rate, which showSubmitResult uses to prefill the input. It also asks for the
 * "friend_bill_rate" dictionary, which showDictList turns into maxRate. On confirm, validateRate
 * checks the input and submitRate sends it through saveForm; showSaveResult shows the reply and
 * closes the screen.
 */
package com.cymenix.app.otherrepay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.otherrepay.ReqOtherChannelRateModifyModel;
import com.cymenix.base_common.model.otherrepay.ReqWhoesInfoModel;
import com.cymenix.base_common.mvp.feature.IncomePresenter;
import com.cymenix.base_common.mvp.feature.IncomeView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * 通道修改
 */
public class OtherChannelRateModifyActivity extends BaseActivity implements View.OnClickListener, IncomeView {

    private EditText rateInput;
    private Button confirmButton;

    /**
     * Id of the account being edited. initData must set it before initView builds the lookup
     * request, or the request carries null.
     */
    private String friendId;

    @Inject
    IncomePresenter presenter;

    /**
     * Upper bound for the rate. Until showDictList runs it stays 0.0, so only an input equal to
     * zero passes validation.
     */
    private double maxRate = 0.0d;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_channel_rate_modify;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        friendId = getIntent().getStringExtra("data");
    }

    @Override
    public void initView() {
        initHeader(this, true);

        rateInput = findViewById(R.id.et_input_other_channel_rate);
        confirmButton = findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(this);

        ReqWhoesInfoModel m = new ReqWhoesInfoModel();
        m.setBindId(friendId);
        presenter.submitForm(m);

        DictQueryData q = new DictQueryData("friend_bill_rate");
        presenter.queryDict(q);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("修改利润率");
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            if (validateRate()) {
                submitRate();
            }
        }
    }

    /**
     * Returns true only for a value that is non-empty, parsable, non-negative and no larger than
     * maxRate; each rejection shows its own toast. Zero is accepted.
     */
    private boolean validateRate() {
        if (StringUtils.isEmpty(getInputText(rateInput))) {
            showToast("请输入利润率");
            return false;
        }

        // Input that BigDecimal cannot parse, such as "abc" or ".", shows a toast.
        BigDecimal rate;
        try {
            rate = new BigDecimal(getInputText(rateInput));
        } catch (NumberFormatException e) {
            showToast("输入有误,重新输入");
            return false;
        }
        if (rate.compareTo(new BigDecimal(BigInteger.ZERO)) < 0) {
            showToast("输入有误,重新输入");
            return false;
        }

        // BigDecimal.valueOf(double) uses the decimal text of maxRate, so an input of "0.6" is
        // accepted when the maximum is 0.6.
        if (rate.compareTo(BigDecimal.valueOf(maxRate)) > 0) {
            showToast("利润率最大不能超过" + maxRate);
            return false;
        }

        return true;
    }

    /**
     * Sends the raw input text, not the parsed BigDecimal, so "0.50" is submitted exactly as
     * typed.
     */
    private void submitRate() {
        ReqOtherChannelRateModifyModel m = new ReqOtherChannelRateModifyModel();
        m.setFriendId(friendId);
        m.setLargeRate(getInputText(rateInput));

        presenter.saveForm(m);
    }

    @Override
    public void showSaveResult(String res) {
        showToast(res);
        finish();
    }

    /**
     * An empty or null reply leaves whatever the user has already typed in the box.
     */
    @Override
    public void showSubmitResult(String data) {
        if (!StringUtils.isEmpty(data)) {
            rateInput.setText(data);
        }
    }

    /**
     * Parses every dictionary value as a double and keeps the largest. For values "0.5" and "0.6",
     * maxRate becomes 0.6, so validateRate then rejects "0.7". The scan restarts from 0.0, so
     * negative entries never lower the bound below zero. An empty or null list keeps the previous
     * maxRate.
     */
    @Override
    public void showDictList(List<DictModel> list) {
        if (list != null && list.size() > 0) {
            maxRate = 0.0;
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i).getDictValue();
                double f = Double.parseDouble(s);
                maxRate = Math.max(maxRate, f);
            }
        }
    }
}
