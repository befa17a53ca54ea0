/*
 * Collects the inputs for a credit-card repayment plan into one shared RepaymentData: amount,
 * area, channel, plan type, dates and transaction count. It then runs that data through presenter
 * calls before opening a preview screen. initView reads channelList, planRule, repaymentData and
 * moneyFilter, which initData sets, so initData must have run first. Pressing preview validates
 * the form and may run two identity-detail queries, front then back, before the merchant
 * activation check. The activation callback either requests the plan preview, opens a web page, or
 * hands the data to a confirmation screen. Child screens report back through onActivityResult,
 * keyed by the request constants.
 */
package com.cymenix.app.repayment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.coupon.CouponSelectForRepaymentActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.widget.dialog.GiftExchangeDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.receive.ReqAddReceiveCouponUsefulModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import io.reactivex.ObservableEmitter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/*
生成还款计划页
 */
@ActivityScope
public class AddRepaymentActivityYD extends BaseActivity implements View.OnClickListener, com.cymenix.base_common.presenter3.PreviewPlanCouponView  {

    /**
     * Injected in setupComponent and bound to this view in attachPresenter. Every server call goes
     * through it, and the answers come back through the PreviewPlanCouponView callbacks below:
     * showCoupons, onOcrDetail, onCheckBusinessActived, onPreviewPlan and showGiftInfo.
     */
    @Inject
    com.cymenix.base_common.presenter3.CouponPresenter presenter;

    /**
     * 启动ActivityForResult的请求号
     */
    private static final int REQUEST_DATE = 1;
    /**
     * Each code picks one branch of the switch in onActivityResult, so the values must stay
     * distinct from each other.
     */
    private static final int REQUEST_CITY = 2;
    private static final int REQUEST_PREVIEW = 3;
    private static final int REQUEST_CERT = 4;
    private static final int REQUEST_COUPON = 4130;

    /**
     * Two paths read this field: a debounced stream copies its text into repaymentData, and
     * checkAmount reads the text directly.
     */
    private EditText amountEdit;

    private LinearLayout cityLayout;
    private TextView cityInfo;

    //所有的渠道信息
    private List<com.cymenix.base_common.model.repayment.RepayChannelModel> channelList;
    //所有的渠道名称信息
    private List<String> channelNames = new ArrayList<>();

    /**
     * Made visible only when the plan rule offers more than one channel.
     */
    private LinearLayout channelLayout;
    private TextView currentChannelFee;

    private android.widget.LinearLayout planTypeLayout;
    private TextView planTypeText;

    private android.widget.LinearLayout normalRepaymentLayout;
    private android.widget.LinearLayout dateLayout;
    private android.widget.TextView dateNumberText;

    private android.widget.LinearLayout payCountLayout;
    private android.widget.TextView payCountText;

    //渠道和计划类型的选择菜单
    private com.cymenix.app.widget.MenuDialog typePicker;

    /**
     * Created on the first pay-count click and then reused. Its minimum, maximum, value and
     * confirm listener are all set again on every open.
     */
    private com.cymenix.app.widget.TradeNumPickerDialog countPicker;

    /**
     * The two radio buttons are tied to the first two channels by index: wanmei maps to 0 and jisu
     * to 1.
     */
    private android.widget.RadioGroup channelGroup;
    private android.widget.RadioButton wanmeiRadio;
    private android.widget.RadioButton jisuRadio;

    private android.widget.RadioGroup planTypeGroup;
    private android.widget.RadioButton smartRadio;
    private android.widget.RadioButton customRadio;

    private android.widget.LinearLayout smartLayout;
    private android.widget.TextView smartDayText;
    private android.widget.TextView minusDayButton;
    private android.widget.SeekBar timelineBar;
    private android.widget.TextView plusDayButton;

    //预览计划按钮
    private android.widget.Button previewButton;

    //下一级别提示信息
    private android.widget.LinearLayout nextLevelLayout;
    private android.widget.TextView nextLevelInfo;
    private android.widget.TextView nextLevelSaveFee;

    //升级按钮
    private android.widget.Button upgradeButton;

    private TextView currentLevelName;

    //当前所需的相关费用信息
    private android.widget.TextView agentPayFee;
    private android.widget.TextView serviceFee;
    private android.widget.TextView serviceFeeTotal;
    private android.widget.TextView needTranMoney;

    /**
     * Holds the whole form. initData creates it with the first channel selected. initView later
     * hands it the seek bar and summary views. RepaymentDataHolder passes it on to the next
     * screens.
     */
    private RepaymentData repaymentData;

    private com.cymenix.base_common.model.repayment.PlanRuleModel planRule;
    private Intent intent;
    private com.cymenix.base_common.model.card.CreditCardData card;

