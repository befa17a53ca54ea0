/*
 * Lets the user take a payment in one of two modes: paying from a chosen credit card to the
 * receive card (MODE_RECEIVE), or the flow shown in huabeiContainer (MODE_HUABEI), which also
 * needs a consumption region and a pay channel. bindViews asks PaymentPresenter for cards and the
 * allowed amount range, and the answers come back through the PaymentView callbacks. showCard
 * fills the receive card and starts the channel and credit-card loads, showCards picks the default
 * paying card, showPayChannels builds the channel list, and showResult opens the QR code screen.
 * The single receiveData object collects the cards, amount and area code that are handed to the
 * next screen, while receiveMode decides which validation and submit path the confirm button
 * takes.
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
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.dialog.GiftExchangeDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.c.payment.PaymentPresenter;
import com.cymenix.base_common.c.payment.PaymentView;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.HuaBeiRequestModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;
import com.cymenix.private_lib.AppConstants;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Quick receive activity
 * Supports receiving with a credit card or via Huabei
 */
@ActivityScope
public class AddReceiveActivity extends BaseActivity implements View.OnClickListener, PaymentView {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the card
     * picker and the city picker apart.
     */
    private static final int REQUEST_CARD = 17;
    private static final int REQUEST_CITY = 2;
    /**
     * Values of receiveMode; switchReceiveType sets them, and onPrepareReceiveClick and the
     * history button branch on them.
     */
    private static final int MODE_RECEIVE = 0;
    private static final int MODE_HUABEI = 1;

    // UI Views
    private LinearLayout cardSelectorLayout;
    private TextView addCreditCardButton;
    private ImageView payCardIcon;
    private TextView payBankName;
    private TextView payBankNumber;
    private EditText moneyInput;
    private ImageView receiveCardIcon;
    private TextView receiveBankName;
    private TextView receiveBankNumber;
    private Button prepareReceiveButton;
    private TextView tipText;

    // Type selector views
    private LinearLayout receiveTypeLayout;
    private TextView receiveTypeText;
    private View receiveIndicator;
    private LinearLayout huabeiTypeLayout;
    private TextView huabeiTypeText;
    private View huabeiIndicator;

    // Container views
    private LinearLayout receiveContainer;
    private LinearLayout huabeiContainer;

    // Huabei views
    private LinearLayout chooseCityLayout;
    private TextView cityInfoText;
    private RecyclerView huabeiChannelList;
    private TextView huabeiActualMoneyText;

    // Header views
    private TextView receiveHistoryButton;
    private TextView titleRightText;
    private TextView tempRechargeText;

    // Data fields
    private ReceiveData receiveData;
    private int receiveMode = MODE_RECEIVE;
    /**
     * Filled only from the city picker result; areaCode stays null until then, and
     * onPrepareReceiveClick uses that to demand a region in MODE_HUABEI.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Set by showCard; its card number goes into the order built by requestHuaBeiOrder.
     */
    private CardModel selectedCard;
    /**
     * Bounds for validateAmount; it is null until showQpayRange runs, and in that case
     * validateAmount falls back to its defaults.
     */
    private RespQpayRangeModel qpayRange;
    /**
     * Channel whose rate and fixed fee drive the arrival-amount preview and whose id is sent with
     * the order; it starts as the first channel and then follows the adapter's click listener.
     */
    private PayChannel selectedChannel;

    // Constants
    private BigDecimal HUNDRED = new BigDecimal(100);
    private BigDecimal ZERO = new BigDecimal(0);
    /**
     * True when the last card load returned no credit cards; the value is forwarded to the bank
     * selector as its form extra.
     */
    private boolean noCreditCard = false;

