/*
 * Shows the details of one repayment plan and lets the user pause it or run it again. The plan
 * arrives as the "data" intent extra in initData, and setupViews reads it, so setupViews depends
 * on initData having run first. setupViews sets up the views and the plan-flag buttons, then asks
 * the presenter for the plan's detail rows. The presenter answers through showRepayPlanDetails,
 * which fills the summary amounts and the list. A pause or rerun click opens a confirmation dialog
 * whose callback sends the presenter request; the result callbacks show a toast and close the
 * screen.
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
import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RepaymentDetailDJActivityYD extends BaseActivity implements RepayPlanDetailView, View.OnClickListener {

    /**
     * Injected by Dagger in inject(); attachPresenter and detachPresenter connect it to this view,
     * and it delivers the detail, submit and cancel callbacks below.
     */
    @Inject
    RepaymentQueryPresenter presenter;

    private TextView operatorPhone;
    private TextView consumeArea;
    private TextView planMoney;
    private TextView executeMoney;
    private TextView unexecutedMoney;
    private TextView allExecuteFee;
    private RecyclerView detailList;
    private TextView stopPlanButton;
    private TextView rerunPlanButton;
    private Intent intent;
    /**
     * Set from the "data" extra in initData; every handler below dereferences it without a check.
     */
    private RepayPlan repayPlan;
    private LinearLayout couponContainer;
    private TextView couponText;

    /**
     * paramType: 0-暂停计划,1-重新执行计划
     */
    private void showActionDialog(final int paramType){
        // The request is built inside the dialog callback, so it reads repayPlan and the cached
        // user when the dialog is answered, not when it opens.
        IosDialogHelper iosDialogHelper = new IosDialogHelper(context);
        iosDialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener(){
            @Override
            public void onClick3() {
                RepaymentQueryData queryData = new RepaymentQueryData(repayPlan.getId());
                queryData.setUserId(repayPlan.getUserId());
                // The operator id is the logged-in user from UserCache, while the user id is the
                // plan's owner; both go into the same request.
                queryData.setOperatorId(UserCache.loadUser().getId());
                // Any paramType other than 0 is treated as a rerun, both here and in the dialog
                // message.
                if(paramType == 0){
                    // Only the pause request carries the card number; the rerun request sends just
                    // the plan id, user id and operator id.
                    queryData.setCardNo(repayPlan.getCardNo());
                    presenter.queryRepaymentRecord(queryData); // 暂停计划
                }else{
                    presenter.queryRepaymentResult(queryData); // 重新执行计划
                }
            }
        });
        iosDialogHelper.showDialog("温馨提示", paramType == 0 ?
                        "结束还款计划后,平台将扣除已还款项的手续费,余款会退回至您当前信用卡中." : "确定恢复计划(仅限一次)?", "取消", "确定");
    }

    /**
     * 计划初始化
     */
    private void bindPlanDetails(List<RepayPlanDetail> details){
        // The header fields come from the first detail row, so the list must hold at least one
        // row; an empty list throws IndexOutOfBoundsException here.
        RepayPlanDetail repayPlanDetail = details.get(0);
        String rePhone = repayPlanDetail.getOperatorPhone();
        String rePlace = repayPlanDetail.getCity();
        operatorPhone.setText(rePhone);
        consumeArea.setText(rePlace);
        // The plan total is shown as received, with no conversion from cents, unlike the fee
        // below.
        planMoney.setText("" + repayPlan.getRepayTotalAmt());

        /**
         * 执行金额: 已还金额
         * 待执行金额: 待还款金额
         */
        String fee = "0.00";
        String oneRepay = "0.00";

        BigDecimal totalRepay = new BigDecimal("0.00");
        // 服务费
        BigDecimal serverFee = new BigDecimal("0.00");
        // 手续费误差范围(10分)
        BigDecimal judgeFee = new BigDecimal("10");

        // 已还金额
        BigDecimal oneRepayDecimal = new BigDecimal("0");

        String qpayAmt = repayPlan.getQpayAmt();
        String rpayAmt = repayPlan.getRpayAmt();

        // Empty amount strings become "0.00" so that the BigDecimal constructor below does not
        // fail on an empty string.
        if(StringUtils.isEmpty(qpayAmt)) qpayAmt = "0.00";
        if(StringUtils.isEmpty(rpayAmt)) rpayAmt = "0.00";

        // Example: qpayAmt "1500" and rpayAmt "300" give a totalRepay of 1800 cents.
        totalRepay = new BigDecimal(qpayAmt).add(new BigDecimal(rpayAmt)); // 计划金额(分)

        String lastDate = "";
        // One pass does three things: it sums the amounts of successful type-2 rows, sums the
        // server fees of every successful row, and appends the first row of each new repayDate to
        // the shared static RepayPlanDetail.firstItems. The date check only compares a row with
        // the previous one, so the rows must be ordered by date. This method only appends to that
        // list.
        for (RepayPlanDetail planDetail : details) {
            if(planDetail.getRepayType() == 2 && planDetail.getStatus() == RepaymentDetailStatus.Success.ordinal())
                oneRepayDecimal = oneRepayDecimal.add(new BigDecimal(planDetail.getTranAmt().doubleValue()));
            if (RepaymentDetailStatus.Success.ordinal() == planDetail.getStatus())
                serverFee = serverFee.add(new BigDecimal(planDetail.getServerFee()));
            if (!lastDate.equals(planDetail.getRepayDate())) {
                lastDate = planDetail.getRepayDate();
                RepayPlanDetail.firstItems.add(planDetail);
            }
        }
        // If the collected fee plus the 10-cent tolerance reaches the plan total, the fee is
        // capped at the total. Example: fee 1795 and total 1800 give 1805 >= 1800, so the fee
        // becomes 1800.
        if(serverFee.add(judgeFee).compareTo(totalRepay) >= 0) serverFee = totalRepay;
        // Dividing by 100 always gives a terminating decimal, so divide needs no rounding mode
        // here; 1800 cents becomes "18.00".
        fee = totalRepay.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String makeFee = serverFee.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        BigDecimal plFee = totalRepay.subtract(serverFee);

        oneRepay = plFee.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // 执行金额
        BigDecimal actionSumRepay = oneRepayDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // 待执行金额
        BigDecimal oughtMoney = new BigDecimal(repayPlan.getRepayTotalAmt()).subtract(actionSumRepay);
        oughtMoney = oughtMoney.setScale(2, BigDecimal.ROUND_HALF_UP);
        // A zero or negative remainder, which happens when the executed amount reaches or exceeds
        // the plan total, is shown as 0.00 instead.
        if(oughtMoney.compareTo(new BigDecimal(BigInteger.ZERO)) <= 0) {
            oughtMoney = new BigDecimal(BigInteger.ZERO);
            oughtMoney = oughtMoney.setScale(2);
        }
        // 设置数据
        executeMoney.setText(actionSumRepay.toString());
        unexecutedMoney.setText(oughtMoney.toString());
        // This field shows the plan fee total derived from qpayAmt and rpayAmt, not the summed
        // server fee.
        allExecuteFee.setText(fee);

        // A new layout manager and adapter are created on every detail callback, replacing any
        // earlier ones.
        detailList.setLayoutManager(new LinearLayoutManager(context));
        RepaymentDetail_DJ_Adapter_YD detail_dj_adapter = new RepaymentDetail_DJ_Adapter_YD(context, details);
        detailList.setAdapter(detail_dj_adapter);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void inject() {
        DaggerAppComponent.builder().
                appModule(activityModule).
                build().inject(this);
    }

    @Override
    public void initData() {
        intent = getIntent();
        repayPlan = (RepayPlan) intent.getSerializableExtra("data");
    }

    @Override
    public void setupViews() {
        initToolbar(this, true);

        operatorPhone = (TextView) findViewById(R.id.tv_operation_phone);
        consumeArea = (TextView) findViewById(R.id.tv_xiaofeidiqu);
        planMoney = (TextView) findViewById(R.id.tv_plan_money);
        executeMoney = (TextView) findViewById(R.id.tv_plan_execute_money);
        unexecutedMoney = (TextView) findViewById(R.id.tv_plan_no_execuite_money);
        allExecuteFee = (TextView) findViewById(R.id.tv_all_execute_fee);
        detailList = (RecyclerView) findViewById(R.id.rv_repayment_detail);
        // With nested scrolling off, the list does not scroll on its own inside its parent.
        detailList.setNestedScrollingEnabled(false);

        stopPlanButton = (TextView) findViewById(R.id.btn_stop_plan);
        rerunPlanButton = (TextView) findViewById(R.id.btn_rerun_plan);

        /** true-可暂停计划,false-不可暂停计划 */
        if(repayPlan.getCanPause()){
            // Each button keeps its layout-defined visibility unless its plan flag is true.
            stopPlanButton.setVisibility(View.VISIBLE);
            stopPlanButton.setOnClickListener(this);
        }

        if(repayPlan.getCanRerun()){
            rerunPlanButton.setVisibility(View.VISIBLE);
            rerunPlanButton.setOnClickListener(this);
        }

        // 优惠券处理
        couponContainer = (LinearLayout) findViewById(R.id.ll_coupon_container);
        couponText = (TextView) findViewById(R.id.tv_coupon_memid);

        // The coupon row is revealed only when the plan has a non-empty coupon id.
        if(!StringUtils.isEmpty(repayPlan.getMemCouponId())){
            couponText.setText(repayPlan.getMemCouponId());
            couponContainer.setVisibility(View.VISIBLE);
            couponText.setSelected(true);
        }

        // The listeners are attached whatever the flags are, so the flags only control whether the
        // buttons are visible.
        stopPlanButton.setOnClickListener(this);
        rerunPlanButton.setOnClickListener(this);

        // The detail request carries only the plan id and user id; the rows come back through
        // showRepayPlanDetails.
        RepaymentQueryData queryData = new RepaymentQueryData(repayPlan.getId());
        queryData.setUserId(repayPlan.getUserId());
        presenter.queryRepayPlanList(queryData);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_detail_dj_yd;
    }

    @Override
    public void showRepayPlanDetails(List<RepayPlanDetail> details) {
        bindPlanDetails(details);
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("计划详情");
    }

    @Override
    public void showSubmitResult(CommonResult result) {
        // The result object is not inspected; any callback here shows the same toast and closes
        // the screen.
        showToast("计划已终止");
        finish();
    }

    @Override
    public void showCancelResult(CommonResult result) {
        showToast("计划已提交");
        finish();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by reference against the two button fields.
        if(v == stopPlanButton){ // 暂停还款
            showActionDialog(0);
        } else if(v == rerunPlanButton) { // 重新执行计划
            showActionDialog(1);
        }
    }
}
