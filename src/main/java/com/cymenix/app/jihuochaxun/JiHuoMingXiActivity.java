/*
 * Lists activation details for one active time handed over by the query page, and lets the user
 * narrow them through ShaiXuan_KaiTong_Activity. initData builds a ReqJiHuoChaXun_A_Model from the
 * "data" extra, initView shows that time and loads the list through the injected
 * ActivationDetailPresenter, and showDetailList fills the list and the total. The same request
 * object is kept for the screen's life: a filter result rewrites its fields, updates the date
 * label, and reloads.
 */
package com.cymenix.app.jihuochaxun;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.jihuo.ReqJiHuoChaXun_A_Model;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;
import com.cymenix.base_common.presenter.activation.ActivationDetailPresenter;
import com.cymenix.base_common.presenter.activation.ActivationDetailView;

import java.util.List;

import javax.inject.Inject;

/**
 * 在开通查询界面点击某一项之后会进入本界面，显示该时间的具体详情
 * 点击筛选以后，可以传递时间和机具类型，用来显示该时间段的机具信息
 */
public class JiHuoMingXiActivity extends BaseActivity implements ActivationDetailView, View.OnClickListener {

    @Inject
    ActivationDetailPresenter presenter;
    private ReqJiHuoChaXun_A_Model request;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private String activeTime;//从上一个界面带来的时间
    private TextView totalCountView;
    private TextView filterButton;
    private TextView dateShowView;
    private LinearLayout dateContainer;
    /**
     * Private because only this activity starts the filter for a result; onActivityResult matches
     * it.
     */
    private static final int REQUEST_CODE_FILTER = 291;
    /**
     * Public so ShaiXuan_KaiTong_Activity can pass it to setResult; both screens must use the same
     * value.
     */
    public static final int RESULT_CODE_FILTER = 801;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_mingxi;
    }

    @Override
    public void initTitle(TextView title) {
        title.setText("开通明细");
    }

    @Override
    public void initData() {
        // Set by JiHuoChaXun_0_Fragment from the clicked row; it is also the first text shown in
        // the date label.
        activeTime = getIntent().getStringExtra("data");
        request = new ReqJiHuoChaXun_A_Model();
        request.setActiveTime(activeTime);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        dateShowView = findViewById(R.id.tv_date_show);
        totalCountView = findViewById(R.id.tv_shuliang);
        filterButton = findViewById(R.id.btn_shaixuan);
        filterButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        dateContainer = findViewById(R.id.ll_date_container);
        dateShowView.setText(activeTime);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        requestData();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().applicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    private void requestData() {
        presenter.loadDetailList(request);
    }

    /**
     * Called by the presenter with the loaded rows; each call builds a fresh adapter that replaces
     * the previous one, for example after a filter reload.
     */
    @Override
    public void showDetailList(List<RespJiHuoMingXiModel> items) {
        if (items != null && items.size() > 0) {
            JiHuoMingXiAdatper adatper = new JiHuoMingXiAdatper(context, items);
            recyclerView.setAdapter(adatper);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The total counts the returned rows, so three items read "合计: 3".
            totalCountView.setText("合计: " + items.size());
        } else {
            totalCountView.setText("合计: 0");
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void openFilter() {
        Intent intent = new Intent(context, ShaiXuan_KaiTong_Activity.class);
        startActivityForResult(intent, REQUEST_CODE_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or any other result code leaves the request and the list as they were.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_CODE_FILTER && data != null) {
            // "from" is the extra that ShaiXuan_KaiTong_Activity fills in confirm.
            ReqJiHuoChaXun_A_Model item = (ReqJiHuoChaXun_A_Model) data.getSerializableExtra("from");
            // The single active time is cleared, so the next load carries the chosen range and
            // hardware type but no active time.
            request.setActiveTime(null);
            request.setStartTime(item.getStartTime());
            request.setEndTime(item.getEndTime());
            request.setHardwareType(item.getHardwareType());
            //设置显示时间
            if (StringUtils.isEmpty(item.getStartTime()) && !StringUtils.isEmpty(item.getEndTime())) {
                dateShowView.setText(item.getEndTime());
                dateContainer.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(item.getStartTime()) && StringUtils.isEmpty(item.getEndTime())) {
                dateShowView.setText(item.getStartTime());
                dateContainer.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(item.getStartTime()) && StringUtils.isEmpty(item.getEndTime())) {
                dateContainer.setVisibility(View.INVISIBLE);
            } else {
                dateShowView.setText(item.getStartTime() + "-" + item.getEndTime());
                dateContainer.setVisibility(View.VISIBLE);
            }
            // Reloads with the same request object, which now holds the filter's values.
            requestData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == filterButton) {
            openFilter();
        }
    }
}
