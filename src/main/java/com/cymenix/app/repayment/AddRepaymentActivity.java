/*
 * Collects the inputs for a credit-card repayment plan (amount, consumption city, channel, smart
 * or custom plan type, days and trade count) and drives it through validation, an optional
 * identity (OCR) check, a channel activation check and a plan preview. initData builds one
 * RepaymentData from the launch intent's card and rule. initView wires the views and hands the
 * display views to that object, so later edits update the screen. A preview click runs checkAmount
 * and checkCity, then the type-specific checks, then requestOcrFront/requestOcrBack if the channel
 * needs images, then checkBusiness. Presenter callbacks (showOcrDetail, showBusinessActived,
 * showPreviewPlan) carry the flow on to another activity. bindOtherFlag switches the presenter
 * calls used for a plan made on behalf of another user.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.app.widget.TradeNumPickerDialog;
import com.cymenix.app.widget.dialog.GiftExchangeDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.presenter3.PreviewPlanView;
import com.cymenix.base_common.presenter3.RepaymentCheckPresenter;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepayChannelModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 功能描述: 1.创建计划单(计划生成规则)
 */
@ActivityScope
public class AddRepaymentActivity extends BaseActivity implements View.OnClickListener, PreviewPlanView {

    private final static String TAG = "AddRepaymentActivity";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: dates go to
     * applyPlanDates, city fills the area fields, an OK preview closes this screen, and
     * certification resumes checkBusiness.
     */
    private final static int REQUEST_DATE = 1;
    private final static int REQUEST_CITY = 2;
    private final static int REQUEST_PREVIEW = 3;
    private static final int REQUEST_CERT = 4;

    /**
     * Read from the launch intent in initData; supplies the channel list, the auto-plan flag and
     * the next level name.
     */
    private PlanRuleModel planRule;
    /**
     * Index 0 is the default channel. The two radio buttons map to indices 0 and 1, and picker
     * positions index into this list directly.
     */
    private List<RepayChannelModel> channelList;
    /**
     * Filled once, lazily, in showPicker in channelList order, so a picker position is also a
     * channelList index.
     */
    private List<String> channelNames = new ArrayList<>();
    private CreditCardData creditCard;
    /**
     * Central form state shared by every handler. It also receives the display views through
     * setSeekBar, keeps them up to date, and is passed to later screens through
     * RepaymentDataHolder.
     */
    private RepaymentData repaymentData;
    private TradeNumPickerDialog tradeNumPicker;
    private MenuDialog optionPicker;
    private Intent launchIntent;
    /**
     * Installed as the only input filter on amountEdit in initView.
     */
    private MoneyValueFilter moneyFilter;
    /**
     * Copied from planRule in initData. When false, initView hides the generation-type layout and
     * checks the custom radio, which forces plan type 2.
     */
    private boolean enableAutoPlan = true; //是否允许生成智能计划
    /**
     * Read from preferences under "planGoldModel" (default false) and pushed into every channel in
     * initData.
     */
    private boolean planGoldModel; //是否-省费优先模式(记录不进行变更)

    //status of ocr
    private int ocrType = -1;
    /**
     * Stays -1 until applyPlanDates sets it, and the pay-count click does nothing while it is -1.
     */
    private int maxTradeNum = -1;

    /***----初始化控件---------------------------------------------------------------------------*/

    private EditText amountEdit;

    private LinearLayout cityButton;
    private TextView cityText;

    private TextView planTypeText;
    private LinearLayout planTypeButton;
    private LinearLayout normalRepaymentLayout;
    private Button previewButton;

    //生成方式
    private LinearLayout genTypeLayout;

    //通道类型选择
    private LinearLayout channelButton;
    private RadioGroup channelTypeGroup;
    private RadioButton jisuRadio;
    private RadioButton wanmeiRadio;

    //计划类型选择
    private RadioGroup planTypeGroup;
    private RadioButton smartRadio;
    private RadioButton customRadio;

