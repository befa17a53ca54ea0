/*
 * Drives the rebate top-up screen, where the user picks an amount from a server-supplied grid and
 * then pays either through Alipay or with a stored credit card. showContact only asks for cards
 * when the card switch is on, and showCards moves the default from Alipay to the first enabled
 * card. The Alipay path runs PayTask on a worker thread, maps the returned status through
 * RESULT_MESSAGES, and confirms successful orders with the presenter. The card path chains the
 * password dialog, the password check and the channel check, then either submits directly, opens a
 * web page or starts a confirmation activity. The fields amount, aliPaySelected and selectedCard
 * carry the user's choice across these callbacks.
 */
package com.cymenix.app.rebate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.regcard.SpaceItemDecoration;
import com.cymenix.app.upgrade.ConfirmActiveCCPayBusinessActivity;
import com.cymenix.app.upgrade.PayCardAdapter;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.rebate.ReqRebateAliPayModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyInfoModel;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyItemModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayCardData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.PayResult;
import com.cymenix.base_common.presenter.rebate.RebatePayPresenter;
import com.cymenix.base_common.presenter.rebate.RebatePayView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.UserCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 返利充值
 *
 */

public class RebateChargeActivity extends BaseActivity implements RebatePayView, View.OnClickListener {

    private RoundedImageView avatarView;

    private TextView phoneText;

    private RecyclerView moneyList;

    private TextView aliPayView;

    private RecyclerView cardListView;

    private TextView realPayButton;

    private TextView creditPayButton;

    private TextView noUsedCardText;

    private TextView chargeMoneyText;

    private TextView giveMoneyText;

    private TextView totalMoneyText;

    private TextView payHistoryText;

    private TextView rebateDesText;

    @Inject
    SPUtils utilsHelper;
    @Inject
    RebatePayPresenter presenter;

    /**
     * Null until showChargeMoneyInfo receives a non-empty amount list.
     */
    private RebateChargeMoneyAdapter moneyAdapter;

    /**
     * Null until showCards finds at least one enabled card, which is why onClick checks it before
     * clearing its selection.
     */
    private PayCardAdapter cardAdapter;

    private DictQueryData chargeTitle = new DictQueryData("返利充值金额");

    /**
     * Selected amount in yuan, as the string from the server item; it stays empty until a
     * non-empty amount list arrives, and requestAliPay refuses to pay while it is empty.
     */
    private String amount = "";

    /**
     * Kept from showAliPayOrder so that handlePayResult can pass the same order to
     * confirmAliPayOrder after the SDK returns.
     */
    private AliPayOrderModel aliPayOrder;

    /**
     * Rows handed to cardAdapter; the list is rebuilt each time showCards finds enabled cards.
     */
    private ArrayList<PayCardData> cardDataList;

    //支付宝返回结果消息
    private String resultMessage;

    //支付宝结果码返回消息
    static final Map<String, String> RESULT_MESSAGES = new HashMap<>();

    static {
        // Keys are Alipay resultStatus strings, and handlePayResult looks up its message here, so
        // a status outside these seven keys gives a null message.
        RESULT_MESSAGES.put("9000", "订单提交成功");
        RESULT_MESSAGES.put("8000", "订单正在处理中");
        RESULT_MESSAGES.put("4000", "订单支付失败");
        RESULT_MESSAGES.put("5000", "订单重复请求");
        RESULT_MESSAGES.put("6001", "订单已取消");
        RESULT_MESSAGES.put("6002", "网络连接出错");
        RESULT_MESSAGES.put("6004", "支付结果未知");
    }

    //中间页面字段
    private PayCardData selectedCard;
    /**
     * Decides which branch submitPayment takes. It is true from initViews, and again whenever
     * Alipay is tapped or no enabled card exists; it becomes false once a card is listed or
     * tapped.
     */
    private boolean aliPaySelected = false;

