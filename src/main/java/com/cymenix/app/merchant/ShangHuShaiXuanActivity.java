/*
 * Filter screen for the merchant list. It collects a scope choice, an optional start and end date,
 * a merchant-number keyword and one category, then returns them packed in a
 * ShangHuShaiXuanResultModel. Categories come from DictPresenter: initView asks for them, and
 * showDicts later builds the grid adapter that confirm reads. The radio listener and the confirm
 * handler share resultModel. Confirm checks the date order, copies the view values into the model
 * and finishes with result code 100 and the model under the "from" extra.
 */
package com.cymenix.app.merchant;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.jiju_guanli.FilterCommonItemAdapter;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.ShangHuShaiXuanResultModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.merchant.DictPresenter;
import com.cymenix.base_common.merchant.DictView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import cn.qqtheme.framework.picker.DatePicker;

public class ShangHuShaiXuanActivity extends BaseActivity implements View.OnClickListener, DictView {

    private RadioGroup rgShanghufanwei;
    private RadioButton rbQuanbu, rbZhishu, rbTuandui;

    private RelativeLayout btnChooseStartDate;
    private TextView tvStartTimeContent;

    private RelativeLayout btnChooseEndDate;
    private TextView tvEndTimeContent;

    private EditText etShanghuhao;

    private TextView btnReset;
    private TextView btnConfirm;

    private Calendar mCalendar = Calendar.getInstance();


    /**
     * Created in initData and filled in two places: the radio listener writes scope, and confirm
     * writes the rest. The same instance is sent back as the result.
     */
    private ShangHuShaiXuanResultModel resultModel;

    private RecyclerView rvPinlei;

    @Inject
    DictPresenter presenter;
    private DictQueryData dictQueryData;
    private FilterCommonItemAdapter adapter;

