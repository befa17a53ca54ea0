/*
 * Charges an entered amount to one of the user's enabled cards after a pay password, first
 * checking whether a business is active for that card. initViews requests the cards, and showCards
 * builds the selectable list with the first enabled card chosen. The pay button requires an amount
 * and a card, then opens PayPasswordDialog, whose finished input sends the password to
 * RebatePresenter. showError2 continues to checkBusinessActive, and showBusinessActived then
 * submits the charge directly, opens a web page, or starts ConfirmActiveCCPayBusinessActivity.
 * showResult and a successful confirmation both close this screen.
 */
package com.cymenix.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.upgrade.ConfirmActiveCCPayBusinessActivity;
import com.cymenix.app.upgrade.PayCardAdapter;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.presenter6.BusinessCardView;
import com.cymenix.base_common.presenter6.RebatePresenter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.PayCardData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Temp Recharge Activity
 * Provides temporary credit card recharge functionality
 */
@ActivityScope
public class AddReceiveActivityTemp extends BaseActivity
        implements View.OnClickListener, BusinessCardView {

    /**
     * Type value sent in every ReqRebateCCpayModel built here.
     */
    private static final String REBATE_TYPE = "3";
    /**
     * Request code for ConfirmActiveCCPayBusinessActivity; an OK result closes this screen.
     */
    private static final int REQUEST_CONFIRM_ACTIVE = 0x111;

    @Inject
    RebatePresenter presenter;

    // UI Views
    private TextView noCardText;
    private EditText moneyInput;
    private Button payButton;
    private RecyclerView cardList;

    // Data fields
    private PayCardAdapter cardAdapter;
    private ArrayList<PayCardData> payCards;
    /**
     * Card used for the business check and for the charge; it stays null until showCards finds an
     * enabled card, and the pay button checks for that.
     */
    private PayCardData selectedPayCard;
    /**
     * Copy of the amount text taken when the last request was built.
     */
    private String amount;
    private String rebateRemark = "充值管理";

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        // No intent extras needed
    }

    @Override
    public void initViews() {
        initActivity(this, true);
        noCardText = findViewById(R.id.tv_no_used_card);
        moneyInput = findViewById(R.id.tv_receive_money);
        payButton = findViewById(R.id.btn_pay_pay);
        cardList = findViewById(R.id.rv_card_list);

        payButton.setOnClickListener(this);
        // The adapter is attached later, in showCards, once the card list arrives.
        cardList.setLayoutManager(new LinearLayoutManager(context));

        // Load cards
        presenter.loadCards(new FormData());
    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receive_temp;
    }

    @Override
    public void setTitle(TextView titleTextView) {
        titleTextView.setText("充值管理");
    }

    @Override
    public void showCards(List<CardModel> cards) {
        // Only cards whose enable flag equals "1" are offered; a null, empty or fully disabled
        // list hides the list and shows noCardText instead.
        if (cards != null && cards.size() > 0) {
            List<CardModel> cardDatas = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) {
                if (StringUtils.equals("1", cards.get(i).getEnable())) {
                    cardDatas.add(cards.get(i));
                }
            }
            if (cardDatas.size() > 0) {
                cardList.setVisibility(View.VISIBLE);
                payCards = new ArrayList<>();
                for (int j = 0; j < cardDatas.size(); j++) {
                    // Only the first entry is marked chosen, which matches the default selection
                    // below.
                    if (j == 0) {
                        PayCardData cardData = new PayCardData(cardDatas.get(j));
                        cardData.setChoosed(true);
                        payCards.add(cardData);
                    } else {
                        payCards.add(new PayCardData(cardDatas.get(j)));
                    }
                }
                // A separate PayCardData for the same card as the first list entry, not that list
                // item itself; a tap in the adapter replaces it with the tapped item.
                selectedPayCard = new PayCardData(cardDatas.get(0));
                cardAdapter = new PayCardAdapter(context, payCards);
                cardList.setAdapter(cardAdapter);
                cardAdapter.setOnPayCardSelectListener(new PayCardAdapter.OnPayCardSelectListener() {
                    @Override
                    public void onPayCardSelected(PayCardData payCard) {
                        selectedPayCard = payCard;
                    }
                });
            } else {
                cardList.setVisibility(View.GONE);
                noCardText.setVisibility(View.VISIBLE);
            }
        } else {
            cardList.setVisibility(View.GONE);
            noCardText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showResult(CommonResult data) {
        // Shows the response message, then closes the screen whatever the message says.
        showToast("" + data.getOptMsg());
        finish();
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel data) {
        // An empty order code needs no confirmation, so the charge is submitted at once.
        String url = data.getOrderCode();
        if (StringUtils.isEmpty(url)) {
            submitRebate();
            return;
        }
        // An https address opens in the in-app web view, and this screen finishes without waiting
        // for it.
        if (!StringUtils.isEmpty(url) && url.startsWith("https")) {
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
                    .show(url);
            finish();
            return;
        }
        // Any other non-empty code goes to the confirmation screen with the card's phone and
        // number, the same business and channel codes as checkBusinessActive, and a prebuilt
        // charge request.
        Intent intent = new Intent(context, ConfirmActiveCCPayBusinessActivity.class);
        intent.putExtra("phone", selectedPayCard.getCard().getPhone());
        intent.putExtra("cardNo", selectedPayCard.getCard().getCardNo());
        intent.putExtra("busCode", "1001");
        intent.putExtra("chnCode", "dfzf");
        intent.putExtra("orderCode", url);
        intent.putExtra("reqRebateCCpayModel", buildRebateRequest());
        startActivityForResult(intent, REQUEST_CONFIRM_ACTIVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CONFIRM_ACTIVE) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void showError2(String errorMsg) {
        // This callback continues the flow with the business check for the selected card.
        checkBusinessActive();
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {
        if (v == payButton) {
            // The amount is only checked for emptiness here; no range check applies on this
            // screen.
            if (StringUtils.isEmpty(getInputText(moneyInput))) {
                showToast("请输入金额");
                return;
            }
            if (selectedPayCard != null) {
                showPasswordDialog();
            } else {
                showToast("请选择支付方式");
            }
        }
    }

    private void submitPassword(String strPassword) {
        PayPasswordData data = new PayPasswordData(strPassword);
        presenter.verifyPayPassword(data);
    }

    private void showPasswordDialog() {
        // The password is submitted automatically once PassView reports the input finished, and
        // the dialog is dismissed first.
        final PayPasswordDialog passwordDialog = PayPasswordDialog.getInstance();
        passwordDialog.show(context);
        final PassView passView = passwordDialog.getPassView();
        passView.setOnFinishInput(new ActionCallback() {
            @Override
            public void onAction() {
                passwordDialog.dismiss();
                submitPassword(passView.getStrPassword());
            }
        });
    }

    private void checkBusinessActive() {
        // Uses the same business and channel codes as the confirmation extras in
        // showBusinessActived.
        CheckBusinessData data = new CheckBusinessData(
                selectedPayCard.getCard().getCardNo(), "1001", "dfzf");
        presenter.checkBusiness(data);
    }

    private void submitRebate() {
        presenter.payByCreditCard(buildRebateRequest());
    }

    private ReqRebateCCpayModel buildRebateRequest() {
        ReqRebateCCpayModel requestData = new ReqRebateCCpayModel();
        // Reads the current input at call time and keeps it in amount; the remark and type are
        // fixed.
        amount = getInputText(moneyInput);
        requestData.setAmount(amount);
        requestData.setRemark(rebateRemark);
        requestData.setType(REBATE_TYPE);
        requestData.setCardNo(selectedPayCard.getCard().getCardNo());
        return requestData;
    }
}
