/*
 * Opens a separate screen for each settings row and also handles quitting and the
 * unverified-identity prompt. onClick routes by comparing the clicked view with the fields bound
 * in initView. Quitting calls MyApplication.logout(), opens LoginActivity and rewrites
 * SharedPreferences so only a Base64 copy of the user name remains under KEY_USER_INFO. Card data
 * requested through the presenter comes back in onCardLoaded, which opens the verification prompt
 * when no card number is present.
 */
package com.cymenix.app.setting;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.CheckVersionActivity;
import com.cymenix.app.MyApplication;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mainpage.AboutUsActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.SetPageView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.account.CardPresenter;
import com.cymenix.base_common.account.CardView2;
import com.cymenix.base_common.util.UserCache;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements View.OnClickListener,
        CardView2 {

    private Button quitButton;
    private SetPageView updatePasswordPage;
    private SetPageView updatePayPasswordPage;
    private SetPageView updateAccountPage;
    private SetPageView manageAccountPage;
    private SetPageView aboutUsPage;
    private SetPageView logoffPage;
    private SetPageView checkUpdatePage;

    @Inject
    CardPresenter presenter;

    @Inject
    SPUtils spUtils;

    @Override
    public void initInjector() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initStatusBar(this, true);

        manageAccountPage = findViewById(R.id.btn_to_manage_account);
        updatePasswordPage = findViewById(R.id.btn_to_updatepassword);
        updatePayPasswordPage = findViewById(R.id.btn_to_update_pay_password);
        updateAccountPage = findViewById(R.id.btn_to_update_account);
        quitButton = findViewById(R.id.btn_to_quit);
        aboutUsPage = findViewById(R.id.btn_about_us);
        checkUpdatePage = findViewById(R.id.btn_check_update);
        logoffPage = findViewById(R.id.btn_log_off);

        manageAccountPage.setOnClickListener(this);
        updatePasswordPage.setOnClickListener(this);
        updatePayPasswordPage.setOnClickListener(this);
        updateAccountPage.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        checkUpdatePage.setOnClickListener(this);
        aboutUsPage.setOnClickListener(this);
        logoffPage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onCardLoaded(CardModel cardModel) {
        // A null model and a card number rejected by isEmptyText both lead to the prompt; any
        // other card leaves the screen unchanged.
        if (cardModel == null || isEmptyText(cardModel.getCardNo())) {
            showAuthTip();
        }
    }

    @Override
    public void initToolbar(TextView center) {
        center.setText("设置中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // Each branch only launches a screen or the quit dialog; clicks from views not listed here
        // are ignored.
        if (v == updatePasswordPage) {
            startActivity(new Intent(context, UpdatePasswordActivity.class));
        } else if (v == updatePayPasswordPage) {
            Intent intent = new Intent(context, UpdatePayPasswordActivity.class);
            intent.putExtra("data", false);
            startActivity(intent);
        } else if (v == updateAccountPage) {
            startActivity(new Intent(context, UpdateAccountActivity.class));
        } else if (v == quitButton) {
            confirmQuit();
        } else if (v == logoffPage) {
            startActivity(new Intent(context, LogoffUserActivity.class));
        } else if (v == checkUpdatePage) {
            startActivity(new Intent(context, CheckVersionActivity.class));
        } else if (v == manageAccountPage) {
            startActivity(new Intent(context, AccountManagerActivity.class));
        } else if (v == aboutUsPage) {
            startActivity(new Intent(context, AboutUsActivity.class));
        }
    }

    private void loadSettings() {
        // Sends a newly constructed FormData with nothing set on it; the answer arrives
        // asynchronously in onCardLoaded.
        FormData formData = new FormData();
        presenter.loadCard(formData);
    }

    private void confirmQuit() {
        // The quit runs in the negative-listener callback; the positive listener is empty.
        showDialogWithListeners("提示", "确定退出系统?", "取消", "确定", new IosDialogHelper.OnPositiveClickListener() {
            @Override
            public void onClick() {

            }
        }, new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                MyApplication myApplication = (MyApplication)getApplication();
                myApplication.logout();
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
                // The name is read from UserCache after logout() but before spUtils.clear(); the
                // Base64 text written back is the only SharedPreferences value this path keeps.
                String oldUserInfo = UserCache.loadUser().getUserName();
                byte[] code = Base64.encodeToString(oldUserInfo.getBytes(), Base64.DEFAULT).getBytes();
                spUtils.clear();
                spUtils.put("KEY_USER_INFO", new String(code));
            }
        });
    }

    /**
     * 弹出未认证提示框
     *
     */
    public void showAuthTip() {
        // A new helper per call; only a negative listener is set, and it opens CertStep1Activity.
        IosDialogHelper dialog = new IosDialogHelper(context);
        dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(context, CertStep1Activity.class));
            }
        });
        dialog.showDialog("提示",
                getResources().getString(R.string.tip_no_auth_info), "取消", "确定");
    }

}
