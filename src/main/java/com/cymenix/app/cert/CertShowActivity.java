/*
 * Displays a settlement card's saved details read-only from a CardModel passed under the "data"
 * extra: holder name, ID card, card number, bank name and phone. There is no presenter or
 * injection, so those lifecycle hooks are empty. All values are copied into plain text views once
 * in initView.
 */
package com.cymenix.app.cert;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.card.CardModel;

@ActivityScope
public class CertShowActivity extends BaseActivity {
    private CardModel cardModel;

    private TextView tvRealName2;
    private TextView tvIdCard;
    private TextView tvCardNo;
    private TextView tvBankName;
    private TextView tvPhone;

    @Override
    public void setTitleText(TextView tvTitleBar) {
        tvTitleBar.setText("查看结算卡信息");
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void setupComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_show;
    }

    @Override
    public void initData() {
        // Callers must put a CardModel under "data"; initView dereferences it without a null
        // check.
        cardModel = (CardModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        tvRealName2 = findViewById(R.id.tv_cert_real_name);
        tvIdCard = findViewById(R.id.tv_cert_id_card_number);
        tvCardNo = findViewById(R.id.tv_cert_bank_number);
        tvBankName = findViewById(R.id.tv_add_bank_bank_name);
        tvPhone = findViewById(R.id.et_add_bank_phone_number);

        // Each value is shown exactly as the model returns it, with no masking or card-number
        // formatting applied.
        tvRealName2.setText(cardModel.getUserName());
        tvIdCard.setText(cardModel.getIdCard());
        tvCardNo.setText(cardModel.getCardNo());
        tvBankName.setText(cardModel.getBankName());
        tvPhone.setText(cardModel.getPhone());
    }

    @Override
    public void attachPresenter() {

    }

}
