/*
 * Collects one device transfer. SN numbers and a receiver are picked in two child screens started
 * for result, and an SMS code is requested for the logged-in user's own phone. The confirm button
 * then submits machine ids, receiver id, SMS id and code through transPresenter. That one injected
 * LoginPresenter serves both the SMS request and the submit, and its callbacks come back as
 * showMessage and showResult. showMessage stores the SMS id and starts a resend countdown;
 * showResult closes the screen. Countdown subscriptions are collected in disposables and disposed
 * in onDestroy.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoTransModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.presenter5.FundMessageView;
import com.cymenix.base_common.presenter5.LoginPresenter;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 机具划拨：选择SN号和接收人，然后提交
 */
public class JiJuHuaBoXinXiActivity extends BaseActivity implements View.OnClickListener, FundMessageView {

    private RespJiJuHuaBoItemModel itemModel;
    private TextView jijuNameText, snNumbersText,receiverText,cancelButton,confirmButton,messageText;
    /**
     * onActivityResult tells the two picker results apart by these codes, so the two values only
     * need to differ from each other.
     */
    private static final int REQUEST_SN_CODE = 273;
    private static final int REQUEST_RECEIVER_CODE = 546;

    /**
     * Filled from the SN picker's result and kept until a later pick replaces it; submitTransfer
     * reads each element's id.
     */
    private ArrayList<RespJiJuWithSnModel> selectedSns;
    private RespJiJuJieShouRenModel selectedReceiver;

    @Inject
    LoginPresenter transPresenter;

    private TextView fetchSmsButton;
    /**
     * Holds the value delivered to showMessage, which is sent back with the code on submit.
     */
    private String smsId;
    /**
     * Becomes true on the first showMessage and is never reset, so one successful request permits
     * any number of submit attempts.
     */
    private boolean smsSent = false;
    private ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Static and not final, so one value is shared by every instance; the countdown emits
     * countdownSeconds+1 ticks.
     */
    private static int countdownSeconds = 60;
    private EditText smsCodeInput;

    @Inject
    SPUtils resourceUtils;

