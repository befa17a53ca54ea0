/*
 * Shows one Huabei consumption record: order id, amounts, receiving card, time, status and an
 * optional memo. The record arrives as the Serializable "data" extra that the consumption list
 * puts there, and initView copies its fields into the views.
 */
package com.cymenix.app.receive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.receive.HuaBeiConsumeData;

public class HuabeiConsumeDetailActivity extends BaseActivity {

    private HuaBeiConsumeData consumeData;

    private TextView orderIdText;
    private TextView amountText;
    private TextView receiveAmountText;
    private TextView receiveCardText;
    private TextView receiveTimeText;
    private TextView statusText;

    private LinearLayout memoLayout;
    private TextView memoText;


    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getStringRes(R.string.title_consume_detail));
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initData() {
        // A missing extra leaves this null, and initView would then fail on its first getter.
        consumeData = (HuaBeiConsumeData) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        orderIdText = (TextView) findViewById(R.id.tv_consume_orderid);
        amountText = (TextView) findViewById(R.id.tv_consume_amount);
        receiveAmountText = (TextView) findViewById(R.id.tv_consume_receive_amount);
        receiveCardText = (TextView) findViewById(R.id.tv_consume_receive_card);
        receiveTimeText = (TextView) findViewById(R.id.tv_consume_receive_time);
        statusText = (TextView) findViewById(R.id.tv_consume_receive_status_text);
        memoLayout = (LinearLayout) findViewById(R.id.ll_consume_receive_memo);
        memoText = (TextView) findViewById(R.id.tv_consume_receive_memo);

        orderIdText.setText(consumeData.getOrderId());
        amountText.setText(consumeData.getAmountText());
        receiveAmountText.setText(consumeData.getReceiveAmountText());
        receiveCardText.setText(consumeData.getReceiveCardInfoText());

        receiveTimeText.setText(consumeData.getTime());
        statusText.setText(consumeData.getStatusText());
        // The memo row is only made visible when a memo exists. Otherwise it keeps the visibility
        // the layout gives it.
        if (!StringUtils.isEmpty(consumeData.getMemo())) {
            memoText.setText(consumeData.getMemo());
            memoLayout.setVisibility(View.VISIBLE);
            memoText.setSelected(true);
        }

    }

    @Override
    public void attachView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huabei_consume_detail;
    }

}
