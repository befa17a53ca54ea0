/*
 * Collects what is needed to bind a debit card (real name, ID number, card number, reserved phone,
 * bank and, when the form map asks for it, a region) and submits it through FormMapPresenter.
 * While the views are set up, the screen requests a form map whose "check" entry decides whether
 * the region picker is shown and required. Bank and region come from other screens started for a
 * result and go straight into cardData, while the text fields are copied into it only at submit
 * time, after validateInput passes. On success the entered name and ID are written to the cached
 * user, and UpdatePayPasswordActivity is opened with the "data" extra set to true.
 */
package com.cymenix.app.bank;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.city.RegionSelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.setting.UpdatePayPasswordActivity;
import com.cymenix.base_common.model.bank.AddBankCardData;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.presenter.card.FormMapPresenter;
import com.cymenix.base_common.presenter.card.FormMapView;
import com.cymenix.base_common.util.CardNumberFormatWatcher;
import com.cymenix.base_common.util.UserCache;

import java.util.Map;

import javax.inject.Inject;

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, FormMapView {

    @Inject
    FormMapPresenter presenter;

    /**
     * Request codes that tell the two picker results apart in onActivityResult; they only need to
     * differ from each other.
     */
    private static final int REQUEST_BANK = 0x11;
    private static final int REQUEST_REGION = 0x12;

    private LinearLayout bankSelectorLayout;
    private LinearLayout regionSelectorLayout;
    private TextView bankNameView;
    private TextView regionNameView;

    private EditText realNameInput;
    private EditText idNoInput;
    private EditText cardNumberInput;
    private EditText phoneInput;
    private Button submitButton;

    /**
     * Holds the card form as it is built: bank and region are set when their pickers return, and
     * the text fields are set in submitBankCard.
     */
    private AddBankCardData cardData;

    /**
     * The text fields are copied just before sending, so any edits made after a bank or region was
     * picked are included.
     */
    private void submitBankCard() {
        cardData.setUserName(getInputText(realNameInput));
        cardData.setIdNo(getInputText(idNoInput));
        cardData.setNumber(getInputText(cardNumberInput));
        cardData.setPhone(getInputText(phoneInput));
        presenter.saveBankCard(cardData);
    }

    @Override
    public void showResult(CommonResult r) {
        // The cached user is updated from what is still in the inputs, not from the returned
        // result r.
        UserCache.loadUser().setRealName(getInputText(realNameInput));
        UserCache.loadUser().setIdCard(getInputText(idNoInput));

        Intent intent = new Intent(context, UpdatePayPasswordActivity.class);
        // UpdatePayPasswordActivity receives true under "data"; finishing here takes this form off
        // the back stack.
        intent.putExtra("data", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }

    @Override
    public void initData() {
        cardData = new AddBankCardData();
    }

    @Override
    public void initViews() {
        initTitleBar(AddBankCardActivity.this, true);
        realNameInput = findViewById(R.id.et_add_bank_real_name);
        idNoInput = findViewById(R.id.et_add_bank_id_no);
        cardNumberInput = findViewById(R.id.et_add_bank_number);
        bankSelectorLayout = findViewById(R.id.btn_add_card_bank_selector);
        bankNameView = findViewById(R.id.tv_add_bank_bank_name);
        regionSelectorLayout = findViewById(R.id.btn_add_region_selector);
        regionNameView = findViewById(R.id.tv_region_name);
        phoneInput = findViewById(R.id.et_add_bank_phone_number);
        submitButton = findViewById(R.id.btn_add_bank);
        bankSelectorLayout.setOnClickListener(AddBankCardActivity.this);
        regionSelectorLayout.setOnClickListener(AddBankCardActivity.this);
        submitButton.setOnClickListener(AddBankCardActivity.this);
        CardNumberFormatWatcher.attach(cardNumberInput);

        // The form map is requested during view setup; its answer, handled in showMap, shows or
        // hides the region picker.
        loadForm();
    }

    @Override
    public void loadData() {
        presenter.attachView(AddBankCardActivity.this);
    }

    private void loadForm() {
        FormData formData = new FormData();
        presenter.loadFormMap(formData);
    }

    private void openBankSelector() {
        Intent intent = new Intent(context, BankSelectorActivity.class);
        // Passing false under "data" makes BankSelectorActivity return the chosen bank as a result
        // instead of opening the credit-card screen.
        intent.putExtra("data", false);
        startActivityForResult(intent, REQUEST_BANK);
    }

    private void openRegionSelector() {
        Intent intent = new Intent(context, RegionSelectorActivity.class);
        startActivityForResult(intent, REQUEST_REGION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANK) {
            if (resultCode == RESULT_OK) {
                // The "bank" key matches what BankSelectorActivity puts in its result; a cancelled
                // pick leaves the earlier bank in place.
                Bank bank = (Bank) data.getSerializableExtra("bank");
                cardData.setBankName(bank.getName());
                bankNameView.setText(bank.getName());
            }
        } else if (requestCode == REQUEST_REGION) {
            if (resultCode == RESULT_OK) {
                // The region picker returns its CityModel under "data", unlike the bank picker's
                // "bank" key.
                CityModel city = (CityModel) data.getSerializableExtra("data");
                cardData.setRegion(city);
                regionNameView.setText(city.getName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            if (validateInput()) {
                submitBankCard();
            }
        } else if (view == bankSelectorLayout) {
            openBankSelector();
        } else if (view == regionSelectorLayout) {
            openRegionSelector();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one toast is shown: a
     * blank name is reported even when the phone is also invalid.
     */
    private boolean validateInput() {
        if (isEmpty(getInputText(realNameInput))) {
            showToast("请输入姓名");
            return false;
        }
        if (isEmpty(getInputText(idNoInput))) {
            showToast("请输入身份证号");
            return false;
        }
        // The ID number must match RegexUtils' 18-character ID card pattern; a number of any other
        // length fails here.
        boolean idCardValid = RegexUtils.isIDCard18(getInputText(idNoInput));
        if (!idCardValid) {
            showToast("身份证号格式错误");
            return false;
        }
        if (isEmpty(getInputText(cardNumberInput))) {
            showToast("请输入银行卡号");
            return false;
        }
        // The bank name is read from cardData, not from a text field, so only a successful bank
        // pick can satisfy this check.
        if (isEmpty(cardData.getBankName())) {
            showToast("请选择银行");
            return false;
        }
        // The region is checked only when showMap has set regionRequired; until the form map
        // arrives the flag is false and the check is skipped.
        if (regionRequired && isEmpty(cardData.getAreaCode())) {
            showToast("请选择区域");
            return false;
        }
        if (isEmpty(getInputText(phoneInput))) {
            showToast("请输入银行预留手机号");
            return false;
        }
        if (!RegexUtils.isMobileExact(getInputText(phoneInput))) {
            showToast("手机号格式错误");
            return false;
        }
        return true;
    }

    /**
     * Starts as false, so the region is optional unless the form map says otherwise.
     */
    private boolean regionRequired = false;

    @Override
    public void showMap(Map<String, String> formMap) {
        // Only the exact string "1" under "check" turns the region on; a missing key or any other
        // value hides the picker and clears the requirement.
        if (StringUtils.equals("1", formMap.get("check"))) {
            regionSelectorLayout.setVisibility(View.VISIBLE);
            regionRequired = true;
        } else {
            regionSelectorLayout.setVisibility(View.GONE);
            regionRequired = false;
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(AddBankCardActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void setTitle(TextView titleLabel) {
        titleLabel.setText("绑定储蓄卡");
    }
}
