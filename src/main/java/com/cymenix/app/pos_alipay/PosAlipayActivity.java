/*
 * Entry screen for taking an Alipay payment. It asks AlipayCardPresenter for the user's card,
 * shows the card in the header, and sends the entered amount to PosAlipayChannelListActivity. The
 * title bar's right-hand text opens PosAlipayOrderListActivity. initTitle must have set
 * recordTextView for that click to be matched in onClick.
 */
package com.cymenix.app.pos_alipay;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.alipay.presenter.AlipayCardPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayCardView;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.receive.ReceiveData;

import javax.inject.Inject;

public class PosAlipayActivity extends BaseActivity
        implements View.OnClickListener, AlipayCardView {
    private ImageView cardIconView;
    private TextView bankNameView;
    private TextView bankNumberView;
    private EditText amountEditText;
    private Button payButton;
    private TextView recordTextView;

    @Inject
    AlipayCardPresenter presenter;

    @Override
    public void showCard(CardModel cardModel) {
        // A null card closes the screen after a toast. Otherwise the model is wrapped in CardData,
        // held by a ReceiveData, to get the icon, number and bank name.
        if(cardModel == null) {
            showToast("请先实名后使用!");
            finish();
        }else {
            ReceiveData receiveData = new ReceiveData();
            receiveData.setReceiveCard(new CardData(cardModel));
            cardIconView.setImageDrawable(receiveData.getReceiveCard().getIconDrawable());
            bankNumberView.setText(receiveData.getReceiveCard().getNumberStr());
            bankNameView.setText(receiveData.getReceiveCard().getBank().getName());
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_alipay;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        cardIconView = (ImageView)findViewById(R.id.iv_receive_card_icon);
        bankNameView = (TextView)findViewById(R.id.tv_recevie_bank_name);
        bankNumberView = (TextView)findViewById(R.id.tv_receive_bank_number);
        amountEditText = (EditText)findViewById(R.id.tv_receive_money);
        payButton = (Button)findViewById(R.id.btn_to_pay);
        payButton.setOnClickListener(this);
        // setFilters replaces any filters set in the layout, so MoneyValueFilter is the only one.
        amountEditText.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // Requests the card with an empty FormData; showCard is the AlipayCardView callback that
        // displays it.
        FormData formData = new FormData();
        presenter.submitForm(formData);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if(view == payButton) {
            // An empty amount stops here with a toast. Otherwise the typed string goes under
            // "data" without a "fromPos" extra, so the channel screen takes its order-creating
            // branch.
            if(isEmpty(getText(amountEditText))) {
                showToast("请输入金额");
            }else {
                Intent intent = new Intent(context,PosAlipayChannelListActivity.class);
                intent.putExtra("data",getText(amountEditText));
                startActivity(intent);
            }
        }else if(view == recordTextView) {
            Intent orderListIntent = new Intent(context,PosAlipayOrderListActivity.class);
            startActivity(orderListIntent);
        }
    }

    @Override
    public void initTitle(TextView textView) {
        textView.setText("支付宝收款");
        // The right-hand view of the title bar becomes the record link. onClick compares against
        // this reference, so it must be found here before any click.
        recordTextView = (TextView)titleBar.findViewById(R.id.tv_right);
        recordTextView.setText("收款记录");
        recordTextView.setOnClickListener(this);
    }
}
