/*
 * Lets the user pick filter conditions for a machine list and hands them back to the calling
 * screen as an activity result. The hardware-type options arrive as a serialized list in the
 * "data" extra and are shown in a three-column grid. Two date pickers fill the start and end text
 * views with "year-month-day" strings, and a serial number is typed in. Confirm checks that a
 * filled start date is not after a filled end date, packs the selection into a
 * ReqWoDeJiJuFilterModel under the "from" extra with result code
 * WoDeJiJu_Type_Fragment.RESULT_CODE_FILTER, and finishes. Reset clears both dates and the serial
 * number and calls the adapter's selectFirst.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.jiju_model.ReqWoDeJiJuFilterModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import java.util.ArrayList;
import java.util.Calendar;

public class ShaiXuan_WodeJiJuActivity extends BaseActivity implements View.OnClickListener {


    private ArrayList<RespCommonFilterModel> comFiltermodels;
    private RecyclerView rv_jijumingcheng;
    private FilterCommonItemAdapter commonItemAdapter;
    private EditText et_input_sn;
    private RelativeLayout btn_choose_start_date;
    private TextView tv_start_time_content;
    private RelativeLayout btn_choose_end_date;
    private TextView tv_end_time_content;
    private TextView btn_reset;
    private TextView btn_confirm;
    /**
     * Captured once when the activity is created, so each date picker opens preselected on this
     * date rather than on a date chosen earlier.
     */
    private Calendar c = Calendar.getInstance();



    @Override
    public int getLayoutId() {
        return R.layout.activity_shaixuan_wode_jiju;
    }

    @Override
    public void initData() {
        // The cast is unchecked, and initView hands this list to the adapter as it stands, so the
        // caller has to put a serializable ArrayList of RespCommonFilterModel under "data".
        this.comFiltermodels = (ArrayList<RespCommonFilterModel>) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initStatusBar(this, true);

        rv_jijumingcheng = (RecyclerView) findViewById(R.id.rv_jijumingcheng);
        et_input_sn = (EditText) findViewById(R.id.et_input_sn);

        btn_choose_start_date = (RelativeLayout) findViewById(R.id.btn_choose_start_date);
        tv_start_time_content = (TextView) findViewById(R.id.tv_start_time_content);
        btn_choose_end_date = (RelativeLayout) findViewById(R.id.btn_choose_end_date);
        tv_end_time_content = (TextView) findViewById(R.id.tv_end_time_content);

        btn_reset = (TextView) findViewById(R.id.btn_reset);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);

        commonItemAdapter = new FilterCommonItemAdapter(context, comFiltermodels);
        // Three hardware-type options per row.
        rv_jijumingcheng.setLayoutManager(new GridLayoutManager(context, 3));
        rv_jijumingcheng.setAdapter(commonItemAdapter);

        btn_choose_start_date.setOnClickListener(this);
        btn_choose_end_date.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initTitle(TextView textView) {
        textView.setText("我的机具");
    }


    @Override
    public void onClick(View view) {
        // Views are compared by identity with the fields set in initView, so only the four views
        // registered there reach a branch.
        if (view == btn_choose_start_date) {
            chooseStartDate();
        } else if (view == btn_choose_end_date) {
            chooseEndData();
        } else if (view == btn_reset) {
            resetAll();
        } else if (view == btn_confirm) {
            confirmChoose();
        }
    }

    // 选择开始时间
    private void chooseStartDate() {
        chooseDate(true);
    }

    // 选择结束时间
    private void chooseEndData() {
        chooseDate(false);
    }


    // 重置所有选择的筛选条件
    private void resetAll() {
        // An empty text is what confirmChoose treats as no date, so after a reset no range check
        // runs and empty start and end strings are sent.
        tv_start_time_content.setText("");
        tv_end_time_content.setText("");
        et_input_sn.setText("");
        commonItemAdapter.selectFirst();

    }

    // 点击确认按钮，验证筛选条件是否符合要求
    private void confirmChoose() {
        String from = tv_start_time_content.getText().toString();
        String to = tv_end_time_content.getText().toString();

        // The order check runs only when both dates are set; with one or neither set, the filter
        // is sent as it is. Example: start "2023-5-10" and end "2023-5-1" compare as positive, a
        // toast is shown and the screen stays open. For a same-day range the end calendar is
        // created later, so its time is equal or later and the check passes.
        if (!StringUtils.isEmpty(from) && !StringUtils.isEmpty(to)) {
            Calendar fromCalendar = Calendar.getInstance();
            // The text comes from onDatePicked as year, month and day joined by "-", so the parts
            // are read back in that order.
            String[] fromSplit = from.split("-");
            // The month is converted to Calendar's zero-based month before being set. The time
            // fields keep the current clock, which is the same for both values.
            fromCalendar.set(Integer.parseInt(fromSplit[0]), Integer.parseInt(fromSplit[1]) - 1, Integer.parseInt(fromSplit[2]));

            Calendar toCalendar = Calendar.getInstance();
            String[] toSplit = to.split("-");
            toCalendar.set(Integer.parseInt(toSplit[0]), Integer.parseInt(toSplit[1]) - 1, Integer.parseInt(toSplit[2]));

            if (fromCalendar.compareTo(toCalendar) > 0) {
                showToast(getString(R.string.jieshushijiandayukaishishijian));
                return;
            }
        }


        ReqWoDeJiJuFilterModel reqWoDeJiJuFilterModel = new ReqWoDeJiJuFilterModel();

        // Only the first selected option is used; if none is selected, setHardwareType is never
        // called on the request.
        for (int i = 0; i < commonItemAdapter.getModels().size(); i++) {
            if (commonItemAdapter.getModels().get(i).isSelected()) {
                reqWoDeJiJuFilterModel.setHardwareType(commonItemAdapter.getModels().get(i).getHardwareTypeName());
                break;
            }
        }
        reqWoDeJiJuFilterModel.setActiveTimeStart(tv_start_time_content.getText().toString());
        reqWoDeJiJuFilterModel.setActiveTimeEnd(tv_end_time_content.getText().toString());
        reqWoDeJiJuFilterModel.setSn(getInputText(et_input_sn));

        // The intent has no target; it only carries the result back to the activity that started
        // this one.
        Intent intent = new Intent();
        intent.putExtra("from", reqWoDeJiJuFilterModel);
        setResult(WoDeJiJu_Type_Fragment.RESULT_CODE_FILTER, intent);
        finish();
    }

    /**
     * 日期选择
     *
     * @param isStart true-是开始时间 false-结束时间
     */
    private void chooseDate(boolean isStart) {
        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 0);

        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The picker's months are 1-based, so the range runs from 1 January 2022 to 31 December
        // 2099, and dates outside it cannot be picked.
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar.MONTH is zero-based, hence the +1 for the picker; for example, a Calendar month
        // of 0 preselects month 1.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // isStart is captured by the listener, so the same picker code fills either text
                // view; the text written here is what confirmChoose later splits and parses.
                if (isStart) {
                    tv_start_time_content.setText(year + "-" + month + "-" + day);
                } else {
                    tv_end_time_content.setText(year + "-" + month + "-" + day);
                }
            }
        });


        picker.show();
    }
}
