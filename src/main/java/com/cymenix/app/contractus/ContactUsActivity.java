/*
 * Shows up to three contact options built from cached values: a chat QR page, a phone call and an
 * official-account QR page. initData copies three SPUtils strings into a MerchantConfig. The
 * contactWechat key becomes extraKey, publicWechat becomes extraSecret, and contactPhone becomes
 * servicePhone. initViews hides each button whose value is empty. onClick passes the matching
 * value through checkFeatureAvailable before opening WeChatActivity, PulicWeChatActivity or the
 * call dialog.
 */
package com.cymenix.app.contractus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.QrCodeDialog;
import com.cymenix.base_common.util.StringUtils;
import com.cymenix.private_lib.MerchantConfig;

import javax.inject.Inject;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {

    private QrCodeDialog qrDialog;
    private RelativeLayout chatButton;
    private RelativeLayout telButton;
    private RelativeLayout wechatButton;

    @Inject
    SPUtils cache;
    /**
     * Not injected. It is filled by initData from the injected cache, which must therefore be set
     * first.
     */
    MerchantConfig contactInfo;

    /**
     * The value is checked again at tap time. If isBuildingFeature flags it, the user gets the
     * "building" toast and the action is skipped.
     */
    private boolean checkFeatureAvailable(String data) {
        if (isBuildingFeature(data)) {
            showToast(getStringById(R.string.tip_building));
            return false;
        }
        return true;
    }

    @Override
    public void setupTitle(TextView tvHeaderTitle) {
        tvHeaderTitle.setText(getStringById(R.string.title_contact_us));
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .activityModule(activityModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        contactInfo = new MerchantConfig();
        // SPUtils.getString falls back to an empty string for a missing key, which initViews
        // treats as "hide this option".
        contactInfo.setExtraKey(cache.getString("contactWechat"));
        contactInfo.setExtraSecret(cache.getString("publicWechat"));
        contactInfo.setServicePhone(cache.getString("contactPhone"));
    }

    @Override
    public void initViews() {
        configureBase(this, true);
        chatButton = findViewById(R.id.btn_to_chat);
        telButton = findViewById(R.id.btn_to_tel);
        wechatButton = findViewById(R.id.btn_to_wechat);
        // This reads contactInfo, so initData must have run before initViews or this line throws a
        // NullPointerException.
        if (StringUtils.isEmpty((CharSequence) contactInfo.getServicePhone())) {
            telButton.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty((CharSequence) contactInfo.getExtraKey())) {
            chatButton.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty((CharSequence) contactInfo.getExtraSecret())) {
            wechatButton.setVisibility(View.GONE);
        }

        // Listeners are set even on hidden buttons. A GONE view cannot be tapped, so no action
        // runs for empty values.
        chatButton.setOnClickListener(this);
        telButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == chatButton) {
            if (checkFeatureAvailable(contactInfo.getExtraKey())) {
                Intent intent = new Intent(context, WeChatActivity.class);
                // The QR content travels as the "data" extra. WeChatActivity encodes that exact
                // string.
                intent.putExtra("data", contactInfo.getExtraKey());
                startActivity(intent);
            }
        } else if (v == telButton) {
            if (checkFeatureAvailable(contactInfo.getServicePhone())) {
                callCustomerService();
            }
        } else if (v == wechatButton) {
            if (checkFeatureAvailable(contactInfo.getExtraSecret())) {
                Intent intent = new Intent(context, PulicWeChatActivity.class);
                intent.putExtra("data", contactInfo.getExtraSecret());
                startActivity(intent);
            }
        }
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void attachPresenter() {

    }

    private void callCustomerService() {
        IosDialogHelper dialog = new IosDialogHelper(context);
        // Dialing is tied to the dialog's negative listener, onClick3, and no other listener is
        // registered.
        dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no CALL_PHONE permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + contactInfo.getServicePhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.showDialog("拨打电话", "客服电话：" + contactInfo.getServicePhone(),
                "取消", "确认");
    }

    /**
     * Shows the official-account value as an in-page QR dialog with its own caption, instead of
     * opening a separate screen.
     */
    private void showPublicQrDialog() {
        String data = contactInfo.getExtraSecret();
        new QrCodeDialog(this, data, "扫描二维码添加公众号").build().show();
    }

    /**
     * Same as showPublicQrDialog, but it encodes the chat value from extraKey.
     */
    private void showContactQrDialog() {
        String data = contactInfo.getExtraKey();
        new QrCodeDialog(this, data, "扫描二维码添加客服微信").build().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }
}