    //控制智能计划视图变化
    private LinearLayout smartLayout;
    private TextView smartDayText;
    private TextView minusDayButton;
    private SeekBar timeline;
    private TextView plusDayButton;

    /***保存数据展示---------------------------------------------------------------------------*/

    private LinearLayout nextLevelInfoLayout;  //升级信息布局
    private TextView currentLevelNameText;     //当前等级名称
    private TextView nextLevelInfoText;        //升级优惠信息
    private TextView nextLevelSaveFeeText;     //预计节省金额
    private Button upgradeButton;

    private TextView currentChannelFeeText; //通道费
    private TextView agentPayFeeText; //备用金费用
    private TextView serviceFeeText; //服务费
    private TextView serviceFeeTotalText; //服务费合计
    private TextView needTranMoneyText; //需转账金额

    //自定义日期选择
    private LinearLayout dateButton;
    private TextView chosenDateNumText;
    private LinearLayout payCountButton;
    private TextView chosenPayCountText;
    /**
     * From the launch intent. When true, checkBusiness and submitRepayment use bindOtherUserInfo's
     * id and the alternate presenter calls.
     */
    private boolean bindOtherFlag;
    private RespOtherUserInfoModel bindOtherUserInfo;

    /**
     * Filled by the Dagger injection in setupComponent and attached in attachPresenter.
     */
    @Inject
    RepaymentCheckPresenter presenter;
    /**
     * Injected together with presenter and read in initData, so injection has to happen before
     * initData runs.
     */
    @Inject
    SPUtils prefs;

    /**
     * Set from each activation-check response in showBusinessActived and copied into repaymentData
     * before the plan is previewed.
     */
    private String newChnId;

