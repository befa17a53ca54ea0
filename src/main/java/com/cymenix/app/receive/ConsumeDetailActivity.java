/*
 * Shows the details of one consume record, read from the "data" intent extra. initViews copies
 * each field of that ConsumeData into its TextView, and shows the memo and coupon rows only when
 * their values are non-empty. This screen has no presenter or remote load, so the dependency,
 * presenter and loadData hooks do nothing.
 */
package com.cymenix.app.receive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.receive.ConsumeData;

public class ConsumeDetailActivity extends BaseActivity {

    private TextView orderIdText;
    private TextView amountText;
    private TextView receiveAmountText;
    private TextView consumeCardText;
    private TextView receiveCardText;
    private TextView receiveTimeText;
    private TextView receiveStatusText;

    private TextView repayStatusText;
    private TextView chnNameText;
    private LinearLayout couponContainer;
    private TextView memCouponIdText;

    private LinearLayout memoContainer;
    private TextView memoText;

    private ConsumeData consumeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_detail;
    }

    @Override
    public void applyTitle(TextView tvTitle) {
        tvTitle.setText(getResString(R.string.title_consume_detail));
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void readIntentData() {
        // Required, because initViews dereferences it for every field; ConsumeListActivity puts it
        // under the same "data" key.
        this.consumeData = (ConsumeData) this.getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);

        this.orderIdText = (TextView) this.findViewById(R.id.tv_consume_orderid);
        this.amountText = (TextView) this.findViewById(R.id.tv_consume_amount);
        this.receiveAmountText = (TextView) this.findViewById(R.id.tv_consume_receive_amount);
        this.consumeCardText = (TextView) this.findViewById(R.id.tv_consume_consuse_card);
        this.receiveCardText = (TextView) this.findViewById(R.id.tv_consume_receive_card);
        this.receiveTimeText = (TextView) this.findViewById(R.id.tv_consume_receive_time);
        this.receiveStatusText = (TextView) this.findViewById(R.id.tv_consume_receive_status_text);

        this.repayStatusText = (TextView) this.findViewById(R.id.tv_consume_repay_status_text);
        this.chnNameText = (TextView) this.findViewById(R.id.tv_consume_chnname_text);

        this.memoContainer = (LinearLayout) this.findViewById(R.id.ll_consume_receive_memo);
        this.memoText = (TextView) this.findViewById(R.id.tv_consume_receive_memo);

        orderIdText.setText(this.consumeData.getOrderId());
        amountText.setText(this.consumeData.getAmountText());
        receiveAmountText.setText(this.consumeData.getReceiveAmountText());
        consumeCardText.setText(this.consumeData.getCardInfoText());
        receiveCardText.setText(this.consumeData.getReceiveCardInfoText());
        receiveTimeText.setText(this.consumeData.getTime());
        receiveStatusText.setText(this.consumeData.getConsumeStatusText());
        this.repayStatusText.setText(this.consumeData.getRepayStatusText());

        // String concatenation turns whatever getChnFeeName returns into text before it is set.
        this.chnNameText.setText("" + this.consumeData.getChnFeeName());

        // The memo row becomes visible only for a non-empty memo; otherwise it keeps the
        // visibility set in the layout.
        if (!StringUtils.isEmpty(this.consumeData.getMemo())) {
            memoText.setText(this.consumeData.getMemo());
            memoContainer.setVisibility(View.VISIBLE);
            memoText.setSelected(true);
        }

        // Looked up here rather than with the other views. The coupon row follows the same rule as
        // the memo row and is shown only for a non-empty coupon id.
        this.couponContainer = (LinearLayout) this.findViewById(R.id.ll_coupon_container);
        this.memCouponIdText = (TextView) this.findViewById(R.id.tv_consume_memcoupon_id);
        if (!StringUtils.isEmpty(this.consumeData.getMemCouponId())) {
            memCouponIdText.setText(this.consumeData.getMemCouponId());
            this.couponContainer.setVisibility(View.VISIBLE);
            this.memCouponIdText.setSelected(true);
        }
    }

    @Override
    public void loadData() {

    }
}
