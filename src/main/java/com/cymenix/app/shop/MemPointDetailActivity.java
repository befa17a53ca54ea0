/*
 * Read-only detail screen for one integral record, passed as a serialized model under the "data"
 * extra. Every view is filled once in initViews. No presenter is used, so injection, view
 * attachment and loading dismissal do nothing. The copy button passes the record id, which is also
 * shown as the order number, to copyText together with a success message.
 */
package com.cymenix.app.shop;

import android.view.View;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;
import com.cymenix.base_common.util.MoneyUtil;

public class MemPointDetailActivity extends BaseActivity {

    private TextView rewardTypeText;
    private TextView amountText;
    private TextView orderNoText;
    private TextView copyButton;
    private TextView integralCountText;
    private TextView integralBalanceText;
    private TextView changeTimeText;

    private RespMemPointItemModel pointItem;

    @Override
    public void injectDependencies() {
    }

    @Override
    public void readIntentData() {
        // The record must be present, since initViews reads its fields with no null check.
        pointItem = (RespMemPointItemModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initPage(this, true);
        rewardTypeText = findViewById(R.id.tv_jianglileixing);
        amountText = findViewById(R.id.tv_laiyuanjine);
        orderNoText = findViewById(R.id.tv_dingdanbianhao);
        copyButton = findViewById(R.id.btn_copy_dingdian);
        integralCountText = findViewById(R.id.tv_jifenshuliang);
        integralBalanceText = findViewById(R.id.tv_jifenyue);
        changeTimeText = findViewById(R.id.tv_biandongshijian);

        rewardTypeText.setText(pointItem.getTransTypeContent());
        // The transaction amount goes through MoneyUtil.fenToYuan and has the yuan character
        // appended.
        amountText.setText(MoneyUtil.fenToYuan(pointItem.getTranAmt()) + "元");
        orderNoText.setText(pointItem.getId());
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id doubles as the order number, so this copies the same value shown
                // in the order-number view.
                copyText(pointItem.getId(), "订单编号复制成功");
            }
        });
        integralCountText.setText(pointItem.getIntegralNumber());
        integralBalanceText.setText(pointItem.getIntegralBalance());
        changeTimeText.setText(pointItem.getCreateTime());
    }

    @Override
    public void attachView() {

    }

    @Override
    public void setTitleText(TextView title) {
        title.setText("积分详情");
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mem_point_detail;
    }

}
