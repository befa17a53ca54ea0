/*
 * Filter screen for the trade list. The user picks a date range, one device type, one transaction
 * type and an optional serial number, and confirm returns them as a ReqTradeFilterModel. The dates
 * arrive as intent extras from the caller. The two option lists arrive separately from
 * DictPresenter through showFilters and showDicts, each with a selected "全部" entry at its head.
 * reset and confirmFilter still work if either list has not arrived. confirmFilter refuses a start
 * date after the end date and otherwise finishes with RESULT_CODE_FILTER, the code MyTradeActivity
 * checks for.
 */
package com.cymenix.app.trade;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.jiju_guanli.FilterCommonItemAdapter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.trade.ReqTradeFilterModel;
import com.cymenix.base_common.presenter.trade.DictPresenter;
import com.cymenix.base_common.presenter.trade.DictView;
import com.cymenix.base_common.util.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ShaiXuan_MyTrade_Activity extends BaseActivity implements DictView, View.OnClickListener {


    private RecyclerView fundRecycler;
    private RecyclerView transTypeRecycler;
    private TextView resetButton;
    private TextView confirmButton;
    private RelativeLayout startDateButton;
    private TextView startDateView;
    private RelativeLayout endDateButton;
    private TextView endDateView;

    @Inject
    DictPresenter presenter;
    /**
     * Query for the "transType" dictionary, sent once from initView.
     */
    private DictQueryData dictQuery;

    private FilterCommonItemAdapter fundAdapter;
    private FilterCommonItemAdapter transTypeAdapter;
    /**
     * Initial dates from the caller; the labels may later differ after the user picks or resets.
     */
    private String startDate;
    private String endDate;
    private EditText snInput;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_trade_filter;
    }


    /**
     * Created with the activity and never updated, so the picker opens on the day the screen was
     * created, not on the date in the label.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * isStart chooses which label receives the picked date. The picker writes only the label, and
     * confirmFilter reads the value back from it.
     */
    private void showDatePicker(boolean isStart) {
        DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("", "", "");

        int color = getResources().getColor(R.color.black);
        picker.setTitleTextColor(color);
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Picker months are one-based, which is why MONTH is raised by one for the selected item.
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (isStart) {
                    // Writes year, month and day joined by "-", the three-part form that
                    // confirmFilter splits.
                    startDateView.setText(year + "-" + month + "-" + day);
                } else {
                    endDateView.setText(year + "-" + month + "-" + day);
                }
            }
        });
        picker.show();
    }



    /**
     * Restores the default range, the first of the current month through today, and clears the
     * serial number; nothing is sent back to the caller.
     */
    private void reset() {
        Calendar calendar = Calendar.getInstance();
        endDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        startDateView.setText(startDate);
        endDateView.setText(endDate);
        snInput.setText("");

        //选中第一个item
        if (fundAdapter != null) fundAdapter.selectFirst();
        if (transTypeAdapter != null) transTypeAdapter.selectFirst();
    }

    private void confirmFilter() {
        String startDateStr = startDateView.getText().toString();
        String endDateStr = endDateView.getText().toString();

        // The order check runs only when both labels have text; if either is empty, the filter is
        // still returned.
        if (!StringUtils.isEmpty(startDateStr) && !StringUtils.isEmpty(endDateStr)) {
            // Only year, month and day are set, so the time of day comes from getInstance.
            // startDate is built first, so on equal days it never compares after endDate. For
            // example, a start on the 10th and an end on the 5th of one month shows the toast and
            // keeps the screen open.
            Calendar startDate = Calendar.getInstance();
            String[] startDateParts = startDateStr.split("-");

            // Calendar months are zero-based
            startDate.set(Integer.parseInt(startDateParts[0]), Integer.parseInt(startDateParts[1]) - 1, Integer.parseInt(startDateParts[2]));
            Calendar endDate = Calendar.getInstance();
            String[] endDateParts = endDateStr.split("-");
            endDate.set(Integer.parseInt(endDateParts[0]), Integer.parseInt(endDateParts[1]) - 1, Integer.parseInt(endDateParts[2]));

            if (startDate.compareTo(endDate) > 0) {
                showToastRes(R.string.jieshushijiandayukaishishijian);
                return;
            }

        }


        ReqTradeFilterModel filterModel = new ReqTradeFilterModel();
        // The first selected entry wins. Choosing "全部" passes that entry's hardware type name,
        // which showFilters never sets.
        List<RespCommonFilterModel> models = fundAdapter != null ? fundAdapter.getModels() : new ArrayList<RespCommonFilterModel>();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                filterModel.setHardwareType(models.get(i).getHardwareTypeName());
                break;
            }
        }

        List<RespCommonFilterModel> transTypes = transTypeAdapter != null ? transTypeAdapter.getModels() : new ArrayList<RespCommonFilterModel>();
        for (int i = 0; i < transTypes.size(); i++) {
            if (transTypes.get(i).isSelected()) {
                // The dictionary key, not the shown text, is sent as the transaction type.
                filterModel.setTransType(transTypes.get(i).getDictKey());
                break;
            }
        }

        // Dates are read from the labels, so a picked or reset date wins over the one received
        // from the caller.
        filterModel.setStartDate(startDateView.getText().toString());
        filterModel.setEndDate(endDateView.getText().toString());
        filterModel.setSn(getInputText(snInput));

        Intent intent = new Intent();
        intent.putExtra("from", filterModel);
        // MyTradeActivity applies the result only with this code and a non-null intent.
        setResult(MyTradeActivity.RESULT_CODE_FILTER, intent);
        finish();
    }


    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showFilters(List<RespCommonFilterModel> respCommonFilterModels) {
        // The "全部" entry is added first and starts selected, so a freshly built list has exactly
        // one selected entry even when the server list is null or empty.
        List<RespCommonFilterModel> models = new ArrayList<>();
        RespCommonFilterModel defaultModel = new RespCommonFilterModel();
        defaultModel.setSelected(true);
        defaultModel.setShortName("全部");
        models.add(defaultModel);

        if (respCommonFilterModels != null && respCommonFilterModels.size() > 0) {
            for (int i = 0; i < respCommonFilterModels.size(); i++) {
                RespCommonFilterModel item = respCommonFilterModels.get(i);
                // Only the short name and hardware type name are copied into a new model; the
                // server object is not reused.
                RespCommonFilterModel model = new RespCommonFilterModel();
                model.setShortName(item.getShortName());
                model.setSelected(false);
                model.setHardwareTypeName(item.getHardwareTypeName());
                models.add(model);
            }
        }

        // Each call replaces the adapter, discarding any earlier selection; the grid shows three
        // options per row.
        fundAdapter = new FilterCommonItemAdapter(context, new ArrayList<>(models));
        fundRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        fundRecycler.setAdapter(fundAdapter);
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        dictQuery = new DictQueryData("transType");
        // Either extra may be absent. That leaves its label empty, which skips the date order
        // check in confirmFilter.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");

    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        snInput = findViewById(R.id.et_input_sn);
        startDateButton = findViewById(R.id.btn_choose_start_date);
        startDateView = findViewById(R.id.tv_start_time_content);
        endDateButton = findViewById(R.id.btn_choose_end_date);
        endDateView = findViewById(R.id.tv_end_time_content);


        fundRecycler = findViewById(R.id.rv_jijumingcheng);
        transTypeRecycler = findViewById(R.id.rv_jiaoyifangshi);

        resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);

        startDateView.setText(startDate);
        endDateView.setText(endDate);

        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);



        // The two requests are independent, so either list can arrive first, and confirm works
        // before either has arrived.
        presenter.loadDicts(dictQuery);
        presenter.loadFilters(new FormData());
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("交易查询");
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
            confirmFilter();
        }
    }

    @Override
    public void showDicts(List<DictModel> dicts) {
        List<RespCommonFilterModel> models = new ArrayList<>();
        RespCommonFilterModel defaultModel = new RespCommonFilterModel();
        defaultModel.setSelected(true);
        defaultModel.setShortName("全部");
        models.add(defaultModel);

        if (dicts != null && dicts.size() > 0) {
            for (int i = 0; i < dicts.size(); i++) {
                DictModel item = dicts.get(i);
                RespCommonFilterModel model = new RespCommonFilterModel();
                // dictValue becomes the shown text, and dictKey becomes the value that
                // confirmFilter sends.
                model.setShortName(item.getDictValue());
                model.setSelected(false);
                model.setDictKey(item.getDictKey());
                models.add(model);
            }
        }

        transTypeAdapter = new FilterCommonItemAdapter(context, new ArrayList<>(models));
        transTypeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        transTypeRecycler.setAdapter(transTypeAdapter);

    }
}
