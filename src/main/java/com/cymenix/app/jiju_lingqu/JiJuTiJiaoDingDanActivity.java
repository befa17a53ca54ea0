/*
 * Builds and submits an order for the machine passed in under "data". initViews fills the item row
 * and starts three presenter loads: addresses, delivery modes, and payment modes for this good. It
 * also keeps the total in step with the quantity field. The JiJuOrderView callbacks fill the
 * address and the two mode lists shown by the adapters. onClick validates address, quantity,
 * delivery and payment in that order, detouring through the pay password dialog when the chosen
 * mode needs it. submitOrder builds the request from this shared state, and showOrderAddInfo opens
 * the payment screen and closes this one.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.ReqJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.ReqJiJuZhiFuFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuPeiSongFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuZhiFuFangShiModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.presenter5.JiJuOrderPresenter;
import com.cymenix.base_common.presenter5.JiJuOrderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Order submit screen for a machine chosen in JiJuXiangQingActivity: address, quantity, delivery
 * and payment mode; the added order goes on to the scan-code or account-transfer payment screen.
 */
public class JiJuTiJiaoDingDanActivity extends BaseActivity implements View.OnClickListener, JiJuOrderView {

    @Inject
    JiJuOrderPresenter orderPresenter;

    /**
     * Set from the intent in readIntentData. initViews and submitOrder dereference it, so the
     * caller must pass a RespJiJuLingQuItemModel under "data".
     */
    private RespJiJuLingQuItemModel item;
    /**
     * Chosen in showAddresses. It stays null until an address list with at least one entry
     * arrives, and while it is null onClick stops at the address prompt.
     */
    private RespMyAddressModel address;
    private TextView addressView, amountView, submitButton;
    private EditText numberInput, remarkInput;
    private JiJuPeiSongFangShiItemAdpater deliveryAdapter;
    private JiJuZhiFuFangShiItemAdpater payAdapter;
    /**
     * Created here and handed to the adapters by reference, so the show callbacks refill these
     * lists in place rather than replacing them. Selection is read from isSelected on these same
     * objects.
     */
    private final List<RespJiJuPeiSongFangShiModel> deliveryModes = new ArrayList<>();
    private final List<RespJiJuZhiFuFangShiModel> payModes = new ArrayList<>();

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntentData() {
        item = (RespJiJuLingQuItemModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void attachPresenter() {
        orderPresenter.attachView(this);
    }

    @Override
    public void releasePresenter() {
        orderPresenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_tijiao_dingdan;
    }

    @Override
    public void setTitle(TextView titleTextView) {
        titleTextView.setText("提交订单");
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_jiju_name)).setText(item.getGoodName());
        ((TextView) findViewById(R.id.tv_jiju_jiage)).setText(item.isNeedMoneyPay() ? "¥" + item.getPrice() : item.getPrice() + "积分");
        addressView = findViewById(R.id.tv_address_real_info);
        amountView = findViewById(R.id.tv_total_amount);
        numberInput = findViewById(R.id.et_number);
        remarkInput = findViewById(R.id.et_beizhu);
        submitButton = findViewById(R.id.btn_submit);
        // Starts at one so the first total equals the unit price. When canModifyNumber is false,
        // the field stays locked at that value.
        numberInput.setText("1");
        numberInput.setEnabled(item.canModifyNumber());
        amountView.setText(totalAmount());
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on every edit, including a field emptied while typing,
                // which totalAmount reports as "0".
                amountView.setText(totalAmount());
            }
        });
        deliveryAdapter = new JiJuPeiSongFangShiItemAdpater(context, deliveryModes);
        payAdapter = new JiJuZhiFuFangShiItemAdpater(context, payModes);
        RecyclerView deliveryList = findViewById(R.id.rv_peisong_fangshi);
        deliveryList.setLayoutManager(new LinearLayoutManager(context));
        deliveryList.setAdapter(deliveryAdapter);
        RecyclerView payList = findViewById(R.id.rv_zhifu_fangshi);
        payList.setLayoutManager(new LinearLayoutManager(context));
        payList.setAdapter(payAdapter);
        submitButton.setOnClickListener(this);

        orderPresenter.loadAddressList(new FormData());
        orderPresenter.loadDeliveryModes(new FormData());
        // Payment modes are queried per good, so the query carries the item's id. The three loads
        // are sent back to back and their answers may arrive in any order.
        ReqJiJuZhiFuFangShiModel payQuery = new ReqJiJuZhiFuFangShiModel();
        payQuery.setGoodId(item.getId());
        orderPresenter.loadPaymentModes(payQuery);
    }

    /**
     * Multiplies the item price by the typed quantity in BigDecimal: price "12.5" and quantity "3"
     * give "37.5". toPlainString keeps the result out of exponent form. An empty quantity or empty
     * price gives "0".
     */
    private String totalAmount() {
        String number = numberInput.getText().toString().trim();
        if (StringUtils.isEmpty(number) || StringUtils.isEmpty(item.getPrice())) {
            return "0";
        }
        return new BigDecimal(item.getPrice()).multiply(new BigDecimal(number)).toPlainString();
    }

    @Override
    public void onClick(View v) {
        // Both selections are resolved before the checks. The checks then run in a fixed order, so
        // only the first missing piece is reported.
        RespJiJuPeiSongFangShiModel delivery = selected(deliveryModes);
        RespJiJuZhiFuFangShiModel payMode = selected(payModes);
        if (address == null) {
            showToast("请选择收货地址");
        } else if (StringUtils.isEmpty(numberInput.getText().toString().trim()) || new BigDecimal(totalAmount()).signum() == 0) {
            // Reached when the quantity is empty or the total is zero, which also covers a
            // quantity of 0 and an item with an empty price.
            showToast("请输入购买数量");
        } else if (delivery == null) {
            showToast("请选择配送方式");
        } else if (payMode == null) {
            showToast("请选择支付方式");
        } else if (payMode.isNeedPassword()) {
            // The order is not submitted here. The password goes to the presenter, and the
            // presenter's answer in showPaySubmitResult calls submitOrder.
            final PayPasswordDialog dialog = PayPasswordDialog.getInstance();
            dialog.show(context);
            final PassView passView = dialog.getPassView();
            passView.setOnFinishInput(new ActionCallback() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                    orderPresenter.submitPayPassword(new PayPasswordData(passView.getStrPassword()));
                }
            });
        } else {
            submitOrder();
        }
    }

    /**
     * Returns the first item whose isSelected is true, or null for an empty list or when nothing
     * is selected. The two model types are told apart with instanceof, and any element that is not
     * a delivery mode is cast as a payment mode.
     */
    private static <T> T selected(List<T> items) {
        for (T t : items) {
            if (t instanceof RespJiJuPeiSongFangShiModel ? ((RespJiJuPeiSongFangShiModel) t).isSelected()
                    : ((RespJiJuZhiFuFangShiModel) t).isSelected()) {
                return t;
            }
        }
        return null;
    }

    /**
     * Reached from onClick once its checks pass, directly or through showPaySubmitResult, so the
     * address and both selections are expected to be set. The amount is recomputed from the
     * current field rather than cached.
     */
    private void submitOrder() {
        ReqJiJuOrderAddInfoModel order = new ReqJiJuOrderAddInfoModel();
        order.setGoodId(item.getId());
        order.setNumber(numberInput.getText().toString().trim());
        order.setPayAmt(totalAmount());
        order.setAddressId(address.getId());
        order.setDispatchCode(selected(deliveryModes).getCode());
        order.setPayTypeId(selected(payModes).getId());
        order.setPayUserId(item.getTargetId());
        order.setRemark(remarkInput.getText().toString().trim());
        orderPresenter.loadOrderAddInfo(order);
    }

    @Override
    public void showAddresses(List<RespMyAddressModel> ls) {
        // Takes the first address, then lets any entry with ifDefault "1" replace it, so the last
        // default wins. For example, [A, B default, C] picks B and [A, C] picks A. An address kept
        // from an earlier call is replaced only by a default.
        for (RespMyAddressModel model : ls) {
            if (address == null || "1".equals(model.getIfDefault())) {
                address = model;
            }
        }
        // An empty list leaves address null, so the view shows the add-address prompt instead.
        addressView.setText(address == null ? "请添加收货地址" : address.getConsigneeName() + " " + address.getConsigneePhone() + "\n"
                + address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
    }

    @Override
    public void showDeliveryModes(List<RespJiJuPeiSongFangShiModel> ls) {
        // Refilled in place and announced with notifyDataSetChanged, because the adapter holds
        // this exact list.
        deliveryModes.clear();
        deliveryModes.addAll(ls);
        deliveryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPaymentModes(List<RespJiJuZhiFuFangShiModel> ls) {
        payModes.clear();
        payModes.addAll(ls);
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPaySubmitResult(String msg) {
        // The message is not inspected: any reply to the pay password submission goes on to create
        // the order.
        submitOrder();
    }

    /**
     * The added order is paid by scan code ("smzf"), by debit or credit card ("kftcxkzf",
     * "kftxykzf", which take the order id) or by account transfer (every other code, as in the
     * order list).
     */
    @Override
    public void showOrderAddInfo(RespJiJuOrderAddInfoModel respData) {
        // StringUtils.equals is null-safe, so a missing code matches none of the three and leads
        // to account transfer.
        String code = respData.getPayTypeCode();
        Intent intent = new Intent(context, StringUtils.equals("smzf", code) ? SaoMaChongZhiActivity.class
                : StringUtils.equals("kftcxkzf", code) ? ChuXuKaZhiFuActivity.class
                : StringUtils.equals("kftxykzf", code) ? XinYongKaZhiFuActivity.class : ZhangHaoZhuanZhangActivity.class);
        if (StringUtils.equals("kftcxkzf", code) || StringUtils.equals("kftxykzf", code)) {
            intent.putExtra("data", respData.getOrderId());
        } else {
            intent.putExtra("data", respData);
        }
        startActivity(intent);
        // Finishing removes this form from the back stack, so pressing back on the payment screen
        // does not reopen it.
        finish();
    }
}
