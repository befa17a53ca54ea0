/*
 * Hosts a form that sends an amount from the current user's balance to a recipient given by ID and
 * phone, guarded by a pay password and an SMS code. On view creation it shows the user's phone,
 * asks WithdrawPresenter for the balance summary and wires the two buttons, and the presenter
 * answers through the WithdrawView callbacks. The fetch button requests a code, and showStatus
 * stores the returned token and starts a countdown on the button. The confirm button validates the
 * fields, including that a token was received, then builds the request and hands it to one of two
 * presenter calls chosen by the host activity.
 */
package com.cymenix.app.zhuanzhang;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.account2.WithdrawPresenter;
import com.cymenix.base_common.account2.WithdrawView;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.zhuanzhang.ReqYuEZhuanZhangTaRenModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class YuEZhuanZhangTaRenFragment extends BaseFragment implements View.OnClickListener, WithdrawView {

    private static final String EXTRA_TYPE_KEY = "extraType";
    private TextView tv_yu_e;
    private EditText et_zhuanzhang_jin_e;
    private EditText et_jieshouren_id;
    private EditText et_jieshouren_shoujihao;
    private EditText et_paw_pwd;
    private TextView tv_user_phone_number;
    private EditText et_sms_code;
    private TextView btn_fetch_sms;
    private TextView btn_trans_to_other_confirm;
    private YuEZhuanZhangTaRenActivity activity;

    /**
     * Token delivered by showStatus after a code request; validateInputs refuses to submit while
     * it is empty, and it is sent with the request as its id.
     */
    private String smsToken;

    /**
     * Read from the arguments in onCreate and -1 when absent; showSummary and submitTransfer both
     * branch only on whether it equals 0.
     */
    private int fragmentType;
    @Inject
    WithdrawPresenter presenter;
    /**
     * Collects every countdown subscription as it starts, so releaseResources can dispose of them.
     */
    private ArrayList<Disposable> disposables = new ArrayList<Disposable>();
    /**
     * Length of the countdown in seconds; the button shows this value down to 0, so it ticks
     * COUNTDOWN_SECONDS + 1 times.
     */
    private static int COUNTDOWN_SECONDS = 60;

    /**
     * The type travels in the arguments because onCreate reads it back from there; a fragment
     * created any other way has null arguments and onCreate throws a NullPointerException.
     */
    public static YuEZhuanZhangTaRenFragment newInstance(int fragmentType){
        YuEZhuanZhangTaRenFragment fragment = new YuEZhuanZhangTaRenFragment();
        Bundle b = new Bundle();
        b.putInt(EXTRA_TYPE_KEY,fragmentType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The host must be YuEZhuanZhangTaRenActivity: the cast throws otherwise, and
        // submitTransfer relies on this reference for isRecharge().
        activity = (YuEZhuanZhangTaRenActivity) getActivity();
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentType = getArguments().getInt(EXTRA_TYPE_KEY,-1);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_yu_e_zhuanzhang_taren, container, false);
        return root;
    }

    @Override
    protected void initView(View root) {
        tv_yu_e = (TextView) root.findViewById(R.id.tv_yu_e);
        et_zhuanzhang_jin_e = (EditText) root.findViewById(R.id.tv_zhuanzhang_jin_e);
        et_jieshouren_id = (EditText) root.findViewById(R.id.tv_jieshouren_id);
        et_jieshouren_shoujihao = (EditText) root.findViewById(R.id.tv_jieshouren_shoujihao);
        et_paw_pwd = (EditText) root.findViewById(R.id.tv_paw_pwd);
        tv_user_phone_number = (TextView) root.findViewById(R.id.tv_user_phone_number);
        et_sms_code = (EditText) root.findViewById(R.id.tv_sms_code);
        btn_fetch_sms = (TextView) root.findViewById(R.id.btn_fetch_sms);
        btn_trans_to_other_confirm = (TextView) root.findViewById(R.id.btn_trans_to_other_confirm);

        // Shows the phone the code request is made for; requestVerifyCode reads the same cached
        // user.
        tv_user_phone_number.setText(UserCache.loadUser().getPhoneNumber());
        // The amount field accepts only what MoneyValueFilter lets through.
        et_zhuanzhang_jin_e.setFilters(new InputFilter[]{new MoneyValueFilter()});
        btn_fetch_sms.setOnClickListener(this);
        btn_trans_to_other_confirm.setOnClickListener(this);
        // The balance is filled in later, when the presenter calls showSummary.
        loadBalance();
    }

    @Override
    protected void releaseResources() {
        // Detaches the presenter, then disposes each countdown so its onNext and onComplete no
        // longer touch the button after release.
        presenter.detachView();
        if(disposables != null){
            for(int i = 0; i <disposables.size() ;i++){
                disposables.get(i).dispose();
            }
        }
    }

    /**
     * Empties every input and forgets the token, so a new code must be requested before the next
     * submit passes validation.
     */
    private void clearInputs(){
        et_zhuanzhang_jin_e.setText("");
        et_jieshouren_id.setText("");
        et_jieshouren_shoujihao.setText("");
        et_paw_pwd.setText("");
        et_sms_code.setText("");

        smsToken = null;
    }

    private void startCountdown(){
        // The interval has no initial delay and emits 0, 1, 2 and so on once a second; take keeps
        // 61 values, which the map turns into 60, 59 down to 0, after which onComplete restores
        // the button about 60 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return COUNTDOWN_SECONDS - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Keeping the button unclickable on each tick blocks a second code request
                        // while the countdown runs.
                        btn_fetch_sms.setClickable(false);
                        btn_fetch_sms.setTextColor(getResources().getColor(R.color.colorPrimary));
                        btn_fetch_sms.setText(aLong + "秒重新获取");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        btn_fetch_sms.setText(R.string.message_fetch_verify_code);
                        btn_fetch_sms.setTextColor(getResources().getColor(R.color.colorPrimary));
                        btn_fetch_sms.setClickable(true);
                    }
                });
    }

    private void loadBalance() {
        presenter.loadSummary(new FormData());
    }

    @Override
    public void showSummary(RespZhangHuZongLanTixianModel model) {
        // Type 0 shows the withdraw sum, any other type the other sum, each converted by
        // MoneyUtil.fenToYuan and given a unit suffix.
        if(fragmentType == 0){
            tv_yu_e.setText(MoneyUtil.fenToYuan(model.getWithdrawSum()) + "元");
        }
        else{
            tv_yu_e.setText(MoneyUtil.fenToYuan(model.getOtherSum()) + "元");
        }
    }


    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; a code request goes out unchecked, while a submit
        // only goes ahead when validateInputs passes.
        if(v == btn_fetch_sms){
            this.requestVerifyCode();
        }
        else if(v == btn_trans_to_other_confirm){
            if(validateInputs()){
                this.submitTransfer();
            }
        }
    }

    private void requestVerifyCode(){
        // Only the current user's cached phone number is set on the request passed to submitLogin.
        LoginData model = new LoginData();
        model.setPhoneNumber(UserCache.loadUser().getPhoneNumber());
        presenter.submitLogin(model);
    }

    private void submitTransfer() {
        ReqYuEZhuanZhangTaRenModel model = new ReqYuEZhuanZhangTaRenModel();
        FormData fd = new FormData();
        // The sender id comes from a newly built FormData, not from any input on the form.
        model.setFromUserId(fd.getUserId());
        model.setToUserId(getInputText(et_jieshouren_id));
        model.setToUserPhone(getInputText(et_jieshouren_shoujihao));
        model.setNumber(getInputText(et_zhuanzhang_jin_e));
        // The token from showStatus is sent as the request id next to the code the user typed.
        model.setId(smsToken);
        model.setCodeValue(getInputText(et_sms_code));
        // The pay password is sent as the lowercase output of EncryptUtils.encryptMD5ToString, never as the typed text.
        model.setPayPw(EncryptUtils.encryptMD5ToString(getInputText(et_paw_pwd)).toLowerCase(Locale.ROOT));
        // Type 0 sends account type "1"; anything else, including the -1 default, sends "2".
        if(fragmentType == 0){
            model.setAcctType("1");
        }
        else{
            model.setAcctType("2");
        }
        // The host activity decides which presenter call receives the same request.
        if(activity.isRecharge()){
            presenter.bindCard(model);
        }
        else{
            presenter.submitWithdraw(model);
        }
    }

    /**
     * Checks run in form order and stop at the first failure, showing one message for it. The
     * token check comes before the code check, so a user who typed a code without requesting one
     * is told to fetch a code first. Example: with amount and recipient ID filled but the phone
     * empty, the third check fails and nothing is sent.
     */
    private boolean validateInputs(){
        if(StringUtils.isEmpty(getInputText(et_zhuanzhang_jin_e))){
            showMessage("请输入转账金额");
            return false;
        }

        if(StringUtils.isEmpty(getInputText(et_jieshouren_id))){
            showMessage("请输入接收人ID号");
            return false;
        }

        if(StringUtils.isEmpty(getInputText(et_jieshouren_shoujihao))){
            showMessage("请输入确认接收人手机号");
            return false;
        }

        if(StringUtils.isEmpty(getInputText(et_paw_pwd))){
            showMessage("请输入支付密码");
            return false;
        }


        if(StringUtils.isEmpty(smsToken)){
            showMessageRes(R.string.message_fetch_verify_code_first);
            return false;
        }

        if(StringUtils.isEmpty(getInputText(et_sms_code))){
            showMessageRes(R.string.hint_verify_code);
            return false;
        }

        return true;
    }

    @Override
    public void showStatus(String token) {
        smsToken = token;
        startCountdown();
    }

    @Override
    public void showBindResult(String value) {
        showMessage(value);
        this.getActivity().finish();
    }

    @Override
    public void showError6(String error) {
        showMessage(error);
        this.getActivity().finish();
    }
}
