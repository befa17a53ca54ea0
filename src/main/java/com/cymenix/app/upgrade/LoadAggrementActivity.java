/*
 * Shows the agreement page in a WebView with today's date and lets the user sign it, or shows a
 * signature already on record. When the agreement is unsigned, the sign button starts
 * SignatureActivity for a result. onActivityResult takes back the saved image's file path, shows
 * the image and swaps in the confirm button. Confirm then encodes that file as base64 and sends it
 * through the MessagePresenter. showMessage, the success callback, returns RESULT_OK to the caller
 * and closes. When the screen is opened as signed, the stored image is decoded from SPUtils and
 * confirm only closes the screen.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.upgrade.ReqAggrementSignModel;
import com.cymenix.base_common.presenter6.MessagePresenter;
import com.cymenix.base_common.presenter6.MessageView;
import com.cymenix.private_lib.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class LoadAggrementActivity extends BaseActivity implements View.OnClickListener, MessageView {

    /**
     * Request code that ties openSignature to the result checked in onActivityResult.
     */
    private static final int REQUEST_SIGNATURE = 0x111;

    private TextView btnToSign, signNameButton, dateText;
    private ImageView signatureImage;
    @Inject
    SPUtils presenter;
    @Inject
    MessagePresenter aggrementPresenter;
    private WebView webView;

    /**
     * Read from the "data" extra. It decides both the initial button layout and what confirm does.
     */
    private boolean isSigned;
    /**
     * File path returned by SignatureActivity, which uploadSignature decodes. In the unsigned case
     * the confirm button stays hidden until a result has set this path.
     */
    private String signaturePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_aggrement;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntent() {
        isSigned = getIntent().getBooleanExtra("data", false);
    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        webView = findViewById(R.id.webView_aggrement);
        btnToSign = findViewById(R.id.btn_to_sign);
        signatureImage = findViewById(R.id.iv_signature);
        dateText = findViewById(R.id.tv_now_date);
        signNameButton = findViewById(R.id.btn_sign_your_name);
        // The pattern gives year, month and day with Chinese unit characters, taken at the moment
        // the view is built.
        String nowDate = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        dateText.setText(nowDate);

        String url = AppInfo.agreementUrl;
        webView.loadUrl(url);
        btnToSign.setOnClickListener(this);
        signNameButton.setOnClickListener(this);

        if (isSigned) {
            btnToSign.setVisibility(View.GONE);
            signNameButton.setVisibility(View.VISIBLE);
            // The stored value is a base64 image that may carry a data-URI prefix. The prefix is
            // stripped below before decoding.
            String realImgData = presenter.getString("realImgData");
            if (StringUtils.isEmpty(realImgData)) {
                showToast("签名错误");
                // Returning here leaves the confirm button visible with no image shown.
                return;
            }

            realImgData = realImgData.replace("data:image/png;base64,", "");
            byte[] b = EncodeUtils.base64Decode(realImgData);
            // BitmapFactory returns null for bytes it cannot decode, which leaves the image view
            // empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            signatureImage.setImageBitmap(bitmap);
        } else {
            btnToSign.setVisibility(View.VISIBLE);
            signNameButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        aggrementPresenter.attachView(this);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("签署协议");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature, or a result without data, changes nothing, so the sign button
        // stays in place.
        if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_OK) {
            if (data != null) {
                signaturePath = data.getStringExtra("data");
                btnToSign.setVisibility(View.GONE);
                signNameButton.setVisibility(View.VISIBLE);

                signatureImage.setImageURI(Uri.fromFile(new File(signaturePath)));
                signatureImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnToSign) {
            openSignature();
        } else if (v == signNameButton) {
            // When already signed, nothing is uploaded and the screen just closes.
            if (isSigned) {
                finish();
            } else {
                uploadSignature();
            }
        }
    }

    @Override
    public void detachPresenter() {
        aggrementPresenter.detachView();
    }

    private void openSignature() {
        Intent intent = new Intent(context, SignatureActivity.class);
        startActivityForResult(intent, REQUEST_SIGNATURE);
    }

    private void uploadSignature() {
        Bitmap bitmap = BitmapFactory.decodeFile(signaturePath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The file is re-encoded as JPEG at full quality. The prefix added below is the same one
        // initView strips when it reads a stored image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] b = stream.toByteArray();
        String realImgBase = new String(EncodeUtils.base64Encode(b));
        ReqAggrementSignModel reqAggrementSignModel = new ReqAggrementSignModel();
        reqAggrementSignModel.setRealImg("data:image/png;base64," + realImgBase);
        aggrementPresenter.sendForm(reqAggrementSignModel);
    }

    @Override
    public void showMessage(String msg) {
        // The presenter calls this on success. The caller receives RESULT_OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        showToast("签署成功");
        finish();
    }
}