    /**
     * Set to 0 while an Alipay order confirmation is outstanding so that showError can word its
     * failure differently; -1 means no such request.
     */
    private int pendingResultCode = -1;
    public final static int SPAN_COUNT = 3;
    /**
     * Gap in dp between grid cells, converted to pixels for the column width calculation in
     * showChargeMoneyInfo.
     */
    private final static int SPACING_DP = 15;
    /**
     * Request code for ConfirmActiveCCPayBusinessActivity; onActivityResult closes this screen
     * only for this code combined with RESULT_OK.
     */
    private final static int REQUEST_CONFIRM_ACTIVE = 0x0111;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebate_charge;
    }

    @Override
    public void injectComponent() {
        // Fills the @Inject fields utilsHelper and presenter; presenter stays null until this
        // runs.
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build().inject(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initViews() {
        setStatusBar(this,true);

        avatarView = findViewById(R.id.avatar);

        phoneText = findViewById(R.id.tv_rebate_charge_user_phone);

        moneyList = findViewById(R.id.rv_rebate_money);

        aliPayView = findViewById(R.id.tv_ali_pay);

        cardListView = findViewById(R.id.rv_card_list);

        realPayButton = findViewById(R.id.btn_update_to_real_pay);

        creditPayButton = findViewById(R.id.btn_choose_credit_card_to_pay);

        noUsedCardText = findViewById(R.id.tv_no_used_card);


        chargeMoneyText = findViewById(R.id.tv_charge_money);

        giveMoneyText = findViewById(R.id.tv_give_money);

        totalMoneyText = findViewById(R.id.tv_charge_total_money);

        rebateDesText = findViewById(R.id.tv_rebate_des_info);

        // Alipay is the default method until showCards finds an enabled card.
        aliPayView.setSelected(true);
        aliPaySelected = true;

        aliPayView.setOnClickListener(this);
        realPayButton.setOnClickListener(this);
        creditPayButton.setOnClickListener(this);

        presenter.queryChargeMoneyInfo(new FormData());

        //获取通道配置信息
        presenter.queryContact(new ReqContactModel());

        // Phone and avatar come from the locally cached user, not from a server call.
        UserModel userModel = UserCache.loadUser();
        //手机号
        phoneText.setText(userModel.getPhoneNumber());

        // Loads the image as a Bitmap into a SimpleTarget so the decoded image is set on the
        // RoundedImageView directly.
        Glide.with(context).load(userModel.getIconUrl()).asBitmap()
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        avatarView.setImageBitmap(resource);
                    }
                });

    }

    @Override
    public void requestFormData() {
        presenter.detachView();
    }

    @Override
    public void showChargeMoneyInfo(RespRebateChargeMoneyInfoModel respRebateChargeMoneyInfoModel) {

        // Any exception while building the grid is shown as a message instead of crashing the
        // screen.
        try {
            if (!StringUtils.isEmpty(respRebateChargeMoneyInfoModel.getInfo())) {
                String moneyInfo = "说明: " + respRebateChargeMoneyInfoModel.getInfo();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(moneyInfo);

                // Colours the first three characters, which are exactly the prefix 说明: (two
                // characters plus the colon).
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFEF9440")),
                        0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                rebateDesText.setText(spannableString);
                rebateDesText.setVisibility(View.VISIBLE);
            }


            List<RespRebateChargeMoneyItemModel> moneyItemModels = respRebateChargeMoneyInfoModel.getList();
            // A null or empty list hides the grid and leaves amount empty, so payment is blocked
            // until an amount exists.
            if (moneyItemModels != null && moneyItemModels.size() > 0) {
                ArrayList<RespRebateChargeMoneyItemModel> moneyItemData = new ArrayList<>();
                // Marks index 0 selected and every other item unselected, matching the adapter's
                // starting selectedPosition of 0.
                for (int index = 0; index < moneyItemModels.size(); index++) {
                    RespRebateChargeMoneyItemModel itemModel = moneyItemModels.get(index);
                    if (index == 0) {
                        itemModel.setSelected(true);
                    } else {
                        itemModel.setSelected(false);
                    }
                    moneyItemData.add(itemModel);
                }

                int spacing = ScreenUtils.getScreenWidth();
                // Splits the width from ScreenUtils.getScreenWidth() into SPAN_COUNT columns after reserving one
                // SPACING_DP gap per column. The remainder becomes the spacing, e.g. 1080 and 45
                // give (1080 - 135) / 3 = 315 and 1080 - 945 = 135.
                int spanWidth = (spacing - SizeUtils.dp2px(SPACING_DP) * SPAN_COUNT) / SPAN_COUNT;
                spacing = spacing - spanWidth * SPAN_COUNT;
                moneyList.addItemDecoration(new SpaceItemDecoration(SPAN_COUNT, spacing, SPACING_DP));

                //这样处理，能保证数组为1或2时，能居中显示
                int refundCount = moneyItemModels.size();
                // One item gives GridLayoutManager(context, 3 - 2), which is 1 column; two items
                // give 2 columns; three or more keep 3.
                int offset = 0;
                if (refundCount == 1) {
                    offset = 2;
                } else if (refundCount == 2) {
                    offset = 1;
                }

                moneyList.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT - offset));
                moneyAdapter = new RebateChargeMoneyAdapter(context, moneyItemData);
                moneyList.setAdapter(moneyAdapter);
                // Every tap recomputes the three labels from the tapped item, including a tap on
                // the item that is already selected.
                moneyAdapter.setOnMoneySelectedListener(new RebateChargeMoneyAdapter.OnMoneySelectedListener() {
                    @Override
                    public void onMoneySelected(RespRebateChargeMoneyItemModel data) {
                        amount = data.getMoney();
                        // A blank give is treated as 0. For example, money 100 with an empty give
                        // shows 100, 0 and the result of addAmounts(100, 0); the total is shown as
                        // addAmounts returns it, without formatAmount.
                        String give = StringUtils.isEmpty(data.getGive()) ? "0" : data.getGive();
                        chargeMoneyText.setText(MoneyUtil.formatAmount(amount));
                        giveMoneyText.setText(MoneyUtil.formatAmount(give));
                        String totalAmount = MoneyUtil.addAmounts(amount, give);
                        totalMoneyText.setText(totalAmount);
                    }
                });
                moneyList.setVisibility(View.VISIBLE);

                //默认第一项
                amount = moneyItemModels.get(0).getMoney();
                String give = StringUtils.isEmpty(moneyItemModels.get(0).getGive()) ? "0" : moneyItemModels.get(0).getGive();
                chargeMoneyText.setText(MoneyUtil.formatAmount(amount));
                giveMoneyText.setText(MoneyUtil.formatAmount(give));
                String totalAmount = MoneyUtil.addAmounts(amount, give);
                totalMoneyText.setText(totalAmount);
            } else {
                moneyList.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            showMessage(ex.getMessage());
        }

    }

    @Override
    public void setupRightMenu(TextView tvRight) {
        tvRight.setText("充值优惠");
        // payHistoryText is fetched from the toolbar by id and kept, so onClick can compare
        // against it and open the history screen.
        payHistoryText = toolbar.findViewById(R.id.tv_right);
        payHistoryText.setText("充值明细");
        payHistoryText.setOnClickListener(this);

    }

    @Override
    public void showContact(RespContactModel respContactModel) {
        //查询支付通道信息
        if (StringUtils.equals("1", respContactModel.getCcpaySwitch())) {
            // Cards are fetched only when the server reports ccpaySwitch as 1; otherwise no card
            // list appears and Alipay stays selected.
            presenter.queryCards(new FormData());
        }
    }

    /**
     * 支付宝原生支付专用
     */
    private void requestAliPay() {

        // Stops payment before the amount list has loaded, or when that list was empty.
        if (StringUtils.isEmpty(amount)) {
            showMessage("请选择充值金额");
            return;
        }

        // The amount goes to the server in fen: 12.50 times 100 is 1250.00, which setScale(0)
        // turns into 1250. setScale(0) has no rounding mode, so it throws ArithmeticException if a
        // fraction of a fen remains, and a non-numeric amount makes the BigDecimal constructor
        // throw NumberFormatException.
        ReqRebateAliPayModel reqRebateAliPayModel = new ReqRebateAliPayModel();

        //元转分
        //************进行元分转换处理********************//
        String chargeAmount = new BigDecimal(amount).multiply(new BigDecimal(100)).
                setScale(0).toString();

        reqRebateAliPayModel.setAmount(chargeAmount);

        presenter.submitAliPay(reqRebateAliPayModel);
    }

    @Override
    public void showAliPayOrder(AliPayOrderModel respAliPayOrderModel) {

        // Stored before the SDK runs so the later confirmation refers to this order.
        aliPayOrder = respAliPayOrderModel;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on payThread
                // rather than the main thread; the true argument asks the SDK to show its loading
                // indicator.
                PayTask alipay = new PayTask(RebateChargeActivity.this);
                Map<String, String> result = alipay.payV2(respAliPayOrderModel.getOrderInfo(),
                        true);
                final PayResult payResult = new PayResult(result);
                // The result is handed back to the UI thread because handlePayResult updates views
                // and calls the presenter.
                RebateChargeActivity.this.runOnUiThread(new Runnable() {
                    // 解析支付返回数据
                    @Override
                    public void run() {
                        handlePayResult(payResult);
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 提交密码
     */
    private void payWithPassword(String password) {
        PayPasswordData data = new PayPasswordData(password);
        presenter.verifyPayPassword(data);
    }

    @Override
    public void showPayPasswordResult(String status) {
        // The status string is not read here; reaching this callback continues the card path with
        // the channel check.
        requestCheckBusiness();
    }

    /**
     * 显示校验交易信息，验证通过后，提交信用卡买单支付
     */
    private void requestCheckBusiness() {
        // selectedCard is non-null here because submitPayment only opens the password dialog when
        // a card is chosen; 1001 and dfzf are the same business and channel codes passed to the
        // confirmation activity.
        CheckBusinessData checkBusinessData = new CheckBusinessData(selectedCard.getCard().getCardNo(), "1001", "dfzf");
        presenter.checkBusinessActived(checkBusinessData);
    }

    @Override
    public void showCcPayResult(CommonResult result) {
        // Shows the server message and closes the screen whatever result contains.
        showMessage("" + result.getOptMsg());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code keeps the user on this screen so they can try again.
        if (requestCode == REQUEST_CONFIRM_ACTIVE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel checkBusinessActivedResponseModel) {
        // The order code selects one of three outcomes: empty means the card can be charged
        // directly, https opens a web page, and anything else goes to the confirmation activity.
        String orderCode = checkBusinessActivedResponseModel.getOrderCode();
        if (StringUtils.isEmpty(orderCode)) {
            requestCcPay();
            return;
        }
        if (!StringUtils.isEmpty(orderCode) && orderCode.startsWith("https")) {
            // The https order code is opened in FinestWebView and this screen closes straight
            // away, so the outcome of that page is not reported back here.
            new FinestWebView.FinestWebViewBuilder(this)
                    .ccPay(true)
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
                    .show(orderCode);
            finish();
        } else {    //添加跳转到激活页面
            // The confirmation activity receives the card's phone and number, both codes, the
            // order code and a prepared ccPay request with the same amount and card.
            ReqRebateCCpayModel reqRebateCCpayModel = new ReqRebateCCpayModel();
            reqRebateCCpayModel.setAmount(amount);
            reqRebateCCpayModel.setCardNo(selectedCard.getCard().getCardNo());

            Intent intent = new Intent(context, ConfirmActiveCCPayBusinessActivity.class);

            intent.putExtra("phone", selectedCard.getCard().getPhone());
            //银行卡号
            intent.putExtra("cardNo", selectedCard.getCard().getCardNo());
            //业务代码
            intent.putExtra("busCode", "1001");
            //需要业务校验的通道
            intent.putExtra("chnCode", "dfzf");

            intent.putExtra("orderCode", orderCode);

            intent.putExtra("reqRebateCCpayModel", reqRebateCCpayModel);

            // Started for a result so that a RESULT_OK return closes this screen in
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CONFIRM_ACTIVE);
        }
    }


    /**
     * 显示密码框
     */
    private void showPasswordDialog() {
        // Once the PassView reports that input is finished, the dialog is dismissed and the
        // entered password goes to payWithPassword.
        final PayPasswordDialog dialog = PayPasswordDialog.getInstance();
        dialog.show(context);
        PassView passView = dialog.getPassView();
        final PassView finalPassView = passView;
        passView.setOnFinishInput(new ActionCallback() {
            @Override
            public void onAction() {
                dialog.dismiss();
                String strPassword = finalPassView.getStrPassword();
                payWithPassword(strPassword);
            }
        });
    }

    /**
     * 获取交易ccPay参数
     */
    private void requestCcPay() {
        ReqRebateCCpayModel reqRebateCCpayModel = new ReqRebateCCpayModel();
        // amount is sent in yuan as selected, unlike requestAliPay, which converts it to fen.
        reqRebateCCpayModel.setAmount(amount);
        reqRebateCCpayModel.setCardNo(selectedCard.getCard().getCardNo());

        presenter.submitCcPay(reqRebateCCpayModel);
    }

    /**
     * 提交交易
     */
    private void submitPayment() {
        // aliPaySelected takes precedence over selectedCard, because tapping Alipay clears only
        // the adapter's highlight and leaves selectedCard set.
        if (aliPaySelected) {
            //支付宝原生交易
            requestAliPay();
        } else {
            if (selectedCard == null) {
                //提示用户选择支付方式
                showMessage("请选择支付方式");
            } else {
                //密码校验
                showPasswordDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        //由于要支持单选，需要处理
        if (v == aliPayView) {
            // Selecting Alipay removes the highlight from the card list, keeping a single choice
            // across both lists.
            aliPayView.setSelected(true);
            aliPaySelected = true;
            if (cardAdapter != null) cardAdapter.clearSelection();
        } else if (v == realPayButton) {
            submitPayment();
        } else if (v == creditPayButton) {
            if (cardDataList != null) {
                cardDataList.size();
            }
        } else if (v == payHistoryText) {
            startActivity(new Intent(context, RebateChargePayHistoryActivity.class));
        }
    }

    @Override
    public void showCards(List<CardModel> items) {
        // A null or empty card list falls back to Alipay and shows the no-card hint.
        if (items == null || items.size() <= 0) {
            aliPayView.setSelected(true);
            aliPaySelected = true;
            creditPayButton.setVisibility(View.VISIBLE);
            noUsedCardText.setVisibility(View.VISIBLE);
        } else {
            List<CardModel> usefulCards = new ArrayList<>();
            for (int index = 0; index < items.size(); index++) {
                //添加可以支付的信用卡
                if (StringUtils.equals("1", items.get(index).getEnable())) {
                    usefulCards.add(items.get(index));
                }
            }
            if (usefulCards.size() > 0) {
                creditPayButton.setVisibility(View.VISIBLE);
                cardListView.setVisibility(View.VISIBLE);
                cardDataList = new ArrayList<PayCardData>();
                for (int index = 0; index < usefulCards.size(); index++) {
                    // The first enabled card is marked chosen in the list and also becomes
                    // selectedCard, which moves the default away from Alipay.
                    if (index == 0) {
                        PayCardData data = new PayCardData(usefulCards.get(index));
                        data.setChoosed(true);
                        cardDataList.add(data);
                    } else {
                        cardDataList.add(new PayCardData(usefulCards.get(index)));
                    }
                }
                selectedCard = new PayCardData(usefulCards.get(0));
                cardAdapter = new PayCardAdapter(context, cardDataList);
                cardListView.setLayoutManager(new LinearLayoutManager(context));
                cardListView.setNestedScrollingEnabled(false);
                cardListView.setAdapter(cardAdapter);
                aliPayView.setSelected(false);
                aliPaySelected = false;
                //添加列表点击事件
                cardAdapter.setOnPayCardSelectListener(new PayCardAdapter.OnPayCardSelectListener() {
                    @Override
                    public void onPayCardSelected(PayCardData payCardData) {
                        // Tapping a card makes it the payment method and deselects Alipay.
                        selectedCard = payCardData;
                        aliPayView.setSelected(false);
                        aliPaySelected = false;
                    }
                });
            } else {
                // Cards exist but none is enabled, so this gets the same fallback as an empty
                // list.
                aliPayView.setSelected(true);
                aliPaySelected = true;
                creditPayButton.setVisibility(View.VISIBLE);
                noUsedCardText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called after the order confirmation; it finishes with the message handlePayResult stored,
     * for example 订单提交成功 for status 9000.
     */
    @Override
    public void showAliPayResult(CommonResult result) {
        //订单提交成功
        finishWithMessage(resultMessage);
    }

    private void finishWithMessage(String resultMessage) {
        showMessage(resultMessage);
        finish();
    }

    private void handlePayResult(PayResult payResult) {
        // 6001 and 6002 only show a message and keep the screen open so the user can retry. 9000,
        // 6004 and 8000 are confirmed with the server. Every other status shows its message and
        // closes the screen.
        resultMessage = RESULT_MESSAGES.get(payResult.getResultStatus());
        if ("6001".equals(payResult.getResultStatus()) ||
                "6002".equals(payResult.getResultStatus())) {
            //失败情况由用户自己选择
            showMessage(resultMessage);
        } else if ("9000".equals(payResult.getResultStatus()) ||
                "6004".equals(payResult.getResultStatus()) ||
                "8000".equals(payResult.getResultStatus())) {
            //成功情况，提交给后台，由后台处理
            presenter.confirmAliPayOrder(aliPayOrder);
            // A showError from the confirmation then shows the order-confirmation message instead
            // of the normal error.
            pendingResultCode = 0;
        } else {
            //提交失败，因此时端用户，也不做进一步处理
            showMessage(resultMessage);
            finish();
        }
    }

    @Override
    public void showError(String message) {
        // Only the first error after a confirmation request gets the order-confirmation wording;
        // resetting to -1 sends later errors back to the base handling.
        if (pendingResultCode == 0) {
            finishWithMessage("订单提交失败，请联系管理员进行订单确认，失败原因：" + message);
            pendingResultCode = -1;
        } else {
            super.showError(message);
        }
    }

}