    /**
     * Maps the three radio ids to the scope codes "0", "1" and "2". Any other id leaves the scope
     * as it was.
     */
    public class ScopeChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            switch (id){
                case R.id.rb_quanbu:
                    resultModel.setScope("0");
                    break;
                case R.id.rb_zhishu:
                    resultModel.setScope("1");
                    break;
                case R.id.rb_tuandui:
                    resultModel.setScope("2");
                    break;
            }
        }
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        // Fills the injected presenter. Until this runs, presenter is null, so loadDicts and
        // attachView depend on it having run first.
        DaggerAppComponent.builder().applicationComponent(
                appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        resultModel = new ShangHuShaiXuanResultModel();
        // initView uses both resultModel and dictQueryData, so this has to run before it.
        dictQueryData=new DictQueryData("chnName");
    }

    @Override
    public void initView() {
        initTitleView(this,true);
        rgShanghufanwei = findViewById(R.id.rg_shanghufanwei);
        rbQuanbu = findViewById(R.id.rb_quanbu);
        rbZhishu = findViewById(R.id.rb_zhishu);
        rbTuandui = findViewById(R.id.rb_tuandui);

        btnChooseStartDate = findViewById(R.id.btn_choose_start_date);
        tvStartTimeContent = findViewById(R.id.tv_start_time_content);

        btnChooseEndDate = findViewById(R.id.btn_choose_end_date);
        tvEndTimeContent = findViewById(R.id.tv_end_time_content);

        etShanghuhao = findViewById(R.id.et_shanghuhao);

        btnReset = findViewById(R.id.btn_reset);
        btnConfirm = findViewById(R.id.btn_confirm);
        rvPinlei = findViewById(R.id.rv_pinlei);


        // The listener only fires when the checked button changes, so the default scope is set
        // here to match the 全部 button.
        resultModel.setScope("0");
        rgShanghufanwei.setOnCheckedChangeListener(new ScopeChangeListener());
        //点击事件
        btnChooseStartDate.setOnClickListener(this);
        btnChooseEndDate.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // The category adapter is only built when showDicts runs, so reset and confirm check for
        // it.
        presenter.loadDicts(dictQueryData);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the stored fields, so only these four views
        // trigger any branch.
        if(view == btnChooseStartDate){
            //开始日期
            chooseDate(true);
        }else if(view == btnChooseEndDate){
            //结束日期
            chooseDate(false);
        }
        else if(view == btnReset){

            // Only the views are cleared here. Confirm later reads start time, end time and
            // keyword back from these views, so resultModel picks up the cleared values at that
            // point.
            tvStartTimeContent.setText("");
            tvEndTimeContent.setText("");
            etShanghuhao.setText("");
            if(adapter!=null){
                adapter.selectFirst();
            }
            // Checking 全部 inside the RadioGroup fires ScopeChangeListener when the check actually
            // changes, and that puts scope back to "0".
            rbQuanbu.setChecked(true);
            rbTuandui.setChecked(false);
            rbZhishu.setChecked(false);

        }
        else if(view == btnConfirm){
            String startDateStr = tvStartTimeContent.getText().toString();
            String endDateStr = tvEndTimeContent.getText().toString();


            // The order check only runs when both dates are filled in. A range with only a start
            // or only an end passes through unchecked.
            if(!StringUtils.isEmpty(startDateStr) && ! StringUtils.isEmpty(endDateStr)){
                Calendar startCalendar = Calendar.getInstance();
                // Splitting on "-" relies on the year-month-day text that chooseDate writes.
                String[] startDateStrs = startDateStr.split("-");
                // Calendar months are zero-based, so 1 is taken off each month. For example,
                // "2023-3-5" against "2023-2-28" gives start after end.
                startCalendar.set(Integer.parseInt(startDateStrs[0]), Integer.parseInt(startDateStrs[1]) - 1, Integer.parseInt(startDateStrs[2]));

                Calendar endCalendar = Calendar.getInstance();
                String[] endDateStrs = endDateStr.split("-");
                endCalendar.set(Integer.parseInt(endDateStrs[0]), Integer.parseInt(endDateStrs[1]) - 1, Integer.parseInt(endDateStrs[2]));

                // Both calendars keep the current time of day from getInstance. The start calendar
                // is made first, so two equal dates never count as start-after-end. Only a
                // strictly later start date shows the toast and keeps the screen open.
                if(startCalendar.compareTo(endCalendar) > 0){
                    showToastRes(R.string.jieshushijiandayukaishishijian);
                    return;
                }
            }

            //选择品类项
            List<RespCommonFilterModel> list=adapter!=null?adapter.getModels():new ArrayList<RespCommonFilterModel>();
            // The first selected item wins. If the adapter does not exist yet, the list is empty
            // and chnName stays as it was. The leading 全部 item never had setDictKey called on it,
            // so choosing it passes along that item's unset key.
            for(int i=0;i<list.size();i++){
                //获取到选择的字典
                if(list.get(i).isSelected()){
                    resultModel.setChnName(list.get(i).getDictKey());
                    break;
                }
            }
            resultModel.setStartTime(tvStartTimeContent.getText().toString());
            resultModel.setEndTime(tvEndTimeContent.getText().toString());
            resultModel.setKeyword(getInputText(etShanghuhao));
            Intent intent = new Intent();
            intent.putExtra("from", resultModel);
            // The caller has to check for result code 100 and read the model from the "from"
            // extra.
            setResult(100, intent);
            finish();
        }
    }

    private void chooseDate(final boolean bStartChoose){
        // mCalendar is captured when the activity is created, so the picker opens on that date
        // rather than on any date chosen earlier.
        DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The picker takes one-based months, which is why the default selection below adds 1 to
        // Calendar.MONTH. For example, Calendar.MONTH 0 becomes month 1.
        picker.setRangeStart(2022, 1, 1);//起始日期
        picker.setRangeEnd(2099, 12, 31);//结束日期
        //默认选中当前日期
        picker.setSelectedItem(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The flag captured from the caller decides which text view gets the picked date.
                if(bStartChoose){
                    tvStartTimeContent.setText(year + "-" + month + "-" + day);
                }
                else{
                    tvEndTimeContent.setText(year + "-" + month + "-" + day);
                }
            }
        });

        picker.show();
    }

    @Override
    public void showDicts(List<DictModel> models) {
        // Rebuilds the category list on each call. A 全部 item comes first and is preselected,
        // followed by one unselected item per dictionary entry, carrying its value as the label
        // and its key. A null or empty list leaves only 全部. The new adapter replaces any earlier
        // one and is shown in a grid of 3 columns.
        ArrayList<RespCommonFilterModel> list=new ArrayList<>();
        //添加一个全部项
        RespCommonFilterModel tempModel=new RespCommonFilterModel();
        tempModel.setSelected(true);
        tempModel.setShortName("全部");
        list.add(tempModel);
        if(models!=null&&models.size()>0){
            for(int i=0;i<models.size();i++){
                DictModel item=models.get(i);
                RespCommonFilterModel model=new RespCommonFilterModel();
                model.setShortName(item.getDictValue());
                model.setSelected(false);
                model.setDictKey(item.getDictKey());
                list.add(model);
            }
        }
        adapter = new FilterCommonItemAdapter(mContext, list);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        rvPinlei.setLayoutManager(linearLayoutManager);
        rvPinlei.setAdapter(adapter);
    }

    @Override
    public void setTitleText(TextView tvTitle) {
        tvTitle.setText("商户管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shanghu_shaixuan;
    }
}
