/*
 * Runs the payment screen for a membership level upgrade, with paths for stored card, Alipay and
 * UnionPay. The intent supplies the upgrade type, target user and level data. initViews asks the
 * presenter for contact settings, and showContact then decides which channels appear and whether
 * stored cards are loaded. The pay button routes through submitPay. Alipay and UnionPay first
 * create an order whose callback, showAliPayOrder, dispatches by payMode; cards go through a
 * password dialog. Results come back through presenter callbacks, onActivityResult or onResume,
 * and share the selectedCard, payMode, aliPayOrder and payStatus fields.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.unionpay.UPPayAssistEx;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.rebate.RebateChargePayHistoryActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.app.widget.VerifyCodeDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.presenter6.LevelUpPresenter;
import com.cymenix.base_common.presenter6.PayResultView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.PayWebLoader;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpPayData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.PayResult;
import com.cymenix.base_common.model.upgrade.ReqYiLianYanZhengMaModel;
import com.cymenix.base_common.model.upgrade.RespPayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级支付
 */
public class CashierActivity extends BaseActivity implements PayResultView, View.OnClickListener {

    /**
     * Filled in by injectDependencies; every presenter call in this class depends on that having
     * run first.
     */
    @Inject
    LevelUpPresenter presenter;
    private CardModel selectedCard;
    private RecyclerView cardRecyclerView;
    private TextView updateToRealPayButton;
    private TextView rebateHistoryButton;
    /**
     * Set by submitLevelUpPay just before an order is requested, and read later by showAliPayOrder
     * to pick the wallet; -1 means no order has been requested yet.
     */
    private int payMode = -1;
    private static final int PAY_TYPE_DEFAULT = 0;
    private static final int PAY_TYPE_UNION = 1;
    private TextView payMoneyView;
    private LinearLayout creditCardLayout;
    private String upType;
    private String toUserId;
    /**
     * Level data from the intent; its price, up-money and level id feed every payment request, so
     * it must be present or initViews and the submit methods throw.
     */
    private LevelStatusModel levelStatus;
    /**
     * Kept from showAliPayOrder so handlePayResult can ask the presenter to confirm this order
     * once the Alipay SDK returns.
     */
    private AliPayOrderModel aliPayOrder;
    private TextView randomSubInfoView;
    private boolean enableAliPay = false;
    private boolean enableUnionPay = false;
    /**
     * Created only when the order carries a URL; onResume checks it to see whether an outside
     * payment app was launched.
     */
    private PayWebLoader webPayHelper;
    private String unionPayParam = "";

