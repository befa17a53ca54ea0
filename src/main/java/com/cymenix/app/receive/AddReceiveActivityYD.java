/*
 * Runs the add-receive screen: the user types an amount and picks a paying credit card, or, in the
 * second tab, a city and a channel, then moves on to a confirm, channel, coupon or QR screen.
 * Loads go through the injected PaymentPresenter2, and results come back through the
 * CouponPaymentView callbacks. Those callbacks fill receiveData, the shared object every next
 * screen gets as its "data" extra. refreshData starts loading once the views are found, and again
 * on onNewIntent; onReceiveCardLoaded then asks for channels and the credit card list.
 * currentType, set by switchType, decides which flow submit and the history buttons follow.
 */
package com.cymenix.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.coupon.CouponSelectForReceiveActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.dialog.GiftExchangeDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.CouponPaymentView;
import com.cymenix.base_common.c.payment.PaymentPresenter2;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.HuaBeiRequestModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.model.receive.ReqAddReceiveCouponUsefulModel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;
import com.cymenix.private_lib.AppConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 添加收款
 */
@ActivityScope
public class AddReceiveActivityYD extends BaseActivity implements View.OnClickListener, CouponPaymentView {
    /**
     * Request code for CardSelectorActivity; onActivityResult reads the chosen CreditCardData from
     * the "data" extra under this code.
     */
    private static final int REQUEST_CODE_CARD = 17;
    /**
     * Request code for CitySelectorActivity; its result is read in onActivityResult as a list of
     * CityModel.
     */
    private static final int REQUEST_CODE_CITY = 2;
    private EditText moneyInput;
    private Button prepareReceiveBtn;
    private LinearLayout openCardSelectorBtn;
    private TextView addCreditCardBtn;

    private TextView payCardNumber;
    private TextView payCardBankName;
    private ImageView payCardIcon;

    private TextView receiveBankNumber;
    private TextView receiveBankName;
    private ImageView receiveCardIcon;

    private RecyclerView cardList;

    /**
     * Shared form state holding the pay card, receive card, amount and area code; it is passed
     * whole as the "data" extra to the confirm, channel and coupon screens and as "form" to the QR
     * screen.
     */
    private ReceiveData receiveData;

    private LinearLayout receiveTypeBtn;
    private LinearLayout huabeiTypeBtn;

    private TextView receiveTypeText;
    private View receiveIndicator;
    private TextView huabeiTypeText;
    private View huabeiIndicator;
    private TextView tipText;

    private LinearLayout chooseCityBtn;

    private LinearLayout receiveContainer;
    private LinearLayout huabeiContainer;

    private TextView cityInfoText;

    private TextView receiveHistoryBtn;
    private TextView rightTitleBtn;

    private static final int TYPE_RECEIVE = 0;
    private static final int TYPE_HUABEI = 1;
    /**
     * Active tab; written only by switchType and read by submit, checkAmount and the history
     * buttons.
     */
    private int currentType = TYPE_RECEIVE;
    private TextView noCardsText;

    /**
     * Receive card set in onReceiveCardLoaded; applyHuaBei reads its card number, so that callback
     * must have run first.
     */
    private CardModel cardModel;
    @Inject
    PaymentPresenter2 presenter;

    private RecyclerView huabeiChannelList;
    /**
     * Channel used by the arrival preview and by applyHuaBei; it starts as the first loaded
     * channel and then follows the user's taps.
     */
    private PayChannel payChannel;

    /**
     * Used by calculateArrival to turn yuan into cents and back.
     */
    private BigDecimal hundred = new BigDecimal(100);
    private BigDecimal zero = new BigDecimal(0);
    private TextView huabeiActualMoney;

    /**
     * These three are set together from the city selector result; submit in the second tab needs
     * areaCode to be non-empty.
     */
    private String areaCode;
    private String cityCode;
    private String provinceCode;

    private ImageView hasCouponsIcon;
    private Button selectCouponBtn;
    /**
     * True when the credit card list came back empty; passed to the bank selector as its "form"
     * extra.
     */
    private boolean noCardFlag = false;

    /**
     * Amount limits; until onQpayRangeLoaded sets this, checkAmount falls back to 10 and 20000.
     */
    private RespQpayRangeModel qpayRange;
    private TextView tempRechargeText;



