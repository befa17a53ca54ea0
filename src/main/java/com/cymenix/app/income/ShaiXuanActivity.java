/*
 * A filter screen that collects an optional date range and an optional business type and returns
 * them to the calling screen. The Intent extra "data" ("1", "2" or "3") picks which type
 * dictionary to query; the presenter answers in showDictList, which fills typeList for the type
 * picker. The dates exist only as text in two labels, and the chosen type only as selectedIndex
 * into typeList. Confirm checks the range and finishes with result code 100 and a
 * ShaiXuanResultModel under "from"; reset clears the labels and the type choice.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.ShaiXuanModel;
import com.cymenix.base_common.model.income.ShaiXuanResultModel;
import com.cymenix.base_common.presenter4.DictListView;
import com.cymenix.base_common.presenter4.DictPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

public class ShaiXuanActivity extends BaseActivity implements DictListView, View.OnClickListener{

    private RelativeLayout startDateButton, endDateButton;
    private TextView startTimeView, endTimeView, selectTypeButton;
    private RecyclerView typeRecyclerView;
    private TextView resetButton, confirmButton;

    /**
     * Taken when the activity is created and used only to preselect that day in the date picker.
     */
    private Calendar calendar = Calendar.getInstance();
    private ShaiXuanAdatper typeAdapter;
    /**
     * -1 means no type is chosen; otherwise it is an index into typeList set by the type picker.
     */
    private int selectedIndex = -1;
    @Inject
    DictPresenter presenter;
    private DictQueryData dictQuery;
    /**
     * Null until the dictionary answer arrives, then rebuilt on each answer.
     */
    private ArrayList<ShaiXuanModel> typeList;

    /**
     * Only clears the labels and the index; nothing is returned until confirm.
     */
    private void resetFilters(){
        startTimeView.setText("");
        endTimeView.setText("");
        selectedIndex = -1;
        selectTypeButton.setText("");
    }

    private void submitFilter(){
        String startDate = startTimeView.getText().toString();
        String endDate = endTimeView.getText().toString();
        // The order check runs only when both dates are set, so an open-ended or empty range is
        // returned as it is.
        if(!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)){
            Calendar c1 = Calendar.getInstance();
            // Relies on the year-month-day text the date picker writes; a month part of 5 becomes
            // 4 for Calendar.
            String[] s1 = startDate.split("-");
            // Calendar.set takes a zero-based month, so 1 is taken off each month.
            c1.set(Integer.parseInt(s1[0]), Integer.parseInt(s1[1]) - 1, Integer.parseInt(s1[2]));
            // Both calendars keep the time of day from getInstance and c1 is made first, so the
            // same day on both sides does not compare greater and passes.
            Calendar c2 = Calendar.getInstance();
            String[] s2 = endDate.split("-");
            c2.set(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]) - 1, Integer.parseInt(s2[2]));
            // A reversed range shows a message and keeps the screen open without returning a
            // result.
            if(c1.compareTo(c2) > 0){
                showMessageRes(R.string.jieshushijiandayukaishishijian);
                return;
            }
        }
        ShaiXuanResultModel result = new ShaiXuanResultModel();
        // Empty labels pass through as empty strings, meaning no bound on that side.
        result.setStartDate(startTimeView.getText().toString());
        result.setEndDate(endTimeView.getText().toString());
        // Operation stays unset when no type was picked or the types never loaded.
        if(typeList != null && selectedIndex >=0){
            result.setOperation(typeList.get(selectedIndex).getValue());
        }
        Intent intent = new Intent();
        intent.putExtra("from", result);
        // The caller receives result code 100 together with the "from" extra.
        ShaiXuanActivity.this.setResult(100, intent);
        finish();
    }

    private void showTypePicker(){
        // Without a loaded type list there is nothing to choose, so a message is shown and no
        // picker opens.
        if(typeList == null || typeList.size() == 0){
            showMessageText("业务类型加载失败,请返回重试.");
            return;
        }
        List<String> selectTypeList = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            // The picker lists values in typeList order, so the picked index maps straight back
            // into typeList.
            selectTypeList.add(typeList.get(i).getValue());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, selectTypeList);
        picker.setTitleText("业务类型");
        picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        // Leaves wheel cycling enabled.
        picker.setCycleDisable(false);

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                selectedIndex = index;
                selectTypeButton.setText(item);
            }
        });
        picker.show();

    }


    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initInjector() {
    DaggerAppComponent.builder().appModule(appModule).build().inject(this);
}

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data");
        // Each code selects a different dictionary name; any other value leaves dictQuery null.
        if(StringUtils.equals("1", data)){
            dictQuery = new DictQueryData("分润户业务类型");
        }else if(StringUtils.equals("2", data)){
            dictQuery = new DictQueryData("其它户业务类型");
        }else if(StringUtils.equals("3", data)){
            dictQuery = new DictQueryData("购买户业务类型");
        }
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        startDateButton = (RelativeLayout) this.findViewById(R.id.btn_choose_start_date);
        startTimeView = (TextView) this.findViewById(R.id.tv_start_time_content);
        endDateButton = (RelativeLayout) this.findViewById(R.id.btn_choose_end_date);
        endTimeView = (TextView) this.findViewById(R.id.tv_end_time_content);
        typeRecyclerView = (RecyclerView) findViewById(R.id.rv_zhanghu_leixing);
        resetButton = (TextView) findViewById(R.id.btn_reset);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        selectTypeButton = (TextView) findViewById(R.id.btn_select_type);

        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        selectTypeButton.setOnClickListener(this);

        // Asks for the types as soon as the views exist; the type picker works only after
        // showDictList has run.
        presenter.loadDicts(dictQuery);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if(v == startDateButton){
            showDatePicker(true);
        }else if(v == endDateButton){
            showDatePicker(false);
        }else if(v == resetButton){
            resetFilters();
        }else if(v == confirmButton){
            submitFilter();
        }else if(v == selectTypeButton){
            showTypePicker();
        }
    }

    private void showDatePicker(final boolean isStart){
        DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("","","");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Only dates from the year 2022 through 2099 can be picked.
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, hence the +1 for the picker's months 1 to 12.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if(isStart){
                    // The label text is itself the stored value that submitFilter parses later.
                    startTimeView.setText(year+"-"+month+"-"+day);
                }else{
                    endTimeView.setText(year+"-"+month+"-"+day);
                }
            }
        });
        picker.show();
    }

    @Override
    public void showDictList(List<DictModel> typeList) {
        // Each DictModel becomes a ShaiXuanModel carrying only its dict value, in the same order.
        this.typeList = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            ShaiXuanModel shaiXuanModel = new ShaiXuanModel();
            shaiXuanModel.setValue(typeList.get(i).getDictValue());
            this.typeList.add(shaiXuanModel);
        }
    }

    @Override
    public void initTitle(TextView m) {
        m.setText("筛选");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaixuan;
    }
}
