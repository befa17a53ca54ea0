/*
 * Holds the form state for a credit card repayment plan request and keeps any bound Android views
 * in sync as its fields change. Setting the amount or the channel rebuilds a PlanBuildHelper when
 * the amount is at least 500. That helper sets the day seek bar's range, and each slider position
 * selects one of the helper's plans; choosing a number of repayments instead asks the helper to
 * generate a plan. Setters that change displayed values post view refreshes through the Activity's
 * runOnUiThread. genFormData runs last and flattens the selected plan into comma-separated amount,
 * fee and date lists for submission.
 */
package com.cymenix.base_common.model.repayment;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.private_lib.WeekdayChecker;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.Calendar;

public class RepaymentData extends FormData implements Serializable {

    /**
     * Plan type 1 gets dated repayment days from genFormData, while setType with 2 only clears the
     * plan. getTypeText reads index planType - 1, so type 1 maps to the first repayment_type_arr
     * entry.
     */
    private int planType = 1;
    @MaskedField
    private String nextLevelName;
    @MaskedField
    private CreditCardData card;
    private RepayChannelModel channel;
    private double tranAmt;
    private String cardNo;
    private String chnCode;
    private String chnId;
    private String bindId;
    private String operatorId;
    private int repayType;

    /**
     * consumeRate and singleFee are copied from the channel in setChannel and are only exposed
     * through getters here.
     */
    private int consumeRate;
    private double singleFee;

    private String logs;

    @MaskedField
    private PlanBuildHelper helper;

    @MaskedField
    private int minDays;
    @MaskedField
    private int maxProgress;
    /**
     * Comma-separated yyyy-MM-dd dates; genFormData fills it for plan type 1, and buildPlan and
     * setType reset it to null.
     */
    private String planDays;
    @MaskedField
    private String totalRepayNums;
    /**
     * Slider position from 0 to maxProgress; the shown day count is progress + minDays, and
     * progress also indexes helper.getPlanList().
     */
    @MaskedField
    private int progress;

    /**
     * Must be non-null before any view-updating setter runs, because those call runOnUiThread on
     * it without a check.
     */
    @MaskedField
    private Activity context;

    @MaskedField
    private RepayPlanInfoData plan;

    /**
     * Comma-separated per-bill amounts and fees written by genFormData; they stay empty until it
     * succeeds.
     */
    private String consumeList = "";
    private String feeList = "";
    @MaskedField
    private String amount;
    private int todayRepayNum;
    private String planId;
    private String areaCode;
    private String consumeFee;
    private RespConsumeCouponModel mRespConsumeCouponModel;
    private TextView tvNextLevelInfo, tvNextLevelSavefee, tvChoosedDateNumber, tvChoosedPayCount,
            tvAgentPayFee, tvServiceFee, tvServiceFeeTotal, tvNeedTranMoney;
    private SeekBar mSeekBar;
    private TextView mTextView;

    @MaskedField
    private String city;

    private String newChnId;

    private String memCouponId;

    /**
     * The order matters. The context must exist for the setters reached from setChannel, and the
     * next level name must be set before setChannel copies it into the channel. setCard reads
     * card.getNumber(), so card must be non-null. tranAmt is still 0 here, so the final buildPlan
     * takes the under-500 branch and resets the slider state.
     */
    public RepaymentData(CreditCardData card, RepayChannelModel channel, String gradeWithCardNumbername, Activity context) {
        this.context = context;
        setNextLevelName(gradeWithCardNumbername);
        setCard(card);
        setChannel(channel);
    }

