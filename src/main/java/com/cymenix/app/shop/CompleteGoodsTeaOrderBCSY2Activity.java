/*
 * Order-confirmation screen for one goods item priced in integral points, which it receives as a
 * serialized model under the "data" extra. The quantity field drives a live total of unit points
 * times quantity. The delivery address is loaded through the presenter and narrowed to one
 * selected entry. Paying requires an address and then a password. When the presenter reports the
 * password result, the screen sends the order with the recipient, quantity and goods id. Among the
 * view callbacks, some show a message and open the main page, and showTeaOrder opens the Alipay
 * client with the order info, after which onResume goes to the main page and closes this screen.
 */
package com.cymenix.app.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.address.MyAddressActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.goods_tea.PayTypeChooseModel;
import com.cymenix.base_common.model.goods_tea.ReqBuildGoodsTeaOrderAlipayModel;
import com.cymenix.base_common.model.goods_tea.ReqPayByJFModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.shop.ReqYdShopModel;
import com.cymenix.base_common.model.shop.RespShopsModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.PayResult;
import com.cymenix.base_common.presenter.impl.OrderPresenter;
import com.cymenix.base_common.presenter.impl.OrderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 完成订单
 */
public class CompleteGoodsTeaOrderBCSY2Activity extends BaseActivity implements View.OnClickListener, OrderView {

    /**
     * Request codes that let onActivityResult tell address-picker results apart from payment
     * results; results with any other request code are ignored there.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x0111;
    private static final int REQUEST_CODE_PAY = 0x0122;
    static final Map<String, String> STATUS_MESSAGES = new HashMap<>();

    static {
        STATUS_MESSAGES.put("9000", "订单提交成功，请稍候查看用户等级");
        STATUS_MESSAGES.put("8000", "订单正在处理中，请稍候查看用户等级");
        STATUS_MESSAGES.put("4000", "订单支付失败");
        STATUS_MESSAGES.put("5000", "订单重复请求");
        STATUS_MESSAGES.put("6001", "订单已取消");
        STATUS_MESSAGES.put("6002", "网络连接出错");
        STATUS_MESSAGES.put("6004", "支付结果未知");
    }

    /**
     * 地址布局指针
     */
    private ConstraintLayout addressLayout;

    private TextView addressCityText;
    private TextView addressDetailText;

    private TextView userNameText;
    private TextView userPhoneText;

    /**
     * 茶叶商品图片
     */
    private ImageView goodsImage;
    /**
     * 茶叶名称
     */
    private TextView goodsNameText;
    /**
     * 所需积分
     */
    private TextView costPriceText;
    /**
     * 获取积分
     */
    private TextView integralText;
    /**
     * 数量减少
     */
    private ImageView minusButton;
    /**
     * 数量输入框
     */
    private EditText numberEdit;
    /**
     * 数量增加
     */
    private ImageView addButton;

    /**
     * 支付方式选择开关
     */
    private TextView payTypeButton;
    /**
     * 自定义金额
     */
    private EditText customAmountEdit;
    /**
     * 全部付清
     */
    private TextView inputAllButton;
    /**
     * 总积分
     */
    private TextView totalIntegralText;
    /**
     * 总积分提示
     */
    private TextView integralLabel;
    /**
     * 总积分提示单位
     */
    private TextView integralUnitLabel;
    /**
     * 确认支付
     */
    private TextView payNowButton;


    /**
     * Presenter for loading addresses, checking the pay password and submitting the order;
     * attachView gives it this screen as its view.
     */
    @Inject
    OrderPresenter orderPresenter;

    /**
     * 数量
     */
    private int quantity = 1;
    private int payType = -1;//0：积分抵扣
    private int lastState = -1;
    private ArrayList<PayTypeChooseModel> payTypeList;
    /**
     * 支付结果提示
     */
    private String payResultMessage;
    /**
     * 商品参数对象
     */
    private RespShopsModel shopModel;

