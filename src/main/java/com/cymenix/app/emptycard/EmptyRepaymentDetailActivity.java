/*
 * Shows one plan's details and lets the user stop or rerun it. readIntentData takes the plan from
 * the "data" extra. initViews shows the plan's total amount and asks the injected presenter for
 * its detail entries. showRepaymentList receives those entries, computes summary figures and hands
 * the list to EmptyRepaymentDetailAdapter. The stop and rerun buttons open a confirmation dialog
 * whose callback sends the matching request through the same presenter, and showCommitResult and
 * showQueryResult show a toast and close the screen; initViews reads plan, so readIntentData has
 * to run before it.
 */
package com.cymenix.app.emptycard;

import android.content.Intent;
import android.view.View;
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
import com.cymenix.base_common.model.emptycard.EmptyRepayPlanDetail;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.repayment.RepaymentQueryData;
import com.cymenix.base_common.presenter2.RepaymentQueryPresenter;
import com.cymenix.base_common.presenter2.RepaymentQueryView;
import com.cymenix.base_common.util.MoneyUtil;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EmptyRepaymentDetailActivity extends BaseActivity implements RepaymentQueryView, View.OnClickListener {

    private Intent intent;
    @Inject
    RepaymentQueryPresenter presenter;

    /**
     * Plan passed in by the caller; its id keys every presenter request made here.
     */
    private RespEmptyCcPlanModel plan;

    private TextView feeView;
    private TextView totalCountView;
    private TextView totalAmountView;
    private TextView repaidAmountView;
    private RecyclerView detailRecyclerView;

    private TextView stopPlanButton;
    private TextView rerunPlanButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_empty_detail;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntentData() {
        intent = getIntent();
        plan = (RespEmptyCcPlanModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        this.initTitleBar(this, true);

        feeView = findViewById(R.id.tv_yujishouxufei);
        totalCountView = findViewById(R.id.tv_huankuanzongcishu);
        totalAmountView = findViewById(R.id.tv_huankuanzongjine);
        repaidAmountView = findViewById(R.id.tv_yihuanjine);

        detailRecyclerView = findViewById(R.id.rv_repayment_detail);

        stopPlanButton = findViewById(R.id.btn_stop_plan);
        rerunPlanButton = findViewById(R.id.btn_rerun_plan);
        // The stop button is made visible only when the plan reports that it can be paused;
        // otherwise it keeps the visibility the layout gives it.
        if(plan.getCanPause()){
            stopPlanButton.setVisibility(View.VISIBLE);
            stopPlanButton.setOnClickListener(this);
        }
        stopPlanButton.setOnClickListener(this);
        rerunPlanButton.setOnClickListener(this);

        // The plan amount is converted from fen to yuan by MoneyUtil before display.
        totalAmountView.setText(MoneyUtil.fenToYuan(plan.getAmount()));

        RepaymentQueryData data = new RepaymentQueryData(plan.getId());
        presenter.queryPlanDetail(data);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setTitleView(TextView titleView) {
        titleView.setText("计划详情");
    }

    @Override
    public void showCommitResult(CommonResult commonResult) {
        showToast("计划已终止");
        finish();
    }

    @Override
    public void showQueryResult(CommonResult result) {
        showToast("计划已提交");
        finish();
    }

    @Override
    public void showRepaymentList(List<EmptyRepayPlanDetail> logs) {
        try{
            // Running total of repaid amounts, summed from the raw amount strings before
            // conversion to yuan.
            BigDecimal repaidAmount = new BigDecimal("0.00");

            int repayCount = 0;
            int j1 = -1;
            int logSize = logs.size();
            // Each entry with tran type "2" counts as one repayment, and only the entry right
            // after it is checked: if that entry has tran type "1" and status "2", its amount is
            // added to repaidAmount. For example, entries [type 2, type 1/status 2 amount 5000,
            // type 2, type 1/status 0 amount 3000] give repayCount 2 and repaidAmount 5000.00. A
            // type "2" entry at the end of the list adds nothing.
            for(int i = 0; i < logSize; i++){
                EmptyRepayPlanDetail log = logs.get(i);
                if(StringUtils.equals(log.getTranType(), "2")){
                    j1 = i;
                    repayCount++;
                }
                if(j1 != -1){
                    j1++;
                    // the entry following a type "2" entry, if there is one
                    EmptyRepayPlanDetail log1 = j1 < logSize ? logs.get(j1) : null;
                    if(log1 != null){
                        if(StringUtils.equals(log1.getTranType(), "1")){
                            if(StringUtils.equals(log1.getStatus(), "2")){
                                repaidAmount = repaidAmount.add(new BigDecimal(log1.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        }
                    }
                    // Resetting j1 limits the look-ahead to the single entry after each type "2"
                    // entry.
                    j1 = -1;
                }
            }

            // The first entry's amount is shown as the fee. An empty list, or an amount BigDecimal
            // cannot parse, throws inside this try; the catch shows the exception message as a
            // toast.
            feeView.setText(MoneyUtil.fenToYuan(logs.get(0).getAmount()));
            totalCountView.setText(String.valueOf(repayCount));
            repaidAmountView.setText(MoneyUtil.fenToYuan(repaidAmount.toString()));
        }catch (Exception e){
            showToast(e.getMessage());
        }
        // This call sits outside the try, so the detail list still appears when the summary
        // throws.
        showDetailList(logs);
    }

    private void showDetailList(List<EmptyRepayPlanDetail> logs){
        // Adds to the static list firstItems on the model class the first entry and each entry
        // whose day differs from the entry before it. Entries are compared only with their
        // predecessor, so a day split across non-adjacent runs is added again.
        String day = "";
        for(EmptyRepayPlanDetail log : logs){
            if(!day.equals(log.getDay())){
                day = log.getDay();
                EmptyRepayPlanDetail.firstItems.add(log);
            }
        }
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built for every result and replaces any previous one.
        EmptyRepaymentDetailAdapter adapter = new EmptyRepaymentDetailAdapter(context, logs);
        detailRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == stopPlanButton) {
            showConfirmDialog(0);
        } else if (v == rerunPlanButton) {
            showConfirmDialog(1);
        }
    }

    /**
     * method 0 stops the plan and any other value reruns it. The dialog callback captures the
     * choice and sends the request, keyed by the plan id, only when the callback fires.
     */
    private void showConfirmDialog(int method) {
        IosDialogHelper dialog = new IosDialogHelper(context);
        dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                RepaymentQueryData data = new RepaymentQueryData(plan.getId());
                if (method == 0) {
                    presenter.stopPlan(data);
                } else {
                    presenter.rerunPlan(data);
                }
            }
        });
        String mainText = method == 0 ? "结束还款计划后,平台将扣除已还款项的手续费,余款会退回至您当前信用卡中." : "确定恢复计划(仅限一次)?";
        dialog.showDialog("温馨提示", mainText, "取消", "确定");
    }
}
