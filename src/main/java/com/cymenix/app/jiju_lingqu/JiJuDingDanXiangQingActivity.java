/*
 * Shows the read-only details of one order, passed in the "data" extra as a RespJiJuOrderModel.
 * initViews binds every view and then fills them all from that order in one pass. The boolean
 * "from" extra switches the user rows between another user's ID and phone and the payer's ID and
 * phone. Tapping the order number or the express number copies that value, and the address,
 * express and remark sections are hidden when their data is absent.
 */
package com.cymenix.app.jiju_lingqu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;

public class JiJuDingDanXiangQingActivity extends BaseActivity {

    private TextView userPhoneText, userNameText, realInfoText;
    private TextView userIdLabel, userIdText, userPhoneLabel, userPhoneValueText;
    private TextView statusText;
    private TextView goodNameText, unitPriceText, quantityText, unitPriceSummaryText, totalPriceText;
    private TextView payTypeText, dispatchTypeText, orderNoText, createTimeText;
    private TextView expressNameText, expressNoText, remarkText;
    private ImageView goodImage;
    private LinearLayout addressContainer, expressContainerOne, expressContainerTwo, remarkContainer;

    /**
     * Must be present in the intent, because initViews dereferences it without a null check.
     */
    private RespJiJuOrderModel order;
    /**
     * Comes from the "from" extra and defaults to false when missing; true shows the "他人" ID and
     * phone rows instead of the payer's.
     */
    private boolean isAgentOrder;

    /**
     * Left empty: this screen has no injected presenter and takes all of its data from the intent.
     */
    @Override
    public void injectComponent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_dingdan_xiangqing;
    }

    @Override
    public void readIntentExtras() {
        order = (RespJiJuOrderModel) getIntent().getSerializableExtra("data");
        isAgentOrder = getIntent().getBooleanExtra("from", false);
    }

    @Override
    public void initViews() {
        setStatusBarStyle(this, true);
        addressContainer = findViewById(R.id.ll_address_container);
        userNameText = findViewById(R.id.tv_address_user_name);
        userPhoneText = findViewById(R.id.tv_address_user_phone);
        realInfoText = findViewById(R.id.tv_address_real_info);
        statusText = findViewById(R.id.tv_dingdan_zhuangtai);
        goodImage = findViewById(R.id.siv_jiju_tupian);
        goodNameText = findViewById(R.id.tv_jiju_name);
        unitPriceText = findViewById(R.id.tv_jiju_danjia);
        createTimeText = findViewById(R.id.tv_dingdan_create_time);
        quantityText = findViewById(R.id.tv_number);
        unitPriceSummaryText = findViewById(R.id.tv_jiju_danjia_2);
        totalPriceText = findViewById(R.id.tv_dingdan_zongjia);
        payTypeText = findViewById(R.id.tv_zhifu_fangshi);
        dispatchTypeText = findViewById(R.id.tv_peisong_fangshi);
        orderNoText = findViewById(R.id.tv_dingdan_bianhao);
        expressContainerOne = findViewById(R.id.ll_express_container_1);
        expressNameText = findViewById(R.id.tv_express_name);
        expressContainerTwo = findViewById(R.id.ll_express_container_2);
        expressNoText = findViewById(R.id.tv_express_number);
        remarkContainer = findViewById(R.id.ll_beizhu_container);
        remarkText = findViewById(R.id.tv_beizhu);
        userIdLabel = findViewById(R.id.tv_user_id_txt);
        userIdText = findViewById(R.id.tv_user_id);
        userPhoneLabel = findViewById(R.id.tv_user_phone_txt);
        userPhoneValueText = findViewById(R.id.tv_user_phone);

        // Dispatch code "zt" hides the receiver block; any other code, including null, shows the
        // receiver's name, phone and address.
        if (!StringUtils.equals("zt", order.getDispatchTypeCode())) {
            userNameText.setText(order.getReceiveName());
            userPhoneText.setText(order.getReceivePhone());
            realInfoText.setText(order.getReceiveAddr());
            addressContainer.setVisibility(View.VISIBLE);
        } else {
            addressContainer.setVisibility(View.GONE);
        }
        statusText.setText("订单状态:" + order.getStatusText());
        Glide.with(context).load(order.getGoodImgUrl()).into(goodImage);
        goodNameText.setText(order.getGoodName());

        // Money orders put "¥" before the amount and points orders put "积分" after it. For example,
        // a price of 50 reads "¥50" or "50积分"; the unit price fills two views, and the total uses
        // orderAmt.
        if (order.isNeedMoneyPay()) {
            unitPriceText.setText("¥" + order.getPrice());
            unitPriceSummaryText.setText("¥" + order.getPrice());
            totalPriceText.setText("¥" + order.getOrderAmt());
        } else {
            unitPriceText.setText(order.getPrice() + "积分");
            unitPriceSummaryText.setText(order.getPrice() + "积分");
            totalPriceText.setText(order.getOrderAmt() + "积分");
        }

        // A quantity of 3 is shown as "x3".
        quantityText.setText("x" + order.getOrderNumber());
        payTypeText.setText(order.getPayType());
        dispatchTypeText.setText(order.getDispatchType());
        orderNoText.setText(order.getOrderNo());
        createTimeText.setText(order.getCreateTime());

        // Only the labels and values change here; the same four views serve both cases.
        if (isAgentOrder) {
            userIdLabel.setText("他人ID:");
            userIdText.setText(order.getAgentId());
            userPhoneLabel.setText("他人手机号:");
            userPhoneValueText.setText(order.getAgentPhone());
        } else {
            userIdLabel.setText("付款人ID:");
            userIdText.setText(order.getPayUserId());
            userPhoneLabel.setText("付款人电话号码:");
            userPhoneValueText.setText(order.getPayUserPhone());
        }

        orderNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads order.getOrderNo() at tap time and passes it with a
                // confirmation message to copyToClipboard.
                copyToClipboard(order.getOrderNo(), "订单编号已复制到剪贴板");
            }
        });
        // Each optional row is hidden when its value is null or empty, but its text is still set
        // either way.
        expressContainerOne.setVisibility(StringUtils.isEmpty(order.getExpressName()) ? View.GONE : View.VISIBLE);
        expressNameText.setText(order.getExpressName());
        expressContainerTwo.setVisibility(StringUtils.isEmpty(order.getExpressNo()) ? View.GONE : View.VISIBLE);
        expressNoText.setText(order.getExpressNo());
        expressNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(order.getExpressNo(), "物流单号已复制到剪贴板");
            }
        });
        remarkContainer.setVisibility(StringUtils.isEmpty(order.getRemark()) ? View.GONE : View.VISIBLE);
        remarkText.setText(order.getRemark());
    }

    @Override
    public void loadPresenterView() {

    }

    /**
     * Overridden with an empty body, so the base class's hideLoading is not run for this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("订单详情");
    }
}