    @Override
    public void applyTitle(TextView titleView) {
        titleView.setText(getResString(R.string.pay));
        // The right-hand title bar text opens the rebate payment history, handled in onClick.
        rebateHistoryButton = (TextView) titleBar.findViewById(R.id.tv_right);
        rebateHistoryButton.setText("");
        rebateHistoryButton.setOnClickListener(this);
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        upType = intent.getStringExtra("upType");
        toUserId = intent.getStringExtra("toUserId");
        levelStatus = (LevelStatusModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        payMoneyView = (TextView) findViewById(R.id.tv_pay_money);
        cardRecyclerView = (RecyclerView) findViewById(R.id.rv_card_list);
        updateToRealPayButton = (TextView) findViewById(R.id.btn_update_to_real_pay);
        creditCardLayout = (LinearLayout) findViewById(R.id.btn_choose_credit_card_to_pay);
        randomSubInfoView = (TextView) findViewById(R.id.tv_random_sub_info_content);
        // The price from levelStatus is shown here, so a missing "data" extra fails at this point.
        payMoneyView.setText(String.format("", levelStatus.getPrice()));
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts the setup chain: the presenter answers in showContact, which decides the channel
        // list.
        presenter.loadContact(new ReqContactModel());
        updateToRealPayButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void showCards(List<CardModel> cards) {
        creditCardLayout.setVisibility(View.VISIBLE);
        // Server cards get both channel flags cleared, so only the entries that showPayCards
        // appends are treated as Alipay or UnionPay by submitPay.
        if (cards != null && cards.size() > 0) {
            for (int i = 0; i < cards.size(); i++) {
                cards.get(i).setAliPay(false);
                cards.get(i).setUnionPay(false);
            }
            showPayCards(cards, false);
        } else {
            // With no cards, a single placeholder entry is shown, and emptyCard=true makes
            // showPayCards skip it when choosing the default selection.
            List<CardModel> list = new ArrayList<>();
            CardModel mode = new CardModel();
            mode.setEmptyShow(true);
            list.add(mode);
            showPayCards(list, true);
        }
    }

    @Override
    public void showUpgradeResult(CommonResult result) {
        showToast("" + result.getOptMsg());
        FormData data = new FormData();
        // Reloads the login so that showLogin can compare the member level before and after the
        // upgrade.
        presenter.verifyLogin(data);
    }

    @Override
    public void showError(String string) {
        // payStatus is 0 only after handlePayResult asked for order confirmation, so an error at
        // that stage ends the screen with the message instead of a plain error, and payStatus is
        // reset.
        if (payStatus == 0) {
            finishWithMessage("" + string);
            payStatus = -1;
            hideLoading();
            return;
        }
        super.showError(string);
        hideLoading();
    }

    @Override
    public void showLogin(LoginResult loginResult) {
        if (loginResult != null) {
            // A changed level means the upgrade took effect: the fresh user is cached and the main
            // page restarted. An unchanged level, or a null result, falls through to the generic
            // success path.
            if (UserCache.loadUser().getMemLevel() != loginResult.getMemInfo().getMemLevel()) {
                hideLoading();
                UserModel userInfo = loginResult.getMemInfo();
                loginResult.setMemInfo(userInfo);
                UserCache.saveUser(userInfo);
                startActivity(new Intent(context, MainActivity.class));
                finish();
            } else {
                onPaySuccess();
            }
        } else {
            onPaySuccess();
        }
    }

    @Override
    public void showAliPayOrder(final AliPayOrderModel order) {
        // UnionPay orders reuse this callback and pass the order info straight to the wallet app.
        if (payMode == PAY_TYPE_UNION) {
            payWithUnionPay(order.getOrderInfo());
        } else {
            // 使用webview 加载支付
            aliPayOrder = order;
            // An order with a URL is paid in a web loader, whose launch of another app is caught
            // in onResume. Otherwise the Alipay SDK is used.
            if (!StringUtils.isEmpty(order.getUrl())) {
                webPayHelper = new PayWebLoader(context);
                webPayHelper.loadPayUrl(order.getUrl());
            } else {
                // PayTask.payV2 blocks until the user finishes, so it runs on a new thread and
                // hands its result back to the UI thread for handlePayResult, which shows toasts
                // and starts activities.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CashierActivity.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(order.getOrderInfo(), true);
                        final PayResult payResult = new PayResult(result);
                        runOnUiThread(new Runnable() {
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
        }
    }

    private void payWithUnionPay(String orderInfo) {
        // Without the wallet installed, a dialog offers a download page. Its positive button does
        // nothing, and its negative button opens the page in a browser via ACTION_VIEW.
        if (UPPayAssistEx.checkWalletInstalled(context)) {
            UPPayAssistEx.startPay(context, null, null, orderInfo, unionPayParam);
        } else {
            showDialogWithListeners("", "未检测到云闪付客户端\n请安装后重试", "", "", new IosDialogHelper.OnPositiveClickListener() {
                @Override
                public void onClick2() {
                }
            }, new IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onClick3() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://youhui.95516.com/hybrid_v3/html/help/download.html");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showContact(RespContactModel baseTResult) {
        String randomSubtractionInfo = baseTResult.getRandomSubtractionInfo();
        // The random discount text is shown only when upType is "1" and the server sent a
        // non-empty text.
        if (!StringUtils.isEmpty(randomSubtractionInfo) && StringUtils.equals("1", upType)) {
            randomSubInfoView.setVisibility(View.VISIBLE);
            randomSubInfoView.setText(randomSubtractionInfo + "");
        }
        // A channel is enabled only when its switch equals "1"; any other value, or null, hides
        // it.
        enableAliPay = StringUtils.equals("1", baseTResult.getEnableZhifbPay());
        enableUnionPay = StringUtils.equals("1", baseTResult.getEnableYunsfPay());
        String ccpaySwitch = baseTResult.getCcpaySwitch();
        // With card payment switched on, the card list arrives later through showCards. Otherwise
        // only the enabled wallet entries are listed.
        if (StringUtils.equals("1", ccpaySwitch)) {
            presenter.loadCards(new FormData());
        } else {
            showPayCards(new ArrayList<CardModel>(), false);
        }
    }

    @Override
    public void showBusinessActived(final CheckBusinessActivedResponseModel response) {
        String orderCode = response.getOrderCode();
        // An empty order code submits the level-up directly. A code starting with "https" is
        // opened in a web view and the screen closes. Any other code is handed to
        // ConfirmActiveCCPayBusinessActivity with the prepared payment data.
        if (StringUtils.isEmpty(orderCode)) {
            submitCardLevelUpPay();
        } else if (!StringUtils.isEmpty(orderCode) && orderCode.startsWith("https")) {
            new FinestWebView.Builder(this)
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
        } else {
            LevelUpPayData data = new LevelUpPayData();
            // The up-money is converted from fen to yuan before sending, like the other card
            // paths.
            data.setAmount(MoneyUtil.fenToYuan(String.valueOf(levelStatus.getUpMoney())));
            data.setMemLevel(levelStatus.getLevelId());
            data.setCardNo(selectedCard.getCardNo());
            data.setType(upType);
            data.setToUserId(toUserId);
            Intent intent = new Intent(context, ConfirmActiveCCPayBusinessActivity.class);
            intent.putExtra("phone", selectedCard.getPhone());
            intent.putExtra("cardNo", selectedCard.getCardNo());
            intent.putExtra("busCode", "1001");
            intent.putExtra("", "");
            intent.putExtra("orderCode", orderCode);
            intent.putExtra("levelUpPayData", data);
            startActivity(intent);
        }
    }

    /**
     * Mutates the given list by appending the wallet entries after any cards, Alipay first, then
     * picks a default selection.
     */
    private void showPayCards(List<CardModel> cards, boolean emptyCard) {
        if (enableAliPay) {
            CardModel mode = new CardModel();
            mode.setAliPay(true);
            mode.setUnionPay(false);
            mode.setPayOtherTypeName("");
            mode.setPayTypeICon(context.getResources().getDrawable(R.drawable.icon_alipay));
            mode.setPayOtherType(PAY_TYPE_DEFAULT);
            cards.add(mode);
        }
        if (enableUnionPay) {
            CardModel mode = new CardModel();
            mode.setUnionPay(true);
            mode.setAliPay(false);
            mode.setPayOtherTypeName("");
            mode.setPayTypeICon(context.getResources().getDrawable(R.drawable.icon_yunshanfu_for_pay));
            mode.setPayOtherType(PAY_TYPE_UNION);
            cards.add(mode);
        }
        // For the placeholder list, index 1 is the first wallet entry; e.g. placeholder, Alipay,
        // UnionPay selects Alipay. If no wallet is enabled the size stays 1, nothing is selected,
        // and submitPay asks the user to choose.
        if (emptyCard) {
            if (cards.size() >= 2) {
                cards.get(1).setSelected(true);
                selectedCard = cards.get(1);
            }
        } else {
            // Otherwise the first entry is selected: the first card, or Alipay when there are no
            // cards, or UnionPay if Alipay is disabled.
            if (cards.size() > 0) {
                cards.get(0).setSelected(true);
                selectedCard = cards.get(0);
            }
        }
        setCardList(cards);
    }

    private void payWithPassword(String password) {
        presenter.verifyPayPassword(new PayPasswordData(password));
    }

    private void setCardList(List<CardModel> cards) {
        // A new adapter is built each time, and the selection listener keeps selectedCard in step
        // with the user's taps.
        final PayCardAdapterNew cardAdapter = new PayCardAdapterNew(context, cards);
        cardRecyclerView.setAdapter(cardAdapter);
        cardRecyclerView.setNestedScrollingEnabled(false);
        cardAdapter.setOnCardSelectListener(new PayCardAdapterNew.OnCardSelectListener() {
            @Override
            public void onCardSelected(CardModel model) {
                selectedCard = model;
            }
        });
    }

    /**
     * Card payment without the toUserId used by submitCardLevelUpPay; reached only from
     * showError5.
     */
    private void submitCardPay() {
        LevelUpPayData data = new LevelUpPayData();
        data.setAmount(MoneyUtil.fenToYuan(String.valueOf(levelStatus.getUpMoney())));
        data.setMemLevel(levelStatus.getLevelId());
        data.setCardNo(selectedCard.getCardNo());
        data.setType(upType);
        presenter.payLevelUp(data);
    }

    private void submitCardLevelUpPay() {
        setLoadingText("");
        LevelUpPayData data = new LevelUpPayData();
        data.setAmount(MoneyUtil.fenToYuan(String.valueOf(levelStatus.getUpMoney())));
        data.setMemLevel(levelStatus.getLevelId());
        data.setCardNo(selectedCard.getCardNo());
        data.setType(upType);
        data.setToUserId(toUserId);
        showLoading();
        presenter.submitLevelUp(data);
    }

    private void onPaySuccess() {
        hideLoading();
        showToast(getResString(R.string.message_pay_success_and_waiting_refresh));
        goToMainPage();
        finish();
    }

    private void submitPay() {
        // Wallet entries create an order first, with null meaning Alipay and "union" meaning
        // UnionPay. Any other entry is a card and needs the pay password.
        if (selectedCard == null) {
            showToast("请选择支付方式");
        } else {
            if (selectedCard.isAliPay()) {
                submitLevelUpPay(null);
            } else if (selectedCard.isUnionPay()) {
                submitLevelUpPay("union");
            } else {
                showPasswordInput();
            }
        }
    }

    private void showPasswordInput() {
        final PayPasswordDialog dialog = PayPasswordDialog.getInstance();
        dialog.show(context);
        final PassView passView = dialog.getPassView();
        // The dialog is dismissed as soon as the password is complete, then the password goes to
        // the presenter for verification.
        passView.setOnFinishInput(new ActionCallback() {
            @Override
            public void onAction() {
                dialog.dismiss();
                String strPassword = passView.getStrPassword();
                payWithPassword(strPassword);
            }
        });
    }

    private void goToMainPage() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the pay_result returned to this activity. A success also parses result_data only
        // to log its sign and data, ignoring malformed JSON, before showing a confirmation that
        // leads to the main page. Values other than success, fail and cancel are ignored.
        if (data == null) {
            return;
        }
        String pay_result = data.getExtras().getString("pay_result");
        if (StringUtils.equals(pay_result, "success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                JSONObject resultJson;
                try {
                    resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    Log.e("CashierActivity", "sign==" + sign);
                    Log.e("CashierActivity", "dataOrg==" + dataOrg);
                } catch (JSONException e) {
                }
            }
            showDialogWithConfirm("", new IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onClick3() {
                    goToMainPage();
                }
            });
        } else if (StringUtils.equals(pay_result, "fail")) {
            showErrorToast("");
        } else if (StringUtils.equals(pay_result, "cancel")) {
            showErrorToast("用户取消了支付");
        }
    }

    private void handlePayResult(PayResult payResult) {
        // A status missing from resultMessages yields a null message.
        payResultMessage = resultMessages.get(payResult.getResultStatus());

        // 6001 and 6002 only show the message and leave the screen open for another attempt.
        if (TextUtils.equals(payResult.getResultStatus(), "6001") ||
                TextUtils.equals(payResult.getResultStatus(), "6002")) {
            showToast(payResultMessage);
        } else if (TextUtils.equals(payResult.getResultStatus(), "6004") ||
                TextUtils.equals(payResult.getResultStatus(), "8000")
                || TextUtils.equals(payResult.getResultStatus(), "9000")) {
            // 6004, 8000 and 9000 ask the server to confirm the order. payStatus 0 then routes a
            // later error through finishWithMessage, and a fee result also ends the screen with
            // the stored message.
            presenter.confirmAliPayOrder(aliPayOrder);
            payStatus = 0;
        } else {
            // Any other status shows its message and opens the main page, but this activity is not
            // finished.
            showToast(payResultMessage);
            goToMainPage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == updateToRealPayButton) {
            submitPay();
        } else if (v == rebateHistoryButton) {
            Intent intent = new Intent(context, RebateChargePayHistoryActivity.class);
            intent.putExtra("payTypeLog", "1");
            startActivity(intent);
        }
    }

    private void submitLevelUpPay(String payType) {
        // An empty or null payType selects the default mode and any other value selects UnionPay;
        // showAliPayOrder relies on this being set before the order response arrives.
        if (StringUtils.isEmpty(payType)) {
            payMode = PAY_TYPE_DEFAULT;
        } else {
            payMode = PAY_TYPE_UNION;
        }
        LevelUpPayData data = new LevelUpPayData();
        data.setType(upType);
        // The amount is sent as the raw upMoney value, not converted with fenToYuan as in the card
        // paths.
        data.setAmount(levelStatus.getUpMoney() + "");
        data.setMemLevel(levelStatus.getLevelId());
        data.setToUserId(toUserId);
        data.setPayType(payType);
        presenter.createAliPayOrder(data);
    }

    @Override
    public void showFeeResult(CommonResult result) {
        // Uses the message stored by handlePayResult, so it reflects the last Alipay status.
        finishWithMessage(payResultMessage);
    }

    private void finishWithMessage(String message) {
        hideLoading();
        showToast(message);
        goToMainPage();
        finish();
    }
    private void queryBusinessStatus() {
        CheckBusinessData data = new CheckBusinessData(selectedCard.getCardNo(), "1001", "");
        presenter.checkBusiness(data);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // When the web loader has started an outside app, the screen closes with a result code and
        // an openOtherPay extra for the caller.
        if (webPayHelper != null && webPayHelper.getAppLaunched()) {
            Intent intent = new Intent();
            intent.putExtra("openOtherPay", webPayHelper.getAppLaunched());
            setResult(2184, intent);
            finish();
        }
    }

    @Override
    public void showPayResult(RespPayResult result) {
        // A non-null result opens an SMS code dialog; the entered code is submitted together with
        // the result id.
        if (result != null) {
            final VerifyCodeDialog dialog = new VerifyCodeDialog(context);
            dialog.build();
            dialog.setOnConfirmListener(new VerifyCodeDialog.OnVerifyCodeListener() {
                @Override
                public void onConfirm(String smsCode) {
                    ReqYiLianYanZhengMaModel reqYiLianYanZhengMaModel = new ReqYiLianYanZhengMaModel();
                    reqYiLianYanZhengMaModel.setId(result.getId());
                    reqYiLianYanZhengMaModel.setSmsCode(smsCode);
                    presenter.submitSmsCode(reqYiLianYanZhengMaModel);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showError5(String errorMessage) {
        // Whatever message arrives, this callback submits the stored-card payment through
        // payLevelUp.
        submitCardPay();
    }

    @Override
    public void showSubmitResult(CommonResult result) {
        // Shows the server message and opens the main page without finishing this activity.
        showToast(result.getOptMsg());
        goToMainPage();
    }

    /**
     * -1 means idle; 0 means an Alipay confirmation is pending, as used by showError.
     */
    private int payStatus = -1;
    private String payResultMessage;
    /**
     * Static table from Alipay result status to the message handlePayResult shows, shared by all
     * instances.
     */
    static final Map<String, String> resultMessages = new HashMap<>();

    static {
        resultMessages.put("9000", "订单提交成功，请稍候查看用户等级");
        resultMessages.put("8000", "订单正在处理中，请稍候查看用户等级");
        resultMessages.put("4000", "");
        resultMessages.put("5000", "");
        resultMessages.put("6001", "");
        resultMessages.put("6002", "网络连接出错");
        resultMessages.put("6004", "");
    }

}
