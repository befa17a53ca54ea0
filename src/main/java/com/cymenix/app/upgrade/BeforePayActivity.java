/*
 * Shows a notice before payment and passes the cashier's outcome back. initViews reads the
 * LevelStatusModel from the "data" extra and shows its third remark. The continue button opens
 * CashierActivity for a result, and onActivityResult passes one specific result back to whoever
 * started this screen.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;

/**
 * 支付须知: shows the level's third remark before payment; continuing opens the cashier with the
 * same extras and hands its result back to the level screen.
 */
public class BeforePayActivity extends BaseActivity implements View.OnClickListener {

    private LevelStatusModel levelStatus;
    private Button continueButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_before_pay;
    }

    @Override
    public void setTitleText(TextView title) {
        title.setText("支付须知");
    }

    @Override
    public void initViews() {
        // The extra must be present, because the next line dereferences it.
        levelStatus = (LevelStatusModel) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_before_pay_content)).setText(levelStatus.getRemarkThree());
        continueButton = findViewById(R.id.btn_continue_pay);
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == continueButton) {
            Intent intent = new Intent(context, CashierActivity.class);
            // putExtras(Intent) copies every extra of the incoming intent, so the cashier receives
            // the same "data" and anything else the caller added.
            intent.putExtras(getIntent());
            startActivityForResult(intent, 273);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 273, the one used in onClick, paired with result 2184 is forwarded with its
        // data and closes this screen. Any other outcome leaves the notice open.
        if (requestCode == 273 && resultCode == 2184) {
            setResult(resultCode, data);
            finish();
        }
    }
}