    //过滤金额的工具类
    private com.cymenix.base_common.model.MoneyValueFilter moneyFilter;

    //支付笔数的最大值
    private int payMaxCount = -1;

    @Inject
    SPUtils cache;

    private LinearLayout genTypeLayout;
    /**
     * Read from the cache under "planGoldModel" and copied into every channel in initData.
     */
    private boolean planGoldEnabled;
    /**
     * The default of true is replaced by the plan rule in initData. When false, initView hides the
     * generation-type row and forces the custom plan type.
     */
    private boolean autoPlanEnabled = true;

    /**
     * Read from the "bindOtherFlag" extra. When true, the business check and the preview use the
     * other-user presenter calls and the id from bindOtherUserInfo, so that extra must also be
     * present.
     */
    private boolean bindOther;

    private RespOtherUserInfoModel bindOtherUserInfo;

    private TextView selectCouponText;

    /**
     * Shown only when showCoupons receives a non-empty list, and hidden again once a coupon choice
     * comes back.
     */
    private TextView useCouponButton;

    @Override
    public void attachPresenter() {
        //绑定view
        presenter.attachView(this);
    }

    /**
     * Set from each merchant activation response. It is copied into repaymentData before the plan
     * is submitted or handed to the confirmation screen.
     */
    private String newChnId;

    /**
     * 人脸识别查询类型   1:添加计划时的首次查询  2：type为2的查询
     */
    private int ocrType = -1;