    /**
     * Looks up each view and routes its clicks to onClick, then starts the first load through
     * refreshData. presenter must already be injected here, because refreshData calls it directly.
     */
    private void findViews() {
        openCardSelectorBtn = findViewById(R.id.btn_open_card_selector);
        addCreditCardBtn = findViewById(R.id.btn_add_creditcard_1);

        payCardIcon = findViewById(R.id.iv_select_pay_card_icon);
        payCardBankName = findViewById(R.id.tv_select_pay_card_bank_name);
        payCardNumber = findViewById(R.id.tv_select_pay_card_bank_number);

        moneyInput = findViewById(R.id.tv_receive_money);
        // MoneyValueFilter limits what text the amount field accepts as it is typed.
        moneyInput.setFilters(new InputFilter[]{new MoneyValueFilter()});

        receiveCardIcon = findViewById(R.id.iv_receive_card_icon);
        receiveBankName = findViewById(R.id.tv_recevie_bank_name);
        receiveBankNumber = findViewById(R.id.tv_receive_bank_number);
        prepareReceiveBtn = findViewById(R.id.btn_prepare_receive);
        tipText = findViewById(R.id.tv_tip);
        noCardsText = findViewById(R.id.tv_no_cards);

        hasCouponsIcon = findViewById(R.id.iv_has_coupons);
        selectCouponBtn = findViewById(R.id.btn_select_coupon);
        selectCouponBtn.setOnClickListener(this);

        receiveContainer = findViewById(R.id.ll_type_receive_container);
        huabeiContainer = findViewById(R.id.ll_type_huabei_container);

        chooseCityBtn = findViewById(R.id.btn_choose_city);
        cityInfoText = findViewById(R.id.tv_city_info);
        huabeiChannelList = findViewById(R.id.rv_huabei_channel);

        receiveHistoryBtn = findViewById(R.id.btn_receive_history);
        huabeiActualMoney = findViewById(R.id.tv_huabei_actual_money);

        tempRechargeText = findViewById(R.id.tv_temp_chongzhi);
        tempRechargeText.setOnClickListener(this);
        prepareReceiveBtn.setOnClickListener(this);
        openCardSelectorBtn.setOnClickListener(this);
        addCreditCardBtn.setOnClickListener(this);
        receiveHistoryBtn.setOnClickListener(this);

        receiveTypeBtn = findViewById(R.id.btn_type_receive);
        receiveTypeText = findViewById(R.id.txt_receive);
        receiveIndicator = findViewById(R.id.indicator_receive);
        huabeiTypeBtn = findViewById(R.id.btn_type_huabei);

        huabeiTypeText = findViewById(R.id.txt_huabei);
        huabeiIndicator = findViewById(R.id.indicator_huabei);
        receiveTypeBtn.setOnClickListener(this);
        huabeiTypeBtn.setOnClickListener(this);
        chooseCityBtn.setOnClickListener(this);

        cardList = findViewById(R.id.rv_card_list);
        cardList.setLayoutManager(new LinearLayoutManager(context));
        refreshData();
    }

    /**
     * Hides both the coupon icon and its button; used when the coupon list comes back null or
     * empty.
     */
    private void hideCoupons() {
        hasCouponsIcon.setVisibility(View.GONE);
        selectCouponBtn.setVisibility(View.GONE);
    }

    /**
     * Builds the second-tab request from the selected province, city and area codes, the receive
     * card, the selected channel and the typed amount. cardModel and payChannel must both be set
     * before this runs.
     */
    private void applyHuaBei() {
        HuaBeiRequestModel requestModel = new HuaBeiRequestModel();
        requestModel.setProvinceCode(provinceCode);
        requestModel.setCityCode(cityCode);
        requestModel.setAreaCode(areaCode);
        requestModel.setCardNo(cardModel.getCardNo());
        requestModel.setChnFeeId(payChannel.getChnId());
        requestModel.setTradeAmount(getInputText(moneyInput));
        //请求华呗
        presenter.applyHuaBei(requestModel);
    }

    /**
     * Turns off the presenter's loading indicator and requests the cards and the amount range. It
     * then clears the amount, which also fires any text watchers already on the field.
     */
    private void refreshData() {
        presenter.setLoadingEnabled(false);
        presenter.loadCard(new FormData());
        presenter.loadQpayRange(new FormData());

        if (moneyInput != null)
            moneyInput.setText("");
    }


