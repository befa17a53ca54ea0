/*
 * Collects a cardholder's name, ID card number and mobile number for the card resource passed in
 * the intent. The form is checked locally, then submitted through the injected
 * RegCardInfoPresenter. The presenter answers through showInfoResult with a URL, which opens in a
 * FinestWebView before this screen closes. regCardResource is read from the "data" extra and used
 * by both submitRegCard and showInfoResult, so those calls fail with a null pointer if the extra
 * is absent.
 */
package com.cymenix.app.regcard;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.model.regcard.ReqRegCardInfoModel;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;
import com.cymenix.base_common.c.regcard.RegCardInfoPresenter;
import com.cymenix.base_common.c.regcard.RegCardInfoView;
import com.cymenix.base_common.util.UserCache;

import javax.inject.Inject;

public class RegCardEnterInfoActivity extends BaseActivity implements View.OnClickListener,
    RegCardInfoView {

  private EditText nameEdit;
  private EditText idNumberEdit;
  private EditText phoneEdit;
  private CheckBox protocolCheck;
  private TextView protocolButton;
  private TextView submitButton;

  @Inject RegCardInfoPresenter presenter;

  private RespRegCardResourceModel regCardResource;

  @Override public int getLayoutId() {
    return R.layout.activity_reg_card_enter_info;
  }

  /**
   * Nothing is sent unless validateForm passes. The card id comes from the intent's resource and
   * the member id from the cached user, and both must be loaded or this throws before the
   * presenter is called.
   */
  private void submitRegCard() {
    if (validateForm()) {
      ReqRegCardInfoModel req = new ReqRegCardInfoModel();
      req.setMerName(getInputText(nameEdit));
      req.setMerIdCard(getInputText(idNumberEdit));
      req.setMerMobile((getInputText(phoneEdit)));
      req.setCardId(regCardResource.getId());
      req.setMemId(UserCache.loadUser().getId());
      presenter.submitInfo(req);
    }
  }

  /**
   * Checks run in screen order and stop at the first failure, so only one toast appears. For
   * example, an empty name is reported even when the phone is also wrong. The name needs at least
   * 2 characters, the ID must pass RegexUtils.isIDCard18, the phone must pass isMobileExact, and
   * the protocol box must be ticked.
   */
  private boolean validateForm() {
    if (StringUtils.isEmpty(getInputText(nameEdit))) {
      showToast("请输入姓名");
      return false;
    }

    if (getInputText(nameEdit).length() < 2) {
      showToast("姓名长度不正确");
      return false;
    }

    if (StringUtils.isEmpty(getInputText(idNumberEdit))) {
      showToast("请输入身份证号码");
      return false;
    }

    if (!RegexUtils.isIDCard18(getInputText(idNumberEdit))) {
      showToast("身份证格式不正确");
      return false;
    }

    if (StringUtils.isEmpty(getInputText(phoneEdit))) {
      showToast("请输入手机号");
      return false;
    }

    if (!RegexUtils.isMobileExact(getInputText(phoneEdit))) {
      showToast("手机号码格式不正确");
      return false;
    }

    if (!protocolCheck.isChecked()) {
      showToast("请同意平台服务协议条款");
      return false;
    }

    return true;
  }

  /**
   * A null or empty URL is treated as a failed order and the form stays open. Otherwise the URL
   * opens with the card name as the title, and finish() removes this form from the back stack.
   */
  @Override public void showInfoResult(String url) {
    if (StringUtils.isEmpty(url)) {
      showToast("创建订单失败");
    } else {
      new FinestWebView.Builder(context).
          rtl(false).
          titleDefault(regCardResource.getMerCardName()).
          titleSizeRes(R.dimen.text_size_normal).
          titleColorRes(R.color.text_primary).
          webViewJavaScriptEnabled(true).
          webViewMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW).
          webViewJavaScriptCanOpenWindowsAutomatically(true).
          webViewMediaPlaybackRequiresUserGesture(false).
          updateTitleFromHtml(false).
          showUrl(false).
          gradientDivider(false).
          dividerHeightRes(R.dimen.height_line).
          showIconBack(false).
          showIconForward(false).
          showSwipeRefreshLayout(false).
          webViewBuiltInZoomControls(true).
          showMenuShareVia(false).
          toolbarScrollFlags(0).
          show(url);
      finish();
    }
  }

  @Override public void setupToolbar(TextView toolbarTitle) {
    toolbarTitle.setText("填写信息");
    toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
  }

  @Override public void injectDependencies() {
    DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
  }

  @Override public void readIntentData() {
    // Unchecked cast of the "data" extra; a missing extra leaves regCardResource null.
    regCardResource = (RespRegCardResourceModel)getIntent().getSerializableExtra("data");
  }

  @Override public void detachView() {
    presenter.detachView();
  }

  @Override public void initViews() {
    initStatusBar(this, false);
    // API 19 and above get a translucent status bar with top padding; older versions keep the
    // default bar.
    if (Build.VERSION.SDK_INT >= 19) {
      setTranslucentStatus();
      setStatusBarPadding(false);
    } else {
      setDefaultStatusBar();
    }

    nameEdit = (EditText)findViewById(R.id.et_reg_card_name);
    idNumberEdit = (EditText)findViewById(R.id.et_reg_card_id_number);
    phoneEdit = (EditText)findViewById(R.id.et_reg_card_phone_number);
    protocolCheck = (CheckBox)findViewById(R.id.cb_reg_card_protocol);
    protocolButton = (TextView)findViewById(R.id.btn_show_protocol);
    submitButton = (TextView)findViewById(R.id.btn_reg_card_submit);

    protocolButton.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  @Override public void attachView() {
    presenter.attachView(this);
  }

  /**
   * Matches by view identity against the two stored buttons, so clicks from any other view do
   * nothing.
   */
  @Override public void onClick(View view) {
    if (view == submitButton) {
      submitRegCard();
    } else if (view == protocolButton) {
      showProtocol();
    }
  }

  /**
   * Opens a fixed protocol page with menu, back and forward icons hidden; it only displays the
   * page and leaves protocolCheck unchanged.
   */
  public void showProtocol() {
    new FinestWebView.Builder(this).
        rtl(false).
        titleDefault("推广合作协议").
        titleSizeRes(R.dimen.text_size_normal).
        titleColorRes(R.color.text_primary).
        updateTitleFromHtml(false).
        showUrl(false).
        gradientDivider(false).
        dividerHeightRes(R.dimen.height_line).
        showIconMenu(false).
        showIconBack(false).
        showIconForward(false).
        toolbarScrollFlags(0).
        show("https://admin.example/download/regcard_protocol.html");
  }

}