    /**
     * 用户选中的优惠券
     */
    private RespConsumeCouponModel selectedCoupon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch runs only on RESULT_OK, so a cancelled child screen leaves the form
        // unchanged. The date, city and coupon branches read the "data" extra without a null
        // check.
        if (resultCode == Activity.RESULT_OK) { //resultCode的返回值就是对应setResult设置的值
            switch (requestCode) {
                case REQUEST_DATE:
                    List<Calendar> plans = (List<Calendar>) data.getSerializableExtra("data");
                    applyPlanDates(plans);
                    break;
                case REQUEST_CITY:
                    List<com.cymenix.base_common.model.city.CityModel> cityModels = (List<com.cymenix.base_common.model.city.CityModel>) data.getSerializableExtra("data");
                    // Each name is inserted at the front with a leading dash. The list [A, B]
                    // builds "-A" and then "-B-A", and substring(1) gives "B-A". The area code
                    // comes from the first entry, so the list needs at least one element.
                    StringBuffer pcode = new StringBuffer();
                    for (com.cymenix.base_common.model.city.CityModel cityModel : cityModels) {
                        pcode.insert(0, "-" + cityModel.getName());
                    }
                    repaymentData.setCity(pcode.toString().substring(1));
                    repaymentData.setAreaCode(cityModels.get(0).getCode());
                    cityInfo.setText(pcode.toString().substring(1));
                    break;
                //预览页完成后关闭本页
                case REQUEST_PREVIEW:
                    // Once the preview screen reports success, the OK result is passed to whoever
                    // opened this page and the page closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                //人脸识别返回后的查询
                case REQUEST_CERT:
                    // After face certification returns, the two identity-detail queries are
                    // skipped and the business check runs at once.
                    checkBusiness();
                    break;

                case REQUEST_COUPON:
                    showSelectedCoupon((RespConsumeCouponModel) data.getSerializableExtra("data"));
                    break;
            }
        }
    }

    /**
     * 计划日期被重新选择
     */
    private void applyPlanDates(List<Calendar> plans) {

        // Set when any chosen date has today's day and month. The year is not compared.
        boolean shouldadd = false;

        List<String> strDays = new ArrayList<>();
        // Calendar is Comparable, so this orders the dates chronologically and the stored planDays
        // string comes out ascending.
        Collections.sort(plans);
        Calendar now = Calendar.getInstance();
        for (Calendar cal : plans) {
            if(cal.get(Calendar.DAY_OF_MONTH)==now.get(Calendar.DAY_OF_MONTH)&&cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)){
                shouldadd = true;
            }
            // Calendar months are zero-based, hence the +1. Each date becomes a zero-padded
            // year-month-day string.
            strDays.add(cal.get(Calendar.YEAR) + "-" + String.format("%02d", (cal.get(Calendar.MONTH) + 1)) + "-" + String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)));
        }
        // Arrays.toString gives "[a, b, c]". Stripping the brackets and replacing ", " gives
        // "a,b,c". An empty selection ends up as "".
        String res = Arrays.toString(strDays.toArray(new String[strDays.size()]));
        String days = res.substring(1, res.length() - 1).replaceAll(", ", ",");
        repaymentData.setPlanDays(days);

        // The old transaction count is cleared because the allowed maximum is about to change, so
        // the count must be picked again.
        repaymentData.setTotalRepayNums(null);
        dateNumberText.setText(plans.size() + "天");
        // Transactions per day default to 2. The channel's roundPerDate overrides this when it is
        // present and parses as an integer.
        int each = 2;
        try {
            if(!StringUtils.isEmpty(repaymentData.getChannel().getRoundPerDate()))each = Integer.parseInt(repaymentData.getChannel().getRoundPerDate());
        } catch (Exception e) {
            // 解析失败时沿用默认的每天笔数
        }
        // 今天已选且当前处于通道时段内、每天多于一笔时,今天少算一笔
        int chazhibishu = 0;
        // The deduction applies only when today is selected and the current hour is after the
        // channel start and no later than its end. Example: 4 dates, 3 per day, today selected at
        // an in-window hour gives 4*3-1 = 11; at other hours it gives 12. With 1 per day nothing
        // is deducted.
        if(shouldadd&&now.get(Calendar.HOUR_OF_DAY)<=repaymentData.getChannel().getEnd()&&now.get(Calendar.HOUR_OF_DAY)>repaymentData.getChannel().getStart()){
            if(each!=1){
                chazhibishu = 1;

            }else{
                chazhibishu = 0;
            }
        }else {
            chazhibishu = 0;
        }
        Log.e("AddRepaymentActivity","chazhibishu:"+chazhibishu);
        // This is the only place payMaxCount gets a usable value. Until dates are chosen it stays
        // at -1, and the pay-count picker ignores clicks.
        setPayMaxCount(plans.size() * each- chazhibishu);
    }

    /**
     * 查询商户开通情况
     */
    private void checkBusiness() {
        // The consume fee is taken from the chosen channel's real rate before the query, so the
        // later submit sees the rate of the channel checked here.
        repaymentData.setConsumeFee(repaymentData.getChannel().getRealRate());
        CheckBusinessData postForm = new CheckBusinessData(repaymentData.getCardNo(), repaymentData.getChannel().getBusCode(), repaymentData.getChannel().getChnCode());
        postForm.setUserId(card.getUserId());
        postForm.setOperatorId(UserCache.loadUser().getId());
        postForm.setChnId(repaymentData.getChannel().getChnId());
        // For another user, the user id from the card is replaced by that user's id, and the
        // status variant of the check is used.
        if(bindOther) {
            postForm.setUserId(bindOtherUserInfo.getId());
            postForm.setBindId(new FormData().getUserId());
            presenter.checkBusinessStatus(postForm);
        }else {
            presenter.checkBusinessActive(postForm);
        }
    }

    /**
     * 生成计划
     */
    private void submitRepayment() {
        // Carries the channel id from the latest activation response into the plan request.
        repaymentData.setNewChnId(newChnId);
        //进入预览界面

        if(bindOther) {
            repaymentData.setBindId(bindOtherUserInfo.getId());
            presenter.previewRepaymentPlan(repaymentData);
        }else {
            presenter.previewRepaymentPlanV2(repaymentData);
        }
    }

    private void requestOcrFront() {
        // ocrType is set before the request so that onOcrDetail can tell which stage answered.
        // Stage 1 leads to stage 2, and stage 2 leads to checkBusiness.
        ocrType = 1;
        ReqOcrDetailModel reqOcrDetailModel = new ReqOcrDetailModel();
        reqOcrDetailModel.setUserId(card.getUserId());
        presenter.recognizeOcrDetail(reqOcrDetailModel);
    }

    private void requestOcrBack() {
        // Second stage of the chain. It differs from the first only by the type "2" on the
        // request.
        ocrType = 2;
        ReqOcrDetailModel reqOcrDetailModel = new ReqOcrDetailModel();
        reqOcrDetailModel.setType("2");
        reqOcrDetailModel.setUserId(card.getUserId());
        presenter.recognizeOcrDetail(reqOcrDetailModel);
    }


    /**
     * 在这里触发优惠券的接口请求
     */
    private void queryUsefulCoupons() {

        ReqAddReceiveCouponUsefulModel model = new ReqAddReceiveCouponUsefulModel();

        // The presenter delivers the usable coupons to showCoupons.
        model.setTranType("2");

        presenter.queryUsefulCoupons(model);
    }

    private void selectCoupon() {
        // The chosen coupon comes back in onActivityResult under REQUEST_COUPON and goes to
        // showSelectedCoupon.
        startActivityForResult(new Intent(context, CouponSelectForRepaymentActivity.class), REQUEST_COUPON);
    }

    @Override
    public void showCoupons(List<RespConsumeCouponModel> list) {
        // A null or empty list hides the button, so the user cannot open coupon selection from it.
        if(list!=null&&list.size()>0){
            useCouponButton.setVisibility(View.VISIBLE);
            useCouponButton.setOnClickListener(this);
        }else{
            useCouponButton.setVisibility(View.GONE);
        }
    }

    //选中地区的合法性检查
    private boolean checkCity() {
        // The area counts as unset while the label still shows the hint text. Only a city result
        // replaces that text.
        if (StringUtils.equals(getResString(R.string.hint_select_city), cityInfo.getText().toString())) {
            showToast("地区不能为空,请确认");
            return false;
        }
        return true;
    }
    //数值型的合法性检查

    private boolean checkAmount() {
        if (isEmpty(getInputText(amountEdit))) {
            showToast("还款金额不能为空,请确认");
            return false;
        }
        // The amount is parsed as a double and anything below 500 is refused. For example,
        // "499.99" fails and "500" passes.
        if (Double.parseDouble(getInputText(amountEdit)) < 500) {
            showToast("还款金额过低,无法生成计划,请确认");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_repayment_yd;
    }

    @Override
    public void setupComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initView() {
        initStatusBar((BaseActivity) this, true);

        amountEdit = findViewById(R.id.et_plan_amt);

        cityLayout = findViewById(R.id.btn_choose_city);
        cityInfo = findViewById(R.id.tv_city_info);

        channelLayout = findViewById(R.id.btn_choose_channel);
        planTypeLayout = findViewById(R.id.btn_choose_plan_type);
        planTypeText = findViewById(R.id.tv_plan_type);
        previewButton = findViewById(R.id.btn_preview_plan);


        // The money filter is applied before the watcher, so only filtered text reaches the
        // stream.
        amountEdit.setFilters(new InputFilter[]{moneyFilter});
        // Every text change is emitted, and debounce lets a value through only after 500 ms of
        // quiet. Typing "1", "10", "100" quickly stores just "100". observeOn brings that value
        // back to the main thread, since RxJava's debounce emits on its computation scheduler.
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                amountEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        final String text = charSequence.toString();
                        e.onNext(text);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(String amt) {
                        repaymentData.setAmount(amt);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        channelGroup = findViewById(R.id.rg_chnnl_type);
        wanmeiRadio = findViewById(R.id.rb_wanmei);
        jisuRadio = findViewById(R.id.rb_jisu);
        // With two or more channels, the two radio buttons take the names of the first two and the
        // row is shown. Otherwise the row is hidden, which keeps the index-1 lookup in the radio
        // listener out of reach.
        if(channelList.size()>1){
            wanmeiRadio.setText(channelList.get(0).getName());
            jisuRadio.setText(channelList.get(1).getName());
            channelLayout.setVisibility(View.VISIBLE);
        } else {
            channelLayout.setVisibility(View.GONE);
        }

        // The channel group and the plan-type group each get their own instance of the same
        // listener class, and one switch over button ids handles both.
        channelGroup.setOnCheckedChangeListener(new RepaymentRadioListener());

        cityLayout.setOnClickListener(this);

        planTypeGroup = findViewById(R.id.rg_plan_type);
        smartRadio = findViewById(R.id.rb_smart);
        customRadio = findViewById(R.id.rb_custom);
        planTypeGroup.setOnCheckedChangeListener(new RepaymentRadioListener());

        smartLayout = findViewById(R.id.ll_smart_layout);
        smartDayText = findViewById(R.id.tv_smart_day);
        minusDayButton = findViewById(R.id.btn_minus_day);
        timelineBar = findViewById(R.id.timeline);
        plusDayButton = findViewById(R.id.btn_plus_day);

        nextLevelLayout = findViewById(R.id.ll_next_level_info);
        nextLevelInfo = findViewById(R.id.tv_next_level_info);
        nextLevelSaveFee = findViewById(R.id.tv_next_level_savefee);
        upgradeButton = findViewById(R.id.btn_update_to_vip);
        currentLevelName = findViewById(R.id.tv_current_level_name);
        currentChannelFee = findViewById(R.id.tv_current_channel_fee);
        agentPayFee = findViewById(R.id.tv_agent_pay_fee);
        serviceFee = findViewById(R.id.tv_service_fee);
        serviceFeeTotal = findViewById(R.id.tv_service_fee_total);
        needTranMoney = findViewById(R.id.tv_need_tran_money);
        upgradeButton.setOnClickListener(this);

        repaymentData.getNextLevelName();
        nextLevelInfo.setText(repaymentData.getNextLevelInfo());
        currentLevelName.setText(UserCache.loadUser().getLevelName());
        // Shows the first channel's info, which matches the channel repaymentData was created
        // with.
        currentChannelFee.setText(planRule.getChannelList().get(0).getChannelInfo());
        // Each move shows the value as text and stores it as the progress. The preview check adds
        // this progress to the minimum day count.
        timelineBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                smartDayText.setText(String.valueOf(i));
                repaymentData.setProgress(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        normalRepaymentLayout = findViewById(R.id.ll_type_normal_repayment);
        dateLayout = findViewById(R.id.btn_choose_date);
        dateNumberText = findViewById(R.id.tv_choosed_date_number);
        payCountLayout = findViewById(R.id.btn_choose_pay_count);
        payCountText = findViewById(R.id.tv_choosed_pay_count);
        // These views are passed to repaymentData. The minus/plus day buttons and the fee labels
        // are driven through it rather than from this class.
        repaymentData.setSeekBar(timelineBar, smartDayText, nextLevelInfo, nextLevelSaveFee, dateNumberText, payCountText, agentPayFee, serviceFee, serviceFeeTotal, needTranMoney);


        dateLayout.setOnClickListener(this);
        planTypeLayout.setOnClickListener(this);
        payCountLayout.setOnClickListener(this);
        previewButton.setOnClickListener(this);

        minusDayButton.setOnClickListener(this);
        plusDayButton.setOnClickListener(this);

        genTypeLayout = findViewById(R.id.ll_gen_type);
        // Checking the custom button fires the plan-type listener registered above, which sets
        // type 2 and shows the normal-repayment layout.
        if (!autoPlanEnabled) {
            genTypeLayout.setVisibility(View.GONE);
            customRadio.setChecked(true);
        }


        TextView tv2 = (TextView)findViewById(R.id.tv_plan_money_message);
        TextView tv3 = (TextView)findViewById(R.id.tv_plan_area_message);
        TextView tv4 = (TextView)findViewById(R.id.tv_plan_date_message);
        TextView tv1 = (TextView)findViewById(R.id.tv_plan_number_message);
        // The four hint texts come from cached preferences under fixed keys.
        tv2.setText(cache.getString("planMessageMoney"));
        tv3.setText(cache.getString("planMessageArea"));
        tv4.setText(cache.getString("planMessageDate"));
        tv1.setText(cache.getString("planMessageNuber"));


        selectCouponText = findViewById(R.id.tv_select_coupon);
        useCouponButton = findViewById(R.id.btn_use_coupon);

        // The coupon query runs last, after useCouponButton has been looked up, because
        // showCoupons changes that view.
        queryUsefulCoupons();
    }

    @Override
    public void initData() {
        //获取全局共享数据
        intent = getIntent();
        // Both the "card" and "rule" extras are required, since the fields below read them
        // straight away.
        card = (com.cymenix.base_common.model.card.CreditCardData) intent.getSerializableExtra("card");
        planRule = (com.cymenix.base_common.model.repayment.PlanRuleModel) intent.getSerializableExtra("rule");
        autoPlanEnabled = planRule.getEnableAutoPlan();
        channelList = planRule.getChannelList();
        planGoldEnabled = cache.getBoolean("planGoldModel", false);

        // Every channel gets the same plan-gold flag before any of them is selected.
        for (int i = 0; i < channelList.size(); i++) {
            channelList.get(i).setKeyPlanGoldModel(planGoldEnabled);
        }

        // The plan starts on the first channel, so the plan rule must supply at least one.
        repaymentData = new RepaymentData(card, channelList.get(0), planRule.getNextLevelName(), this);
        moneyFilter = new com.cymenix.base_common.model.MoneyValueFilter();

        repaymentData.setUserId(card.getUserId());
        repaymentData.setOperatorId(UserCache.loadUser().getId());


        bindOther = getIntent().getBooleanExtra("bindOtherFlag",false);
        bindOtherUserInfo = (RespOtherUserInfoModel)getIntent().getSerializableExtra("bindOtherUserInfo");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_city:
                startActivityForResult(new Intent(context, CitySelectorActivity.class), REQUEST_CITY);
                break;
            case R.id.btn_choose_channel:
                showChannelOrTypePicker(true);
                break;
            case R.id.btn_choose_plan_type:
                showChannelOrTypePicker(false);
                break;

            case R.id.btn_minus_day:
                repaymentData.minusRate();
                break;
            case R.id.btn_plus_day:
                repaymentData.plusRate();
                break;

            case R.id.btn_update_to_vip:
                startActivity(new Intent(context, LevelUpgradeActivity.class));
                break;
            //选择生成日期
            case R.id.btn_choose_date:

                // Dates can be picked only after a valid amount. The picker gets the statement and
                // repayment dates as bounds, the current selection, the channel end hour, and at
                // most minDays + maxProgress selectable days.
                if (checkAmount()) {
                    Intent intent = new Intent(context, DateSelectorActivity.class);
                    intent.putExtra("START", card.getStatementDate());
                    intent.putExtra("END", card.getRepaymentDate());
                    intent.putExtra("SELECTED", repaymentData.getPlanDays());
                    intent.putExtra("NEXT_DAY_POINT", repaymentData.getChannel().getEnd());
                    intent.putExtra("MAX_SELECTED", repaymentData.getMinDays() + repaymentData.getMaxProgress());
                    intent.putExtra("CHANNEL_DATA", repaymentData.getChannel());
                    startActivityForResult(intent, REQUEST_DATE);
                }
                break;
            //选择生成笔数
            case R.id.btn_choose_pay_count:
                // -1 means no dates have been applied yet, so the click is ignored.
                if(payMaxCount==-1){
                    return;
                }


                if (StringUtils.isEmpty(repaymentData.getPlanDays())) {
                    showToast(com.cymenix.base_common.util.ResUtil.getString(R.string.message_not_empty,new int[]{R.string.repayment_date_range}));
                    break;
                }
                if (countPicker == null) {
                    countPicker = new com.cymenix.app.widget.TradeNumPickerDialog(this);
                    countPicker.setSuffix(com.cymenix.base_common.util.ResUtil.getString(R.string.suffix_trade_num));
                    countPicker.setTitleText(com.cymenix.base_common.util.ResUtil.getString(R.string.pattern_select_ope, new int[]{R.string.repayment_total_trade}));
                }
                int each = 2;
                try {
                    if(!StringUtils.isEmpty(repaymentData.getChannel().getRoundPerDate()))each = Integer.parseInt(repaymentData.getChannel().getRoundPerDate());
                } catch (Exception e) {
                    // 解析失败时沿用默认的每天笔数
                }
                // The minimum count is payMaxCount/each, rounded to one decimal HALF_UP and then
                // ceiled. For 11 and 3: 3.666… becomes 3.7 and then 4, so the picker range is 4 to
                // 11. For 7 and 2: 3.5 becomes 4.
                double ceil = Math.ceil(new BigDecimal(payMaxCount).divide(new BigDecimal(each), 1, RoundingMode.HALF_UP).doubleValue());
                int lff = (int)ceil;
                Log.e("AddRepaymentActivity","ceil:"+ceil);
                Log.e("AddRepaymentActivity","minivalue:"+lff);
                countPicker.setMinValue(lff);
                countPicker.setMaxValue(payMaxCount);
                // Reopening keeps the previously confirmed count. Otherwise the picker's own
                // default is used.
                countPicker.setValue(StringUtils.isEmpty(repaymentData.getTotalRepayNums()) ? countPicker.getDefaultValue() : Integer.parseInt(repaymentData.getTotalRepayNums()));
                countPicker.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only confirming writes the count. Closing the dialog any other way
                        // leaves repaymentData as it was.
                        repaymentData.setTotalRepayNums(countPicker.getValue() + "");
                        payCountText.setText(countPicker.getValue() + "笔");
                    }
                });
                countPicker.show();
                break;
            case R.id.btn_preview_plan:
                if (checkAmount() && checkCity()) {

                    // Type 2 (custom) needs both dates and a non-zero count. The other type needs
                    // either a non-zero minDays + progress or chosen dates.
                    if (repaymentData.getType() == 2) {

                        if (StringUtils.isEmpty(repaymentData.getPlanDays())) {
                            showToast(com.cymenix.base_common.util.ResUtil.getString(R.string.message_not_empty,new int[]{R.string.repayment_date_range}));
                            break;
                        }

                        if (StringUtils.isEmpty(repaymentData.getTotalRepayNums()) || Integer.parseInt(repaymentData.getTotalRepayNums()) == 0) {
                            showToast(com.cymenix.base_common.util.ResUtil.getString(R.string.message_pattern_fail,new int[]{R.string.repayment_total_trade}));
                            break;
                        }
                    }else{
                        if(repaymentData.getMinDays() +repaymentData.getProgress() == 0 && StringUtils.isEmpty(repaymentData.getPlanDays())){
                            showToast(com.cymenix.base_common.util.ResUtil.getString(R.string.message_not_empty,new int[]{R.string.repayment_date_num}));
                            break;
                        }
                    }

                    // Channels that need images go through the two identity queries first. Other
                    // channels go straight to the business check.
                    if (repaymentData.getChannel().isNeedImage()) {
                        requestOcrFront();
                    } else {
                        checkBusiness();
                        break;
                    }

                }else{
                    Log.e("AddRepaymentActivity","ccc");
                }
                break;

            case R.id.btn_use_coupon:
            case R.id.tv_select_coupon:
                selectCoupon();
                break;

        }

    }


    private void showChannelOrTypePicker(boolean isChannelPicker) {
        // One menu dialog is shared by the channel and plan-type pickers. Its items, selection and
        // click listener are replaced on every call.
        if (typePicker == null) {
            typePicker = new com.cymenix.app.widget.MenuDialog(context);
        }

        // Channel names are collected on the first channel-picker call and kept from then on.
        if (isChannelPicker && channelNames.isEmpty()) {
            for (com.cymenix.base_common.model.repayment.RepayChannelModel model : channelList) {
                channelNames.add(model.getName());
            }
        }

        // The selected index is the current channel's position found by indexOf, or the plan type
        // minus one. Type 1 is therefore position 0.
        typePicker.setItems(isChannelPicker ? channelNames : Arrays.asList(com.cymenix.base_common.util.ResUtil.getStringArray(R.array.repayment_type_arr))).
                setSelectedIndex(isChannelPicker ? channelList.indexOf(repaymentData.getChannel()) : repaymentData.getType() - 1)
                .setItemClickListener(new com.cymenix.app.widget.MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String label) {
                        if (isChannelPicker) {
                            repaymentData.setChannel(channelList.get(position));
                            currentChannelFee.setText(repaymentData.getChannel().getChannelInfo());

                        } else {
                            repaymentData.setType(position + 1);
                            planTypeText.setText(label);

                            // Position 0 is the smart plan and shows the seek bar layout. Any
                            // other position shows the date and count layout.
                            if (position == 0) {
                                smartLayout.setVisibility(View.VISIBLE);
                                normalRepaymentLayout.setVisibility(View.GONE);
                            } else {
                                smartLayout.setVisibility(View.GONE);
                                normalRepaymentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The context is restored here because onPreviewPlan clears it before leaving this screen.
        repaymentData.setContext(this);
    }

    @Override
    public void showGiftInfo(RespGiftInfoByUserIdModel giftInfo) {
        // The gift dialog opens only when the response carries a non-empty result1.
        if(!StringUtils.isEmpty(giftInfo.getResult1()))
            new GiftExchangeDialog(context).build(giftInfo.getResult1()).show();
    }

    @Override
    public void initTitle(TextView title) {
        title.setText("添加计划");
    }

    @Override
    public void onOcrDetail(RespOcrDetailModel ocrInfo) {

        // A null result stops the chain and asks for face certification. The dialog's negative
        // listener opens the first certification step with keyEmpty set, and its result returns
        // under REQUEST_CERT.
        if (ocrInfo == null) {
            com.cymenix.app.widget.IosDialogHelper iosDialogHelper = new com.cymenix.app.widget.IosDialogHelper(context);

            iosDialogHelper.setNegativeListener(new com.cymenix.app.widget.IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onNegativeClick() {
                    Intent intent = new Intent(context, CertStep1Activity.class);
                    intent.putExtra("keyEmpty", true);

                    startActivityForResult(intent, REQUEST_CERT);
                }
            });


            iosDialogHelper.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");

            return;
        }

        // A stage-1 answer triggers the stage-2 query. Any other answer continues to the business
        // check.
        if (ocrType == 1) {
            requestOcrBack();
        } else {
            checkBusiness();
        }
    }

    /**
     * 设置支付笔数的最大值
     */
    public void setPayMaxCount(int payMaxCount) {
        this.payMaxCount = payMaxCount;
        Log.e("AddRepaymentActivity","max:"+payMaxCount);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    /**
     * 查询商户开通情况, 成功回调
     */
    @Override
    public void onCheckBusinessActived(CheckBusinessActivedResponseModel checkBusinessActivedResponseModel) {
        String orderCode = checkBusinessActivedResponseModel.getOrderCode();
        newChnId = checkBusinessActivedResponseModel.getNewChnId();

        // If repaymentData cannot build its form data, the flow stops here and none of the three
        // routes below is taken.
        if (!repaymentData.genFormData()) {
            return;
        }

        // An empty order code means no activation is needed, so the plan is submitted for preview
        // directly.
        if (StringUtils.isEmpty(orderCode)) {
            submitRepayment();
            return;
        }

        // An order code starting with "https" is opened as a page in the in-app browser and this
        // screen closes, so no result reaches the caller.
        if(!StringUtils.isEmpty(orderCode) && orderCode.startsWith("https")){
            new FinestWebView.Builder(this)
                    .rtl(false)
                    .titleDefaultRes(R.string.title_confirm_active_channel)
                    .titleSizeRes(R.dimen.text_size_normal)
                    .titleColorRes(R.color.text_primary)
                    .updateTitleFromHtml(false)
                    .showUrl(false)
                    .gradientDivider(false)
                    .dividerHeightRes(R.dimen.height_line)
                    .showIconBack(false)
                    .showIconForward(false)
                    .showSwipeRefreshLayout(false)
                    .showIconMenu(true)
                    .showMenuOpenWith(true)
                    .showMenuShareVia(false)
                    .showMenuRefresh(false)
                    .showMenuCopyLink(false)
                    .webViewBuiltInZoomControls(true)
                    .toolbarScrollFlags(0)
                    .setOpenType(true)
                    .show(orderCode);
            finish();
            return;

        }

        // Any other order code goes to the confirmation screen. The coupon and the new channel id
        // are stored first, and the data is shared through RepaymentDataHolder instead of the
        // intent.
        Intent intent = new Intent(context, ConfirmActiveRepayBusinessActivity.class);
        intent.putExtra("bindOtherFlag", bindOther);
        intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);
        repaymentData.setRespConsumeCouponModel(selectedCoupon);
        repaymentData.setNewChnId(newChnId);
        RepaymentDataHolder.setCurrent(repaymentData);
        ActiveFastRepayModel activeFastRepayModel = new ActiveFastRepayModel();
        activeFastRepayModel.setOrderCode(orderCode);

        String chnCode = repaymentData.getChannel().getChnCode();

        // The channel code prefers the one from the response and falls back to the current
        // channel's code when that is empty.
        activeFastRepayModel.setChnCode(StringUtils.isEmpty(checkBusinessActivedResponseModel.getNewChnCode())?chnCode:checkBusinessActivedResponseModel.getNewChnCode());
        intent.putExtra("oldChnId", checkBusinessActivedResponseModel.getOldChnId());
        intent.putExtra("newChnId", checkBusinessActivedResponseModel.getNewChnId());
        intent.putExtra("data", activeFastRepayModel);
        startActivity(intent);
        finish();

    }

    /**
     * 生成计划成功回调
     */
    @Override
    public void onPreviewPlan(PreviewPlanModel plans) {
        // The plan id from the response is stored. The context is cleared before repaymentData is
        // shared through the holder, and onResume puts it back on return.
        Intent intent = new Intent(context, RepaymentPreviewActivityYD.class);
        intent.putExtra("bindOtherFlag", bindOther);
        intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);
        repaymentData.setPlanId(plans.getPlanId());
        repaymentData.setContext(null);
        repaymentData.setRespConsumeCouponModel(selectedCoupon);
        RepaymentDataHolder.setCurrent(repaymentData);
        intent.putExtra("repayment_plan_data", plans);
        // Started for a result so that a successful preview also closes this page through
        // REQUEST_PREVIEW.
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    private void showSelectedCoupon(RespConsumeCouponModel c){
        this.selectedCoupon = c;
        // An empty coupon id means the user chose to use no coupon. In both cases the use button
        // is hidden and the label, which stays clickable, reopens coupon selection.
        this.useCouponButton.setVisibility(View.GONE);
        if(StringUtils.isEmpty(c.getId()))
            selectCouponText.setText("本次不使用抵扣券(点击更改)");
        else selectCouponText.setText("已选择:"+c.getCouponName()+"(点击更改)");
        selectCouponText.setVisibility(View.VISIBLE);
        selectCouponText.setOnClickListener(this);
    }

    /**
     * An inner class, so it changes the activity's repaymentData and views directly. Channel
     * buttons map to list index 0 or 1. Plan-type buttons map smart to type 1 and custom to type
     * 2, matching the menu positions plus one.
     */
    public class RepaymentRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.rb_wanmei:
                    repaymentData.setChannel(channelList.get(0));
                    currentChannelFee.setText(repaymentData.getChannel().getChannelInfo());
                    break;
                case R.id.rb_jisu:
                    repaymentData.setChannel(channelList.get(1));
                    currentChannelFee.setText(repaymentData.getChannel().getChannelInfo());
                    break;

                case R.id.rb_smart:
                    repaymentData.setType(1);
                    smartLayout.setVisibility(View.VISIBLE);
                    normalRepaymentLayout.setVisibility(View.GONE);
                    break;
                case R.id.rb_custom:
                    repaymentData.setType(2);
                    smartLayout.setVisibility(View.GONE);
                    normalRepaymentLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
