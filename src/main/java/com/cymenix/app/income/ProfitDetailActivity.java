/*
 * Shows one trade record passed in through the Intent extra "data": its operation, amount, source,
 * transaction id and creation time, plus a button that copies the id. No presenter is used, so the
 * injector and presenter hooks are empty, and every value comes from the passed object.
 */
package com.cymenix.app.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.income.TradeModel;

public class ProfitDetailActivity extends BaseActivity {

    private TextView tvOperation, tvAmount, tvFrom, tvTranId, tvCreateTime;
    private ImageView copyTranIdButton;
    private LinearLayout fromLayout;
    //待展示交易流水数据
    private TradeModel trade;

    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        // Read once here; initView reads its fields without a check, so the caller has to put the
        // extra.
        trade = (TradeModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        tvOperation = (TextView) findViewById(R.id.tv_operation);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        fromLayout = (LinearLayout) findViewById(R.id.ll_from);
        tvFrom = (TextView) findViewById(R.id.tv_from);
        tvTranId = (TextView) findViewById(R.id.tv_tranId);
        copyTranIdButton = (ImageView) findViewById(R.id.iv_copy_trans_id);
        tvCreateTime = (TextView) findViewById(R.id.tv_createTime);

        tvOperation.setText(""+trade.getChoushabi());
        // Multiplying by 100 and then dividing by 10000 divides by 100, e.g. 2500 becomes 25
        // before the yuan pattern formats it.
        tvAmount.setText(formatResString(R.string.pattern_yuan, trade.getOperationAmt()*100/10000));
        // When there is no source, the whole source row is hidden rather than shown empty.
        if(StringUtils.isEmpty(trade.getFrom())){
            fromLayout.setVisibility(View.GONE);
        }else{
            fromLayout.setVisibility(View.VISIBLE);
            tvFrom.setText(trade.getFrom());
        }
        tvTranId.setText(trade.getTranId());
        tvCreateTime.setText(trade.getCreateTime());


        copyTranIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw id and shows the confirmation text given as the second argument.
                copyToClipboard(trade.getTranId(), "订单编号已复制到剪切板");
            }
        });
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void initTitle(TextView m) {
        m.setText(getResString(R.string.title_profit_detail));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profit_detail;
    }
}
