/*
 * Shows the receive amount, coupon and paying card from a ReceiveData, and on confirm forwards
 * that same ReceiveData to the channel selector. The data comes from the "data" extra in initData
 * and must be present before initView reads it. There is no presenter, so the attach, load and
 * inject steps are empty.
 */
package com.cymenix.app.receive;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.receive.ReceiveData;

public class ReceiveInfoConfirmActivityYD extends BaseActivity implements View.OnClickListener {

    private TextView receiveAmountText;
    private TextView couponText;
    private ImageView cardIcon;
    private TextView bankNameText;
    private TextView bankNumberText;
    private Button confirmButton;

    private ReceiveData receiveData;

    /**
     * The ReceiveData is passed on unchanged under the same "data" key.
     */
    private void openChannelSelector() {
        Intent intent = new Intent(context, ChannelSelectorActivity.class);
        intent.putExtra("data", receiveData);
        startActivity(intent);
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("信息确认");
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initData() {
        // This must be non-null, because initView dereferences it and its consume card without a
        // check.
        receiveData = (ReceiveData) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        receiveAmountText = (TextView) findViewById(R.id.tv_receive_money);
        couponText = (TextView) findViewById(R.id.tv_dikouquan_show);
        cardIcon = (ImageView) findViewById(R.id.iv_select_pay_card_icon);
        bankNameText = (TextView) findViewById(R.id.tv_select_pay_card_bank_name);
        bankNumberText = (TextView) findViewById(R.id.tv_select_pay_card_bank_number);
        confirmButton = (Button) findViewById(R.id.btn_confirm_to_next);

        receiveAmountText.setText(receiveData.getAmount() + "元");
        // When no coupon id is set, a fixed no-coupon message is shown. Otherwise the coupon's
        // money value is shown.
        couponText.setText(StringUtils.isEmpty(receiveData.getMemCouponId()) ?
                "本次不使用优惠券" : receiveData.getCouponMoney());
        cardIcon.setImageDrawable(receiveData.getConsumeCard().getIconDrawable());
        bankNameText.setText(receiveData.getConsumeCard().getBankName());
        bankNumberText.setText(receiveData.getConsumeCard().getNumberStrLast4());
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_info_confirm_yd;
    }

    @Override
    public void onClick(View v) {
        // This activity registers itself only on the confirm button, so other views never reach
        // this handler.
        if (v == confirmButton) {
            openChannelSelector();
        }
    }
}
