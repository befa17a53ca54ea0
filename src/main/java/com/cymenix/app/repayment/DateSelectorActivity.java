/*
 * Lets the user pick repayment days from one or two month grids, limited to the window between the
 * statement day (START) and the repayment day (END). initData reads the channel and the selection
 * limit. initView works out the first usable day, builds CalendarDay lists with blank cells so the
 * 1st falls under the right weekday, marks days as pre-selected from the SELECTED string, and adds
 * a next-month grid only when the window runs past the month end. Chosen dates are kept in the
 * static CalendarDay.SELECTED_DATES, which initView resets and the title-bar confirm button
 * returns as "data".
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.date.CalendarAdapter;
import com.cymenix.app.date.CalendarDay;
import com.cymenix.base_common.model.repayment.RepayChannelModel;
import com.cymenix.private_lib.WeekdayChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateSelectorActivity extends BaseActivity {

    private TextView monthTitle;
    private RecyclerView monthRecycler;
    /**
     * Used for the month grid titles.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private TextView nextMonthTitle;
    private RecyclerView nextMonthRecycler;
    private List<CalendarDay> monthDays = new ArrayList<>();
    private List<CalendarDay> nextMonthDays = new ArrayList<>();
    /**
     * Intent extra keys read by this screen; START and END are days of the month.
     */
    public static final String KEY_START = "START";
    public static final String KEY_END = "END";
    public static final String KEY_SELECTED = "SELECTED";
    public static final String KEY_MAX_SELECTED = "MAX_SELECTED";
    public static final String KEY_NEXT_DAY_POINT = "NEXT_DAY_POINT";
    public static final String KEY_CHANNEL_DATA = "CHANNEL_DATA";

    /**
     * Stays -1 when the caller passes no KEY_MAX_SELECTED.
     */
    private int maxSelected;

    private CalendarAdapter monthAdapter;
    private CalendarAdapter nextMonthAdapter;

    private LinearLayout nextMonthTopLayout;
    private RepayChannelModel channelData;

    /**
     * Gives false whenever both dates are in the same year; otherwise compares year*100+month
     * keys, e.g. January 2025 → 202500 against December 2024 → 202411 gives true.
     */
    private boolean isLaterMonth(Calendar target, Calendar compare) {
        if (target.get(Calendar.YEAR) == compare.get(Calendar.YEAR)) {
            return false;
        }
        int k1 = target.get(Calendar.YEAR) * 100 + target.get(Calendar.MONTH);
        int k2 = compare.get(Calendar.YEAR) * 100 + compare.get(Calendar.MONTH);
        return k1 > k2;
    }

    @Override
    public void initData() {
        channelData = (RepayChannelModel) getIntent().getSerializableExtra(KEY_CHANNEL_DATA);
        maxSelected = getIntent().getIntExtra(KEY_MAX_SELECTED, -1);
    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        monthTitle = (TextView) findViewById(R.id.tv_month);
        monthRecycler = (RecyclerView) findViewById(R.id.rv_month);
        nextMonthTitle = (TextView) findViewById(R.id.tv_next_month);
        nextMonthRecycler = (RecyclerView) findViewById(R.id.rv_next_month);
        // An hour of day; left at the -1 default, every hour is past it and the start always moves
        // to tomorrow.
        int nextDayPoint = getIntent().getIntExtra(KEY_NEXT_DAY_POINT,-1);
        nextMonthTopLayout = (LinearLayout)findViewById(R.id.ll_next_month_top_show);
        int startDate = getIntent().getIntExtra(KEY_START, -1);//账单日
        int endDate = getIntent().getIntExtra(KEY_END, -1);//还款日
        String selectedString = getIntent().getStringExtra(KEY_SELECTED);

        if (startDate < 0 || endDate < 0) {
            showToast("未设定账单日/还款日");
            finish();
        }
        CalendarDay.SELECTED_DATES = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();

        // The start moves to tomorrow when the hour is past nextDayPoint, or when the channel
        // rounds per date ("1") and the hour is past the channel's start hour. For example,
        // nextDayPoint 20 at 21:00 makes tomorrow the first day.
        boolean isPerDate = StringUtils.equals("1",channelData.getRoundPerDate());
        boolean activeRepaymentParam = startCalendar.get(Calendar.HOUR_OF_DAY)>channelData.getStart();
        if(startCalendar.get(Calendar.HOUR_OF_DAY) > nextDayPoint || isPerDate && activeRepaymentParam){
            startCalendar.add(Calendar.DATE,1);
        }

        int currentDate = startCalendar.get(Calendar.DATE);

        // days of the first month outside [firstDay, lastDay] cannot be selected
        int firstDay;
        int lastDay;
        // Statement day before repayment day, e.g. 5 and 25: today 27 moves to next month with
        // 5–25; today 10 gives 10–25; today 3 gives 5–25.
        if (startDate < endDate) {
            if (currentDate > endDate) {
                startCalendar.add(Calendar.MONTH, 1);
                lastDay = endDate;
                firstDay = startDate;
            } else if (currentDate >= startDate) {
                firstDay = currentDate;
                lastDay = endDate;
            } else {
                lastDay = endDate;
                firstDay = startDate;
            }
        } else {
            // Window wrapping the month end, e.g. 25 and 10: today 27 gives 27 up to the month's
            // last day, today 8 gives 8–10, and today 15 gives 25 up to the month's last day.
            lastDay = currentDate > endDate ? startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) : endDate;
            if (currentDate >= startDate || currentDate <= endDate) {
                firstDay = currentDate;
            } else {
                firstDay = startDate;
            }
        }

        Calendar currentCalendar = Calendar.getInstance();
        dayFormat.format(currentCalendar.getTime());

        // Blank cells line up the first grid; the flag says whether the start month is the real
        // current month.
        addLeadingBlanks(monthDays, startCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH));

        for (int i = 1; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            Calendar temp = Calendar.getInstance();
            // Builds each day from today's date moved to the start month, either by adding a month
            // or by setting the month number.
            if (isLaterMonth(startCalendar, temp)) {
                temp.add(Calendar.MONTH, 1);
            } else {
                temp.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
            }
            temp.set(Calendar.DAY_OF_MONTH, i);
            // Days matching the weekday filter always get the true flag. Other days get it only
            // outside [firstDay, lastDay], the same flag used for blank cells.
            if (WeekdayChecker.matchesWeekdayFilter(temp)) {
                monthDays.add(new CalendarDay(temp, true));
            } else {
                monthDays.add(new CalendarDay(temp, i < firstDay || i > lastDay));
            }

            if (!StringUtils.isEmpty(selectedString)) {
                // Pre-selection matches "-MM-DD" inside the selected string (e.g. "-03-07"), so
                // the year is ignored.
                if (selectedString.contains(String.format("-%02d-%02d", startCalendar.get(Calendar.MONTH) + 1, i))) {
                    CalendarDay.SELECTED_DATES.add(temp);
                }
            }
        }
        monthTitle.setText(monthFormat.format(startCalendar.getTime()));
        monthAdapter = new CalendarAdapter(context, monthDays);

        Calendar nextMonthStart = Calendar.getInstance();
        nextMonthStart.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
        nextMonthStart.add(Calendar.MONTH, 1);
        // The second grid is built only for a wrapping window when today is past the repayment
        // day. Next month's days after endDate are flagged, e.g. with 25/10 on the 27th only days
        // 1–10 stay open.
        if (endDate <= startDate && currentDate>endDate) {

            addLeadingBlanks(nextMonthDays, false);
            for (int i = 1; i <= nextMonthStart.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                Calendar temp = Calendar.getInstance();
                temp.add(Calendar.MONTH, 1);
                temp.set(Calendar.DAY_OF_MONTH, i);
                if (WeekdayChecker.matchesWeekdayFilter(temp)) {
                    nextMonthDays.add(new CalendarDay(temp, true));
                } else {
                    nextMonthDays.add(new CalendarDay(temp, i > endDate));
                }

                if (!StringUtils.isEmpty(selectedString)) {
                    if (selectedString.contains(String.format("-%02d-%02d", temp.get(Calendar.MONTH) + 1, i))) {
                        CalendarDay.SELECTED_DATES.add(temp);
                    }
                }
            }
        }
        nextMonthAdapter = new CalendarAdapter(context, nextMonthDays);


        monthRecycler.setLayoutManager(new GridLayoutManager(context, 7));
        monthRecycler.setNestedScrollingEnabled(false);
        monthRecycler.setHasFixedSize(true);
        monthRecycler.setAdapter(monthAdapter);


        // With no next-month days, that grid, its title and its top bar are hidden.
        if(nextMonthDays.size() > 0) {
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.add(Calendar.MONTH, 1);
            nextMonthTitle.setText(monthFormat.format(nextMonth.getTime()));

            nextMonthRecycler.setLayoutManager(new GridLayoutManager(context, 7));
            nextMonthRecycler.setAdapter(nextMonthAdapter);
            nextMonthRecycler.setNestedScrollingEnabled(false);
            nextMonthRecycler.setHasFixedSize(true);
        } else {
            nextMonthRecycler.setVisibility(View.GONE);
            nextMonthTitle.setVisibility(View.GONE);
            nextMonthTopLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Returns -1 when the caller gave no limit.
     */
    public int getMaxSelected(){
        return maxSelected;
    }

    /**
     * Blank cell count before the 1st, for a Monday-first 7-column grid. DAY_OF_WEEK runs Sunday 1
     * to Saturday 7, so Monday gives 0, Tuesday 1, Saturday 5 and Sunday 1+5 = 6. isMonth uses
     * today's month; otherwise the month after today.
     */
    private void addLeadingBlanks(List<CalendarDay> dayList,boolean isMonth) {
        Calendar calendar = Calendar.getInstance();
        if(isMonth) {
            calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
        }else {
            calendar.add(Calendar.MONTH, 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int emptySize = calendar.get(Calendar.DAY_OF_WEEK);
        if (emptySize > 1) {
            emptySize -= 2;
        } else {
            emptySize += 5;
        }
        for (int i = 0; i < emptySize; i++) {
            dayList.add(new CalendarDay(null, true));
        }
    }

    @Override
    public void setTitleText(TextView titleTextView) {
        // Adds a confirm action to the title bar's right text view, which returns the chosen dates
        // as the activity result.
        titleTextView.setText("选择日期");
        final TextView rightTextView = (TextView) titleBar.findViewById(R.id.tv_right);
        rightTextView.setText("确认");
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the shared static CalendarDay.SELECTED_DATES, which initView resets on
                // every open.
                intent.putExtra("data", (ArrayList) CalendarDay.SELECTED_DATES);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_selector;
    }

    /**
     * This screen uses no injected presenter, so this and the two presenter hooks below do
     * nothing.
     */
    @Override
    public void injectComponent() {

    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void attachPresenter() {

    }
}
