/*
 * Lets the user pick a start and end date from a bottom date picker. Both dates are pre-filled
 * from the startDate and endDate extras. Reset puts in the last seven days ending today. Confirm
 * rejects a start after the end, otherwise packs the two shown dates into a ReqTermInfoModel under
 * the "from" extra and closes. The text views hold the current choice, while startDate and endDate
 * only seed the views and the picker.
 */
package com.cymenix.app.merchant;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.merchant.ReqTermInfoModel;
import com.cymenix.base_common.util.DateFormats;

import java.util.Calendar;

/**
 * Date-range filter for terminal info; the caller passes startDate and endDate, and the result is
 * sent back with result code RESULT_CODE_FILTER.
 */
public class ShaiXuan_ZhongDuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used as the result code, not a request code; the caller must compare resultCode against
     * RESULT_CODE_FILTER.
     */
    public static final int RESULT_CODE_FILTER = 0x234;

    private RelativeLayout startDateButton, endDateButton;
    private TextView startTimeText, endTimeText, resetButton, confirmButton;

    /**
     * Both are year-month-day strings split on "-" into three numbers. Picking a date does not
     * update them, so the picker always reopens at the value from the intent or from the last
     * reset.
     */
    private String startDate, endDate;
    private Calendar calendar = Calendar.getInstance();

    private void showDatePicker(final boolean isStartTime) {

        cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(this, 0);

        picker.setLabel("", "", "");

        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);

        if (isStartTime) {

            // Expects startDate (or endDate below) to have three numeric parts. The month is
            // passed as shown, with no zero-based shift, unlike confirmSelection.
            String[] sl = startDate.split("-");
            picker.setSelectedItem(Integer.parseInt(sl[0]), Integer.parseInt(sl[1]), Integer.parseInt(sl[2]));

        } else {

            String[] sl = endDate.split("-");
            picker.setSelectedItem(Integer.parseInt(sl[0]), Integer.parseInt(sl[1]), Integer.parseInt(sl[2]));
        }

        picker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // Writes only to the text view. confirmSelection later reads the text views, not
                // the fields.
                if (isStartTime) {

                    startTimeText.setText(year + "-" + month + "-" + day);

                } else {

                    endTimeText.setText(year + "-" + month + "-" + day);
                }
            }
        });

        picker.show();
    }

    private void resetDates() {

        // The end is today and the start is seven days earlier, found with Calendar.add. Both the
        // fields and the views are updated, so the picker also reopens at the reset values.
        Calendar c = Calendar.getInstance();
        endDate = DateFormats.DATE_FORMAT.format(c.getTime());

        c.add(Calendar.DATE, -7);
        startDate = DateFormats.DATE_FORMAT.format(c.getTime());

        startTimeText.setText(startDate);
        endTimeText.setText(endDate);
    }

    private void confirmSelection() {

        String start = startTimeText.getText().toString();
        String end = endTimeText.getText().toString();

        // If either date is empty, the order check is skipped and the empty text is returned as
        // is.
        if (StringUtils.isEmpty(start) || StringUtils.isEmpty(end)) {

            // nothing to compare

        } else {

            // Calendar months are zero-based
            Calendar cl = Calendar.getInstance();
            String[] sl = start.split("-");
            cl.set(Integer.parseInt(sl[0]), Integer.parseInt(sl[1]) - 1, Integer.parseInt(sl[2]));

            Calendar c2 = Calendar.getInstance();
            sl = end.split("-");
            c2.set(Integer.parseInt(sl[0]), Integer.parseInt(sl[1]) - 1, Integer.parseInt(sl[2]));

            // Both calendars keep the current time of day from getInstance, and cl is created
            // first, so equal dates compare as not later and pass. A start on day 10 and an end on
            // day 9 of the same month show the toast and keep the screen open.
            if (cl.compareTo(c2) > 0) {

                showToastRes(R.string.jieshushijiandayukaishishijian);
                return;
            }
        }

        // The result is built from the text views, which hold the user's picks.
        ReqTermInfoModel result = new ReqTermInfoModel();
        result.setStartDate(startTimeText.getText().toString());
        result.setEndDate(endTimeText.getText().toString());

        Intent intent = new Intent();
        intent.putExtra("from", result);
        // RESULT_CODE_FILTER is used as the result code, and the caller's onActivityResult must
        // check for it to read "from".
        setResult(RESULT_CODE_FILTER, intent);
        finish();
    }

    @Override
    public void initData() {

        // These extras seed both the text views and the picker's preselected date.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    @Override
    public void initView() {

        initTitleBar(this, true);

        startDateButton = (RelativeLayout) findViewById(R.id.btn_choose_start_date);
        startTimeText = (TextView) findViewById(R.id.tv_start_time_content);
        endDateButton = (RelativeLayout) findViewById(R.id.btn_choose_end_date);
        endTimeText = (TextView) findViewById(R.id.tv_end_time_content);

        resetButton = (TextView) findViewById(R.id.btn_reset);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);

        startTimeText.setText(startDate);
        endTimeText.setText(endDate);

        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view == startDateButton) {

            showDatePicker(true);

        } else if (view == endDateButton) {

            showDatePicker(false);

        } else if (view == resetButton) {

            resetDates();

        } else if (view == confirmButton) {

            confirmSelection();
        }
    }

    @Override
    public void setTitleText(TextView tittleText) {

        tittleText.setText("筛选");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaixuan_zhongduan;
    }

    /**
     * This screen has no presenter, so attaching, detaching and injecting dependencies do nothing.
     */
    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void injectDependencies() {

    }
}