    /**
     * Set to true only when startActivity succeeds for the Alipay URI in showTeaOrder; onResume
     * reads it and resets it.
     */
    private boolean aliPayOpened;

    /**
     * 收货地址对象
     */
    private RespMyAddressModel addressModel;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    private boolean noAddress = false;//是否无地址

    @Override
    public void readIntentData() {
        // The "data" extra is cast here, and initViews reads its picture, name and need-integral
        // value straight away, so the extra must be a RespShopsModel and must be present.
        shopModel = (RespShopsModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initPage(this, true);
        addressLayout = findViewById(R.id.btn_choose_my_address);
        addressCityText = findViewById(R.id.tv_address_city_info);
        addressDetailText = findViewById(R.id.tv_address_real_info);
        userNameText = findViewById(R.id.tv_address_user_name);
        userPhoneText = findViewById(R.id.tv_address_user_phone);
        goodsImage = findViewById(R.id.iv_goods_img);
        goodsNameText = findViewById(R.id.tv_goods_tea_name);
        costPriceText = findViewById(R.id.tv_cost_price);
        integralText = findViewById(R.id.tv_huo_jifen);
        minusButton = findViewById(R.id.tv_minus);
        numberEdit = findViewById(R.id.et_goods_for_number);
        addButton = findViewById(R.id.tv_add);
        payTypeButton = findViewById(R.id.btn_choose_pay_type);
        customAmountEdit = findViewById(R.id.et_zidingyijine);
        inputAllButton = findViewById(R.id.btn_input_all_money);
        inputAllButton.setOnClickListener(this);

        totalIntegralText = findViewById(R.id.tv_totoal_price_2);
        integralLabel = findViewById(R.id.tv_00);
        integralUnitLabel = findViewById(R.id.tv_11);
        payNowButton = findViewById(R.id.tv_pay_now);
        payTypeButton.setOnClickListener(this);

        Glide.with(context)
                .load(shopModel.getPictureUrl())
                .placeholder(R.drawable.image_default)
                .into(goodsImage);
        goodsNameText.setText(shopModel.getGoodsName());
        // The need-integral string is shown as the unit price and is also parsed by BigDecimal in
        // updateTotalIntegral, so it must be a plain decimal number.
        costPriceText.setText(shopModel.getNeedIntegral());
        integralText.setText("xxxx积分");
        numberEdit.setText(String.valueOf(quantity));

        addressLayout.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        payNowButton.setOnClickListener(this);

        // The total is computed here once because the quantity text was set before the watcher
        // below was attached, so that first setText did not trigger a recalculation.
        updateTotalIntegral(getInputText(numberEdit));

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is reset to "1" instead of being computed, because BigDecimal
                // cannot parse an empty string; that setText fires this watcher again with "1",
                // and the second pass updates the total.
                if (editable.toString().length() == 0) {
                    numberEdit.setText(String.valueOf(1));
                    return;
                }
                // Every other edit, including the ones adjustNumber makes, recomputes the total
                // here.
                updateTotalIntegral(editable.toString());
            }
        });
        customAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                return;
            }
        });

        // The address request goes out at the end of setup; addressModel is filled only when
        // showAddresses runs, and until then the pay button only shows the add-address prompt.
        loadAddresses();
    }

    @Override
    public void attachView() {
        orderPresenter.attachView(this);
    }

    /**
     * 按钮增减数量，结果为0时取1
     */
    private void adjustNumber(int value) {
        // An empty field is treated as a base of 1, so plus gives 2, and minus gives 0, which
        // becomes 1.
        if (StringUtils.isEmpty(numberEdit.getText())) {
            int result = value + 1;
            if (result == 0)
                result = 1;
            numberEdit.setText("" + result);
        } else {
            try {
                // Only a result of exactly zero is raised to 1, so minus on "1" gives 0 and then
                // 1; text that does not parse as an int, such as a value beyond int range, resets
                // the field to 1.
                int result = Integer.parseInt(numberEdit.getText().toString()) + value;
                if (result == 0) {
                    result = 1;
                }
                numberEdit.setText("" + result);
            }catch (Exception e){
                numberEdit.setText("" + 1);
            }
        }
    }

    /**
     * 根据数量计算总积分
     */
    private void updateTotalIntegral(String count) {
        // Unit points are multiplied by the quantity and rounded half-up to a whole number; for
        // example, a need-integral of "12.5" and a count of "3" give 37.5, shown as "38". A count
        // that is not a decimal number makes the BigDecimal constructor throw.
        String cost = shopModel.getNeedIntegral();
        String totalCost = new BigDecimal(cost)
                .multiply(new BigDecimal(count))
                .setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        // The total, its label and its unit are made visible on every recalculation; the first
        // recalculation is the call during view setup.
        integralLabel.setVisibility(View.VISIBLE);
        integralUnitLabel.setVisibility(View.VISIBLE);
        totalIntegralText.setVisibility(View.VISIBLE);

        totalIntegralText.setText(totalCost);
    }


    /**
     * 提交支付密码
     */
    private void submitPayPassword(String payPasswd) {
        // This only hands the entered password to the presenter; the order itself is sent later
        // from showPayPasswordResult.
        orderPresenter.setPayPassword(new PayPasswordData(payPasswd));
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The request is built from the selected address, so addressModel must be non-null;
        // onClick refuses to open the password dialog while it is null.
        ReqYdShopModel requestModel = new ReqYdShopModel();//收件人信息对象

        requestModel.setName(addressModel.getConsigneeName());
        requestModel.setPhone(addressModel.getConsigneePhone());
        // Province, city, county and street are joined into one address string with no separator
        // between them.
        requestModel.setAddress(addressModel.getProvince() + addressModel.getCity()
                + addressModel.getCounty() + addressModel.getAddress());
        // The quantity is sent as the field's current text; the quantity member only supplies the
        // initial text.
        requestModel.setNumber(getInputText(numberEdit));
        requestModel.setGoodId(shopModel.getId());

        orderPresenter.queryOrderStatus(requestModel);
    }

    /**
     * 创建支付请求
     */
    private void buildPayRequest(RespGoodsTeaInserOrderModel order) {
        if (payType == 0) {//积分抵扣
            ReqPayByJFModel requestModel = new ReqPayByJFModel();
            requestModel.setId(order.getId());

        } else {
            ReqBuildGoodsTeaOrderAlipayModel requestModel = new ReqBuildGoodsTeaOrderAlipayModel();
            requestModel.setId(order.getId());

        }
    }

    /**
     * 加载收货地址
     */
    private void loadAddresses() {
        // An empty form is sent, and the result arrives in showAddresses.
        FormData formData = new FormData();
        orderPresenter.loadAddresses(formData);
    }

    /**
     * Mirrors addressModel in the address block; with no address, the name, phone and city are
     * blanked and the detail line shows the add-address prompt.
     */
    private void refreshAddressView() {
        if (addressModel == null) {
            userNameText.setText("");
            userPhoneText.setText("");
            addressDetailText.setText("暂无地址数据请点击添加");
            addressCityText.setText("");
            noAddress = true;//显示请添加地址
        } else {
            userNameText.setText(addressModel.getConsigneeName() + "");
            userPhoneText.setText(addressModel.getConsigneePhone() + "");
            addressCityText.setText(addressModel.getProvince() + addressModel.getCity()
                    + addressModel.getCounty());
            addressDetailText.setText(addressModel.getAddress() + "");
        }
    }

    /**
     * 显示密码确认框
     */
    private void showPayPasswordDialog() {
        final PayPasswordDialog passwordDialog = PayPasswordDialog.getInstance();
        passwordDialog.show(context);
        PassView passView = passwordDialog.getPassView();
        // When input completes, the dialog is dismissed first and then the typed password is
        // passed on.
        passView.setOnFinishInput(new ActionCallback() {
            @Override
            public void onAction() {
                passwordDialog.dismiss();
                String payPasswd = passView.getStrPassword();
                submitPayPassword(payPasswd);
            }
        });
    }

    /**
     * Starts MainActivity with no flags and does not finish this screen; callers that need it
     * closed call finish themselves, as onResume does.
     */
    private void goToMainPage(){
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showTeaOrder(RespGoodsTeaInserOrderModel order) {
        // The order info is appended to an alipays: scheme URI and opened with ACTION_VIEW, so an
        // installed Alipay app can handle it.
        String alipayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode="
                + order.getOrderInfo();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(alipayUrl));
        try {
            startActivity(intent);
            aliPayOpened = true;
        } catch (Exception e) {
            new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        }
                    }).setNegativeButton("取消", null).show();
            aliPayOpened = false;
        }
    }
    @Override
    public void showOrderStatus(String status) {
        // Shows the status text and opens the main page but leaves this activity in the back
        // stack, unlike showPayResult, which also finishes it.
        showMessage(status);
        goToMainPage();
    }

    @Override
    public void showAliPayOrder(AliPayOrderModel order) {
    }

    @Override
    public void showPayResult(String result) {
        showMessage(result);
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void showAddresses(List<RespMyAddressModel> addressList) {
        // Selects the first entry whose ifDefault is "1", or the first entry if none is marked; a
        // null or empty list clears the selection. For example, entries marked "0", "1", "1"
        // select the second one.
        if (addressList != null && addressList.size() != 0) {
            noAddress = false;
            boolean noDefault = true;
            for (RespMyAddressModel addressModel : addressList) {
                if (StringUtils.equals("1", addressModel.getIfDefault())) {
                    noDefault = false;
                    this.addressModel = addressModel;
                    break;
                }
            }
            if (noDefault)
                this.addressModel = addressList.get(0);
        } else {
            addressModel = null;
        }
        refreshAddressView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1122 from the picker carries the chosen address under "address"; any other
        // result code, including a cancel, reloads the list so that showAddresses chooses the
        // address again.
        if (requestCode == REQUEST_CODE_ADDRESS) {
            if (resultCode == 1122) {
                addressModel = (RespMyAddressModel) data.getSerializableExtra("address");
                refreshAddressView();
            } else {
                loadAddresses();
            }
        }

        // Returning from the payment request code also reloads the address list.
        if (requestCode == REQUEST_CODE_PAY) {
            loadAddresses();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == addressLayout) {
            Intent intent = new Intent(context, MyAddressActivity.class);
            intent.putExtra("data", true);
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        } else if (v == minusButton) {
            adjustNumber(-1);
        } else if (v == addButton) {
            adjustNumber(1);
        } else if (v == payNowButton) {
            // The address is the only thing checked before the password dialog opens.
            if (addressModel == null) {
                showMessage("请添加地址");
                return;
            }
            showPayPasswordDialog();
        } else if (v == payTypeButton) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a successful Alipay launch sets the flag. It is cleared here and this screen
        // closes after going to the main page.
        if (aliPayOpened) {
            aliPayOpened = false;
            goToMainPage();
            finish();
        }
    }

    @Override
    public void showPayPasswordResult(String result) {
        // The result string is not inspected; every call of this callback submits the order.
        submitOrder();
    }


    @Override
    public void dismissLoading() {
        orderPresenter.detachView();
    }

    /**
     * 处理支付结果
     */
    private void handlePayResult(PayResult payResult) {
        payResultMessage = STATUS_MESSAGES.get(payResult.getResultStatus());

        if ("6001".equals(payResult.getResultStatus()) || "6002".equals(payResult.getResultStatus())) {
            showMessage(payResultMessage);
            return;
        }

        if ("9000".equals(payResult.getResultStatus()) || "6004".equals(payResult.getResultStatus()) || "8000".equals(payResult.getResultStatus())) {
            return;
        }

        showMessage(payResultMessage);
        goToMainPage();
    }

    @Override
    public void setTitleText(TextView title) {
        title.setText("填写订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_goods_tea_order_bcsy2;
    }
}
