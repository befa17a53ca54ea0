/*
 * Pays the fixed 6990 amount for the position given in the intent. initViews first loads the
 * contact settings, which decide whether a card list is fetched. With no card selected the pay
 * button goes to Alipay; with a card selected it asks for the pay password. showError4 starts the
 * channel check for the selected card, and showBusinessActived submits the card payment when the
 * check returns no orderCode. On the Alipay path, showAliPayOrder hands the order to the Alipay
 * SDK off the main thread. showResult reports a result message and closes the screen.
 */
package com.cymenix.app.upgrade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.rebate.ReqRebateAliPayModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayCardData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.PayResult;
import com.cymenix.base_common.presenter6.AliPayContactView;
import com.cymenix.base_common.presenter6.UpgradePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 6990收银台: pays the 6990 package (the position chosen on the consultation screen) by Alipay, or
 * by a credit card after the pay password and the channel check.
 */
public class Cashier6990Activity extends BaseActivity implements AliPayContactView, View.OnClickListener {
    /**
     * Sent as the amount for both payment kinds; read as fen, 699000 is the 6990.00 shown on
     * screen.
     */
    private static final String AMOUNT_FEN = "699000";

    @Inject
    UpgradePresenter presenter;
    @Inject
    SPUtils toaster;
    /**
     * Read from the "position" extra, 0 when absent, and sent as the card payment's type.
     */
    private int position;
    private RecyclerView cardListView;
    private TextView payButton;
    /**
     * Null until the adapter reports a selection. onClick uses null to choose Alipay, so a user
     * who never taps a card pays by Alipay.
     */
    private PayCardData selectedCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitleText(TextView title) {
        title.setText(R.string.pay);
    }

    @Override
    public void initViews() {
        position = getIntent().getIntExtra("position", 0);
        ((TextView) findViewById(R.id.tv_pay_money)).setText("6990.00");
        cardListView = findViewById(R.id.rv_card_list);
        cardListView.setLayoutManager(new LinearLayoutManager(context));
        payButton = findViewById(R.id.btn_update_to_real_pay);
        payButton.setOnClickListener(this);
        presenter.loadContact(new ReqContactModel());
    }

    @Override
    public void showContact(RespContactModel contact) {
        // Cards are fetched only when the contact's ccpaySwitch is "1". Otherwise the list stays
        // empty, selectedCard stays null, and only Alipay is reachable.
        if (StringUtils.equals("1", contact.getCcpaySwitch())) {
            presenter.loadCards(new FormData());
        }
    }

    @Override
    public void showCards(List<CardModel> cards) {
        // Each CardModel is wrapped in a PayCardData for the adapter, and each call installs a new
        // adapter in place of any earlier one.
        List<PayCardData> items = new ArrayList<>();
        for (CardModel card : cards) {
            items.add(new PayCardData(card));
        }
        PayCardAdapter adapter = new PayCardAdapter(context, items);
        adapter.setOnPayCardSelectListener(new PayCardAdapter.OnPayCardSelectListener() {
            @Override
            public void onPayCardSelected(PayCardData data) {
                selectedCard = data;
            }
        });
        cardListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (selectedCard == null) {
            ReqRebateAliPayModel model = new ReqRebateAliPayModel();
            model.setAmount(AMOUNT_FEN);
            presenter.payByAliPay(model);
            return;
        }
        // The card path does not pay yet: it asks for the pay password and sends it to the
        // presenter for verification.
        final PayPasswordDialog dialog = PayPasswordDialog.getInstance();
        dialog.show(context);
        final PassView passView = dialog.getPassView();
        passView.setOnFinishInput(() -> {
            dialog.dismiss();
            presenter.verifyPayPassword(new PayPasswordData(passView.getStrPassword()));
        });
    }

    @Override
    public void showError4(String status) {
        // The status argument is not read. The check uses the selected card's number with the
        // fixed codes shown, so selectedCard must be set when this callback arrives.
        presenter.checkBusiness(new CheckBusinessData(selectedCard.getCard().getCardNo(), "1001", "dfzf"));
    }

    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel model) {
        // A non-empty orderCode stops the payment with a prompt to open the channel first; only an
        // empty one continues.
        if (!StringUtils.isEmpty(model.getOrderCode())) {
            showToast("请先开通支付通道");
            return;
        }
        ReqRebateCCpayModel request = new ReqRebateCCpayModel();
        request.setAmount(AMOUNT_FEN);
        request.setCardNo(selectedCard.getCard().getCardNo());
        // The position from the intent travels as the type string; position 2 becomes "2".
        request.setType(String.valueOf(position));
        presenter.payByCreditCard(request);
    }

    @Override
    public void showResult(CommonResult result) {
        showToast(result.getOptMsg());
        finish();
    }

    @Override
    public void showAliPayOrder(final AliPayOrderModel order) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks
        // the SDK to show its loading view. The toast is posted back with runOnUiThread because
        // views may only be touched on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(Cashier6990Activity.this).payV2(order.getOrderInfo(), true);
            final PayResult payResult = new PayResult(result);
            // A result status of "9000" gives the first toast and any other status gives the
            // second; the screen stays open either way.
            runOnUiThread(() -> showToast("9000".equals(payResult.getResultStatus()) ? "订单提交成功" : "订单未支付"));
        }).start();
    }
}
