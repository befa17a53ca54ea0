/*
 * Lets the user draw a signature, then saves it and returns it to the caller. Clear resets the
 * drawing view. Confirm checks that something was drawn, writes the view's bitmap as a JPEG into
 * the app's cache directory, and finishes with RESULT_OK and the file's absolute path in the
 * "data" extra. There is no presenter or injected dependency, so those lifecycle hooks stay empty.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.widget.SignatureView;

import java.io.File;
import java.io.FileOutputStream;

public class SignatureActivity extends BaseActivity implements View.OnClickListener {


    private SignatureView signatureView;
    private TextView clearButton, confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_your_name;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void readIntent() {

    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        signatureView = findViewById(R.id.signature_view);
        clearButton = findViewById(R.id.btn_clear);
        confirmButton = findViewById(R.id.btn_confirm);
        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("签名");
    }

    @Override
    public void onClick(View v) {
        if (v == clearButton) {
            signatureView.clear();
        } else if (v == confirmButton) {
            saveSignature();
        }
    }

    @Override
    public void detachPresenter() {

    }

    private void saveSignature() {
        boolean isNotEmpty = false;
        // A drawing counts as present only when getPintInt reports more than zero.
        if (signatureView.getPintInt() > 0) {
            isNotEmpty = true;
        }
        if (isNotEmpty) {
            try {
                Bitmap bitmap = signatureView.getCachebBitmap();
                // The app name plus the current time in milliseconds makes the file name change
                // from one save to the next.
                String fileName = AppUtils.getAppName() + "-" + System.currentTimeMillis() + ".jpg";
                File file = new File(getCacheDir(), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The JPEG is written at quality 80. The caller later reads this file back by its
                // path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Intent intent = new Intent();
                intent.putExtra("data", file.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                showToast(e.getMessage());
            }
        } else {
            showToast("请先签名");
        }
    }

}
