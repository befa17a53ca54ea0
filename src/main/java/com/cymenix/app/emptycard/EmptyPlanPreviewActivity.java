/*
 * Shows the rows of an empty-card plan preview and lets the user execute that plan. The rows
 * arrive as the "data" extra, which readIntentData stores and initViews relies on. initViews turns
 * each row into an EmptyCCPreviewDetailModel for EmptyPlanPreviewAdapter, with amounts converted
 * through MoneyUtil.fenToYuan, and shows the first row's single fee as the total fee. The execute
 * button submits the first row's planId through EmptyAccessPresenter. showExecuteResult toasts and
 * closes the screen.
 */
package com.cymenix.app.emptycard;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.emptycard.EmptyCCPreviewDetailModel;
import com.cymenix.base_common.model.emptycard.ReqExecuteEmptyPlanIdModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.presenter2.EmptyAccessPresenter;
import com.cymenix.base_common.presenter2.EmptyAccessView;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Preview of an empty-card plan built by the backend (extra "data": the preview rows); executing
 * it starts the plan.
 */
public class EmptyPlanPreviewActivity extends BaseActivity implements EmptyAccessView {

    @Inject
    EmptyAccessPresenter presenter;
    private List<RespEmptyCardBuildPreviewModel> rows;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_preview;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readIntentData() {
        // Unchecked cast: the sender puts an ArrayList of RespEmptyCardBuildPreviewModel under
        // "data".
        rows = (List<RespEmptyCardBuildPreviewModel>) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        this.initTitleBar(this, true);
        ArrayList<EmptyCCPreviewDetailModel> items = new ArrayList<>();
        for (RespEmptyCardBuildPreviewModel row : rows) {
            EmptyCCPreviewDetailModel item = new EmptyCCPreviewDetailModel();
            // Every item gets content type 2, so the adapter receives a uniform list of one
            // content type.
            item.setContentType(2);
            // The day and time are joined with a single space into one display string.
            item.setTime(row.getDay() + " " + row.getTime());
            item.setCheckAmount(MoneyUtil.fenToYuan(row.getCheckAmount()));
            item.setConsumeAmount(MoneyUtil.fenToYuan(row.getConsumeAmount()));
            item.setRepayAmount(MoneyUtil.fenToYuan(row.getRepayAmount()));
            items.add(item);
        }
        RecyclerView list = findViewById(R.id.rv_preview_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new EmptyPlanPreviewAdapter(context, items));
        // With no rows the fee text is left as laid out; otherwise only the first row's single fee
        // is shown.
        if (!rows.isEmpty()) {
            ((TextView) findViewById(R.id.tv_total_fee)).setText(MoneyUtil.fenToYuan(rows.get(0).getSingleFee()));
        }
        findViewById(R.id.btn_execute_plan).setOnClickListener(v -> {
            ReqExecuteEmptyPlanIdModel data = new ReqExecuteEmptyPlanIdModel();
            // Only the first row's planId is sent, so all rows are taken as parts of one plan; an
            // empty list sends a null planId.
            data.setPlanId(rows.isEmpty() ? null : rows.get(0).getPlanId());
            presenter.executeEmptyPlan(data);
        });
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitleView(TextView titleView) {
        titleView.setText("计划预览");
    }

    @Override
    public void showEmptyAccess(RespEmptyAccessModel result) {
    }

    @Override
    public void showExecuteResult(CommonResult result) {
        // The result object is not inspected; any result delivered here toasts and closes the
        // preview.
        showToast("计划已提交");
        finish();
    }
}