    /**
     * Validates the form and hands receiveData to the next screen. The first tab needs a pay card
     * and goes to ReceiveInfoConfirmActivityYD; the second needs an area and goes to
     * ChannelSelectorActivity. A failed check shows a message and stays on this screen.
     */
    private void submit() {
        if (currentType == TYPE_RECEIVE) {
            if (!checkAmount())
                return;
            if (receiveData.getConsumeCard() == null) {
                showToast(getResString(R.string.tip_no_credit_card));
                return;
            }
            //填充资料
            receiveData.setAmount(getInputText(moneyInput));
            Intent intent = new Intent(context, ReceiveInfoConfirmActivityYD.class);
            intent.putExtra("data", receiveData);
            startActivity(intent);
        } else if (currentType == TYPE_HUABEI) {
            if (!checkAmount())
                return;
            // In the second tab the city selector result is required before leaving this screen.
            if (StringUtils.isEmpty(areaCode)) {
                showToast("请选择消费地区");
                return;
            }
            receiveData.setAmount(getInputText(moneyInput));
            receiveData.setAreaCode(areaCode);
            Intent intent = new Intent(context, ChannelSelectorActivity.class);
            intent.putExtra("data", receiveData);
            startActivity(intent);

        }
    }

    /**
     * Returns true when the typed amount is within the qpayRange limits and, in the first tab
     * only, contains no entry of AppConstants.REPEATED_DIGIT_CODES as a substring. Otherwise it
     * shows a single-button dialog and returns false.
     */
    private boolean checkAmount() {
        double min = 10.0;
        try {
            // Any failure here, including a null qpayRange or an unparsable limit, keeps the
            // default.
            min = Double.parseDouble(qpayRange.getMin());
        } catch (Exception ignored) {
        }
        double max = 20000.0;
        try {
            max = Double.parseDouble(qpayRange.getMax());
        } catch (Exception ignored) {
        }

        // Both bounds are inclusive. With the defaults, "5" and "25000" show the range dialog
        // while "100" and "10" pass.
        if (isEmpty(getInputText(moneyInput)) ||
                Double.parseDouble(getInputText(moneyInput)) < min ||
                Double.parseDouble(getInputText(moneyInput)) > max) {
            new IosDialogHelper(context).showSingleButtonDialog("提示",
                    "收款金额不在可交易范围（" + min + "~" + max + "）\n请修改后再次尝试", "知道了");
            return false;
        }

        // The repeated-digit check applies only to the first tab; the second tab checks the range
        // alone.
        if (currentType == TYPE_RECEIVE) {
            for (int i = 0; i < AppConstants.REPEATED_DIGIT_CODES.length; i++) {
                if (getInputText(moneyInput).contains(AppConstants.REPEATED_DIGIT_CODES[i])) {
                    new IosDialogHelper(context).showSingleButtonDialog("提示", "请合理使用信用卡，刷卡金额避免出现整数及三位重复数字，如：888、999、18888、19999等类似数字。", "知道了");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void setupActivityComponent() {
        // Injects presenter; this must run before initPresenter and findViews, which both use it.
        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        receiveData = new ReceiveData();
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        findViews();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * Handles both picker results; other request codes and non-OK results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CARD) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked card replaces the pay card in receiveData and updates the three pay
                // card views.
                CreditCardData selectCard = (CreditCardData) data.getSerializableExtra("data");
                receiveData.setConsumeCard(selectCard);
                payCardIcon.setImageDrawable(receiveData.getConsumeCard().getIconDrawable());
                payCardBankName.setText(receiveData.getConsumeCard().getBankName());
                payCardNumber.setText(receiveData.getConsumeCard().getNumberStr());
            }
        } else if (requestCode == REQUEST_CODE_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The list is read as area, city and province at indices 0, 1 and 2.
                    List<CityModel> infoList = (List<CityModel>) data.getSerializableExtra("data");
                    StringBuffer cityNameBuffer = new StringBuffer();
                    // Each name is inserted at the front with a dash, which reverses the order.
                    // For example, [district, city, province] builds "-province-city-district",
                    // and substring(1) drops the leading dash.
                    for (CityModel model : infoList) {
                        cityNameBuffer.insert(0, "-" + model.getName());
                    }
                    cityInfoText.setText(cityNameBuffer.toString().substring(1));
                    areaCode = infoList.get(0).getCode();
                    cityCode = infoList.get(1).getCode();
                    provinceCode = infoList.get(2).getCode();
                } catch (Exception e) {
                    showToast(e.getMessage());
                }

            }

        }
    }

    /**
     * Routes every click wired in findViews and initTitle by comparing view identity.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if (v == prepareReceiveBtn) {
            submit();
        } else if (v == openCardSelectorBtn) {
            startActivityForResult(new Intent(context, CardSelectorActivity.class), REQUEST_CODE_CARD);
        } else if (v == addCreditCardBtn) {
            openBankSelector(noCardFlag);
        } else if (v == receiveTypeBtn) {
            switchType(true);
        } else if (v == huabeiTypeBtn) {
            switchType(false);
        } else if (v == chooseCityBtn) {
            // The city picker returns through REQUEST_CODE_CITY.
            intent = new Intent(context, CitySelectorActivity.class);
            intent.putExtra("data", "wzh");
            startActivityForResult(intent, REQUEST_CODE_CITY);
        } else if (v == rightTitleBtn || v == receiveHistoryBtn) {
            if (currentType == TYPE_RECEIVE) {
                intent = new Intent(context, ConsumeListActivity.class);
                startActivity(intent);
            } else if (currentType == TYPE_HUABEI) {
                intent = new Intent(context, HuaBeiConsumeListActivity.class);
                startActivity(intent);
            }
        } else if (v == tempRechargeText) {
            intent = new Intent(context, AddReceiveActivityTemp.class);
            startActivity(intent);
        } else if (v == selectCouponBtn) {
            // The coupon button runs the same amount and pay card checks as submit, then passes
            // the amount inside receiveData.
            if (!checkAmount())
                return;
            if (receiveData.getConsumeCard() == null) {
                showToast(getResString(R.string.tip_no_credit_card));
                return;
            }
            Intent couponIntent = new Intent(context, CouponSelectForReceiveActivity.class);
            //填充资料
            receiveData.setAmount(getInputText(moneyInput));
            //跳转优惠券
            couponIntent.putExtra("data", receiveData);
            startActivity(couponIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-entering with a new intent reloads the cards and range and clears the amount.
        refreshData();
    }

    private void openBankSelector(boolean form) {
        Intent intent = new Intent(context, BankSelectorActivity.class);
        // "data" is always true here; "form" carries noCardFlag.
        intent.putExtra("data", true);
        intent.putExtra("form",form);
        startActivity(intent);
    }

    /**
     * 改变类型和样式
     */
    private void switchType(boolean isReceive) {
        // Tab labels use their enabled state to mark the active tab; the tip shows only in the
        // first tab and the arrival amount only in the second.
        if (isReceive) {
            tipText.setVisibility(View.VISIBLE);
            receiveTypeText.setEnabled(true);
            receiveIndicator.setVisibility(View.VISIBLE);
            huabeiTypeText.setEnabled(false);
            huabeiIndicator.setVisibility(View.INVISIBLE);

            receiveContainer.setVisibility(View.VISIBLE);
            huabeiContainer.setVisibility(View.GONE);
            huabeiActualMoney.setVisibility(View.GONE);
            currentType = TYPE_RECEIVE;
        } else {
            tipText.setVisibility(View.GONE);
            receiveTypeText.setEnabled(false);
            receiveIndicator.setVisibility(View.INVISIBLE);
            huabeiTypeText.setEnabled(true);
            huabeiIndicator.setVisibility(View.VISIBLE);

            receiveContainer.setVisibility(View.GONE);
            huabeiContainer.setVisibility(View.VISIBLE);
            huabeiActualMoney.setVisibility(View.VISIBLE);
            currentType = TYPE_HUABEI;
        }

    }

    /**
     * 列表返回,如果没有数据,提示用户必须绑卡
     */
    @Override
    public void onCreditCardsLoaded(List<CardModel> listData) {
        // With no cards the pay card is cleared, so submit and the coupon button stop at the
        // no-card toast, and noCardFlag is passed on to the bank selector.
        if (listData == null || listData.size() == 0) {
            showToast(getResString(R.string.tip_no_credit_card));
            openCardSelectorBtn.setVisibility(View.GONE);
            receiveData.setConsumeCard(null);
            noCardFlag = true;
            noCardsText.setVisibility(View.VISIBLE);
            cardList.setVisibility(View.GONE);
        } else {
            noCardFlag = false;
            // The first card is the default. It is set in receiveData and flagged as selected so
            // the adapter checks it; later taps replace it through the listener.
            receiveData.setConsumeCard(new CreditCardData(listData.get(0)));
            listData.get(0).setSelected(true);
            AddReceiveCardListAdapter adapter = new AddReceiveCardListAdapter(context, listData);
            cardList.setAdapter(adapter);
            adapter.setListener(new AddReceiveCardListAdapter.CardSelectListener() {
                @Override
                public void onCardSelected(CreditCardData card) {
                    receiveData.setConsumeCard(card);
                }
            });

            noCardsText.setVisibility(View.GONE);
            cardList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCouponsLoaded(List<RespConsumeCouponModel> dataList) {
        // Keeps only coupons whose minimum does not exceed the typed amount, and an empty field
        // counts as 0. For example, an amount of 100 keeps a coupon with minimum 100 and drops one
        // with minimum 150.
        List<RespConsumeCouponModel> sortdDataList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                RespConsumeCouponModel model = dataList.get(i);
                //小于最低使用门槛的不显示
                String amountStr = getInputText(moneyInput);
                if (StringUtils.isEmpty(amountStr)) {
                    amountStr = "0";
                }
                //左边金额，右边阀值；小于则不显示
                BigDecimal inputAmount = new BigDecimal(amountStr);
                BigDecimal minimum = new BigDecimal(model.getMinimum());
                if (inputAmount.compareTo(minimum) >= 0) {
                    sortdDataList.add(model);
                }

            }
            // The icon and button are shown when at least one coupon qualifies; when none qualify
            // they keep their current visibility.
            if (sortdDataList.size() > 0) {
                hasCouponsIcon.setVisibility(View.VISIBLE);
                selectCouponBtn.setVisibility(View.VISIBLE);
            }
        } else {
            // users can't see coupon button & icon
            hideCoupons();
        }
    }

    @Override
    public void onGiftInfoLoaded(RespGiftInfoByUserIdModel responseModel) {
        // The gift dialog appears only when result1 is non-empty.
        if (!StringUtils.isEmpty(responseModel.getResult1())) {
            new GiftExchangeDialog(context).build(responseModel.getResult1()).show();
        }
    }

    /**
     * 加载额度范围后
     */
    @Override
    public void onQpayRangeLoaded(RespQpayRangeModel rangeModel) {
        // Stores the range for checkAmount and parses the limits again with the same defaults.
        // They are copied into final locals so the subscriber below can capture them.
        this.qpayRange = rangeModel;
        double min = 10.0;
        try {
            min = Double.parseDouble(qpayRange.getMin());
        } catch (Exception ignored) {
        }
        double max = 20000.0;
        try {
            max = Double.parseDouble(qpayRange.getMax());
        } catch (Exception ignored) {
        }

        final double minLimit = min;
        final double maxLimit = max;

        // Each text change is pushed into an Observable. debounce(300 ms) passes on only the text
        // left after a 300 ms pause, and observeOn brings it back to the main thread, since
        // debounce emits on RxJava's computation scheduler. Each call of this method adds one more
        // watcher to moneyInput.
        Observable.create((ObservableOnSubscribe<String>) emitter ->
                moneyInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String content = s.toString();
                        emitter.onNext(content);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                })
        ).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Empty or out-of-range text hides the coupon controls. In-range text requests
                    // usable coupons with the loading indicator off.
                    @Override
                    public void onNext(String s) {
                        //检验金额上下限
                        if (isEmpty(s) ||
                                Double.parseDouble(s) < minLimit ||
                                Double.parseDouble(s) > maxLimit) {
                            //金额不在上下限，不显示优惠券
                            hasCouponsIcon.setVisibility(View.GONE);
                            selectCouponBtn.setVisibility(View.GONE);
                            return;
                        }
                        presenter.setLoadingEnabled(false);
                        presenter.loadUsefulCoupons(new ReqAddReceiveCouponUsefulModel());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the channel list with its first entry preselected, reveals the second tab's button,
     * and adds a watcher that previews the amount credited after the selected channel's fees.
     */
    @Override
    public void onChannelsLoaded(List<PayChannel> listData) {
        if (listData != null && listData.size() > 0) {
            //默认选中第一个
            payChannel = listData.get(0);
            payChannel.setSelected(true);
            HuabeiChannelAdapter channelAdapter = new HuabeiChannelAdapter(context, listData);
            huabeiChannelList.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is off so the list scrolls with its parent.
            huabeiChannelList.setNestedScrollingEnabled(false);
            huabeiChannelList.setAdapter(channelAdapter);
            channelAdapter.setListener(new HuabeiChannelAdapter.ChannelClickListener() {
                @Override
                public void onChannelClick(PayChannel payChannel1) {
                    payChannel = payChannel1;
                }
            });
            huabeiTypeBtn.setVisibility(View.VISIBLE);
            moneyInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (StringUtils.isEmpty(s.toString())) {
                        huabeiActualMoney.setText("实际到账:" + "0" + "元");
                    } else {
                        // Reads the channel selected at the moment of typing. Tapping another
                        // channel changes the preview only on the next edit of the amount.
                        String arrivalMoney = calculateArrival(new BigDecimal(s.toString()),
                                payChannel.getQpayRate().doubleValue(),
                                payChannel.getQpayAmt().doubleValue());

                        huabeiActualMoney.setText("实际到账:" + arrivalMoney + "元");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Shows the receive card and shows the temporary top-up link only when the card's flag equals
     * "1". It then requests channels for this card and reloads the credit card list.
     */
    @Override
    public void onReceiveCardLoaded(CardModel card) {
        if (StringUtils.equals("1", card.getShowTempConsume())) {
            tempRechargeText.setVisibility(View.VISIBLE);
        } else {
            tempRechargeText.setVisibility(View.GONE);
        }
        cardModel = card;
        // receiveData gets a new CardData built from the card, and the three receive views read
        // from it.
        receiveData.setReceiveCard(new CardData(card));
        receiveCardIcon.setImageDrawable(receiveData.getReceiveCard().getIconDrawable());
        receiveBankNumber.setText(receiveData.getReceiveCard().getNumberStr());
        receiveBankName.setText(receiveData.getReceiveCard().getBank().getName());
        //获取后直接去取华呗的通道
        ChannelQueryData queryData = new ChannelQueryData();
        queryData.setCardNo(card.getCardNo());
        queryData.setPayTypeId("6");
        presenter.loadChannels(queryData);
        //更新信用卡列表
        presenter.loadCards(new FormData());

    }

    @Override
    public void onHuaBeiApplied(CommonResult result) {
        // Nothing happens when the result is null or its optMsg is empty.
        if (result != null) {
            String model = result.getOptMsg();
            if (!StringUtils.isEmpty(model)) {
                //生成二维码的字符串
                Intent intent = new Intent(context, HuaBeiQrCodeActivity.class);
                intent.putExtra("data", model);
                intent.putExtra("form", receiveData);
                intent.putExtra("money", getInputText(moneyInput));
                startActivity(intent);
            }

        }
    }

    /**
     * Works in cents. rate is a percentage and manageFee is a fixed fee in yuan. Example: amount
     * 1000, rate 0.6, fee 2 gives 100000 cents, a rate fee of 600.00, 99400.00 after the rate,
     * 99200 after the 200-cent fee, and "992.00" after dividing by 100. A result of zero or less,
     * or any exception, returns "0".
     */
    private String calculateArrival(BigDecimal amount, double rate, double manageFee) {
        try {
            BigDecimal amountCents = amount.multiply(hundred);
            double v = rate / 100;
            Log.e("AddReceiveActivity", "v:" + v);
            BigDecimal rateFee = amountCents.multiply(new BigDecimal(v)).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal afterRate = amountCents.subtract(rateFee).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal manageFeeCents = new BigDecimal(manageFee * 100);
            BigDecimal arrival = afterRate.subtract(manageFeeCents).divide(hundred).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (arrival.compareTo(zero) > 0) {
                return arrival.toString();
            }
        } catch (Exception ignored) {
        }
        return "0";
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initTitle(TextView titleTextView) {
        titleTextView.setText("在线购买");
        // The right title button becomes a second way into the record list, handled in onClick
        // beside receiveHistoryBtn.
        rightTitleBtn = titleBar.findViewById(R.id.tv_right);
        rightTitleBtn.setText("收款记录");
        rightTitleBtn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receive_yd;
    }
}
