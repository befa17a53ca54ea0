/*
 * First step of real-name certification. The user picks an image of the ID card front from the
 * gallery through TakePhoto. The file is sent to the presenter with the user id and type "1", and
 * the name, ID number and other fields that come back are shown and copied into a ReqCertModel.
 * The next button passes that model and the two incoming flags to CertStep2Activity and waits for
 * a result. A RESULT_OK from step 2 is passed up before this screen finishes. bindOtherFlag picks
 * the analysis call, and only the "other" result carries an OCR id.
 */
package com.cymenix.app.cert;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.cert.presenter.IdCardFrontPresenter;
import com.cymenix.base_common.cert.presenter.IdCardFrontView;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardFrontModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.util.UserCache;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

import java.io.File;

import javax.inject.Inject;

/**
 * Certification step 1: photo of the ID card front, read by the backend's OCR into name and ID
 * number, then step 2 (back) with the same ReqCertModel; a certified chain closes with RESULT_OK.
 */
public class CertStep1Activity extends BaseActivity implements IdCardFrontView, View.OnClickListener, TakePhoto.TakeResultListener {
    /**
     * Identifies step 2's answer in onActivityResult; any other request code is left to TakePhoto
     * and the base class.
     */
    private static final int REQUEST_CODE_STEP2 = 10001;
    /**
     * Sent as the type of every analysis request built on this screen.
     */
    private static final String CERT_TYPE_FRONT = "1";
    @Inject
    IdCardFrontPresenter presenter;
    private ImageView idCardFrontView;
    private TextView nameView, idNumberView, nextButton;
    /**
     * Filled by fillCardInfo and handed to step 2 as an extra; each new step-1 screen starts with
     * an empty model.
     */
    private ReqCertModel certModel = new ReqCertModel();
    /**
     * Read once from the launching intent (absent extras give false) and passed on unchanged to
     * step 2.
     */
    private boolean keyEmpty, bindOtherFlag;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and given the saved state before super.onCreate, so the helper exists before
        // anything in the base creation path can reach it.
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_step_1;
    }

    @Override
    public void initToolbarTitle(TextView tvTitle) {
        tvTitle.setText("实名认证");
    }

    @Override
    public void initViews() {
        // Attached before any click can start an analysis; releaseResources detaches it.
        presenter.attachView(this);
        keyEmpty = getIntent().getBooleanExtra("keyEmpty", false);
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);
        idCardFrontView = findViewById(R.id.btn_choose_id_front);
        nameView = findViewById(R.id.tv_cert_step_1_name);
        idNumberView = findViewById(R.id.tv_cert_step_1_id_number);
        nextButton = findViewById(R.id.btn_cert_step_1_next);
        idCardFrontView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == idCardFrontView) {
            // Nothing is analysed yet; the picked image arrives later in takeSuccess, takeFail or
            // takeCancel.
            takePhoto.onPickFromGallery();
        } else if (view == nextButton) {
            // The model travels as the "certModel" extra together with both flags; fillCardInfo is
            // what enables this button.
            Intent intent = new Intent(context, CertStep2Activity.class);
            intent.putExtra("certModel", certModel);
            intent.putExtra("keyEmpty", keyEmpty);
            intent.putExtra("bindOtherFlag", bindOtherFlag);
            startActivityForResult(intent, REQUEST_CODE_STEP2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, because the gallery pick also returns through this
        // method.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome from step 2, such as RESULT_CANCELED after the user goes back, leaves
        // this screen open for another attempt.
        if (requestCode == REQUEST_CODE_STEP2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed file when TakePhoto produced one, and otherwise falls back to the
        // original path.
        String path = result.getImage().getCompressPath() != null ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();
        ReqAnalysisCradModel model = new ReqAnalysisCradModel();
        // Expects a cached user; that user's id goes with the upload.
        model.setUserId(UserCache.loadUser().getId());
        model.setCardPic(new File(path));
        model.setType(CERT_TYPE_FRONT);
        // The flag decides which analysis call is made; the answer comes back through one of the
        // two show callbacks below.
        if (bindOtherFlag) {
            presenter.analyzeIdCardFrontOther(model);
        } else {
            presenter.analyzeIdCardFront(model);
        }
        // The picked image becomes the preview whatever the analysis later returns.
        idCardFrontView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void showIdCardFront(RespAnalysisIdCardFrontModel front) {
        fillCardInfo(front, null);
    }

    @Override
    public void showIdCardFrontOther(RespAnalysisOtherModel<RespAnalysisIdCardFrontModel> front) {
        // The "other" result wraps the card fields and adds an OCR id, which is stored for step 2.
        fillCardInfo(front.getInfo(), front.getOcrId());
    }

    /**
     * Both result paths end here, so the screen and the model always hold the same name and ID
     * number.
     */
    private void fillCardInfo(RespAnalysisIdCardFrontModel front, String ocrId) {
        nameView.setText(front.getName());
        idNumberView.setText(front.getIdNo());
        certModel.setUserName(front.getName());
        certModel.setIdNo(front.getIdNo());
        certModel.setAddress(front.getAddress());
        certModel.setGender(front.getGender());
        certModel.setNation(front.getNation());
        certModel.setBirthDay(front.getBirthDay());
        // The plain path passes null, so a plain result clears any OCR id left from an earlier
        // "other" result.
        certModel.setId_first(ocrId);
        // From this point on, the next button can carry the filled model to step 2.
        nextButton.setEnabled(true);
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }
}
