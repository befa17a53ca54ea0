/*
 * Shows a preview of a repayment plan and lets the user run it. Injection fills presenter and
 * cache, then initData reads the shared RepaymentData from RepaymentDataHolder and a
 * PreviewPlanModel from the intent, counts rows and builds the list adapter. initView binds the
 * views and fills them from that state, so initData must run before initView. Tapping the execute
 * button opens a confirm dialog whose action submits or confirms the plan through the presenter,
 * and showOperationResult closes the screen with RESULT_OK.
 */
package com.cymenix.app.repayment;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.RemainWarningDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepayChannelModel;
import com.cymenix.base_common.model.repayment.RepayModel;
import com.cymenix.base_common.model.repayment.RepayPlanInfoData;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.presenter3.CardOperationView;
import com.cymenix.base_common.presenter3.RepaymentPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RepaymentPreviewActivityYD extends BaseActivity implements CardOperationView, View.OnClickListener {

    private RecyclerView previewList;
    private TextView repayCostText;
    private TextView rateNowText;
    private TextView totalFeeText;
    private TextView singleRepayMaxText;
    private TextView nextLevelSaveFeeText;
    private TextView couponNameText;
    private TextView executeButton;
    private TextView topTipText;

    /**
     * Filled by injection; the confirm dialog calls submitRepayment or confirmRepayment on it.
     */
    @Inject
    RepaymentPresenter presenter;
    /**
     * Read once in initData for the planGoldModel flag, so it must be injected before initData.
     */
    @Inject
    SPUtils cache;
    private boolean isPlanGold;
    private RepaymentPreviewAdapterYD adapter;

    private RepayChannelModel channel;
    private RepayPlanInfoData plan;
    private boolean planRandom;

    /**
     * Number of rows with tranType 2 in the preview list, counted by buildRepayAdapter and used by
     * initView as the repay count and the multiplier after allPayFee.
     */
    private int payCount = 0;
    private String allPayFee = "0.00";
    private String allFee = "0.00";

    /**
     * Amount taken from the preview model; bindViews uses its length to find the span to highlight
     * in topTip.
     */
    private String reserveMoney;
    private String topTip;
    /**
     * Shared plan data from RepaymentDataHolder; the same object is handed to the presenter when
     * the plan is run.
     */
    private RepaymentData repaymentData;

    /**
     * Read from the intent extra bindOtherFlag; selects submitRepayment over confirmRepayment in
     * the confirm dialog.
     */
    private boolean bindOtherFlag;
    private RespOtherUserInfoModel bindOtherUserInfo;
    private BigDecimal reserveDecimal;


    /**
     * Walks the list twice. The first pass counts tranType 2 rows into payCount and appends to the
     * static RepayModel.firstItems each row whose tranDay differs from the day tracked before it;
     * for days A, A, B, A rows 0, 2 and 3 are added. The second pass keeps only tranType 1 rows,
     * so type 2 rows are counted but never listed.
     */
    private void buildRepayAdapter(List<RepayModel> list) {
        String temp = "";
        for (int i = 0; i < list.size(); i++) {
            if (2 == list.get(i).getTranType()) {
                payCount++;
            }
            if (!temp.equals(list.get(i).getTranDay())) {
                temp = list.get(i).getTranDay();
                RepayModel.firstItems.add(list.get(i));
            }
        }

        List<RepayModel> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTranType() == 1) {
                newList.add(list.get(i));
            }
        }
        // The adapter gets only the filtered rows and is created here so that initView can attach
        // it.
        adapter = new RepaymentPreviewAdapterYD(context, newList);
    }

    /**
     * The dialog only asks for confirmation; nothing reaches the presenter until the
     * negative-listener callback fires.
     */
    private void showConfirmDialog() {
        IosDialogHelper confirm = new IosDialogHelper(context);
        confirm.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                /**
                 * 判断是否代绑定
                 */
                if (bindOtherFlag) {
                    // Both branches pass the same repaymentData, which still carries the
                    // memCouponId set in bindViews when a coupon was chosen.
                    presenter.submitRepayment(repaymentData);
                } else {
                    presenter.confirmRepayment(repaymentData);
                }
            }
        });
        confirm.showDialog("提示", "确定执行该计划?", "取消", "确定");
    }


    /**
     * Looks up the views and styles the top tip; it reads topTip, reserveMoney and repaymentData,
     * so initData must have run first.
     */
    private void bindViews() {
        rateNowText = (TextView) findViewById(R.id.tv_rate_now);
        couponNameText = (TextView) findViewById(R.id.tv_select_coupon_name);
        repayCostText = (TextView) findViewById(R.id.tv_repayCostText);
        totalFeeText = (TextView) findViewById(R.id.tv_total_fee);
        singleRepayMaxText = (TextView) findViewById(R.id.tv_single_repay_max);
        nextLevelSaveFeeText = (TextView) findViewById(R.id.tv_next_level_name_save_fee);
        previewList = (RecyclerView) findViewById(R.id.rv_preview_list);
        executeButton = (TextView) findViewById(R.id.btn_execute_plan);
        topTipText = (TextView) findViewById(R.id.tv_preview_top_tip);
        // enlarge and colour the amount that precedes "元"
        SpannableString sp = new SpannableString(topTip);
        // The highlighted range ends at the first 元 and starts reserveMoney.length() characters
        // earlier, so the formatted tip must put the amount right before 元; with reserveMoney
        // "500.00" and 元 at index 10 the span covers 4 to 10. Without 元, indexOf gives -1 and
        // setSpan throws IndexOutOfBoundsException on the negative bounds.
        int meiyuan = topTip.indexOf("元");
        int startValue = meiyuan - reserveMoney.length();
        // The size span is exclusive at both ends and the colour span inclusive, so text inserted
        // later at the edges would take the colour but not the size.
        sp.setSpan(new RelativeSizeSpan(2f), startValue, meiyuan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), startValue, meiyuan, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        topTipText.setText(sp);

        executeButton.setOnClickListener(this);

        // Coupon text changes only when a coupon model exists: an empty id shows the no-coupon
        // text, otherwise the coupon name is shown and its id copied to memCouponId for the later
        // submit or confirm call.
        if (repaymentData.getRespConsumeCouponModel() != null) {
            if (StringUtils.isEmpty(repaymentData.getRespConsumeCouponModel().getId())) {
                couponNameText.setText("本次不使用抵扣券");
            } else {
                couponNameText.setVisibility(View.VISIBLE);
                couponNameText.setText(repaymentData.getRespConsumeCouponModel().getCouponName());
                repaymentData.setMemCouponId(repaymentData.getRespConsumeCouponModel().getId());
            }
        }

    }

    /**
     * Counterpart of attachPresenter; releases this view from the presenter.
     */
    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    /**
     * Builds the app component from the inherited appModule and injects this activity, filling
     * presenter and cache before initData reads cache.
     */
    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        isPlanGold = cache.getBoolean("planGoldModel", false);
        // The previous screen must have called setCurrent; if the holder returns null, the next
        // line throws a NullPointerException.
        repaymentData = RepaymentDataHolder.getCurrent();
        channel = repaymentData.getChannel();
        plan = repaymentData.getPlan();
        planRandom = repaymentData.getChannel().isEnablePlanRandom();

        // The extra repayment_plan_data must hold a PreviewPlanModel; its fee totals, repay list
        // and reserve money feed the rest of the screen.
        PreviewPlanModel previewPlanModel = (PreviewPlanModel) this.getIntent().getSerializableExtra("repayment_plan_data");

        allPayFee = previewPlanModel.getAllPayFee();
        allFee = previewPlanModel.getAllFee();
        // Must run before initView, which reads payCount and adapter from this call.
        buildRepayAdapter(previewPlanModel.getRepayList());

        reserveMoney = previewPlanModel.getReserveMoney();

        // The string resource takes reserveMoney as its format argument; bindViews later
        // highlights that amount in the result.
        topTip = String.format(this.getResources().getString(R.string.priview_yd_top_tip), reserveMoney);

        // The reserve-amount warning shows as soon as the data loads, before the views are bound.
        new RemainWarningDialog(context).build().setAmount("" + reserveMoney).show();

        // These extras decide which presenter call runs when the plan is confirmed.
        bindOtherFlag = this.getIntent().getBooleanExtra("bindOtherFlag", false);
        bindOtherUserInfo = (RespOtherUserInfoModel) this.getIntent().getSerializableExtra("bindOtherUserInfo");


    }

    @Override
    public void initView() {
        initStatusBar(this, true);
        bindViews();
        // The plan's repay count becomes the number of tranType 2 rows, so this line depends on
        // initData having built the adapter.
        plan.setRepayNums(payCount);
        // Shows the per-repayment fee times the count; allPayFee "1.20" and three type 2 rows give
        // 1.20*3.
        repayCostText.setText(allPayFee + "*" + payCount);

        rateNowText.setText(formatString(R.string.pattern_percent, channel.getRatePercent()));
        totalFeeText.setText(allFee + "");
        singleRepayMaxText.setText(reserveMoney + "");
        // Fills the level-up hint from the channel's next level name and the plan's service fee
        // saving.
        nextLevelSaveFeeText.setText(formatString(R.string.tip_level_up_profit, channel.getNextLevelName(), plan.getSaveServiceFee()));
        previewList.setLayoutManager(new LinearLayoutManager(context));
        previewList.setAdapter(adapter);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // bindViews registers this activity as click listener only on the execute button, so that
        // is the only view checked.
        if (v == executeButton) {
            showConfirmDialog();
        }
    }

    @Override
    public void showOperationResult(CommonResult result) {
        showMessage(result.getOptMsg());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setTitleText(TextView textView) {
        textView.setText("账单计划预览");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_preview_yd;
    }
}
