/*
 * Lets the user pick a payment channel for a receive, then walks the chosen channel through
 * whichever extra steps it needs before the receive form is submitted. The launching intent
 * supplies a ReceiveData under "data" whose consume card and amount drive the channel query in
 * initView; the injected presenter answers through the ReceiveChannelView callbacks. From the next
 * button, a channel that needs an area goes through the city selector and submits directly. One
 * that needs images first fetches face and then ID OCR details; the rest, and the OCR path once
 * done, run a business check whose reply either submits, opens a web page or moves to a
 * confirmation screen. selectedChannel, limitChannel and ocrStep are the state these callbacks
 * share.
 */
package com.cymenix.app.receive;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.ReceiveChannelPresenter;
import com.cymenix.base_common.c.payment.ReceiveChannelView;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.CommonResultExtra;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.model.receive.ReceiveFormData;
import com.cymenix.base_common.model.receive.ReqChannelLimitModel;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;
import com.cymenix.private_lib.AppConstants;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 通道选择页面
 */
@ActivityScope
public class ChannelSelectorActivity extends BaseActivity implements ReceiveChannelView, View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell the city selector's result from the
     * certification screen's.
     */
    private static final int REQUEST_CITY = 0x01;
    private static final int REQUEST_CERT = 0x04;

    @Inject
    ReceiveChannelPresenter presenter;

    private LinearLayout contentView;
    private RecyclerView channelList;
    private TextView emptyView;
    private Button nextButton;
    /**
     * Read once in initData; the channel query and every form built here read card numbers, amount
     * and coupon from it.
     */
    private ReceiveData receiveData;
    /**
     * The channel the next button acts on: set to the first channel when the list loads and
     * replaced on every adapter selection.
     */
    private PayChannel selectedChannel;
    /**
     * Remembers which channel's limits were requested, so showChannelLimit can title the limits
     * screen with its name.
     */
    private PayChannel limitChannel;



    @Override
    public void bindTitle(TextView tvTitle) {
        tvTitle.setText(getStringRes(R.string.title_select_channel));
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        receiveData = (ReceiveData) intent.getSerializableExtra("data");

    }

    @Override
    public void loadData() {
        presenter.detachView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_selector;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(baseComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        emptyView = findViewById(R.id.tv_no_channel);
        contentView = findViewById(R.id.ll_channel_container);
        channelList = findViewById(R.id.rv_channel_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        channelList.setLayoutManager(layoutManager);
        nextButton = findViewById(R.id.btn_to_next_receive);
        nextButton.setOnClickListener(this);

        // initData must already have set receiveData; the channel list depends on the consume card
        // number and the amount.
        ChannelQueryData param = new ChannelQueryData(receiveData.getConsumeCard().getNumber(), receiveData.getAmountNumber());

        presenter.loadPayChannels(param);

    }

    /**
     * Asks for storage, audio and camera together; the argument is not requested itself but handed
     * to onPermissionGranted when all three are granted, otherwise a toast asks the user to grant
     * them in settings.
     */
    private void requestPermission(final  String permission){
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            onPermissionGranted(permission);


                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中给与权限,否则会影响app正常使用");
                        }
                    }
                });
    }

    private void onPermissionGranted(final String type) {
    }

    /**
     * Looks the code up in the shared error message table and falls back to a generic message that
     * includes the code.
     */
    private String getErrorMessage(String code){
        if(AppConstants.ERROR_MESSAGES.containsKey(code))
            return AppConstants.ERROR_MESSAGES.get(code);

        return "其他错误码:"+code;
    }

    /**
     * Opens the URL in an in-app web view titled for payment confirmation, with navigation icons,
     * refresh and sharing hidden.
     */
    private void openWebPage(String url) {
        FinestWebView.FinestWebViewBuilder builder = new FinestWebView.FinestWebViewBuilder(this)
                .rtl(false)
                .titleDefaultRes(R.string.label_confirm_pay)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconBack(false)
                .showIconForward(false)
                .showSwipeRefreshLayout(false)
                .showIconMenu(true)
                .showMenuOpenWith(true)
                .showMenuShareVia(false)
                .showMenuRefresh(false)
                .showMenuCopyLink(false)
                .webViewBuiltInZoomControls(true)
                .toolbarScrollFlags(0)
                .setOpenType(true);

        // A custom user agent is set only for URLs containing one fixed gateway address.
        if(url.contains("https://admin.payment-gateway.example")){
            builder.webViewUserAgentString("XCQ");
        }
        builder.show(url);
    }

    /**
     * Requires selectedChannel to be non-null; the presenter's answer comes back through
     * showBusinessActived.
     */
    private void checkBusiness() {

        CheckBusinessData param = new CheckBusinessData(receiveData.getConsumeCard().getNumber(), selectedChannel.getBusCode(), selectedChannel.getChnCode());
        param.setChnId(selectedChannel.getChnId());

        presenter.checkBusiness(param);
    }

    /**
     * Which OCR detail request is in flight: -1 before any, 1 for the face request, 2 for the ID
     * request; showOcrDetail reads it to decide the next step.
     */
    private int ocrStep = -1;

    private void requestFaceOcr() {
        ocrStep = 1;
        ReqOcrDetailModel param = new ReqOcrDetailModel();
        presenter.loadOcrDetail(param);
    }

    private void requestIdOcr() {
        ocrStep = 2;
        ReqOcrDetailModel param = new ReqOcrDetailModel();
        // Type "2" distinguishes the ID request; the face request leaves the type unset.
        param.setType("2");
        presenter.loadOcrDetail(param);
    }

    @Override
    public void showChannelLimit(List<RespChannelLimitModel> limitModels) {

        // Opens the limits screen only when at least one limit exists; null or empty shows a toast
        // instead.
        if(limitModels != null && limitModels.size() > 0){
            Intent intent = new Intent(context, ChannelLimitActivity.class);
            intent.putExtra("title", limitChannel.getChnName());
            intent.putExtra("list", (Serializable) limitModels);
            startActivity(intent);

        }else{
            showToast("暂无配置");
        }
    }

    /**
     * Toggles between the channel list and the empty view, and preselects the first channel so the
     * next button works without a tap.
     */
    @Override
    public void showPayChannels(List<PayChannel> payChannels) {
        if (payChannels == null || payChannels.size() == 0) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            if (payChannels.size() > 0) {
                // Marks the first channel selected on the model as well as in selectedChannel, so
                // the two start in step.
                payChannels.get(0).setSelected(true);
                selectedChannel = payChannels.get(0);
            }
            PayChannelAdapter adapter = new PayChannelAdapter(context, payChannels);
            channelList.setAdapter(adapter);
            adapter.setOnSelectListener(new PayChannelAdapter.ChannelSelectListener() {
                @Override
                public void onChannelSelect(PayChannel payChannel) {
                    selectedChannel = payChannel;
                }
            });

            // The limit callback stores the channel in limitChannel before asking the presenter,
            // because showChannelLimit receives only the limit list.
            adapter.setOnLimitListener(new PayChannelAdapter.LimitCheckListener() {
                @Override
                public void onLimitCheck(PayChannel channel) {
                    ReqChannelLimitModel param = new ReqChannelLimitModel();
                    param.setChnId(channel.getChnId());
                    limitChannel = channel;
                    presenter.loadChannelLimit(param);
                }
            });
        }
    }


    /**
     * Used after the city choice: unlike submitActivationForm it sends an area code and no old
     * channel id.
     */
    private void submitReceiveForm(String areaCode, String chnId) {
        ReceiveFormData formData = new ReceiveFormData();
        formData.setAmount(receiveData.getAmountNumber());
        formData.setChnId(chnId);
        formData.setAreaCode(areaCode);
        formData.setCardNo(receiveData.getConsumeCard().getNumber());
        formData.setDepositCardNo(receiveData.getReceiveCard().getNumber());
        formData.setMemCouponId(receiveData.getMemCouponId());
        presenter.submitReceiveForm(formData);
    }

    /**
     * Decision order: area requirement first, then image requirement, else straight to the
     * business check. A channel with needArea "1" never goes through OCR or the business check
     * here.
     */
    @Override
    public void onClick(View v) {
        if (v == nextButton) {
            if (selectedChannel != null) {
                if (StringUtils.equals("1", selectedChannel.getNeedArea())) {
                    Intent cityIntent = new Intent(context, CitySelectorActivity.class);
                    startActivityForResult(cityIntent, REQUEST_CITY);
                } else {
                    if(selectedChannel.isNeedImage()){
                        requestFaceOcr();
                    } else {
                        checkBusiness();
                    }
                }
            } else {
                showMessage("请选择通道");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CITY:
                    // The city selector returns a list; only the first entry's code is sent as the
                    // area code, so an empty list would throw here.
                    List<CityModel> cityList = (List<CityModel>) data.getSerializableExtra("data");
                    StringBuffer areaCodeBuffer = new StringBuffer();
                    for (CityModel city : cityList) {
                        String name = city.getName();
                        areaCodeBuffer.insert(0, "-" + name);
                    }
                    String areaCode = cityList.get(0).getCode();
                    submitReceiveForm(areaCode, selectedChannel.getChnId());
                    break;
                // Coming back from certification restarts at the business check rather than
                // repeating OCR.
                case REQUEST_CERT:
                    checkBusiness();
                    break;
            }
        }
    }

    @Override
    public void showOcrDetail(RespOcrDetailModel ocrDetailModel) {
        // A null detail means the face certification step is still needed; the dialog's negative
        // listener opens the certification screen with keyEmpty set, and its result resumes here
        // via REQUEST_CERT.
        if (ocrDetailModel == null) {
            IosDialogHelper helper = new IosDialogHelper(context);
            helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onNegativeClick() {
                    Intent intent = new Intent(context, CertStep1Activity.class);
                    intent.putExtra("keyEmpty", true);
                    startActivityForResult(intent, REQUEST_CERT);
                }
            });
            helper.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");
            return;
        }
        // After the face detail (step 1) the ID detail is fetched; after the ID detail the
        // business check follows.
        if (ocrStep == 1) {
            requestIdOcr();
        } else {
            checkBusiness();
        }
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel responseModel) {
        String chnId, oldChnId;
        // The order code doubles as a URL or token: empty means submit directly, an https value is
        // a page to open, and anything else is passed to the confirmation screen.
        String imgUrl = responseModel.getOrderCode();
        if (StringUtils.isEmpty(imgUrl)) {
            // The check may move the business to another channel; a non-empty new channel id
            // replaces the selected one, and the old id is sent along.
            chnId = selectedChannel.getChnId();
            oldChnId = responseModel.getOldChnId();
            if (!StringUtils.isEmpty(responseModel.getNewChnId())) {
                chnId = responseModel.getNewChnId();
            }
            submitActivationForm(chnId, oldChnId, 1);
        } else {
            if(!StringUtils.isEmpty(imgUrl) && imgUrl.startsWith("https")){
                new FinestWebView.FinestWebViewBuilder(this)
                        .rtl(false)
                        .titleDefaultRes(R.string.title_confirm_active_channel)
                        .titleSizeRes(R.dimen.text_size_normal)
                        .titleColorRes(R.color.text_primary)
                        .updateTitleFromHtml(false)
                        .showUrl(false)
                        .gradientDivider(false)
                        .dividerHeightRes(R.dimen.height_line)
                        .showIconBack(false)
                        .showIconForward(false)
                        .showSwipeRefreshLayout(false)
                        .showIconMenu(true)
                        .showMenuOpenWith(true)
                        .showMenuShareVia(false)
                        .showMenuRefresh(false)
                        .showMenuCopyLink(false)
                        .webViewBuiltInZoomControls(true)
                        .toolbarScrollFlags(0)
                        .setOpenType(true)
                        .show(imgUrl);
                // Returns so the confirmation screen is not also opened.
                return;
            }

            // The chosen channel is written into receiveData before it travels as the "form"
            // extra.
            receiveData.setChannel(selectedChannel);
            Intent intent = new Intent(context, ConfirmActiveReceiveBusinessActivity.class);
            intent.putExtra("form", receiveData);
            ActiveFastRepayModel formData = new ActiveFastRepayModel();
            formData.setOrderCode(imgUrl);
            String chnCode = selectedChannel.getChnCode();
            // As with the id, a non-empty new channel code from the check overrides the selected
            // channel's code.
            if (!StringUtils.isEmpty(responseModel.getNewChnCode())) {
                chnCode = responseModel.getNewChnCode();
            }
            formData.setChnCode(chnCode);
            intent.putExtra("oldChnId", responseModel.getOldChnId());
            intent.putExtra("newChnId", responseModel.getNewChnId());
            intent.putExtra("data", formData);
            startActivity(intent);
        }


    }

    /**
     * Builds the same form as submitReceiveForm but carries the old channel id and no area code.
     */
    private void submitActivationForm(String chnId, String oldChnId, int workType) {
        ReceiveFormData formData = new ReceiveFormData();
        formData.setAmount(receiveData.getAmountNumber());
        formData.setChnId(chnId);
        formData.setCardNo(receiveData.getConsumeCard().getNumber());
        formData.setDepositCardNo(receiveData.getReceiveCard().getNumber());
        formData.setOldChnId(oldChnId);
        formData.setMemCouponId(receiveData.getMemCouponId());
        presenter.submitReceiveForm(formData);
    }


    @Override
    public void showResponse(CommonResponse response) {
        try {
            // The response message selects the next step by prefix, checked as face, then http,
            // then qrcode; a message starting with "https" also matches http. Empty or unmatched
            // messages do nothing.
            if (!StringUtils.isEmpty(response.getRespMsg()) && response.getRespMsg().startsWith("face")) {
                // Everything after the seventh character is passed on as the permission argument.
                requestPermission(response.getRespMsg().substring(7));
            } else if (!StringUtils.isEmpty(response.getRespMsg()) && response.getRespMsg().startsWith("http")) {
                openWebPage(response.getRespMsg());
            }else if (!StringUtils.isEmpty(response.getRespMsg()) && response.getRespMsg().startsWith("qrcode")) {
                // The part after the ninth character goes to the QR screen with the form and
                // amount; a message too short for the substring throws and is shown as a toast by
                // the catch.
                Intent intent = new Intent(context, HuaBeiQrCodeActivity.class);
                intent.putExtra("data", response.getRespMsg().substring(9));
                intent.putExtra("form", receiveData);
                intent.putExtra("money", receiveData.getAmountNumber());
                startActivity(intent);
            }
        } catch (Exception e) {
            showToast("" + e.getMessage());
        }
    }

    @Override
    public void showFaceResult(CommonResultExtra response) {
        try {
            // The screen closes after showing the message, even when reading it fails.
            showToast("" + response.getOptMsg());
        } catch (Exception e) {
            showToast("" + e.getMessage());
        }
        finish();
    }
}
