/*
 * Shows the details of one repayment plan. The plan arrives in the launching Intent, and its
 * canPause and canRerun flags decide which of the stop and rerun buttons appear. The plan's detail
 * rows are then requested from the injected RepaymentQueryPresenter. When the presenter returns
 * them through showRepayPlanDetails, the screen fills in the operator phone, area, executed and
 * unexecuted amounts and fee totals, then hands the rows to RepaymentDetailAdapter. The stop or
 * rerun confirmation dialog sends a request built from the same plan, and the presenter's result
 * callbacks show a toast and close the screen.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentDetailStatus;
import com.cymenix.base_common.model.repayment.RepaymentQueryData;
import com.cymenix.base_common.presenter3.RepayPlanDetailView;
import com.cymenix.base_common.presenter3.RepaymentQueryPresenter;
import com.cymenix.base_common.util.UserCache;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * 还款计划详情
 */
@ActivityScope
public class RepaymentDetailActivity extends BaseActivity implements RepayPlanDetailView, View.OnClickListener {


    private TextView tvOperationPhone;
    private TextView tvConsumeArea;
    private TextView tvPlanMoney;
    private TextView tvPlanExecuteMoney;
    private TextView tvPlanNoExecuteMoney;
    private TextView tvExecuteFee;
    private TextView tvNotExecuteFee;
    private RecyclerView rvRepaymentDetail;
    private TextView btnStopPlan;
    private TextView btnRerunPlan;
    private TextView tvAllExecuteFee;

    private LinearLayout llOperaContainer, llConsumeArea, llTopFeeContainer;

    /**
     * Set from the "data" extra in readIntentData. initViews and the dialog callback dereference
     * it, so the extra must be present before initViews runs.
     */
    private RepayPlan repayPlan;

    @Inject
    RepaymentQueryPresenter presenter;
    private Intent intent;

    /**
     * Only detaches this view from the presenter; no query is sent from here.
     */
    @Override
    public void requestPlanDetail() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void readIntentData() {
        intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, which leaves repayPlan null
        // so that initViews throws a NullPointerException. The cast expects the extra to hold a
        // RepayPlan.
        repayPlan = (RepayPlan) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initBaseViews(this, true);
        llTopFeeContainer = findViewById(R.id.ll_top_fee_container);
        tvOperationPhone = findViewById(R.id.tv_operation_phone);
        llOperaContainer = findViewById(R.id.ll_opera_container);
        llConsumeArea = findViewById(R.id.ll_xiaofeidiqu);
        tvConsumeArea = findViewById(R.id.tv_xiaofeidiqu);
        tvPlanMoney = findViewById(R.id.tv_plan_money);

        tvPlanExecuteMoney = findViewById(R.id.tv_plan_execute_money);
        tvPlanNoExecuteMoney = findViewById(R.id.tv_plan_no_execuite_money);

        tvAllExecuteFee = findViewById(R.id.tv_all_execute_fee);
        tvExecuteFee = findViewById(R.id.tv_execute_fee);
        tvNotExecuteFee = findViewById(R.id.tv_not_execute_fee);

        rvRepaymentDetail = findViewById(R.id.rv_repayment_detail);
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // on its own.
        rvRepaymentDetail.setNestedScrollingEnabled(false);

        btnStopPlan = findViewById(R.id.btn_stop_plan);
        btnRerunPlan = findViewById(R.id.btn_rerun_plan);

        // 可以终止计划
        if(repayPlan.getCanPause()) {
            btnStopPlan.setVisibility(View.VISIBLE);
            btnStopPlan.setOnClickListener(this);
        }
        // 可以恢复计划
        if(repayPlan.getCanRerun()) {
            btnRerunPlan.setVisibility(View.VISIBLE);
            btnRerunPlan.setOnClickListener(this);
        }

        // Both buttons get this listener whatever the flags say, so the flags above only decide
        // visibility and onClick routes taps by view identity.
        btnStopPlan.setOnClickListener(this);
        btnRerunPlan.setOnClickListener(this);

        // The query carries the plan id and the owner's user id. Its rows come back through
        // showRepayPlanDetails.
        RepaymentQueryData data = new RepaymentQueryData(repayPlan.getId());
        data.setUserId(repayPlan.getUserId());

        presenter.queryRepayPlanList(data);

    }

    @Override
    public void bindPresenter() {
        // Registers this activity as the presenter's view, which is how the show callbacks below
        // reach it.
        presenter.attachView(this);
    }

    @Override
    public void showSubmitResult(CommonResult result) {
        // Shows the stopped toast and closes the screen, whatever the result holds.
        showToast("计划已终止");
        finish();
    }

    @Override
    public void onClick(View view) {
        // Compares view references, so only the two buttons found in initViews open a dialog. Type
        // 0 means stop and 1 means rerun.
        if(view == btnStopPlan) {
            showConfirmDialog(0);
        } else if(view == btnRerunPlan) {
            showConfirmDialog(1);
        }
    }

