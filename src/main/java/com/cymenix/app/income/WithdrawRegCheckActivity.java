/*
 * Verifies a withdrawal registration with an SMS code. The screen starts with a registration id
 * passed in the "data" extra and starts a 60-second resend countdown on entry. The fetch button
 * asks the presenter for a new registration, and a non-empty result replaces the stored id and
 * restarts the countdown. The confirm button sends that id with the typed code, and the confirm
 * result shows its message and closes the screen. The injected presenter must be present before
 * attachPresenter and is detached in releasePresenter.
 */
package com.cymenix.app.income;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.presenter4.WithdrawRegisterPresenter;
import com.cymenix.base_common.presenter4.WithdrawRegisterView;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterConfirmModel;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WithdrawRegCheckActivity extends BaseActivity implements View.OnClickListener, WithdrawRegisterView {

  /**
   * Collects the subscription of each countdown, one per startCountdown call.
   */
  private ArrayList<Disposable> disposables = new ArrayList<>();
  private TextView fetchButton;
  private String registerId;
  private EditText codeInput;
  private Button confirmButton;
  private static int countdownSeconds = 60;

  @Inject
  WithdrawRegisterPresenter presenter;

  /**
   * interval starts at 0 and take keeps countdownSeconds + 1 ticks, so with 60 the ticks are 0
   * through 60. The map turns them into 60, 59, ..., 0, one per second, and the last label shown
   * is "0秒重新获取" before onComplete resets the button.
   */
  private void startCountdown() {
    Observable
      .interval(0, 1, TimeUnit.SECONDS)
      .take(countdownSeconds + 1)
      .map(new Function<Long, Long>() {
        @Override
        public Long apply(@NonNull Long aLong) throws Exception {
          return countdownSeconds - aLong;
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
          // The button stays unclickable for the whole countdown, so a new SMS request can only be
          // made after onComplete.
          fetchButton.setClickable(false);
          fetchButton.setTextColor(getResources().getColor(R.color.colorPrimary));
          fetchButton.setText(aLong + "秒重新获取");
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
          fetchButton.setText(R.string.message_fetch_verify_code);
          fetchButton.setTextColor(getResources().getColor(R.color.colorPrimary));
          fetchButton.setClickable(true);
        }
      });
  }

  @Override
  public void showRegisterResult(String res) {
    // A null or empty id keeps the previous one, and no countdown starts.
    if (!StringUtils.isEmpty(res)) {
      registerId = res;
      showToast("短信发送成功");
      startCountdown();
    }
  }

  @Override
  public void showConfirmResult(String msg) {
    showToast(msg);
    finish();
  }

  @Override
  public void releasePresenter() {
    presenter.detachView();
  }

  @Override
  public void injectDependencies() {
    DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override
  public void initData() {
    // confirmWithdraw uses this id unless a later fetch replaces it in showRegisterResult.
    registerId = getIntent().getStringExtra("data");
  }

  @Override
  public void initViews() {
    initTitleBar(this, true);
    codeInput = findViewById(R.id.et_ali_sms_code);
    confirmButton = findViewById(R.id.btn_confirm_ali_sms_check);
    confirmButton.setOnClickListener(this);
    fetchButton = findViewById(R.id.btn_fetch_sms);
    fetchButton.setOnClickListener(this);
    startCountdown();
  }

  @Override
  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void onClick(View v) {
    if (v == confirmButton) {
      // The code only has to be non-empty; its format is not checked here.
      if (StringUtils.isEmpty(getInputText(codeInput))) {
        showToastRes(R.string.hint_verify_code);
        return;
      }
      ReqWithdrawRegisterConfirmModel req = new ReqWithdrawRegisterConfirmModel();
      req.setRegisterId(registerId);
      req.setSmsMsg(getInputText(codeInput));
      presenter.confirmWithdraw(req);
    } else if (v == fetchButton) {
      // The registration request is sent without any fields set.
      presenter.registerWithdraw(new ReqWithdrawRegisterModel());
    }
  }

  @Override
  public void setTitleView(TextView titleView) {
    titleView.setText("短信验证");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_withdraw_sms_check;
  }
}
