/*
 * Screen where the user enters an amount of star diamonds to exchange and sees the current
 * exchange status. Status data come either from the "data" extra read in readIntent or from the
 * presenter through showExchangeStatus. Both store into model, and showStatus copies model's
 * fields into the text views. The confirm button wraps the typed text in a
 * ReqStarDiamondExchangeModel and sends it through presenter.exchangeStarDiamond. The reply
 * arrives in showExchangeUpdate, which shows its prompt and submits a form through the presenter.
 * The title bar's right-hand text opens StarDiamondQueryDetailActivity.
 */
package com.cymenix.app.stardiamond;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.ReqStarDiamondExchangeModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondExchangePresenter;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondExchangeStatusView;

import javax.inject.Inject;

/**
 * 填写兑换量
 */
public class StarDiamondExchangeActivity extends BaseActivity implements View.OnClickListener, StarDiamondExchangeStatusView {


    private EditText etInputNumber;

    private TextView tvStarMax;

    private TextView tvMyStarNumber;

    private TextView tvExchangeStatus;

    private TextView tvExchangeStartTime;

    private TextView tvExchangeEndTime;

    private Button btnExchange;

    /**
     * Status last shown; readIntent sets it from the "data" extra, each showExchangeStatus call
     * replaces it, and showStatus reads it.
     */
    private RespStarDiamondExchangeStatusModel model;

    @Inject
    StarDiamondExchangePresenter presenter;

    private LinearLayout llExchangeContiner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_diamond_exchange;
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("星钻兑换");
        // The right-hand text of the shared title bar links to the exchange detail list.
        TextView tvTip = titleBar.findViewById(R.id.tv_right);
        tvTip.setText("兑换明细");
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StarDiamondQueryDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }


    /**
     * Shows the container, enables the button and fills five text views from model, so model must
     * be set before this runs.
     */
    private void showStatus() {
        llExchangeContiner.setVisibility(View.VISIBLE);
        btnExchange.setEnabled(true);
        tvExchangeStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvStarMax.setText(model.getStarNumber());
        tvMyStarNumber.setText(model.getStarNumberSum());
        tvExchangeStatus.setText(model.getAuditStatusStr());
        tvExchangeStartTime.setText(model.getStartTime());
        tvExchangeEndTime.setText(model.getEndTime());
    }


    @Override
    public void showExchangeStatus(RespStarDiamondExchangeStatusModel model) {
        // The reply is stored first because showStatus reads only the field, not a parameter.
        this.model = model;
        showStatus();
    }

    @Override
    public void readIntent() {
        Intent intent = getIntent();
        // The extra must hold a RespStarDiamondExchangeStatusModel for the cast to succeed; a
        // missing extra leaves model null.
        model = (RespStarDiamondExchangeStatusModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initWindowStyle(this, true);
        llExchangeContiner = findViewById(R.id.ll_exchange_container);
        etInputNumber = findViewById(R.id.et_enter_star_number_to_change);
        tvStarMax = findViewById(R.id.tv_current_star_dimond_limit);
        tvMyStarNumber = findViewById(R.id.tv_my_star_dimond);
        tvExchangeStatus = findViewById(R.id.tv_current_star_dimond_exchange_status);
        tvExchangeStartTime = findViewById(R.id.tv_current_star_dimond_exchange_start_time);
        tvExchangeEndTime = findViewById(R.id.tv_current_star_dimond_exchange_end_time);
        btnExchange = findViewById(R.id.btn_confirm_to_exchange);
        // The activity is its own listener, and onClick picks the button out by identity.
        btnExchange.setOnClickListener(this);
        showStatus();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnExchange) {
            // Empty input stops here with a hint. There is no numeric check, so the text goes
            // unchanged into setStarNumber.
            if (StringUtils.isEmpty(getInputText(etInputNumber))) {
                showHint("请输入兑换数量");
                return;
            }
            ReqStarDiamondExchangeModel reqStarDiamondExchangeModel = new ReqStarDiamondExchangeModel();
            reqStarDiamondExchangeModel.setStarNumber(getInputText(etInputNumber));
            presenter.exchangeStarDiamond(reqStarDiamondExchangeModel);
        }
    }

    @Override
    public void showExchangeUpdate(RespStarDiamondExchangeStatusModel model) {
        // Appending "" turns a null prompt into the text "null" instead of passing null to
        // showMessage.
        showMessage(model.getPromptMessage() + "");
        // After the prompt is shown, an empty FormData is submitted through the presenter.
        presenter.submitExchangeForm(new FormData());
    }


}