    @Override
    public void setupComponent() {
        // Fills transPresenter and resourceUtils; both stay null until this runs.
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initTitle(TextView titleText) {
        titleText.setText("机具划拨");
    }

    @Override
    public void initData() {
        itemModel = (RespJiJuHuaBoItemModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo_xinxi;
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        jijuNameText = (TextView) findViewById(R.id.tv_huaboxinxi_jiju_name);
        snNumbersText = (TextView) findViewById(R.id.tv_huaboxinxi_sn_numbers);
        receiverText = (TextView) findViewById(R.id.tv_huaboxinxi_jieshouren);
        messageText = (TextView) findViewById(R.id.tv_huabo_message);
        cancelButton = (TextView) findViewById(R.id.btn_quxiao);
        confirmButton = (TextView) findViewById(R.id.btn_queding);

        // The stored "huaboMessage" preference is shown as a notice, with leading spaces that
        // indent its first line.
        String hardwareMessage = resourceUtils.getString("huaboMessage");
        messageText.setText("        "+hardwareMessage);
        smsCodeInput = (EditText) findViewById(R.id.tv_sms_code);
        fetchSmsButton = (TextView) findViewById(R.id.btn_fetch_sms);

        snNumbersText.setOnClickListener(this);
        receiverText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        fetchSmsButton.setOnClickListener(this);

        // itemModel comes from initData and is used without a null check, so the "data" extra is
        // required.
        jijuNameText.setText(itemModel.getHardwareShortName());
    }

    @Override
    public void attachPresenter() {
        transPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode; a picker closed with the back key
        // normally returns null data, which leaves the earlier selection in place.
        switch (requestCode){
            case REQUEST_SN_CODE:
                if(data!=null){
                    selectedSns = (ArrayList<RespJiJuWithSnModel>) data.getSerializableExtra("from");
                    StringBuilder snNumbersBuilder = new StringBuilder();
                    for (int i=0 ; i<selectedSns.size() ; i++){
                        RespJiJuWithSnModel model = selectedSns.get(i);
                        snNumbersBuilder.append(model.getSn());
                        snNumbersBuilder.append("\n");
                    }
                    // Strips the final newline: SNs A1 and B2 build "A1\nB2\n" and display as
                    // "A1\nB2". For an empty list length-1 is -1, so this expects at least one SN.
                    String snNumbersStr = snNumbersBuilder.substring(0,snNumbersBuilder.toString().length()-1);
                    snNumbersText.setText(snNumbersStr);
                }
                break;
            case REQUEST_RECEIVER_CODE:
                if(data!=null){
                    selectedReceiver = (RespJiJuJieShouRenModel) data.getSerializableExtra("from");
                    receiverText.setText(selectedReceiver.getRealName());
                }
                break;
        }
    }

    private void openSnPicker(){
        Intent intent = new Intent(context,JiJuHuaBoXuanZeSNActivity.class);
        // Forwards the device record so the SN picker is opened for the same item shown on this
        // screen.
        intent.putExtra("data",itemModel);
        startActivityForResult(intent,REQUEST_SN_CODE);
    }

    private void openReceiverPicker(){
        Intent intent = new Intent(context,JiJuHuaBoXuanZeJieShouRenActivity.class);
        startActivityForResult(intent,REQUEST_RECEIVER_CODE);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by reference against the views bound in initView.
        if(view == snNumbersText){
            openSnPicker();
        }else if(view == receiverText){
            openReceiverPicker();
        }else if(view == cancelButton){
            finish();
        }else if(view == confirmButton){
            submitTransfer();
        }else if(view == fetchSmsButton){
            requestSmsCode();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns: SN list,
     * then receiver, then whether a code was requested, then whether a code was typed.
     */
    private void submitTransfer() {
        ReqJiJuHuaBoTransModel model = new ReqJiJuHuaBoTransModel();
        if(selectedSns!= null && selectedSns.size()>0){
            StringBuilder builder = new StringBuilder();
            for (int i=0; i<selectedSns.size() ; i++){
                RespJiJuWithSnModel snModel = selectedSns.get(i);
                builder.append(snModel.getId());
                builder.append(",");
            }
            // Joins machine ids, not SN strings, and strips the last comma: ids 5 and 9 build
            // "5,9," and are sent as "5,9".
            model.setMachineIds(builder.toString().substring(0,builder.length()-1));

            if(selectedReceiver!=null){
                model.setTargetMemId(selectedReceiver.getId());
            }else {
                showToast("请选择接收人");
                return;
            }
        }else {
            showToast("请选择SN号");
            return;
        }
        // smsSent only shows that a code was requested at some point; whether the typed code is
        // correct is left to the submit call.
        if(smsSent){
            if(StringUtils.isEmpty(getInputText(smsCodeInput))){
                showToast(getString(R.string.hint_verify_code));
                return;
            }else {
                model.setSmsId(smsId);
                model.setSmsCode(getInputText(smsCodeInput));
                // The outcome arrives later through showResult.
                transPresenter.submitForm(model);
            }
        }else {
            showToast(getString(R.string.message_fetch_verify_code_first));
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every countdown ever started, so a timer still running cannot update
        // fetchSmsButton after the activity is gone; disposing one that already completed has no
        // effect.
        if(disposables!=null){
            for (int i=0;i<disposables.size();i++){
                disposables.get(i).dispose();
            }
        }
    }

    @Override
    public void detachPresenter() {
        transPresenter.detachView();
    }

    @Override
    public void showMessage(String message) {
        // The presenter's message is taken as the SMS id, and each call starts a fresh countdown.
        smsSent = true;
        smsId = message;
        //开始倒计时
        startCountdown();
    }

    @Override
    public void showResult(CommonResult result) {
        // Any result closes the screen; the content of result is not inspected.
        finish();
    }

    private void requestSmsCode(){
        LoginData data = new LoginData();
        // The code goes to the cached login user's own phone, not to the receiver's.
        String phone = UserCache.loadUser().getPhoneNumber();
        data.setPhoneNumber(phone);
        transPresenter.login(data);
    }

    private void startCountdown() {
        // interval(0,1) emits 0 at once and then once per second; take(61) keeps 0..60, and the
        // map turns these into 60 down to 0. onComplete then fires right after the 0 tick.
        // interval ticks on its own scheduler, and observeOn moves the UI updates to the main
        // thread.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(countdownSeconds+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long along) throws Exception {
                        return countdownSeconds - along;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The button stays unclickable during the countdown, which blocks a second
                        // request until onComplete restores it.
                        fetchSmsButton.setClickable(false);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setText(aLong+"秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the label and clickability are restored, so the user
                        // can request a new code.
                        fetchSmsButton.setText(R.string.message_fetch_verify_code);
                        fetchSmsButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        fetchSmsButton.setClickable(true);
                    }
                });
    }
}