    /**
     * The request is built only when the dialog's negative listener fires, so it reads repayPlan
     * and the cached user at that moment. Type 0 adds the card number and goes to
     * queryRepaymentRecord; any other type goes to queryRepaymentResult.
     */
    private void showConfirmDialog(final int type) {
        IosDialogHelper dialog = new IosDialogHelper(context);
        dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                RepaymentQueryData data = new RepaymentQueryData(repayPlan.getId());
                data.setUserId(repayPlan.getUserId());
                // loadUser() must return a user here, since its id is read with no null check.
                data.setOperatorId(UserCache.loadUser().getId());

                if(type == 0) {
                    // 终止
                    data.setCardNo(repayPlan.getCardNo());

                    presenter.queryRepaymentRecord(data);
                } else {
                    // 恢复
                    presenter.queryRepaymentResult(data);
                }
            }
        });
        // For a stop, the message warns that fees for repaid amounts are deducted and the rest is
        // refunded to the card. For a rerun, it asks the user to confirm a one-time resume.
        dialog.showDialog("温馨提示", type == 0 ? "结束还款计划后,平台将扣除已还款项的手续费,余款会退回至您当前信用卡中." : "确定恢复计划(仅限一次)?",
                "取消", "确定");
    }


    @Override
    public void showRepayPlanDetails(List<RepayPlanDetail> repayPlanDetails) {
        showPlanDetail(repayPlanDetails);
    }

    /**
     * 显示计划详情信息
     */
    private void showPlanDetail(List<RepayPlanDetail> repayPlanDetails) {
        // Holds the previous row's repayDate, so each change of date marks the start of a new
        // group.
        String lastDate = "";


        BigDecimal totalFee = new BigDecimal("0.00"); //手续费
        // Fixed margin of 10 in the same units as the fee fields, used by the cap after the loop.
        BigDecimal serverFee = new BigDecimal("10"); //手续费
        BigDecimal useMoney = new BigDecimal("0");
        BigDecimal notUseMoney;
        BigDecimal uFee = new BigDecimal("0.00");
        // Operator phone and city come only from the first row. get(0) throws on an empty list, so
        // the presenter must deliver at least one row.
        RepayPlanDetail planItem = repayPlanDetails.get(0);

        // 运营商
        String operatorPhone = planItem.getOperatorPhone();
        String city = planItem.getCity();

        // These rows are only ever made visible, never hidden, so an empty value leaves them at
        // the layout's own visibility.
        if(!StringUtils.isEmpty(operatorPhone)) {
            tvOperationPhone.setText(operatorPhone);
            llOperaContainer.setVisibility(View.VISIBLE);
        }
        if(!StringUtils.isEmpty(city)) {
            tvConsumeArea.setText(city);
            llConsumeArea.setVisibility(View.VISIBLE);
        }

        tvPlanMoney.setText(""+repayPlan.getRepayTotalAmt());

        // qpayAmt plus rpayAmt make the whole fee. A null or empty value counts as 0.00, but any
        // other non-numeric text makes new BigDecimal throw NumberFormatException.
        String dqAmt = repayPlan.getQpayAmt();
        String jrAmt = repayPlan.getRpayAmt();

        if(StringUtils.isEmpty(dqAmt)) {
            dqAmt = "0.00";
        }
        if(StringUtils.isEmpty(jrAmt)) {
            jrAmt = "0.00";
        }
        BigDecimal allFee = new BigDecimal(dqAmt).add(new BigDecimal(jrAmt));

        for(RepayPlanDetail item : repayPlanDetails) {
            // getStatus() is unboxed for the == test, so a row with a null status throws a
            // NullPointerException. Only rows with repayType 2 and Success status add their
            // tranAmt to the executed amount.
            if(item.getRepayType() == 2 && item.getStatus() ==  RepaymentDetailStatus.Success.ordinal()) {
                // 只有成功的结果才算入使用额度内
                useMoney = useMoney.add(new BigDecimal(item.getTranAmt().doubleValue()));
            }

            if(RepaymentDetailStatus.Success.ordinal() == item.getStatus()) {
                // Every successful row adds its serverFee, whatever its repayType.
                totalFee = totalFee.add(new BigDecimal(item.getServerFee()));
            }

            // 判断是第一个子项
            if(!lastDate.equals(item.getRepayDate())) {
                lastDate = item.getRepayDate();
                RepayPlanDetail.firstItems.add(item);
                continue;
            }
        }

        // When the charged fees come within 10 of the whole fee, the whole fee counts as charged.
        // With allFee 500 and charged 495, 505 >= 500, so totalFee becomes 500 and the unexecuted
        // fee shows 0.00. With charged 200, 210 < 500, so it stays 200.
        if (totalFee.add(serverFee).compareTo(allFee) >= 0) {
            totalFee = allFee;
        }

        // Fees are divided by 100 for display. Division by 100 always has an exact decimal result,
        // so divide without a MathContext cannot throw here. With allFee 500 and totalFee 200, the
        // three texts read 5.00, 2.00 and 3.00.
        String allFeeStr = allFee.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String totalFeeStr = totalFee.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String ufFeeStr = allFee.subtract(totalFee).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        useMoney = useMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The unexecuted amount is the plan total minus the executed amount, and it can be
        // negative. For example, a total of 1000 with 1200.50 executed gives -200.50.
        notUseMoney = new BigDecimal(repayPlan.getRepayTotalAmt()).subtract(useMoney).setScale(2, BigDecimal.ROUND_HALF_UP);

        // These amounts are shown as they are, not divided by 100 like the fees.
        tvPlanExecuteMoney.setText(useMoney.toString()+"元");
        tvPlanNoExecuteMoney.setText(notUseMoney.toString()+"元");
        tvAllExecuteFee.setText(allFeeStr+"元");
        tvExecuteFee.setText(totalFeeStr+"元");
        tvNotExecuteFee.setText(ufFeeStr+"元");
        llTopFeeContainer.setVisibility(View.VISIBLE);

        // Each result sets a new adapter over the same list, replacing any earlier one.
        rvRepaymentDetail.setLayoutManager(new LinearLayoutManager(context));
        RepaymentDetailAdapter adapter = new RepaymentDetailAdapter(context, repayPlanDetails);
        rvRepaymentDetail.setAdapter(adapter);
    }

    @Override
    public void setupTitle(TextView tvTitle) {
        tvTitle.setText("计划详情");
    }

    @Override
    public void showCancelResult(CommonResult result) {
        showToast("计划已提交");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_detail;
    }

}
