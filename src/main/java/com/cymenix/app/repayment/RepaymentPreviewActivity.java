/*
 * Previews a repayment plan before it runs and sends the run request once the user confirms.
 * initData takes the pending RepaymentData from RepaymentDataHolder and the PreviewPlanModel from
 * the intent extra "repayment_plan_data". It also counts the repayment entries, builds the list
 * adapter and shows the reserve-amount warning dialog. setupViews then uses those fields, so it
 * depends on initData having run. The execute button opens a confirmation dialog that calls either
 * submitRepayment or confirmRepayment, and showOperationResult shows a toast, returns RESULT_OK
 * and closes the screen.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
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
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RepaymentPreviewActivity extends BaseActivity implements CardOperationView, View.OnClickListener {

    @Inject
    RepaymentPresenter previewPresenter;

    /**
     * Injected SPUtils store; initData reads the "planGoldModel" flag from it.
     */
    @Inject
    SPUtils cacheStore;

    private TextView rateNow;
    private TextView repayCostText;
    private TextView totalFee;
    private TextView singleRepayMax;
    private TextView nextLevelSaveFee;
    private RecyclerView previewList;
    private RepaymentPreviewAdapter previewAdapter;
    private TextView executePlanButton;
    /**
     * Counted in bindPreviewList, which only increments it, so that method must run only once per
     * activity for the count to match the list.
     */
    private int repayNums = 0;

    /**
     * Fee strings are taken from the preview model and shown as received, with no arithmetic.
     */
    private String allPayFee = "0.00";
    private String allFee = "0.00";
    private RepayChannelModel channelModel;
    private RepayPlanInfoData planInfo;
    private boolean randomPlan;// 随机计划
    private BigDecimal amountDecimal;

    private String reserveMoney;
    /** 金卡计划 */
    private boolean goldPlan;

    /** 代绑卡标识 */
    private boolean bindOtherFlag;
    /** 代绑卡信息 */
    private RespOtherUserInfoModel otherUserInfo;
    /** 执行计划请求参数 */
    private RepaymentData repaymentData;

    /**
     * Counts the type-2 entries and adds the first entry of each tranDay to the static
     * RepayModel.firstItems list. A day only counts as new when it differs from the previous
     * entry, so entries must be grouped by day; days A, A, B give two first entries.
     */
    private void bindPreviewList(List<RepayModel> items){
        String last = "";
        for (int i = 0; i < items.size(); i++) {
            if(2 == items.get(i).getTranType()) repayNums++;
            if (!last.equals(items.get(i).getTranDay())) {
                last = items.get(i).getTranDay();
                RepayModel.firstItems.add(items.get(i));
            }
        }
        // The adapter is created here but only attached to the list in setupViews.
        previewAdapter = new RepaymentPreviewAdapter(context, items);
    }

    private void showExecuteDialog(){
        IosDialogHelper iosDialogHelper = new IosDialogHelper(context);

        iosDialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener(){
            @Override
            public void onClick3() {
                // Both branches send the same repaymentData; bindOtherFlag, taken from the intent,
                // decides which presenter call is made.
                if (bindOtherFlag) {  // 代绑卡还款计划
                    previewPresenter.submitRepayment(repaymentData);
                } else {
                    previewPresenter.confirmRepayment(repaymentData);
                }
            }
        });

        iosDialogHelper.showDialog("提示", "确定执行该计划?", "取消", "确定");
    }

    private void initPreviewViews(){
        rateNow  = (TextView) findViewById(R.id.tv_rate_now);
        repayCostText  = (TextView) findViewById(R.id.tv_repayCostText);
        totalFee  = (TextView) findViewById(R.id.tv_total_fee);
        singleRepayMax  = (TextView) findViewById(R.id.tv_single_repay_max);
        nextLevelSaveFee  = (TextView) findViewById(R.id.tv_next_level_name_save_fee);
        previewList = (RecyclerView) findViewById(R.id.rv_preview_list);
        executePlanButton = (TextView) findViewById(R.id.btn_execute_plan);
        executePlanButton.setOnClickListener(this);
    }

    @Override
    public void detachPresenter() {
        previewPresenter.detachView();
    }

    @Override
    public void inject() {
        DaggerAppComponent.builder().
                appModule(activityModule).
                build().inject(this);
    }

    @Override
    public void initData() {
        // Defaults to false when the key has never been stored.
        goldPlan = cacheStore.getBoolean("planGoldModel",false);
        // The holder must already contain the current RepaymentData; its channel and plan are
        // dereferenced straight away.
        repaymentData = RepaymentDataHolder.getCurrent();
        channelModel = repaymentData.getChannel();
        planInfo = repaymentData.getPlan();
        randomPlan = repaymentData.getChannel().isEnablePlanRandom();

        Intent intent = getIntent();
        PreviewPlanModel previewPlanModel = (PreviewPlanModel) intent.getSerializableExtra("repayment_plan_data");
        allPayFee = previewPlanModel.getAllPayFee(); // 总计单笔还款手续费
        allFee = previewPlanModel.getAllFee(); // 总计手续费
        bindPreviewList(previewPlanModel.getRepayList());
        // A null reserve amount becomes the text "null" through the string concatenation in the
        // dialog and the summary field.
        reserveMoney = previewPlanModel.getReserveMoney();
        // The warning dialog opens each time initData runs, showing the reserve amount.
        RemainWarningDialog remainWarningDialog = new RemainWarningDialog(context); // 剩余额度变化提示弹框
        remainWarningDialog.build().setAmount(""+reserveMoney).show();

        // Defaults to false when the extra is absent, which sends the request through
        // confirmRepayment.
        bindOtherFlag = intent.getBooleanExtra("bindOtherFlag",false);
        otherUserInfo = (RespOtherUserInfoModel) intent.getSerializableExtra("bindOtherUserInfo");
    }

    @Override
    public void setupViews() {
        initToolbar(this, true);


        initPreviewViews();

        // set data
        planInfo.setRepayNums(repayNums);

        // Shows the per-repayment fee and the count as text, not their product; for example,
        // "1.00" and 3 give "1.00*3".
        repayCostText.setText(allPayFee + "*" + repayNums);
        rateNow.setText(formatString(R.string.pattern_percent, channelModel.getRatePercent()));
        totalFee.setText("" + allFee);
        singleRepayMax.setText("" + reserveMoney);
        // Fills the string resource with the next level's name and the service fee that plan would
        // save.
        nextLevelSaveFee.setText(formatString(R.string.tip_level_up_profit, channelModel.getNextLevelName(), planInfo.getSaveServiceFee()));
        previewList.setLayoutManager(new LinearLayoutManager(context));
        previewList.setAdapter(previewAdapter);

    }

    @Override
    public void attachPresenter() {
        previewPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_preview;
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("计划详情");
    }

    @Override
    public void showOperationResult(CommonResult result) {
        // Shows the server's message, then returns RESULT_OK to the calling screen before closing.
        showToast(result.getOptMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v == executePlanButton){
            showExecuteDialog();
        }
    }
}
