/*
 * Shows the details of one gift order: the gift, the recipient, the courier number and the
 * creation time. readIntentData takes the order summary from the "data" extra. initViews finds the
 * views and requests the detail by that order's id. The presenter answers through showOrderDetail,
 * which fills the views and, when a courier number exists, lets the copy button put it on the
 * clipboard.
 */
package com.cymenix.app.gift;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.gift.GiftOrderDetailPresenter;
import com.cymenix.base_common.gift.GiftOrderDetailView;
import com.cymenix.base_common.model.coupon.ReqCouponUpTopModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderDetailModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderModel;

import javax.inject.Inject;

public class GiftOrderDetailActivity extends BaseActivity implements GiftOrderDetailView {

    private ImageView giftImage;
    private TextView giftNameText;
    private TextView specText;
    private TextView numberText;
    private TextView hintText;

    private TextView changeAddressText;

    private TextView userNameText;
    private TextView userPhoneText;
    private TextView userAddressText;
    private TextView jdOrderNoText;
    private TextView copyOrderNoButton;
    private TextView tradeTimeText;

    /**
     * Set in readIntentData; initViews reads its id, so that hook must run first or initViews
     * throws.
     */
    private RespGiftorderQueryOrderModel order;

    @Inject
    GiftOrderDetailPresenter presenter;

    @Override
    public void showOrderDetail(final RespGiftorderQueryOrderDetailModel detail) {

        try {

            if(!StringUtils.isEmpty(detail.getExpressageNo())){
                copyOrderNoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyToClipboard(detail.getExpressageNo(), "编号已复制到剪贴板");
                    }
                });
            }

            Glide.with(context).load(detail.getImgUrl()).into(giftImage);
            giftNameText.setText(detail.getGiftName());
            specText.setText(detail.getTypeName());
            hintText.setText(detail.getHint());
            userNameText.setText(detail.getRecipientsName());
            userPhoneText.setText(detail.getRecipientsPhone());
            userAddressText.setText(detail.getRecipientsAddress());

            // Shows a placeholder instead of an empty field when no courier number has been
            // assigned yet.
            if(StringUtils.isEmpty(detail.getExpressageNo())){
                jdOrderNoText.setText("暂无订单号");
            }else{
                jdOrderNoText.setText(detail.getExpressageNo());
            }

            tradeTimeText.setText(detail.getCreateTime());
        } catch (Exception e) {

            showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void detachPresenter() {

        presenter.detachView();
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_gift_order_detail;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void styleTitle(TextView tvTitle) {

        tvTitle.setText("礼品详情");
    }

    @Override
    public void readIntentData() {

        final Intent intent = getIntent();

        order = (RespGiftorderQueryOrderModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        setStatusBarMode(this, true);

        giftImage = findViewById(R.id.iv_gift_img);
        giftNameText = findViewById(R.id.tv_goods_gift_name);
        specText = findViewById(R.id.tv_goods_gift_spec);
        numberText = findViewById(R.id.tv_goods_gift_number);
        hintText = findViewById(R.id.tv_item_gift_hint);
        changeAddressText = findViewById(R.id.tv_gift_change_address);
        userNameText = findViewById(R.id.tv_gift_detail_user_name);
        userPhoneText = findViewById(R.id.tv_gift_detail_user_phone);
        userAddressText = findViewById(R.id.tv_gift_detail_user_address);
        jdOrderNoText = findViewById(R.id.tv_gift_detail_user_jd_order_no);
        copyOrderNoButton = findViewById(R.id.btn_copy_jd_order_no);
        tradeTimeText = findViewById(R.id.tv_gift_detail_user_trade_time);

        final ReqCouponUpTopModel model = new ReqCouponUpTopModel();
        // The order id travels in a ReqCouponUpTopModel, so the request carries nothing but the
        // id.
        model.setId(order.getId());

        presenter.loadOrderDetail(model);
    }

    @Override
    public void attachView() {

        presenter.attachView(this);
    }
}