    /**
     * Amounts under 500 drop the helper and clear the slider, days, count and plan. A helper whose
     * maximum repayment days are below its minimum also clears the slider state, after a toast.
     */
    private void buildPlan(){
        if(tranAmt < 500){
            helper = null;
            setMaxProgress(0);
            setMinDays(0);
            setPlanDays(null);
            setTotalRepayNums(null);
            setProgress(0);
        }else {
            helper = new PlanBuildHelper(card, tranAmt, channel);
            if(helper.getMaxRepayDays() < helper.getMinRepayDays()){
                if(context != null) context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("可还款天数不足，请减少还款金额");
                    }
                });
                setMaxProgress(0);
                setMinDays(0);
                setPlanDays(null);
                setTotalRepayNums(null);
                setProgress(0);
            }else {
                setMaxProgress(helper.getMaxRepayDays() - helper.getMinRepayDays());
                setMinDays(helper.getMinRepayDays());
                // Clearing the repayment count sets the plan to null, so it has to run before
                // setProgress, which then selects helper.getPlanList().get(progress).
                setPlanDays(null);
                setTotalRepayNums(null);
                // The subtraction and division are integer arithmetic. With max 9 and min 4,
                // maxProgress is 5 and progress is 5 / 2 = 2, which the slider text shows as 6
                // days.
                setProgress((int) Math.ceil((helper.getMaxRepayDays() - helper.getMinRepayDays()) / 2));
            }
        }
    }

    /**
     * Returns false with a toast when there is no helper or no bills. Otherwise each bill amount
     * and fee is truncated to two decimals, so 12.349 becomes "12.34". Values are appended with a
     * leading comma, and the first comma is stripped afterwards.
     */
    public boolean genFormData(){
        if(helper == null || plan == null || plan.getBillList() == null || plan.getBillList().isEmpty()){
            ToastUtils.showShort("计划生成失败，请检查必填项");
            return false;
        }
        consumeList = "";
        feeList = "";
        for (PlanItem item : plan.getBillList()){
            consumeList += String.format(",%.2f", item.getAmount().setScale(2, RoundingMode.DOWN).doubleValue());
            feeList += String.format(",%.2f", item.getFee().setScale(2, RoundingMode.DOWN).doubleValue());
        }
        consumeList = consumeList.substring(1);
        feeList = feeList.substring(1);
        if(planType == 1){
            int dayOffset = 0;
            String dayStr = "";
            // Collects progress + minDays dates. It starts at today when the helper reports
            // repayments for today, otherwise at tomorrow. A date matching the weekday filter
            // advances dayOffset, but i-- keeps the count. For example, with 3 days, a start at
            // today and the second candidate filtered, offsets 0, 2 and 3 are used.
            for (int i = 0; i < getProgress() + getMinDays(); i++) {
                // A fresh Calendar on each pass means every date is an offset from the current
                // time, not from the previous date.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, helper.getTodayRepayNums() > 0 ? dayOffset : dayOffset + 1);
                // skipped days do not count towards the plan days
                if(WeekdayChecker.matchesWeekdayFilter(calendar)) {
                    dayOffset++;
                    i--;
                    continue;
                }
                dayOffset++;
                dayStr += DateFormats.format(calendar.getTimeInMillis(), ",yyyy-MM-dd");
            }
            Log.e("RepaymentData", dayStr);
            setPlanDays(dayStr.substring(1));
        }
        todayRepayNum = helper.getTodayRepayNums();
        setLogs(plan.getLogs());

        return true;
    }

    public double getTranAmt() {
        return tranAmt;
    }

    public int getType() {
        return planType;
    }

    /**
     * Any amount change rebuilds the plan, which discards a chosen repayment count and chosen
     * days.
     */
    public void setTranAmt(double tranAmt) {
        this.tranAmt = tranAmt;
        buildPlan();
    }

    /**
     * Type 2 only drops the plan; any other type rebuilds it from the current amount and channel.
     */
    public void setType(int type) {
        this.planType = type;
        setPlanDays(null);
        if(planType == 2) setPlan(null);
        else buildPlan();
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    /**
     * Returns the name unchanged when it is null or empty. Otherwise it appends the channel's next
     * level rate percent and fee, formatted by the pattern resource.
     */
    public String getNextLevelInfo(){
        return StringUtils.isEmpty(getNextLevelName()) ? getNextLevelName()
                : getNextLevelName() + ResUtil.formatString(R.string.pattern_next_level_info, getChannel().getNextLevelRatePercent(), getChannel().getNextLevelFee().doubleValue());
    }

    public String getAmount() {
        return amount;
    }

    /**
     * An empty amount becomes 0, which buildPlan treats as below the 500 minimum. Non-numeric text
     * makes Double.parseDouble throw NumberFormatException.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        setTranAmt(StringUtils.isEmpty(amount) ? 0 : Double.parseDouble(this.amount));
    }

    public CreditCardData getCard() {
        return card;
    }

    public void setCard(CreditCardData card) {
        this.card = card;
        setCardNo(card.getNumber());
    }

    public RepayChannelModel getChannel() {
        return channel;
    }

    /**
     * Pushes the current next level name into the channel and copies the channel's rate, ids, fee
     * and its id (as repayType) into this form. It then rebuilds the plan for the new channel.
     */
    public void setChannel(RepayChannelModel channel) {
        this.channel = channel;
        channel.setNextLevelName(getNextLevelName());
        consumeRate = channel.getConsumeNumPerRepay();
        chnId = channel.getChnId();
        chnCode = channel.getChnCode();
        singleFee = channel.getFee().doubleValue();
        setRepayType(channel.getId());
        buildPlan();
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getChnCode() {
        return chnCode;
    }

    public String getChnId() {
        return chnId;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getRepayType() {
        return repayType;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    public int getConsumeRate() {
        return consumeRate;
    }

    public double getSingleFee() {
        return singleFee;
    }

    public String getLogs() {
        return logs;
    }

    public void setLogs(String logs) {
        this.logs = logs;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public String getPlanDays() {
        return planDays;
    }

    /**
     * Counts dates by splitting on commas, so a string holding three dates shows 3.
     */
    public String getPlanDaysText(){
        if(StringUtils.isEmpty(planDays)) return ResUtil.getString(R.string.no_select);
        else return ResUtil.formatString(R.string.pattern_date_numbers, planDays.split(",").length);
    }

    public void setPlanDays(final String planDays) {
        this.planDays = planDays;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tvChoosedDateNumber != null) tvChoosedDateNumber.setText(getPlanDaysText());
            }
        });
    }

    public String getConsumeList() {
        return consumeList;
    }

    public String getFeeList() {
        return feeList;
    }

    public String getTotalRepayNums() {
        return totalRepayNums;
    }

    public String getTotalRepayNumsText() {
        return StringUtils.isEmpty(totalRepayNums) ? ResUtil.getString(R.string.no_select): totalRepayNums + ResUtil.getString(R.string.suffix_trade_num);
    }

    /**
     * A non-null count must parse as an int and needs a helper, which generates a plan for that
     * many repayments. If generation returns null, the method toasts and resets through a
     * recursive null call. That call already refreshes the count view, which is why the method
     * returns early.
     */
    public void setTotalRepayNums(final String totalRepayNums) {
        this.totalRepayNums = totalRepayNums;
        if(totalRepayNums == null) setPlan(null);
        else {
            RepayPlanInfoData plan = helper.genPlan(Integer.parseInt(totalRepayNums));
            if(plan == null){
                ToastUtils.showShort("可还款笔数不足，请减少还款金额或使用 [ 极速还款 ]");
                setTotalRepayNums(null);
                return;
            }
            setPlan(plan);
        }
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tvChoosedPayCount != null) tvChoosedPayCount.setText(getTotalRepayNumsText());
            }
        });
    }

    public RepayPlanInfoData getPlan() {
        return plan;
    }

    /**
     * Refreshes every fee view from the new plan. A null plan shows 0 amounts and hides the
     * save-fee view. The view bound as tvServiceFee shows the plan's getTotalFee, and
     * tvServiceFeeTotal shows its getTotalServiceFee.
     */
    public void setPlan(RepayPlanInfoData plan) {
        if(plan == null){
            Log.i("", "setPlan: ");
        }
        this.plan = plan;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(tvNextLevelInfo != null) tvNextLevelInfo.setText(getNextLevelInfo());
                if(tvNextLevelSavefee != null){
                    if(!StringUtils.isEmpty(getSaveFee())){
                        tvNextLevelSavefee.setText(getSaveFee());
                        tvNextLevelSavefee.setVisibility(View.VISIBLE);
                    }else{
                        tvNextLevelSavefee.setVisibility(View.GONE);
                    }
                }
                if(tvAgentPayFee != null) tvAgentPayFee.setText(getRepayCost());
                if(tvServiceFee != null) tvServiceFee.setText(getServiceFee());
                if(tvServiceFeeTotal != null) tvServiceFeeTotal.setText(getTotalFee());
                if(tvNeedTranMoney != null) tvNeedTranMoney.setText(getSingleRepayMax());
            }
        });
    }

    public int getMinDays() {
        return minDays;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mSeekBar != null) mSeekBar.setMax(getMaxProgress());
            }
        });
    }

    public int getProgress() {
        return progress;
    }

    /**
     * progress must be a valid index into helper.getPlanList(). The plan at that position becomes
     * the current plan before the slider and its text are refreshed.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        setPlan(helper == null || helper.getPlanList().isEmpty() ? null : helper.getPlanList().get(progress));
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mSeekBar != null) mSeekBar.setProgress(getProgress());
                if(mTextView != null) mTextView.setText(getProgressText());
            }
        });
    }

    public int getTodayRepayNum() {
        return todayRepayNum;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setConsumeFee(String consumeFee) {
        this.consumeFee = consumeFee;
    }

    public String getConsumeFee() {
        return consumeFee;
    }

    /**
     * Falls back to a prompt to choose a region when no city is set.
     */
    public String getCity() {
        return StringUtils.isEmpty(city) ? "请选择地区" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRespConsumeCouponModel (RespConsumeCouponModel respConsumeCouponModel) {
        mRespConsumeCouponModel = respConsumeCouponModel;
    }

    public RespConsumeCouponModel getRespConsumeCouponModel () {
        return mRespConsumeCouponModel;
    }

    /**
     * Binds the views that the setters refresh, and any view left null is skipped. Binding alone
     * does not refresh them, so the values appear after the next setter call.
     */
    public void setSeekBar(SeekBar seekBar, TextView tvProgressText,
                           TextView tvNextLevelInfo, TextView tvNextLevelSavefee,
                           TextView tvChosedDateNumber, TextView tvChosedPayCount,
                           TextView tvAgentPayFee, TextView tvServiceFee, TextView tvServiceFeeTotal, TextView tvNeedTranMoney) {
        this.tvNextLevelInfo = tvNextLevelInfo;
        this.tvNextLevelSavefee = tvNextLevelSavefee;
        this.tvChoosedDateNumber = tvChosedDateNumber;
        this.tvChoosedPayCount = tvChosedPayCount;
        mSeekBar = seekBar;
        mTextView = tvProgressText;
        this.tvAgentPayFee = tvAgentPayFee;
        this.tvServiceFee = tvServiceFee;
        this.tvServiceFeeTotal = tvServiceFeeTotal;
        this.tvNeedTranMoney = tvNeedTranMoney;
    }

    /**
     * Steps the slider down by one, stopping at 0 and reselecting the plan each time.
     */
    public void minusRate(){
        setProgress(Math.max(getProgress() - 1, 0));
    }

    /**
     * Steps the slider up by one, stopping at maxProgress.
     */
    public void plusRate(){
        setProgress(Math.min(getProgress() + 1, getMaxProgress()));
    }

    /**
     * Shows the day count, so progress 2 with minDays 4 shows "6". It shows "0" when there is no
     * helper.
     */
    public String getProgressText(){
        return helper == null ? "0" : String.valueOf(progress + getMinDays());
    }

    public String getRepayCost(){
        return ResUtil.formatString(R.string.pattern_yuan, plan == null ? 0 :plan.getRepayCost().doubleValue());
    }

    public String getServiceFee(){
        return ResUtil.formatString(R.string.pattern_yuan, plan == null ? 0 :plan.getTotalFee().doubleValue());
    }

    public String getTotalFee(){
        return ResUtil.formatString(R.string.pattern_yuan, plan == null ? 0 :plan.getTotalServiceFee().doubleValue());
    }

    public String getSingleRepayMax(){
        return ResUtil.formatString(R.string.pattern_yuan, plan == null ? 0 :plan.getSingleRepayMax());
    }

    /**
     * Null makes setPlan hide the save-fee view. It is null when there is no next level name or no
     * plan.
     */
    public String getSaveFee(){
        return StringUtils.isEmpty(getNextLevelName()) || plan == null ? null
                : ResUtil.formatString(R.string.pattern_next_level_save_fee, plan.getSaveServiceFee().doubleValue());
    }

    public String getChannelText() {
        return channel.getName();
    }

    public String getTypeText() {
        return ResUtil.getStringArray(R.array.repayment_type_arr)[planType - 1];
    }

    public String getChannelInfo() {
        return channel == null ? "" : channel.getChannelInfo();
    }

    public void setNewChnId(String newChnId) {
        this.newChnId = newChnId;
    }

    public String getNewChnId() {
        return newChnId;
    }

    public void setMemCouponId(String coupon) {
        this.memCouponId = coupon;
    }

    public String getMemCouponId() {
        return memCouponId;
    }
}