    /**
     * 计算还款日期选择情况
     */
    private void applyPlanDates(List<Calendar> dates) {
        // Builds the planDays string in yyyy-MM-dd form, recomputes the maximum trade count and
        // resets the chosen count.
        List<String> repayDates = new ArrayList<>();
        // Calendar is Comparable, so this sorts the caller's list in place into chronological
        // order; the joined string and the count are then built from that order.
        Collections.sort(dates);
        Calendar curDate = Calendar.getInstance();
        boolean isSameDay = false;
        for (Calendar date : dates) {
            // Only day of month and month are compared, not year, so this flags "today is among
            // the chosen days".
            if (date.get(Calendar.DAY_OF_MONTH) == curDate.get(Calendar.DAY_OF_MONTH) && date.get(Calendar.MONTH) == curDate.get(Calendar.MONTH)) {
                isSameDay = true;
            }
            // Calendar months are zero-based, hence the +1; month and day are zero-padded to two
            // digits.
            repayDates.add(date.get(Calendar.YEAR) + "-" + String.format("%02d", date.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", date.get(Calendar.DAY_OF_MONTH)));
        }
        // Arrays.toString gives "[a, b]"; the next line strips the brackets and turns ", " into
        // ",", so ["A","B"] becomes "A,B" and an empty list becomes "".
        String joinDates = Arrays.toString(repayDates.toArray(new String[repayDates.size()]));
        joinDates = joinDates.substring(1, joinDates.length() - 1).replaceAll(", ", ",");
        repaymentData.setPlanDays(joinDates);
        // The chosen total is cleared because the allowed maximum changes with the dates, so the
        // user must pick a count again.
        repaymentData.setTotalRepayNums(null);
        chosenDateNumText.setText(dates.size() + "天");

        //一天的笔数
        int perNum = 2;
        try {
            if (!StringUtils.isEmpty(repaymentData.getChannel().getRoundPerDate())) {
                perNum = Integer.parseInt(repaymentData.getChannel().getRoundPerDate());
            }
        } catch (Exception e) {

        }
        int hourVal = 0;
        //当天在通道时间段内且当天不止一笔时，还款总数-1
        if (isSameDay && curDate.get(Calendar.HOUR_OF_DAY) <= repaymentData.getChannel().getEnd() && curDate.get(Calendar.HOUR_OF_DAY) > repaymentData.getChannel().getStart() && perNum != 1) {
            hourVal = 1;//差值比数
        }
        Log.e(TAG, "chazhibishu:" + hourVal);
        setMaxTradeNum((dates.size() * perNum) - hourVal);
    }

    /**
     * 校验银行卡是否-已经激活
     */
    private void checkBusiness() {
        //设置消费费率
        repaymentData.setConsumeFee(repaymentData.getChannel().getRealRate());

        // Built from the card number and the selected channel's business and channel codes. The
        // user id defaults to the card owner and the operator is the logged-in user.
        CheckBusinessData params = new CheckBusinessData(repaymentData.getCardNo(), repaymentData.getChannel().getBusCode(), repaymentData.getChannel().getChnCode());
        params.setUserId(creditCard.getUserId());
        params.setOperatorId(UserCache.loadUser().getId());
        params.setChnId(repaymentData.getChannel().getChnId());

        //添加目标用户参数
        if (bindOtherFlag) {
            params.setUserId(bindOtherUserInfo.getId());
            params.setBindId(new FormData().getUserId());
            presenter.checkBusinessStatus(params);
        } else {
            presenter.checkBusinessActive(params);
        }
    }

    /**
     * 提交保存计划
     */
    private void submitRepayment() {
        // newChnId holds whatever the last activation response set, and stays null if none has
        // arrived yet.
        repaymentData.setNewChnId(newChnId);
        // The other-user flow also sets bindId and uses previewRepaymentPlan; the normal flow uses
        // previewRepaymentPlanV2.
        if (bindOtherFlag) {
            repaymentData.setBindId(bindOtherUserInfo.getId());
            presenter.previewRepaymentPlan(repaymentData);
        } else {
            presenter.previewRepaymentPlanV2(repaymentData);
        }
    }

    private void requestOcrFront() {
        // ocrType 1 tells showOcrDetail to request the back side next.
        ocrType = 1;
        ReqOcrDetailModel model = new ReqOcrDetailModel();
        model.setUserId(creditCard.getUserId());
        presenter.recognizeOcrDetail(model);
    }

    private void requestOcrBack() {
        // Type "2" plus ocrType 2 means the next successful showOcrDetail goes on to
        // checkBusiness.
        ocrType = 2;
        ReqOcrDetailModel model = new ReqOcrDetailModel();
        model.setType("2");
        model.setUserId(creditCard.getUserId());
        presenter.recognizeOcrDetail(model);
    }

    private boolean checkCity() {
        // The city counts as unset while the label still shows the hint text; only a city result
        // in onActivityResult replaces it.
        if (StringUtils.equals(getResString(R.string.hint_select_city), cityText.getText().toString())) {
            showToast("消费地区不能为空,请确认");
            return false;
        }
        return true;
    }

    private boolean checkAmount() {
        if (isEmpty(getInputText(amountEdit))) {
            showToast("还款金额不能为空,请确认");
            return false;
        }
        // Amounts under 500 are rejected, for example "499.99" fails and "500" passes. Only the
        // field text is read here, not repaymentData's amount.
        if (Double.parseDouble(getInputText(amountEdit)) < 500) {
            showToast("还款金额过低,无法生成计划,请确认");
            return false;
        }
        return true;
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled picker, is ignored, so earlier selections
        // stay.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_DATE:
                List<Calendar> dates = (List<Calendar>) data.getSerializableExtra("data");
                applyPlanDates(dates);
                break;
            case REQUEST_CITY:
                List<CityModel> modelList = (List<CityModel>) data.getSerializableExtra("data");
                StringBuffer sb = new StringBuffer();
                for (CityModel item : modelList) {
                    // Each name is inserted at the front with a "-" prefix, which reverses the
                    // list order. Names [X, Y] build "-Y-X", and substring(1) drops the leading
                    // dash to give "Y-X".
                    sb.insert(0, "-" + item.getName());
                }
                repaymentData.setCity(sb.toString().substring(1));
                // The area code always comes from the first element of the returned list.
                repaymentData.setAreaCode(modelList.get(0).getCode());
                cityText.setText(sb.toString().substring(1));
                break;
            case REQUEST_PREVIEW:
                // A confirmed preview passes OK back to this screen's caller and closes it.
                setResult(RESULT_OK);
                finish();
                break;
            case REQUEST_CERT:
                // After certification the activation check resumes directly, without repeating the
                // OCR requests.
                checkBusiness();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int recordId = v.getId();

        switch (recordId) {
            //选择日期
            case R.id.btn_choose_date:
                // The date picker opens only after a valid amount has been entered.
                if (checkAmount()) {
                    Intent dateChooseIntent = new Intent(context, DateSelectorActivity.class);

                    //出账日期
                    dateChooseIntent.putExtra("START", creditCard.getStatementDate());
                    //还款日期
                    dateChooseIntent.putExtra("END", creditCard.getRepaymentDate());
                    //已选择日期
                    dateChooseIntent.putExtra("SELECTED", repaymentData.getPlanDays());
                    //当前通道的结束时间点
                    dateChooseIntent.putExtra("NEXT_DAY_POINT", repaymentData.getChannel().getEnd());
                    //最多可选天数
                    dateChooseIntent.putExtra("MAX_SELECTED", repaymentData.getMinDays() + repaymentData.getMaxProgress());
                    //当前选中通道对象
                    dateChooseIntent.putExtra("CHANNEL_DATA", repaymentData.getChannel());

                    // The selected dates come back under REQUEST_DATE and go to applyPlanDates.
                    startActivityForResult(dateChooseIntent, REQUEST_DATE);
                }
                break;
            //选择还款类型
            case R.id.btn_choose_plan_type:
                showPicker(false);
                break;
            case R.id.btn_choose_channel:
                showPicker(true);
                break;
            //选择城市
            case R.id.btn_choose_city:
                Intent cityChooseIntent = new Intent(context, CitySelectorActivity.class);
                startActivityForResult(cityChooseIntent, REQUEST_CITY);
                break;
            // 选择还款笔数
            case R.id.btn_choose_pay_count:
                // Disabled until dates have been applied, because min and max below depend on
                // maxTradeNum.
                if (maxTradeNum == -1) {
                    return;
                }
                if (StringUtils.isEmpty(repaymentData.getPlanDays())) {
                    showToast(ResUtil.getFormatString(R.string.message_not_empty, new int[]{R.string.repayment_date_range}));
                    return;
                }

                // Created once and reused; its min, max, value and listener are reset on each
                // open.
                if (tradeNumPicker == null) {
                    tradeNumPicker = new TradeNumPickerDialog(context);
                    tradeNumPicker.setSuffix(ResUtil.getString(R.string.suffix_trade_num));
                    tradeNumPicker.setTitleText(ResUtil.getFormatString(R.string.pattern_select_ope, new int[]{R.string.repayment_total_trade}));
                }
                //一天的笔数
                int perNum = 2;
                try {
                    if (!StringUtils.isEmpty(repaymentData.getChannel().getRoundPerDate())) {
                        perNum = Integer.parseInt(repaymentData.getChannel().getRoundPerDate());
                    }
                } catch (Exception e) {

                }
                // The minimum is max divided by trades per day, rounded to one decimal HALF_UP,
                // then rounded up. Example: max 5 and perNum 2 give 2.5 and then 3, about one
                // trade per chosen day.
                double ceil = Math.ceil(new BigDecimal(maxTradeNum).divide(new BigDecimal(perNum), 1, RoundingMode.HALF_UP).doubleValue());
                int minValue = (int) ceil;
                Log.e(TAG, "ceil:" + ceil);
                Log.e(TAG, "minivalue:" + minValue);
                tradeNumPicker.setMinValue(minValue);
                tradeNumPicker.setMaxValue(maxTradeNum);
                // Shows the previously confirmed count, or the dialog's default value if none has
                // been stored.
                tradeNumPicker.setValue(StringUtils.isEmpty(repaymentData.getTotalRepayNums()) ? tradeNumPicker.getDefaultValue() : Integer.parseInt(repaymentData.getTotalRepayNums()));
                tradeNumPicker.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is stored as a string; preview validation parses it and
                        // rejects empty or zero values.
                        repaymentData.setTotalRepayNums(tradeNumPicker.getValue() + "");
                        chosenPayCountText.setText(tradeNumPicker.getValue() + "笔");
                    }
                });
                tradeNumPicker.show();

                break;
            //选择方案
            case R.id.btn_preview_plan:
                // Validation order: amount, then city, then type-specific checks, then OCR if the
                // channel needs it, then the activation check.
                if (checkAmount() && checkCity()) {
                    // Custom plans (type 2) need chosen dates and a non-zero total trade count.
                    if (repaymentData.getType() == 2) {
                        if (StringUtils.isEmpty(repaymentData.getPlanDays())) {
                            showToast(ResUtil.getFormatString(R.string.message_not_empty, new int[]{R.string.repayment_date_range}));
                            return;
                        }
                        if (StringUtils.isEmpty(repaymentData.getTotalRepayNums()) || Integer.parseInt(repaymentData.getTotalRepayNums()) == 0) {
                            showToast(ResUtil.getFormatString(R.string.message_pattern_fail, new int[]{R.string.repayment_total_trade}));
                            return;
                        }
                    } else {
                        // Smart plans fail only when minDays plus the seekbar progress is 0 and no
                        // dates were chosen.
                        if (repaymentData.getMinDays() + repaymentData.getProgress() == 0 && StringUtils.isEmpty(repaymentData.getPlanDays())) {
                            showToast(ResUtil.getFormatString(R.string.message_not_empty, new int[]{R.string.repayment_date_num}));
                            return;
                        }
                    }
                    // Channels that need images go through the front and back OCR requests first;
                    // showOcrDetail then continues to checkBusiness.
                    if (repaymentData.getChannel().isNeedImage()) {
                        requestOcrFront();
                        return;
                    }
                    checkBusiness();
                } else {
                    Log.e(TAG, "ccc");
                }
                break;
            //降低费率
            case R.id.btn_minus_day:
                // Both buttons only delegate to repaymentData, which owns the value and the views
                // it updates.
                repaymentData.minusRate();
                break;
            //提高费率
            case R.id.btn_plus_day:
                repaymentData.plusRate();
                break;
            case R.id.btn_update_to_vip:
                Intent intent = new Intent(context, LevelUpgradeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 生命周期-onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The context is attached again on every resume, because showPreviewPlan clears it before
        // opening the preview.
        repaymentData.setContext(this);
    }

    @Override
    public void showGiftInfo(RespGiftInfoByUserIdModel respGiftInfoByUserIdModel) {
        // The gift dialog is shown only when result1 is non-empty.
        if (!StringUtils.isEmpty(respGiftInfoByUserIdModel.getResult1())) {
            new GiftExchangeDialog(context).build(respGiftInfoByUserIdModel.getResult1()).show();
        }
    }

    public void setMaxTradeNum(int maxTradeNum) {
        this.maxTradeNum = maxTradeNum;
        Log.e(TAG, "max:" + maxTradeNum);
    }

    //选项器
    private void showPicker(boolean isChnn) {
        // One MenuDialog is reused for both the channel picker and the plan-type picker.
        if (optionPicker == null) {
            optionPicker = new MenuDialog(context);
        }
        if (isChnn && channelNames.isEmpty()) {
            for (RepayChannelModel item : channelList) {
                channelNames.add(item.getName());
            }
        }
        // Plan types come from a string array whose index equals type - 1; that mapping is used
        // both for the preselection and on click.
        List<String> selectTypes = isChnn ? channelNames : Arrays.asList(ResUtil.getStringArray(R.array.repayment_type_arr));
        // The channel preselection uses indexOf on channelList, which gives -1 when the current
        // channel is not found by equals.
        optionPicker.setItems(selectTypes)
                .setSelectedIndex(isChnn ? channelList.indexOf(repaymentData.getChannel()) : repaymentData.getType() - 1)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        if (isChnn) {
                            repaymentData.setChannel(channelList.get(position));
                            currentChannelFeeText.setText(repaymentData.getChannel().getChannelInfo());
                        } else {
                            // Picking position 0 means smart (type 1) and shows the seekbar
                            // layout; any other position shows the custom date layout, matching
                            // RadioChangeListener.
                            repaymentData.setType(position + 1);
                            planTypeText.setText(item);
                            if (position == 0) {
                                smartLayout.setVisibility(View.VISIBLE);
                                normalRepaymentLayout.setVisibility(View.GONE);
                            } else {
                                smartLayout.setVisibility(View.GONE);
                                normalRepaymentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_repayment;
    }

    @Override
    public void setupComponent() {
        // Injects presenter and prefs into this activity from the app component.
        DaggerAppComponent.builder().
                initialize(appComponent).
                build().
                inject(this);
    }

    @Override
    public void initData() {
        launchIntent = getIntent();
        // The card and rule extras have to be present, and the rule's channel list must be
        // non-empty because index 0 is read below.
        creditCard = (CreditCardData) launchIntent.getSerializableExtra("card");
        planRule = (PlanRuleModel) launchIntent.getSerializableExtra("rule");
        enableAutoPlan = planRule.getEnableAutoPlan();
        channelList = planRule.getChannelList();
        planGoldModel = prefs.getBoolean("planGoldModel", false);
        //设置模式
        for (int i = 0; i < channelList.size(); i++) {
            channelList.get(i).setKeyPlanGoldModel(planGoldModel);
        }
        // The form starts on the first channel and the rule's next level name.
        repaymentData = new RepaymentData(creditCard, channelList.get(0), planRule.getNextLevelName(), this);
        moneyFilter = new MoneyValueFilter();
        repaymentData.setUserId(creditCard.getUserId());
        repaymentData.setOperatorId(UserCache.loadUser().getId());
        //是否添加他人计划流程
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);
        bindOtherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        amountEdit = (EditText) findViewById(R.id.et_plan_amt);
        cityButton = (LinearLayout) findViewById(R.id.btn_choose_city);
        cityText = (TextView) findViewById(R.id.tv_city_info);

        channelButton = (LinearLayout) findViewById(R.id.btn_choose_channel);
        planTypeButton = (LinearLayout) findViewById(R.id.btn_choose_plan_type);
        planTypeText = (TextView) findViewById(R.id.tv_plan_type);
        previewButton = (Button) findViewById(R.id.btn_preview_plan);
        amountEdit.setFilters(new InputFilter[]{moneyFilter});
        //采用RxJava对编辑框输入监听,不直接setText
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                amountEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String inputText = s.toString();
                        emitter.onNext(inputText);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS)//设置输入间隔时间
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String text) {
                        repaymentData.setAmount(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        channelTypeGroup = (RadioGroup) findViewById(R.id.rg_chnnl_type);
        wanmeiRadio = (RadioButton) findViewById(R.id.rb_wanmei);
        jisuRadio = (RadioButton) findViewById(R.id.rb_jisu);

        // Only the first two channels get radio buttons; with a single channel the channel chooser
        // is hidden.
        if (channelList.size() > 1) { //存在多通道
            wanmeiRadio.setText(channelList.get(0).getName());
            jisuRadio.setText(channelList.get(1).getName());
            channelButton.setVisibility(View.VISIBLE);
        } else { //存在单通道
            channelButton.setVisibility(View.GONE);
        }
        // One listener class serves both radio groups because it switches on the checked id.
        channelTypeGroup.setOnCheckedChangeListener(new RadioChangeListener());
        cityButton.setOnClickListener(this);

        planTypeGroup = (RadioGroup) findViewById(R.id.rg_plan_type);
        smartRadio = (RadioButton) findViewById(R.id.rb_smart);
        customRadio = (RadioButton) findViewById(R.id.rb_custom);
        planTypeGroup.setOnCheckedChangeListener(new RadioChangeListener());

        //智能计划
        smartLayout = (LinearLayout) findViewById(R.id.ll_smart_layout);
        smartDayText = (TextView) findViewById(R.id.tv_smart_day);
        minusDayButton = (TextView) findViewById(R.id.btn_minus_day);
        timeline = (SeekBar) findViewById(R.id.timeline);
        plusDayButton = (TextView) findViewById(R.id.btn_plus_day);

        nextLevelInfoLayout = (LinearLayout) findViewById(R.id.ll_next_level_info);
        nextLevelInfoText = (TextView) findViewById(R.id.tv_next_level_info);
        nextLevelSaveFeeText = (TextView) findViewById(R.id.tv_next_level_savefee);
        upgradeButton = (Button) findViewById(R.id.btn_update_to_vip);
        currentLevelNameText = (TextView) findViewById(R.id.tv_current_level_name);
        currentChannelFeeText = (TextView) findViewById(R.id.tv_current_channel_fee);
        agentPayFeeText = (TextView) findViewById(R.id.tv_agent_pay_fee);
        serviceFeeText = (TextView) findViewById(R.id.tv_service_fee);
        serviceFeeTotalText = (TextView) findViewById(R.id.tv_service_fee_total);
        needTranMoneyText = (TextView) findViewById(R.id.tv_need_tran_money);
        upgradeButton.setOnClickListener(this);

        repaymentData.getNextLevelName();

        //升级后描述信息
        nextLevelInfoText.setText(repaymentData.getNextLevelInfo());
        //当前等级名称
        currentLevelNameText.setText(UserCache.loadUser().getLevelName());
        // The fee line starts with the first channel's info, matching the initial channel in
        // repaymentData.
        currentChannelFeeText.setText(planRule.getChannelList().get(0).getChannelInfo());


        //SeekBar监听时间的变化
        timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                smartDayText.setText(String.valueOf(progress));
                repaymentData.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        normalRepaymentLayout = (LinearLayout) findViewById(R.id.ll_type_normal_repayment);
        dateButton = (LinearLayout) findViewById(R.id.btn_choose_date);
        chosenDateNumText = (TextView) findViewById(R.id.tv_choosed_date_number);
        payCountButton = (LinearLayout) findViewById(R.id.btn_choose_pay_count);
        chosenPayCountText = (TextView) findViewById(R.id.tv_choosed_pay_count);
        // Hands the display views to repaymentData so it can refresh progress, counts and fee
        // texts itself.
        repaymentData.setSeekBar(
                timeline,
                smartDayText,
                nextLevelInfoText,
                nextLevelSaveFeeText,
                chosenDateNumText,
                chosenPayCountText,
                agentPayFeeText,
                serviceFeeText,
                serviceFeeTotalText,
                needTranMoneyText);
        dateButton.setOnClickListener(this);
        planTypeButton.setOnClickListener(this);
        payCountButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        minusDayButton.setOnClickListener(this);
        plusDayButton.setOnClickListener(this);

        genTypeLayout = (LinearLayout) findViewById(R.id.ll_gen_type);
        // With auto plans disabled, checking the custom radio fires RadioChangeListener, which
        // sets type 2 and shows the custom layout.
        if (!enableAutoPlan) {
            genTypeLayout.setVisibility(View.GONE);
            customRadio.setChecked(true);
        }
    }

    @Override
    public void setTitleText(TextView titleText) {
        titleText.setText("添加计划");
    }

    @Override
    public void showOcrDetail(RespOcrDetailModel model) {
        // A null result opens a dialog whose negative listener starts certification with keyEmpty
        // set. Its OK result comes back as REQUEST_CERT and resumes checkBusiness.
        if (model == null) {
            IosDialogHelper cancelDialog = new IosDialogHelper(context);
            cancelDialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, CertStep1Activity.class);
                    intent.putExtra("keyEmpty", true);
                    startActivityForResult(intent, REQUEST_CERT);
                }
            });
            cancelDialog.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");
            return;
        }
        // ocrType 1 chains to the back-side request; any other value proceeds to the activation
        // check.
        if (ocrType == 1) {
            requestOcrBack();
        } else {
            checkBusiness();
        }
    }

    /**
     * 预判通道激活状态结果
     */
    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel data) {
        // orderCode carries either nothing, an https page, or another non-empty value that picks
        // the activation screen.
        String htmlUrl = data.getOrderCode(); //内嵌h5链接地址
        newChnId = data.getNewChnId();
        // If genFormData returns false, the flow stops here.
        if (!repaymentData.genFormData()) {
            return;
        }
        //免激活直接提交计划
        if (StringUtils.isEmpty(htmlUrl)) {
            submitRepayment();
        } else {
            // An https order code opens an in-app web page, and this screen finishes.
            if (!StringUtils.isEmpty(htmlUrl) && htmlUrl.startsWith("https")) {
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
                        .show(htmlUrl);
                finish();
                return;
            } else {
                //获取通道信息并跳转至激活方式选择列表
                Intent intent = new Intent(context, ConfirmActiveRepayBusinessActivity.class);
                intent.putExtra("bindOtherFlag", bindOtherFlag);
                intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);

                repaymentData.setNewChnId(newChnId);
                RepaymentDataHolder.setCurrent(repaymentData);

                ActiveFastRepayModel experimentModel = new ActiveFastRepayModel();
                experimentModel.setOrderCode(htmlUrl);
                String chnCode = repaymentData.getChannel().getChnCode();
                // The new channel code from the response is preferred; the selected channel's code
                // is used when it is empty.
                experimentModel.setChnCode(StringUtils.isEmpty(data.getNewChnCode()) ? chnCode : data.getNewChnCode());
                intent.putExtra("oldChnId", data.getOldChnId());
                intent.putExtra("newChnId", data.getNewChnId());
                intent.putExtra("data", experimentModel);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * 预览还款结果
     */
    @Override
    public void showPreviewPlan(PreviewPlanModel data) {
        Intent planIntent = new Intent(context, RepaymentPreviewActivity.class);
        //是否是添加他人信用卡
        planIntent.putExtra("bindOtherFlag", bindOtherFlag);
        planIntent.putExtra("bindOtherUserInfo", bindOtherUserInfo);

        // The context is cleared before the object is stored in the holder; onResume sets it again
        // if the user comes back.
        repaymentData.setPlanId(data.getPlanId());
        repaymentData.setContext(null);
        RepaymentDataHolder.setCurrent(repaymentData);

        planIntent.putExtra("repayment_plan_data", data);
        // An OK result from the preview closes this screen through REQUEST_PREVIEW.
        startActivityForResult(planIntent, REQUEST_PREVIEW);
    }


    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    /**
     * 操作复选选项内部类
     */
    public class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The channel radios select channelList index 0 or 1, matching the labels set in
            // initView. The plan radios set type 1 (smart) or 2 (custom) and switch layouts the
            // same way the plan-type picker does.
            switch (checkedId) {
                case R.id.rb_wanmei:
                    repaymentData.setChannel(channelList.get(0));
                    currentChannelFeeText.setText(repaymentData.getChannel().getChannelInfo());
                    break;
                case R.id.rb_jisu:
                    repaymentData.setChannel(channelList.get(1));
                    currentChannelFeeText.setText(repaymentData.getChannel().getChannelInfo());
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
                default:
                    break;
            }
        }
    }
}
