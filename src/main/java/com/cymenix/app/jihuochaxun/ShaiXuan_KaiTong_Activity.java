/*
 * Filter screen for the activation details: the user picks an optional start and end date and one
 * machine type from a three-column grid, then confirms. Machine types come from FilterPresenter
 * through showFilters, which prepends a selected 全部 entry. confirm checks that the start is not
 * after the end, packs the dates and the first selected type's hardware type name into a
 * ReqJiHuoChaXun_A_Model, and returns it to JiHuoMingXiActivity under "from" with
 * RESULT_CODE_FILTER. reset clears both dates and selects the first grid entry again.
 */
package com.cymenix.app.jihuochaxun;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.jiju_guanli.FilterCommonItemAdapter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jihuo.ReqJiHuoChaXun_A_Model;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.presenter.activation.FilterPresenter;
import com.cymenix.base_common.presenter.activation.FilterView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 筛选
 */
public class ShaiXuan_KaiTong_Activity extends BaseActivity implements FilterView, View.OnClickListener {
    @Inject
    FilterPresenter presenter;
    private TextView startTimeView;
    private TextView endTimeView;
    private RecyclerView filterRecycler;
    private TextView resetButton;
    private TextView confirmButton;
    private RelativeLayout startDateButton;
    private RelativeLayout endDateButton;
    private FilterCommonItemAdapter adapter;

    /**
     * Read from the "startDate" and "endDate" extras; JiHuoMingXiActivity.openFilter sets neither,
     * so from there they are null and both date texts start blank.
     */
    private String startDate;
    private String endDate;
    /**
     * Captured once when the activity is created; its date is the picker's starting selection.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_machine_active_filter;
    }

    @Override
    public void initTitle(TextView title) {
        title.setText("开通明细");
    }

    @Override
    public void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        startDateButton = findViewById(R.id.btn_choose_start_date);
        startTimeView = findViewById(R.id.tv_start_time_content);
        endDateButton = findViewById(R.id.btn_choose_end_date);
        endTimeView = findViewById(R.id.tv_end_time_content);
        filterRecycler = findViewById(R.id.rv_jijumingcheng);
        resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);
        startTimeView.setText(startDate);
        endTimeView.setText(endDate);
        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // An empty FormData is sent; the result arrives through showFilters, and adapter stays
        // null until then.
        presenter.loadFilters(new FormData());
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

    @Override
    public void showFilters(List<RespCommonFilterModel> items) {
        //需要先添加上全部
        List<RespCommonFilterModel> newItems = new ArrayList<>();
        // The 全部 entry starts selected and gets no hardware type name, while each loaded item is
        // copied with only its short name and hardware type name and starts unselected.
        RespCommonFilterModel allModel = new RespCommonFilterModel();
        allModel.setSelected(true);
        allModel.setShortName("全部");
        newItems.add(allModel);
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                RespCommonFilterModel item = items.get(i);
                RespCommonFilterModel newItem = new RespCommonFilterModel();
                newItem.setShortName(item.getShortName());
                newItem.setSelected(false);
                newItem.setHardwareTypeName(item.getHardwareTypeName());
                newItems.add(newItem);
            }
        }
        // The adapter gets its own copy of the list.
        adapter = new FilterCommonItemAdapter(context, new ArrayList<>(newItems));
        // Three columns, so 全部 and the first two loaded types fill the first row.
        filterRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        filterRecycler.setAdapter(adapter);
    }

    private void showDatePicker(boolean isStartDate) {
        final cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 0);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is 0-based, while the picker's range uses months 1 to 12, so 1 is added.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (isStartDate) {
                    // The "year-month-day" text written here is what confirm later splits on "-"
                    // and parses.
                    startTimeView.setText(year + "-" + month + "-" + day);
                } else {
                    endTimeView.setText(year + "-" + month + "-" + day);
                }
            }
        });
        picker.show();
    }


    @Override
    public void onClick(View v) {
        if (v == startDateButton) {
            showDatePicker(true);
        } else if (v == endDateButton) {
            showDatePicker(false);
        } else if (v == resetButton) {
            reset();
        } else if (v == confirmButton) {
            confirm();
        }
    }

    /**
     * 重置
     */
    private void reset() {
        // Empty text makes confirm skip the date check and send empty start and end times.
        startTimeView.setText("");
        endTimeView.setText("");
        // The adapter exists only once showFilters has created it.
        if (adapter != null) {
            adapter.selectFirst();
        }
    }

    private void confirm() {
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();
        // The order check runs only when both dates are set; a single date passes straight
        // through.
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            Calendar startDate = Calendar.getInstance();
            String[] strs = startTime.split("-");
            // Calendar.set treats the month as 0-based, so 1 is subtracted from the month. Time of
            // day comes from getInstance, so equal dates may still differ by milliseconds.
            startDate.set(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]) - 1, Integer.parseInt(strs[2]));
            Calendar endDate = Calendar.getInstance();
            String[] strs2 = endTime.split("-");
            endDate.set(Integer.parseInt(strs2[0]), Integer.parseInt(strs2[1]) - 1, Integer.parseInt(strs2[2]));
            // A start after the end, such as Y-3-10 against Y-3-2, shows a toast and keeps the
            // screen open without a result.
            if (startDate.compareTo(endDate) > 0) {
                showToastRes(R.string.jieshushijiandayukaishishijian);
                return;
            }
        }
        ReqJiHuoChaXun_A_Model item = new ReqJiHuoChaXun_A_Model();
        //传入机具类型,只传入第一个就可以了
        List<RespCommonFilterModel> items = adapter != null ? adapter.getModels() : new ArrayList<RespCommonFilterModel>();
        for (int i = 0; i < items.size(); i++) {
            RespCommonFilterModel select = items.get(i);
            // Only the first selected entry counts; with 全部 selected, its unset hardware type name
            // is copied.
            if (select.isSelected()) {
                item.setHardwareType(select.getHardwareTypeName());
                break;
            }
        }
        //传入日期
        item.setStartTime(startTimeView.getText().toString());
        item.setEndTime(endTimeView.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("from", item);
        // JiHuoMingXiActivity.onActivityResult requires this code before it reads "from".
        setResult(JiHuoMingXiActivity.RESULT_CODE_FILTER, intent);
        finish();
    }
}