    @Inject
    PaymentPresenter presenter;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        // A fresh holder for each activity instance; every later step writes into this one object.
        receiveData = new ReceiveData();
    }

    @Override
    public void initViews() {
        initActivity(this, true);
        bindViews();
    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receive;
    }

    @Override
    public void setTitle(TextView titleTextView) {
        titleTextView.setText("快捷收款");
        // The right side of the title bar is a second entry to the history list, handled in
        // onClick together with receiveHistoryButton.
        titleRightText = titleBar.findViewById(R.id.tv_right);
        titleRightText.setText("收款记录");
        titleRightText.setOnClickListener(this);
    }

    private void bindViews() {
        // Card selector
        cardSelectorLayout = findViewById(R.id.btn_open_card_selector);
        addCreditCardButton = findViewById(R.id.btn_add_creditcard_1);
        payCardIcon = findViewById(R.id.iv_select_pay_card_icon);
        payBankName = findViewById(R.id.tv_select_pay_card_bank_name);
        payBankNumber = findViewById(R.id.tv_select_pay_card_bank_number);

        // Money input
        moneyInput = findViewById(R.id.tv_receive_money);
        // MoneyValueFilter restricts what can be typed; validateAmount and calculateActualAmount
        // later parse this text as a number.
        moneyInput.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // Receive card display
        receiveCardIcon = findViewById(R.id.iv_receive_card_icon);
        receiveBankName = findViewById(R.id.tv_recevie_bank_name);
        receiveBankNumber = findViewById(R.id.tv_receive_bank_number);
        prepareReceiveButton = findViewById(R.id.btn_prepare_receive);
        tipText = findViewById(R.id.tv_tip);

        // Containers
        receiveContainer = findViewById(R.id.ll_type_receive_container);
        huabeiContainer = findViewById(R.id.ll_type_huabei_container);

        // Huabei
        chooseCityLayout = findViewById(R.id.btn_choose_city);
        cityInfoText = findViewById(R.id.tv_city_info);
        huabeiChannelList = findViewById(R.id.rv_huabei_channel);
        huabeiActualMoneyText = findViewById(R.id.tv_huabei_actual_money);
        receiveHistoryButton = findViewById(R.id.btn_receive_history);

        // Temp recharge
        tempRechargeText = findViewById(R.id.tv_temp_chongzhi);
        tempRechargeText.setOnClickListener(this);

        // Set listeners
        prepareReceiveButton.setOnClickListener(this);
        cardSelectorLayout.setOnClickListener(this);
        addCreditCardButton.setOnClickListener(this);
        receiveHistoryButton.setOnClickListener(this);
        chooseCityLayout.setOnClickListener(this);

        // Type selector
        receiveTypeLayout = findViewById(R.id.btn_type_receive);
        receiveTypeText = findViewById(R.id.txt_receive);
        receiveIndicator = findViewById(R.id.indicator_receive);
        huabeiTypeLayout = findViewById(R.id.btn_type_huabei);
        huabeiTypeText = findViewById(R.id.txt_huabei);
        huabeiIndicator = findViewById(R.id.indicator_huabei);

        receiveTypeLayout.setOnClickListener(this);
        huabeiTypeLayout.setOnClickListener(this);

        // Load data
        presenter.loadCard(new FormData());
        // Both requests are only issued here; their results arrive asynchronously through the
        // PaymentView callbacks.
        presenter.loadQpayRange(new FormData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CARD) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns a CreditCardData under the data key, which replaces the
                // paying card and refreshes its icon, bank and number; a cancelled pick leaves the
                // current card in place.
                CreditCardData card = (CreditCardData) data.getSerializableExtra("data");
                receiveData.setConsumeCard(card);
                payCardIcon.setImageDrawable(receiveData.getConsumeCard().getIconDrawable());
                payBankName.setText(receiveData.getConsumeCard().getBankName());
                payBankNumber.setText(receiveData.getConsumeCard().getNumberStr());
            }
        } else if (requestCode == REQUEST_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    List<CityModel> cities = (List<CityModel>) data.getSerializableExtra("data");
                    // Each entry is prepended, so the label reverses the list order: a list of
                    // area, city, province becomes "-province-city-area", and substring(1) drops
                    // the leading dash.
                    StringBuffer cityName = new StringBuffer();
                    for (CityModel city : cities) {
                        cityName.insert(0, "-" + city.getName());
                    }
                    String city = cityName.toString().substring(1);
                    cityInfoText.setText(city);
                    // Region, city, province
                    areaCode = cities.get(0).getCode();
                    cityCode = cities.get(1).getCode();
                    provinceCode = cities.get(2).getCode();
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == prepareReceiveButton) {
            onPrepareReceiveClick();
        } else if (v == cardSelectorLayout) {
            Intent intent = new Intent(context, CardSelectorActivity.class);
            // The result is handled under REQUEST_CARD in onActivityResult.
            startActivityForResult(intent, REQUEST_CARD);
        } else if (v == addCreditCardButton) {
            // Started without expecting a result; noCreditCard tells the bank selector whether any
            // credit card exists.
            openBankSelector(noCreditCard);
        } else if (v == receiveTypeLayout) {
            switchReceiveType(true);
        } else if (v == huabeiTypeLayout) {
            switchReceiveType(false);
        } else if (v == chooseCityLayout) {
            Intent intent = new Intent(context, CitySelectorActivity.class);
            intent.putExtra("data", "wzh");
            // The result is handled under REQUEST_CITY in onActivityResult.
            startActivityForResult(intent, REQUEST_CITY);
        } else if (v == titleRightText || v == receiveHistoryButton) {
            // The history screen opened depends on the current mode.
            if (receiveMode == MODE_RECEIVE) {
                startActivity(new Intent(context, ConsumeListActivity.class));
            } else if (receiveMode == MODE_HUABEI) {
                startActivity(new Intent(context, HuaBeiConsumeListActivity.class));
            }
        } else if (v == tempRechargeText) {
            startActivity(new Intent(context, AddReceiveActivityTemp.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance is reused, the cards are fetched again and the amount is cleared, so
        // an old value is not carried into a new payment.
        presenter.loadCard(new FormData());
        if (moneyInput != null) {
            moneyInput.setText("");
        }
    }

    @Override
    public void showCards(List<CardModel> cards) {
        // With no credit cards, the selector is hidden and the paying card cleared, so
        // onPrepareReceiveClick refuses MODE_RECEIVE with a toast.
        if (cards == null || cards.size() == 0) {
            showToast(getResString(R.string.tip_no_credit_card));
            cardSelectorLayout.setVisibility(View.GONE);
            receiveData.setConsumeCard(null);
            noCreditCard = true;
            return;
        }
        noCreditCard = false;
        cardSelectorLayout.setVisibility(View.VISIBLE);
        // Otherwise the first card in the list becomes the default paying card, which the card
        // picker can replace later.
        receiveData.setConsumeCard(new CreditCardData(cards.get(0)));
        payCardIcon.setImageDrawable(receiveData.getConsumeCard().getIconDrawable());
        payBankName.setText(receiveData.getConsumeCard().getBankName());
        payBankNumber.setText(receiveData.getConsumeCard().getNumberStr());
    }

    @Override
    public void showGiftInfo(RespGiftInfoByUserIdModel data) {
        // A dialog appears only when the gift response carries a non-empty result1.
        if (!StringUtils.isEmpty(data.getResult1())) {
            new GiftExchangeDialog(context).build(data.getResult1()).show();
        }
    }

    @Override
    public void showPayChannels(List<PayChannel> channels) {
        // A null or empty list leaves the channel list, the mode tab and the amount watcher
        // untouched.
        if (channels != null && channels.size() > 0) {
            // The first channel is preselected both through its own selected flag and in
            // selectedChannel.
            selectedChannel = channels.get(0);
            selectedChannel.setSelected(true);

            HuabeiChannelAdapter adapter = new HuabeiChannelAdapter(context, channels);
            huabeiChannelList.setLayoutManager(new LinearLayoutManager(context));
            huabeiChannelList.setNestedScrollingEnabled(false);
            huabeiChannelList.setAdapter(adapter);
            adapter.setListener(new HuabeiChannelAdapter.ChannelClickListener() {
                @Override
                public void onChannelClick(PayChannel channel) {
                    selectedChannel = channel;
                }
            });

            // The second mode's tab is revealed only after at least one channel has arrived.
            huabeiTypeLayout.setVisibility(View.VISIBLE);

            moneyInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Do nothing
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Recomputes on each edit using the channel selected at that moment; choosing
                    // another channel does not refresh the text until the amount changes again.
                    // Empty input shows zero.
                    if (StringUtils.isEmpty(charSequence.toString())) {
                        huabeiActualMoneyText.setText("实际到账:" + "0" + "元");
                    } else {
                        String actualMoney = calculateActualAmount(
                                new BigDecimal(charSequence.toString()),
                                selectedChannel.getQpayRate().doubleValue(),
                                selectedChannel.getQpayAmt().doubleValue());
                        huabeiActualMoneyText.setText("实际到账:" + actualMoney + "元");
                    }
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Do nothing
                }
            });
        }
    }

    @Override
    public void showQpayRange(RespQpayRangeModel range) {
        qpayRange = range;
    }

    @Override
    public void showCard(CardModel card) {
        // Temp recharge entry is shown only when the card enables it
        if (StringUtils.equals("1", card.getShowTempConsume())) {
            tempRechargeText.setVisibility(View.VISIBLE);
        } else {
            tempRechargeText.setVisibility(View.GONE);
        }

        selectedCard = card;
        // The account that receives the money; its card number is also the key for the channel
        // query below.
        receiveData.setReceiveCard(new CardData(card));
        receiveCardIcon.setImageDrawable(receiveData.getReceiveCard().getIconDrawable());
        receiveBankNumber.setText(receiveData.getReceiveCard().getNumberStr());
        receiveBankName.setText(receiveData.getReceiveCard().getBank().getName());

        ChannelQueryData channelQueryData = new ChannelQueryData();
        channelQueryData.setCardNo(card.getCardNo());
        channelQueryData.setPayTypeId("6");
        presenter.loadPayChannels(channelQueryData);

        // The credit-card list is requested only after a receive card has been shown.
        presenter.loadCards(new FormData());
    }

    @Override
    public void showResult(CommonResult data) {
        if (data != null) {
            // optMsg is used as the QR code address; an empty value returns here without
            // navigating.
            String url = data.getOptMsg();
            if (StringUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(context, HuaBeiQrCodeActivity.class);
            intent.putExtra("data", url);
            // The QR screen receives the filled receiveData and the raw amount text.
            intent.putExtra("form", receiveData);
            intent.putExtra("money", getInputText(moneyInput));
            startActivity(intent);
        }
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }

    /**
     * Works in cents: the yuan amount is multiplied by 100, the rate is treated as a percentage
     * and the fee as yuan. Example: amount 100, rate 0.6, fee 2 gives 10000, minus a commission of
     * 60.00 is 9940.00, minus 200 is 9740.00, and dividing by 100 gives "97.40". A result of zero
     * or below, or an exception inside the try, returns "0".
     */
    private String calculateActualAmount(BigDecimal amount, double rate, double fee) {
        try {
            BigDecimal amt = amount.multiply(HUNDRED);
            // Channel commission (100% = 1)
            double v = rate / 100;
            Log.e("AddReceiveActivity", "v:" + v);
            // The commission is rounded half-up to two decimals of a cent before it is subtracted,
            // and the difference is rounded the same way.
            amt = amt.subtract(amt.multiply(new BigDecimal(v)).setScale(2, BigDecimal.ROUND_HALF_UP)).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Channel fixed fee, converted to cents
            amt = amt.subtract(new BigDecimal(fee * 100));
            amt = amt.divide(HUNDRED).setScale(2, BigDecimal.ROUND_HALF_UP);
            return amt.compareTo(ZERO) > 0 ? amt.toString() : "0";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The data extra is always true; isForm carries noCreditCard from onClick.
     */
    private void openBankSelector(boolean isForm) {
        Intent intent = new Intent(context, BankSelectorActivity.class);
        intent.putExtra("data", true);
        intent.putExtra("form", isForm);
        startActivity(intent);
    }

    /**
     * Switches both tabs, both containers, the tip and the arrival-amount line together, and
     * records the mode that onClick and onPrepareReceiveClick read.
     */
    private void switchReceiveType(boolean isReceive) {
        if (isReceive) {
            tipText.setVisibility(View.VISIBLE);
            receiveTypeText.setEnabled(true);
            receiveIndicator.setVisibility(View.VISIBLE);
            huabeiTypeText.setEnabled(false);
            huabeiIndicator.setVisibility(View.INVISIBLE);
            receiveContainer.setVisibility(View.VISIBLE);
            huabeiContainer.setVisibility(View.GONE);
            huabeiActualMoneyText.setVisibility(View.GONE);
            receiveMode = MODE_RECEIVE;
        } else {
            tipText.setVisibility(View.GONE);
            receiveTypeText.setEnabled(false);
            receiveIndicator.setVisibility(View.INVISIBLE);
            huabeiTypeText.setEnabled(true);
            huabeiIndicator.setVisibility(View.VISIBLE);
            receiveContainer.setVisibility(View.GONE);
            huabeiContainer.setVisibility(View.VISIBLE);
            huabeiActualMoneyText.setVisibility(View.VISIBLE);
            receiveMode = MODE_HUABEI;
        }
    }

    // Builds and submits a Huabei order request
    private void requestHuaBeiOrder() {
        // Reads the region codes, selectedCard and selectedChannel as earlier callbacks left them;
        // onPrepareReceiveClick checks only areaCode before calling this.
        HuaBeiRequestModel model = new HuaBeiRequestModel();
        model.setProvinceCode(provinceCode);
        model.setCityCode(cityCode);
        model.setAreaCode(areaCode);
        model.setCardNo(selectedCard.getCardNo());
        model.setChnFeeId(selectedChannel.getChnId());
        model.setTradeAmount(getInputText(moneyInput));
        presenter.submitHuaBei(model);
    }

    /**
     * Both modes run validateAmount first. MODE_RECEIVE then needs a paying card and continues to
     * ChannelSelectorActivity, while MODE_HUABEI needs a region and submits the order.
     */
    private void onPrepareReceiveClick() {
        if (receiveMode == MODE_RECEIVE) {
            if (validateAmount()) {
                if (receiveData.getConsumeCard() == null) {
                    showToast("请选择信用卡");
                    return;
                }
                receiveData.setAmount(getInputText(moneyInput));
                openChannelSelector();
            }
        } else if (receiveMode == MODE_HUABEI) {
            if (validateAmount()) {
                if (StringUtils.isEmpty(areaCode)) {
                    showToast("请选择消费地区");
                    return;
                }
                receiveData.setAmount(getInputText(moneyInput));
                receiveData.setAreaCode(areaCode);
                requestHuaBeiOrder();
            }
        }
    }

    private boolean validateAmount() {
        // These defaults apply when qpayRange is still null or a bound does not parse; the null
        // case throws inside the try and is caught.
        double min = 10, max = 20000;
        try {
            min = Double.parseDouble(qpayRange.getMin());
        } catch (Exception e) {
            // Ignore
        }
        try {
            max = Double.parseDouble(qpayRange.getMax());
        } catch (Exception e) {
            // Ignore
        }

        // Both bounds are inclusive: with the defaults, 10 and 20000 pass, while 9.99 and 20000.01
        // are rejected with the dialog.
        if (isEmpty(getInputText(moneyInput)) ||
                Double.parseDouble(getInputText(moneyInput)) < min ||
                Double.parseDouble(getInputText(moneyInput)) > max) {
            new IosDialogHelper(context).showSingleButtonDialog("提示",
                    "收款金额不在可交易范围（" + min + "~" + max + "）\n请修改后再次尝试", "知道了");
            return false;
        }

        // Reject discouraged amounts (receive mode only)
        if (receiveMode == MODE_RECEIVE) {
            // A substring check against each entry of REPEATED_DIGIT_CODES, where the first match
            // rejects the amount; MODE_HUABEI skips this check.
            for (int i = 0; i < AppConstants.REPEATED_DIGIT_CODES.length; i++) {
                if (getInputText(moneyInput).contains(AppConstants.REPEATED_DIGIT_CODES[i])) {
                    new IosDialogHelper(context).showSingleButtonDialog("提示",
                            "请合理使用信用卡，刷卡金额避免出现整数及三位重复数字，如：888、999、18888、19999等类似数字。",
                            "知道了");
                    return false;
                }
            }
        }

        return true;
    }

    private void openChannelSelector() {
        Intent intent = new Intent(context, ChannelSelectorActivity.class);
        // receiveData carries the amount and paying card that onPrepareReceiveClick set just
        // before this call.
        intent.putExtra("data", receiveData);
        startActivity(intent);
    }
}
