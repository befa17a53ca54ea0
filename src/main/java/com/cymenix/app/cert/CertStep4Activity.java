/*
 * Runs the last step of a real-name certification form: it shows the name, ID number, bank card
 * and phone carried in a ReqCertModel from the Intent, takes a six-digit pay password twice, and
 * submits through an injected LivenessPresenter. stepState decides what the next button does, and
 * pendingAction records which request is outstanding, so that the view callbacks showToast,
 * showLivenessResult and showCertSubmit can update the right views. A result for
 * REQUEST_LIVENESS_CODE loads jpg pictures from LIVENESS_DIR and sends them for comparison, and a
 * dialog lets the user skip comparison. When keyEmpty is set, the password and region parts are
 * hidden and no form data is requested.
 */
package com.cymenix.app.cert;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.city.RegionSelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.cert.presenter.LivenessPresenter;
import com.cymenix.base_common.cert.presenter.LivenessView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.ReqLivenessCheckModel;
import com.cymenix.base_common.model.cert.RespLiveNessResultModel;
import com.cymenix.base_common.model.city.CityModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class CertStep4Activity extends BaseActivity implements LivenessView, View.OnClickListener {
    /**
     * Request code that onActivityResult matches for the liveness capture result. Whatever
     * launches the capture must use this same value, or its result never reaches
     * loadLivenessPictures.
     */
    private static final int REQUEST_LIVENESS_CODE = 13390;
    /**
     * 活体对比结果
     */
    private static final String MOTION_LIVENESS_RESULT_KEY = "motionLivenessResult";
    /**
     * Request code for RegionSelectorActivity. Only a RESULT_OK reply with this code updates the
     * area code.
     */
    private static final int REQUEST_REGION_CODE = 0x12;
    private TextView tvIdCardNumber;
    private TextView tvBankCardNumber;
    private TextView tvYuliuPhone;
    private EditText etPayPwd;
    private EditText etPayPwdConfirm;
    private TextView tvCompareResult; // 活体对比结果
    private TextView btnNext; // 下一步 ，提交
    private TextView tvCompareContent; // 人证对比
    private LinearLayout llCompareContainer;
    private LinearLayout llPassContainer;
    private LinearLayout btnAddRegionSelector;
    private TextView tvRegionName;
    private TextView btnSkipFace;
    /**
     * Read from the "certModel" Intent extra. initData and submitWithPayPassword use it directly,
     * so the extra must be present.
     */
    private ReqCertModel certModel;

    /**
     * 活体对比的步骤
     */
    private int stepState = 0; // 0、 人证对比 1、 提交认证
    @Inject
    SPUtils resourceUtils;
    @Inject
    LivenessPresenter certPresenter;
    //接口的返回结果
    private RespLiveNessResultModel livenessResult;
    /**
     * Read from the "keyEmpty" extra and false when that extra is absent. When true, the password
     * and region inputs are hidden and a liveness result closes the screen instead of moving to
     * submit.
     */
    private boolean keyEmpty;

    /*****************
     * 活体识别参数*********
     *****************/
    private static final String PACKAGE_DIR_NAME = AppUtils.getAppPackageName()
            .replaceAll("\\.", "_");
    /**
     * Built from PACKAGE_DIR_NAME, which is AppUtils.getAppPackageName() with every dot turned into an underscore, e.g.
     * "a.b.c" becomes "a_b_c". The dot is escaped because replaceAll takes a regex, where a bare
     * dot matches any character.
     */
    private static final String SENSETIME_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "sampleco" + File.separator + PACKAGE_DIR_NAME +
            File.separator +
            "sensetime" + File.separator;
    /**
     * SENSETIME_DIR already ends with a separator, so this string holds a doubled slash before
     * interactive_liveness; java.io.File collapses repeated separators when it builds the path.
     */
    private static final String LIVENESS_DIR = SENSETIME_DIR + "/interactive_liveness" + "/";
    private TextView tvName;
    /**
     * -1 means no request is pending, 0 means a liveness check was sent by loadLivenessPictures,
     * and 1 means a submit was sent by submitWithPayPassword. showToast reads it to choose which
     * views to reset.
     */
    private int pendingAction = -1;
    /**
     * Set by showFormResult. When true, submitWithPayPassword will not send until an area code is
     * chosen.
     */
    private boolean regionRequired = false;

    @Override
    public void initInjection() {
        // Builds a Dagger component on the shared appComponent and fills resourceUtils and
        // certPresenter.
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        // initData reads both certModel and keyEmpty, so these must be set before it runs.
        certModel = (ReqCertModel) getIntent().getSerializableExtra("certModel");
        keyEmpty = getIntent().getBooleanExtra("keyEmpty", false);
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        tvName = (TextView) findViewById(R.id.tv_cert_step_4_name);
        tvIdCardNumber = (TextView) findViewById(R.id.tv_cert_step_4_id_card_number);
        tvBankCardNumber = (TextView) findViewById(R.id.tv_cert_step_4_bank_card_number);
        tvYuliuPhone = (TextView) findViewById(R.id.tv_cert_step_4_yuliu_phone);
        etPayPwd = (EditText) findViewById(R.id.et_cert_pay_pwd);
        etPayPwdConfirm = (EditText) findViewById(R.id.et_cert_pay_pwd_confirm);
        tvCompareResult = (TextView) findViewById(R.id.tv_cert_step_4_compare_result);
        btnNext = (TextView) findViewById(R.id.btn_cert_step_4_next);
        llPassContainer = (LinearLayout) findViewById(R.id.ll_pass_container);
        tvCompareResult.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnSkipFace = (TextView) findViewById(R.id.btn_skip_face); // 是否跳过人证对比功能
        tvCompareContent = (TextView) findViewById(R.id.tv_content_renzhengduibi);
        llCompareContainer = (LinearLayout) findViewById(R.id.ll_renzhengduibi);
        btnSkipFace.setOnClickListener(this);
        tvName.setText(certModel.getUserName());
        tvIdCardNumber.setText(certModel.getIdNo());
        tvBankCardNumber.setText(certModel.getCardNo());
        tvYuliuPhone.setText(certModel.getPhone());
        tvRegionName = (TextView) findViewById(R.id.tv_region_name);
        btnAddRegionSelector = (LinearLayout) findViewById(R.id.btn_add_region_selector);
        btnAddRegionSelector.setOnClickListener(this);
        // With keyEmpty set, the method returns before requestAreaFormData, so no region
        // requirement is ever set and regionRequired stays false.
        if (keyEmpty) {
            llPassContainer.setVisibility(View.GONE);
            btnAddRegionSelector.setVisibility(View.GONE);
            return;
        }
        requestAreaFormData();
    }

    @Override
    public void initViews() {
        certPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LIVENESS_CODE) {
            // A null data Intent is ignored, leaving stepState and the result text as they were.
            if (data != null) {
                boolean isDealException = data.getBooleanExtra("result_deal_error_inner", false);
                Log.e("UserInfoActivity", "result_deal_error_inner:" + isDealException);
                // The "result_deal_error_inner" flag selects the error path: "result_error_msg" is
                // shown and stepState goes back to 0. Otherwise the saved pictures are sent for
                // comparison.
                if (isDealException) {
                    String errorMsg = data.getStringExtra("result_error_msg");
                    // Joining with "" shows a missing message as the text "null" rather than
                    // passing null to setText.
                    tvCompareResult.setText("" + errorMsg);
                    stepState = 0;
                } else {
                    // 去比对认证
                    loadLivenessPictures();
                }
            }
        } else if(requestCode == REQUEST_REGION_CODE && resultCode == RESULT_OK){
            // The region screen returns a CityModel in the "data" extra. Its id is stored as a
            // string, so for example id 310 becomes area code "310", and its name fills the label.
            CityModel city = (CityModel) data.getSerializableExtra("data");
            certModel.setAreaCode(city.getId() + "");
            tvRegionName.setText(city.getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_region_selector:
                openRegionSelector();
                break;
            case R.id.btn_cert_step_4_next:
                if (stepState == 0) {
                    if(!keyEmpty) {
                        if (!validatePayPassword()) {
                            return;
                        }
                    }
                } else if (stepState == 1) {
                    // 提交认证
                    submitWithPayPassword();
                }
                break;
            case R.id.btn_skip_face:
                // Skipping comparison still requires a pay password that passes
                // validatePayPassword before the confirmation dialog opens.
                if (!validatePayPassword()) {
                    return;
                }
                showSkipFaceDialog(); // 弹出跳过人证对比弹框
                break;
        }
    }

    private boolean isPasswordEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    private boolean isPasswordLengthValid(EditText editText) {
        // Measures the raw text, so spaces count toward the required length of exactly 6, while
        // the equality check in validatePayPassword uses getTextNoSpace.
        return editText.getText().toString().length() == 6;
    }

    @Override
    public void releaseResources() {
        // Pairs with the attachView call in initViews.
        certPresenter.detachView();
    }

    /**
     * 提交支付密码
     */
    private void submitWithPayPassword() {
        if(!validatePayPassword()){
            return;
        }
        // The area code is checked only when showFormResult has set regionRequired; it gets filled
        // by the REQUEST_REGION_CODE result.
        if(regionRequired && isEmpty2(certModel.getAreaCode())){
            showMessage("请选择区域");
            return;
        }
        // Marks the submit as pending, so that the next showToast sets stepState to 1 and keeps
        // the submit label.
        pendingAction = 1;
        // The confirmation field is used, which validatePayPassword has already matched against
        // the first field. The EncryptUtils.encryptMD5ToString result is lower-cased before it goes into the model.
        certModel.setPayPw(EncryptUtils.encryptMD5ToString(getTextNoSpace(etPayPwdConfirm))
                .toLowerCase());
        // The outcome arrives through showCertSubmit, or through showToast with pendingAction set
        // to 1.
        certPresenter.submitCert(certModel);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: both
     * fields non-empty, both exactly 6 characters, then equal after getTextNoSpace. For example,
     * "123456" and "123457" pass the length checks and fail on the last one.
     */
    private boolean validatePayPassword() {
        if (isPasswordEmpty(etPayPwd)) {
            ToastUtils.showShort("请设置支付密码");
            return false;
        }

        if (isPasswordEmpty(etPayPwdConfirm)) {
            ToastUtils.showShort("请再次确认支付密码");
            return false;
        }

        if (!isPasswordLengthValid(etPayPwd)) {
            ToastUtils.showShort("支付密码长度不正确");
            return false;
        }


        if (!isPasswordLengthValid(etPayPwdConfirm)) {
            ToastUtils.showShort("确认支付密码长度不正确");
            return false;
        }

        if (!TextUtils.equals(getTextNoSpace(etPayPwd), getTextNoSpace(etPayPwdConfirm))) {
            ToastUtils.showShort("两次密码输入不一致,请确认");
            return false;
        }
        return true;
    }

    @Override
    public void showFormResult(Map<String, String> map) {
        // The region selector is shown and required only when StringUtils.equals matches "1" against the "check"
        // entry. A missing key or any other value hides it and clears the requirement.
        if(StringUtils.equals("1", map.get("check"))) {
            btnAddRegionSelector.setVisibility(View.VISIBLE);
            regionRequired = true;
        }else {
            btnAddRegionSelector.setVisibility(View.GONE);
            regionRequired = false;
        }
    }

    private void requestAreaFormData(){
        // Sends an empty FormData; showFormResult is the view callback that takes the resulting
        // map.
        FormData formData = new FormData();
        certPresenter.requestFormData(formData);
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("实名认证");
    }

    /**
     * 开始选择区域
     */
    private void openRegionSelector(){
        Intent intent = new Intent(context, RegionSelectorActivity.class);
        startActivityForResult(intent, REQUEST_REGION_CODE);
    }

    /**
     * 是否跳过人证
     */
    private void showSkipFaceDialog() {
        IosDialogHelper dialogHelper = new IosDialogHelper(context);
        dialogHelper.setPositiveListener(new IosDialogHelper.OnPositiveClickListener() {
            @Override
            public void onClick2() {

            }
        });
        // The negative listener carries out the skip. It hides the comparison views and moves to
        // state 1, so the next tap on btnNext calls submitWithPayPassword.
        dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                btnSkipFace.setVisibility(View.GONE);
                tvCompareContent.setVisibility(View.GONE);
                llCompareContainer.setVisibility(View.GONE); // 隐藏人证布局
                stepState = 1;
                btnNext.setText("提交认证");
            }
        });

        dialogHelper.showDialogWithGrayButton("跳过对比",
                "确认跳过人证数据对比？\n您可在交易时重新补充", "取消", "确认");
    }

    /*******************
     * 人证对比结果
     ******************/
    /**
     * 加载活体目录中的jpg图片，使用活体接口做人证比对
     */
    private void loadLivenessPictures() {
        try {
            File livenessFile = new File(LIVENESS_DIR);
            // If the directory is missing or holds no jpg files, no request is sent and
            // pendingAction is left unchanged.
            if (livenessFile.exists()) {
                String[] picturesWithJpg = livenessFile.list();
                List<String> pictureList = new ArrayList<>();
                for (String picture : picturesWithJpg) {
                    // lastIndexOf('.') > 0 drops names with no dot and names whose only dot is the
                    // first character, such as ".jpg". The suffix match is case-sensitive, so
                    // "a.JPG" is left out.
                    if (picture.lastIndexOf('.') > 0) {
                        String subfix = picture.substring(picture.lastIndexOf('.') + 1);
                        if (subfix.equals("jpg")) {
                            pictureList.add(LIVENESS_DIR + picture);
                        }
                    }
                }
                if (pictureList.size() > 0) {
                    // 随机取前两张中的一张，以及最后一张
                    int firstNum = new Random().nextInt(2);
                    int secondNum = pictureList.size() - 1;
                    File firstPic = new File(pictureList.get(firstNum));
                    File secondPic = new File(pictureList.get(secondNum));
                    ReqLivenessCheckModel checkModel = new ReqLivenessCheckModel();
                    checkModel.setFirstPic(firstPic);
                    checkModel.setSecondPic(secondPic);
                    certPresenter.checkLiveness(checkModel);
                    // showToast then treats the next message as the comparison outcome.
                    pendingAction = 0;
                }
            }
        } catch (Exception e) {
            // 提示异常信息
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * 回调触发
     */
    @Override
    public void showToast(String message) {
        // pendingAction 0 means the message answers a liveness check, so the result text shows it
        // and the button goes back to the start label in state 0. pendingAction 1 means it answers
        // a submit and restores state 1. Either way pendingAction returns to -1, and every call
        // shows the message in a dialog.
        if(pendingAction == 0){
            stepState = 0;
            pendingAction = -1;
            tvCompareResult.setText("" + message);
            btnNext.setText("开始对比");
            pendingAction = -1;
        }else if(pendingAction == 1){
            btnNext.setText("提交认证");
            stepState = 1;
            pendingAction = -1;
        }
        showMessageNoTitle(message);
    }

    @Override
    public void showLivenessResult(RespLiveNessResultModel livenessResult) {
        // With keyEmpty the result is not stored. Text saved under "authMessage1" is shown, or
        // R.string.ready_for_auth when StringUtils.isEmpty is true for it, and confirming returns RESULT_OK.
        if(keyEmpty){
            String authMessage = resourceUtils.getString("authMessage1");
            showDialogWithConfirm(StringUtils.isEmpty(authMessage) ? getResources().getString(R.string.ready_for_auth)
                            : authMessage,
                    new IosDialogHelper.OnNegativeClickListener() {
                        @Override
                        public void onClick3() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }else {
            // 保存活体对比结果
            this.livenessResult = livenessResult;
            // State 1 makes the next tap on btnNext call submitWithPayPassword, and the response
            // message is shown in tvCompareResult.
            stepState = 1;
            tvCompareResult.setText(livenessResult.getMsg());
            btnNext.setText("提交认证");
        }
    }

    /**
     * 认证提交
     */
    @Override
    public void showCertSubmit(CommonResult commonResult) {
        // 保存基本信息
        resourceUtils.put("userName", certModel.getUserName());
        // The name and ID number are stored in SPUtils under "userName" and "userCertId" before
        // the dialog opens. Confirming it returns RESULT_OK to the caller and closes the screen.
        resourceUtils.put("userCertId", certModel.getIdNo());
        String authMessage = resourceUtils.getString("authMessage1");
        showDialogWithConfirm(StringUtils.isEmpty(authMessage) ? getResources().getString(R.string.ready_for_auth)
                        : authMessage,
                new IosDialogHelper.OnNegativeClickListener() {
                    @Override
                    public void onClick3() {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_step_4;
    }
}
