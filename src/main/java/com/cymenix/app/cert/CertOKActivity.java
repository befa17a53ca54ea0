/*
 * Shows the verified identity for a UserModel passed under the "data" extra: the real name and a
 * masked ID card number. It has no presenter and no injection, so those hooks stay empty, and its
 * one button closes the screen.
 */
package com.cymenix.app.cert;

import android.view.View;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.member.UserModel;

public class CertOKActivity extends BaseActivity {

    private UserModel userModel;

    private TextView tvRealName;
    private TextView tvIdCard;
    private TextView btnFinish;

    @Override
    public void setTitleText(TextView tvTitleBar) {
        tvTitleBar.setText("认证信息");
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void setupComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_ok;
    }

    @Override
    public void initData() {
        // Callers must supply a UserModel here; initView reads it without a null check.
        userModel = (UserModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        tvRealName = findViewById(R.id.tv_cert_real_name);
        tvIdCard = findViewById(R.id.tv_cert_id_card_number);
        btnFinish = findViewById(R.id.btn_finish);

        tvRealName.setText(userModel.getRealName());
        // The ID card is shown through getIdCardStars rather than the full number.
        tvIdCard.setText(userModel.getIdCardStars());

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void attachPresenter() {

    }

}
