/*
 * Draws one lazily loaded line chart of values over the period named by dayNumber, which the
 * caller sets to "7", "30" or "90". newInstance stores dayNumber in the arguments and onCreate
 * reads it back, while onViewCreated marks the view as created and hands off to the base class's
 * lazyLoad. loadData sends a request for that period to the presenter, and the presenter answers
 * through showStarChartList. That method styles the axes, plots the order values against their
 * list positions and passes the day list to the marker view. The 7-day chart gets fixed ticks,
 * value labels and point circles; longer periods get a bare filled line.
 */
package com.cymenix.app.stardiamond;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.widget.MyMarkerView;
import com.cymenix.base_common.model.stardiamond.ReqStarChartListModel;
import com.cymenix.base_common.model.stardiamond.RespStarChartListModel;
import com.cymenix.base_common.stardiamond.mvp.StarChartListPresenter;
import com.cymenix.base_common.stardiamond.mvp.StarChartListView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarChartFragment extends BaseFragment implements StarChartListView {
    /**
     * Null when the fragment has no arguments; only the value "7" changes the chart's styling.
     */
    private String dayNumber;

    @Inject
    StarChartListPresenter presenter;
    private LineChart chart;


    /**
     * The period travels in the arguments Bundle, which Android restores when it re-creates the
     * fragment; a constructor field would be lost at that point.
     */
    public static StarChartFragment newInstance(String dayNumber) {
        StarChartFragment fragment = new StarChartFragment();
        Bundle args = new Bundle();
        args.putString("dayNumber", dayNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDestroyHook() {
        presenter.detachView();
    }

    @Override
    protected void initInjection() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // Loading stays enabled only until a response has been shown; showStarChartList sets
        // dataLoaded to true, so later reloads run with loading disabled.
        presenter.setLoadingEnabled(!dataLoaded);
        ReqStarChartListModel model = new ReqStarChartListModel(dayNumber);
        presenter.loadStarChartList(model);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dayNumber = bundle.getString("dayNumber");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before lazyLoad so the base class's loading step sees the view as already created.
        viewCreated = true;
        lazyLoad();
    }

    @Override
    protected void initView(View view) {
        chart = (LineChart) view.findViewById(R.id.line_chart);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_star_chart, container, false);
    }

    @Override
    public void showStarChartList(RespStarChartListModel model) {
        try {
            // Set before the data is checked, so a later reload has loading disabled even if this
            // response turns out to be empty.
            dataLoaded = true;
            chart.getDescription().setEnabled(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setScaleEnabled(false);
            chart.setBackgroundColor(Color.WHITE);
            chart.setNoDataText("暂无数据");
            chart.getAxisRight().setEnabled(false);
            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.setEnabled(false);
            axisLeft.setDrawGridLines(true);
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(Color.GRAY);
            xAxis.setTextSize(10f);
            xAxis.setDrawGridLines(false);

            List<Entry> values = new ArrayList<>();
            List<String> dots = model.getOrder();
            /**以日期为X轴标签**/
            final List<String> dates = model.getDayData();
            // Missing or empty lists return after the axes are styled but before setData, so the
            // chart keeps any data it already had and otherwise shows its no-data text.
            if (dots == null || dots.size() == 0 || dates == null || dates.size() == 0) {
                return;
            }

            /**设置日期图表X轴刻度固定**/
            if (StringUtils.equals("7", dayNumber)) {
                xAxis.setLabelCount(dates.size(), true);
            }

            for (int i = 0; i < dots.size(); i++) {
                // Values with more than two decimals are rounded half-up to two decimals. A value
                // that is not a number throws, and the catch below shows it as an error.
                BigDecimal decimal = new BigDecimal(dots.get(i)).setScale(2, RoundingMode.HALF_UP);
                // x is the position in the list rather than a date; for example, the third value
                // is plotted at x = 2.
                values.add(new Entry(i, decimal.floatValue()));
            }
            // The label is null, the line itself is white, and the fill fades from the primary
            // colour at the top to white at the bottom.
            LineDataSet dataSet = new LineDataSet(values, null);
            int color = getResources().getColor(R.color.colorPrimary);
            int color2 = getResources().getColor(R.color.white);
            dataSet.setColor(color2);
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color2}));

            dataSet.setLineWidth(2f);

            // Only the 7-day chart shows each value with two decimals and circled points; the 30-
            // and 90-day charts hide both the values and the circles.
            if (StringUtils.equals("7", dayNumber)) {
                dataSet.setDrawValues(true);
                dataSet.setValueTextSize(10f);
                dataSet.setValueFormatter(new DefaultValueFormatter(2));
                dataSet.setValueTextColor(color);
                dataSet.setCircleColor(color);
            } else {
                dataSet.setDrawValues(false);
                dataSet.setDrawCircles(false);
            }

            LineData lineData = new LineData(dataSet);
            chart.setData(lineData);
            MyMarkerView myMarkerView = new MyMarkerView(context, R.layout.custom_marker_view);
            // The marker view receives the date list and the chart it belongs to before it is
            // attached.
            myMarkerView.setXData(dates);
            myMarkerView.setChartView(chart);
            chart.setMarker(myMarkerView);
        }catch (Exception e){
            showErrorMessage(e.getMessage());
        }
    }
}
