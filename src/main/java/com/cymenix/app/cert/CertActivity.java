/*
 * Collects a person's real name, ID card number, settlement card number, issuing bank and phone
 * number, then submits them through the injected presenter. A boolean "data" intent extra selects
 * bind mode, which changes the title and button text and shows an agreement checkbox that must be
 * ticked. Bank fields come from a separate selector screen via onActivityResult. The other fields
 * are copied from the inputs only after every check in submitCertification passes. The presenter
 * reports back through showUploadResult, whose dialog closes the screen.
 */
package com.cymenix.app.cert;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.cert.presenter.CertUploadPresenter;
import com.cymenix.base_common.cert.presenter.UploadResultView;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.util.CardNumberFormatWatcher;

import javax.inject.Inject;

@ActivityScope
public class CertActivity extends BaseActivity implements UploadResultView, View.OnClickListener {
    /**
     * Tags the bank-selector launch so onActivityResult can tell its result apart from any other
     * request.
     */
    private final static int REQUEST_CODE_BANK_SELECT = 0x121;
    /**
     * Filled in by setupComponent's Dagger injection; attachPresenter and detachPresenter bind
     * this activity to it as the UploadResultView.
     */
    @Inject
    CertUploadPresenter presenter;
    /**
     * Set only in initData, so setTitleText and initView show the bind-mode variant only if
     * initData has run before them.
     */
    private boolean isBindMode;
    /**
     * Created once in initData and reused. Bank fields are written on each successful selection
     * and the remaining fields on each submit, so a later submit overwrites earlier values.
     */
    private ReqCertModel reqCertModel;

    private EditText etRealName;
    private EditText etIdCard;
    private EditText etBankNumber;
    private LinearLayout bankSelectorLayout;
    private TextView tvBankName;
    private EditText etPhone;

    private LinearLayout protocolLayout;
    private CheckBox cbAgree;
    private TextView tvShowProtocol;
    private TextView btnNext;


    @Override
    public void setTitleText(TextView tvTitleBar) {
        // Bind mode gets its own title; otherwise the screen is titled for adding settlement card
        // details.
        if (isBindMode) {
            tvTitleBar.setText("认证绑卡");
        } else {
            tvTitleBar.setText("添加结算卡信息");
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setupComponent() {
        // Builds the app component on top of the inherited baseComponent and injects this
        // activity; presenter is null until this runs.
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert;
    }

    @Override
    public void initData() {
        // A missing extra defaults to false, so the screen opens in the non-bind mode.
        isBindMode = getIntent().getBooleanExtra("data", false);
        reqCertModel = new ReqCertModel();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        etRealName = findViewById(R.id.tv_cert_real_name);
        etIdCard = findViewById(R.id.tv_cert_id_card_number);
        etBankNumber = findViewById(R.id.tv_cert_bank_number);
        bankSelectorLayout = findViewById(R.id.btn_add_card_bank_selector);
        tvBankName = findViewById(R.id.tv_add_bank_bank_name);
        etPhone = findViewById(R.id.et_add_bank_phone_number);
        protocolLayout = findViewById(R.id.ll_need_show_xieyi);
        cbAgree = findViewById(R.id.cb_agree);
        tvShowProtocol = findViewById(R.id.btn_show_xieyi);
        btnNext = findViewById(R.id.btn_cert_next);
        // The protocol row is visible only in bind mode, matching the checkbox check in
        // submitCertification, which also applies only in bind mode.
        if (isBindMode) {
            protocolLayout.setVisibility(View.VISIBLE);
            btnNext.setText("认证绑卡");
        } else {
            protocolLayout.setVisibility(View.GONE);
            btnNext.setText("确定");
        }
        // Attaches the card number formatter to the card input as the user types.
        CardNumberFormatWatcher.attach(etBankNumber);
        bankSelectorLayout.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvShowProtocol.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    @Override
    public void showUploadResult(String message) {
        // On the dialog's negative/confirm click the activity finishes, whatever message the
        // presenter sent.
        showDialogWithConfirm(message, new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                finish();
            }
        });
    }


    private void showAgreement() {
        // Configures a plain web view with a fixed title and no URL bar, menu, back or forward
        // icons, then opens the agreement page.
        FinestWebView.FinestWebViewBuilder builder = new FinestWebView.Builder(context)
                .rtl(false)
                .titleDefaultRes(R.string.spread_protocol)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconMenu(false)
                .showIconBack(false)
                .showIconForward(false)
                .toolbarScrollFlags(0);
        builder.show("https://admin.payment.example/download/spread.html");
    }


    private void openBankSelector() {
        Intent intent = new Intent(context, BankSelectorActivity.class);
        intent.putExtra("data", false);
        // Passes false as the "data" extra and waits for a result tagged with
        // REQUEST_CODE_BANK_SELECT.
        startActivityForResult(intent, REQUEST_CODE_BANK_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, so an earlier bank choice stays in place.
        if (requestCode == REQUEST_CODE_BANK_SELECT && resultCode == Activity.RESULT_OK) {
            Bank bank = (Bank) data.getSerializableExtra("bank");
            // name() goes into the abbreviation and getName() into both the model and the visible
            // label. submitCertification later reads that label to decide whether a bank was
            // chosen.
            reqCertModel.setBankAbbr(bank.name());
            reqCertModel.setBankName(bank.getName());
            tvBankName.setText(bank.getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cert_next:
                submitCertification();
                break;

            case R.id.btn_add_card_bank_selector:
                openBankSelector();
                break;

            case R.id.btn_show_xieyi:
                showAgreement();
        }
    }


    /**
     * Only zero-length text counts as empty; a field holding just spaces passes this check.
     */
    private boolean isFieldEmpty(EditText editText) {
        return StringUtils.isEmpty(editText.getText().toString());
    }


    /**
     * Checks run in screen order. The first failure shows a toast and returns, so nothing is
     * submitted and no field is copied into reqCertModel.
     */
    private void submitCertification() {
        if (isFieldEmpty(etRealName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (isFieldEmpty(etIdCard)) {
            showToast("请输入身份证号");
            return;
        }
        // Besides being non-empty, the ID number must match the 18-character ID card pattern; a
        // shorter number is rejected here.
        if (!RegexUtils.isIDCard18(getInputText(etIdCard))) {
            showToast("请输入正确身份证号");
            return;
        }
        if (isFieldEmpty(etBankNumber)) {
            showToast("请输入结算卡号");
            return;
        }
        // The bank label is filled only by onActivityResult, so this check means "no bank selected
        // yet".
        if (StringUtils.isEmpty(tvBankName.getText().toString())) {
            showToast("请选择开户行");
            return;
        }
        if (isFieldEmpty(etPhone)) {
            showToast("请输入预留手机号");
            return;
        }
        if (isBindMode && !cbAgree.isChecked()) {
            showToast("请阅读并同意协议");
            return;
        }

        // Bank abbreviation and name were already stored on selection; these four fields complete
        // the request before it is handed to the presenter.
        reqCertModel.setUserName(getInputText(etRealName));
        reqCertModel.setIdNo(getInputText(etIdCard));
        reqCertModel.setCardNo(getInputText(etBankNumber));
        reqCertModel.setPhone(getInputText(etPhone));
        presenter.submitCert(reqCertModel);
    }
}
