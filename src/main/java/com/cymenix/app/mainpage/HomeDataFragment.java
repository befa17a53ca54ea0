/*
 * Shows a home data page with a header total profit that can be masked, transaction and profit
 * figures, a ring of device counts and two line charts. createView inflates the layout, initViews
 * finds and wires the views, and bindView attaches the view to the presenter. Radio-group changes
 * and refreshData send requests through the presenter, and the HomeDataView callbacks showHomeData
 * and showBottomData fill the views with the results. showHomeData keeps the response in homeData,
 * so the mask toggle can redraw the header without a new request. The mask flag is kept in SPUtils
 * under a key that ends with the current user id.
 */
package com.cymenix.app.mainpage;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.widget.JiJuCircleView;
import com.cymenix.base_common.model.data.ReqHomeDataModel;
import com.cymenix.base_common.model.data.RespHomeDataBottomModel;
import com.cymenix.base_common.model.data.RespHomeDataModel;
import com.cymenix.base_common.home.HomeDataPresenter;
import com.cymenix.base_common.home.HomeDataView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.UserCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeDataFragment extends BaseFragment implements HomeDataView, View.OnClickListener {
    /**
     * Both fields are filled by injectDependencies and stay null until it runs, so every request
     * and the visibility read depend on injection happening first.
     */
    @Inject HomeDataPresenter presenter;
    @Inject SPUtils spUtils;

    //header
    private TextView dataShowButton;
    private TextView totalProfitText;
    /**
     * True shows the real total profit in the header and false shows "****". It is loaded by
     * readProfitVisibility and flipped by clicks on dataShowButton.
     */
    private boolean profitVisible;
    //middle
    private RadioGroup profitRangeGroup;
    private RadioButton profitAllRadio;
    private RadioButton profitMonthRadio;
    private RadioButton profitTodayRadio;
    private TextView personalTransactionText;
    private TextView teamTransactionText;
    private TextView personalProfitText;
    private TextView teamProfitText;
    private TextView totalTransactionText;
    private TextView totalProfitAllText;
    private TextView sendNumberText;
    private TextView activeNumberText;
    //bottom
    private JiJuCircleView jiJuCircleView;
    private TextView totalNumberText;
    private TextView pendingActivationText;
    private TextView activatedText;
    //charts
    private RadioGroup trendGroup;
    private LineChart transactionChart;
    private LineChart profitChart;
    //data
    private RespHomeDataModel homeData;
    /**
     * Set to 0, 1 or 2 by ProfitRadioListener from the checked button. requestProfitData turns it
     * into a dateType.
     */
    private int profitRangeIndex = 0;
    /**
     * Set to 0 or 1 by TrendRadioListener. requestTrendData turns it into a dateType.
     */
    private int trendIndex = 0;

    /**
     * Maps trendIndex 0 to "1" and 1 to "2", and any other index keeps the empty string. The
     * loading indicator stays enabled only until showHomeData sets dataLoaded, so later requests
     * run without it. The request goes through loadHomeData.
     */
    private void requestTrendData() {
        String dateType = "";
        switch (trendIndex) {
            case 0:
                dateType = "1";
                break;
            case 1:
                dateType = "2";
                break;
        }
        presenter.setLoadingEnabled(!dataLoaded);
        ReqHomeDataModel reqData = new ReqHomeDataModel();
        reqData.setDateType(dateType);
        presenter.loadHomeData(reqData);
    }

    /**
     * The mapping runs the opposite way to requestTrendData: index 1 sends "2", index 2 sends "1",
     * and index 0 keeps the empty string. The request goes through loadBottomData.
     */
    private void requestProfitData() {
        presenter.setLoadingEnabled(!dataLoaded);
        String dateType = "";
        switch (profitRangeIndex) {
            case 1:
                dateType = "2";
                break;
            case 2:
                dateType = "1";
                break;
        }
        ReqHomeDataModel model = new ReqHomeDataModel();
        model.setDateType(dateType);
        presenter.loadBottomData(model);
    }

    @Override
    public void refreshData() {
        // Both charts get clear() before the new requests go out, so they are reset before fresh data
        // arrives.
        transactionChart.clear();
        profitChart.clear();
        // The profit request is issued before the trend request, and neither call waits for the
        // other's result.
        requestProfitData();
        requestTrendData();
    }

    @Override
    protected void loadData() {
        presenter.detachView();
    }

    /**
     * Saves the flag on every run that has data, under the same per-user key that
     * readProfitVisibility reads, so the choice survives for that user. With no data yet it
     * returns before saving, so a click before the first response flips only the in-memory flag,
     * and that flag is saved on the next display.
     */
    private void updateProfitDisplay() {
        if (homeData == null)
            return;
        spUtils.put("dataShouYiShowStatus" + UserCache.loadUser().getId(), profitVisible);
        dataShowButton.setSelected(profitVisible);
        if (profitVisible) {
            totalProfitText.setText(MoneyUtil.fenToYuan(homeData.getAllallprofit()));
        } else {
            totalProfitText.setText("****");
        }
    }

    @Override
    public void showHomeData(RespHomeDataModel data) {
        // This is set before anything else, so every request made after the first response runs
        // without the loading indicator.
        dataLoaded = true;
        homeData = data;
        //header
        updateProfitDisplay();
        //middle
        personalTransactionText.setText(MoneyUtil.fenToYuan(data.getTransaction()));
        teamTransactionText.setText(MoneyUtil.fenToYuan(data.getTransactionTeam()));
        personalProfitText.setText(MoneyUtil.fenToYuan(data.getProfit()));
        teamProfitText.setText(MoneyUtil.fenToYuan(data.getProfitTeam()));
        totalTransactionText.setText(MoneyUtil.fenToYuan(data.getAlltransaction()));
        totalProfitAllText.setText(MoneyUtil.fenToYuan(data.getAllprofit()));
        sendNumberText.setText(data.getSendNumber());
        activeNumberText.setText(data.getActiveNumber());
        //bottom
        totalNumberText.setText(data.getAllJiJuNumber() + "(台)");
        pendingActivationText.setText(data.getDaiJiJuNumber() + "(台)");
        activatedText.setText(data.getJiHuoJiJuNumber() + "(台)");
        // Example: a total of "10" with "4" activated gives setProgress(4, 10). If either parse
        // fails, both values end as 0. A failure on the total leaves completed at its initial 0,
        // and a failure on the activated count skips that assignment while the catch resets the
        // total.
        int completed = 0;
        int total = 0;
        try {
            total = Integer.parseInt(data.getAllJiJuNumber());
            completed = Integer.parseInt(data.getJiHuoJiJuNumber());
        } catch (Exception e) {
            total = 0;
        }
        jiJuCircleView.setProgress(completed, total);
    }

    /**
     * Each section is handled on its own, so an empty profit section clears only the profit chart
     * while the transaction chart is still drawn. getProfit() and getTransaction() are used
     * without a null check, so a response must carry both sections.
     */
    @Override
    public void showBottomData(RespHomeDataBottomModel model) {
        //profit
        List<String> profitDayData = model.getProfit().getDayData();
        List<String> profitOrder = model.getProfit().getOrder();
        // A chart is drawn only when both its date list and its value list are non-null and
        // non-empty. Otherwise clear() is called on it.
        if (profitDayData != null && profitDayData.size() > 0 && profitOrder != null && profitOrder.size() > 0) {
            drawChart(profitChart, profitDayData, profitOrder);
        }else{
            profitChart.clear();
        }
        //transaction
        List<String> transactionDayData = model.getTransaction().getDayData();
        List<String> transactionOrder = model.getTransaction().getOrder();
        if (transactionDayData != null && transactionDayData.size() > 0 && transactionOrder != null && transactionOrder.size() > 0) {
            drawChart(transactionChart, transactionDayData, transactionOrder);
        }else{
            transactionChart.clear();
        }

    }

    /**
     * dates and order are parallel lists matched by index, so the point at x = i is labelled with
     * dates[i]. The chart is cleared first so the previous dataset does not stay behind the new
     * one.
     */
    private void drawChart(LineChart chart, List<String> dates, List<String> order) {
        chart.clear();

        final Map<String, String> datesData = new LinkedHashMap<>();
        for (int i = 0; i < dates.size(); i++) {
            datesData.put(dates.get(i), order.get(i));
        }

        List<Entry> entries = new ArrayList<>();
        int primaryColor = ColorUtils.getColor(R.color.colorPrimary);
        BigDecimal bg;
        // Each value string is parsed exactly, so it must be a plain decimal number. Values with
        // more than two decimals are rounded half-up to two: "12.5" becomes 12.50 and plots as
        // 12.5f, and "1.234" becomes 1.23. The x of each point is its list index, and the axis
        // formatter below maps it back to a date.
        for (int i = 0; i < order.size(); i++) {
            bg = new BigDecimal(order.get(i));
            bg = bg.setScale(2, RoundingMode.HALF_UP);
            entries.add(new Entry(i, bg.floatValue()));
        }
        // The label is null because configureChart turns the legend off. DefaultValueFormatter(2)
        // prints each point's value with two decimals.
        com.github.mikephil.charting.data.LineDataSet dataSet = new com.github.mikephil.charting.data.LineDataSet(entries, null);
        dataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setColor(primaryColor);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_primary));
        dataSet.setLineWidth(3f);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);
        dataSet.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(2));
        dataSet.setValueTextColor(primaryColor);
        dataSet.setCircleColor(primaryColor);

        // The axis range and label count come from dates while the points come from order, so
        // points and labels line up only when both lists have the same length. With three dates
        // the axis runs from 0 to 2 with a label at each whole step, because the granularity is 1.
        com.github.mikephil.charting.components.AxisBase xAxis = chart.getXAxis();
        xAxis.setLabelCount(dates.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(dates.size() - 1);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String result = "";
                // The int cast truncates a fractional value, so 1.7 shows dates[1]. An index
                // outside the list is logged and falls back to the first date, which exists
                // because drawChart is only called with a non-empty dates list.
                try {
                    result = dates.get((int) value);
                } catch (Exception e) {
                    Log.e("HomeDataFragment", "e:" + e);
                    e.printStackTrace();
                    result = dates.get(0);
                }
                return result;
            }
        });

        chart.setData(new com.github.mikephil.charting.data.LineData(dataSet));
        chart.invalidate();
    }

    @Override
    protected void injectDependencies() {
        // Builds the component from the fragment's module and injects presenter and spUtils into
        // this instance.
        DaggerFragmentComponent.builder().fragmentModule(module).build().inject(this);
    }

    @Override
    protected void readProfitVisibility() {
        // This read uses the key with the user id appended, and it defaults to visible.
        profitVisible = spUtils.getBoolean("dataShouYiShowStatus" + UserCache.loadUser().getId(), true);
    }

    @Override
    protected void bindView() {
        // Attaching makes this fragment the HomeDataView the presenter works with.
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // initViews registers this listener only on dataShowButton. The check keeps other views
        // that might be given this listener from toggling the mask.
        if (v == dataShowButton) {
            profitVisible = !profitVisible;
            updateProfitDisplay();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before initData runs, so initData can see that the view exists.
        viewCreated = true;
        initData();
    }

    @Override
    protected void initViews(View v) {
        // header
        dataShowButton = (TextView) v.findViewById(R.id.btn_data_show);
        totalProfitText = (TextView) v.findViewById(R.id.tv_wode_leiji_shouyi);
        // middle
        profitRangeGroup = (RadioGroup) v.findViewById(R.id.rg_datapage);
        profitAllRadio = (RadioButton) v.findViewById(R.id.rb_datapage_shouyi_quanbu);
        profitMonthRadio = (RadioButton) v.findViewById(R.id.rb_datapage_shouyi_benyue);
        profitTodayRadio = (RadioButton) v.findViewById(R.id.rb_datapage_shouyi_jinri);
        personalTransactionText = (TextView) v.findViewById(R.id.tv_datapage_geren_jiaoyiliang);
        teamTransactionText = (TextView) v.findViewById(R.id.tv_datapage_tuandui_jiaoyiliang);
        personalProfitText = (TextView) v.findViewById(R.id.tv_dagapage_gerenshouyi);
        teamProfitText = (TextView) v.findViewById(R.id.tv_dagapage_tuanduishouyi);
        totalTransactionText = (TextView) v.findViewById(R.id.tv_dagapage_zongjiaoyi);
        totalProfitAllText = (TextView) v.findViewById(R.id.tv_dagapage_zongshouyi);
        sendNumberText = (TextView) v.findViewById(R.id.tv_dagapage_lingqujiju);
        activeNumberText = (TextView) v.findViewById(R.id.tv_dagapage_jijukaitong);
        // bottom
        jiJuCircleView = (JiJuCircleView) v.findViewById(R.id.view_jiju_circle);
        totalNumberText = (TextView) v.findViewById(R.id.tv_wodejiju_total_number);
        pendingActivationText = (TextView) v.findViewById(R.id.tv_wodejiju_dai_jihuo_number);
        activatedText = (TextView) v.findViewById(R.id.tv_wodejiju_yi_jihuo_number);
        trendGroup = (RadioGroup) v.findViewById(R.id.rg_datapage_bottom);
        transactionChart = (LineChart) v.findViewById(R.id.line_cahrt_jiaoyi);
        profitChart = (LineChart) v.findViewById(R.id.line_cahrt_shouyi);
        // chart styling and listeners
        configureChart(transactionChart);
        configureChart(profitChart);
        profitRangeGroup.setOnCheckedChangeListener(new ProfitRadioListener());
        trendGroup.setOnCheckedChangeListener(new TrendRadioListener());
        dataShowButton.setOnClickListener(this);
    }

    /**
     * Receives each chart in turn despite the parameter name, so both charts get the same style.
     * Touch, drag, zoom, legend and both y axes are turned off. That leaves only the x-axis labels
     * and the value labels set in drawChart, and the text set here appears when a chart has no
     * data, for example after clear().
     */
    private void configureChart(LineChart transactionChart) {
        transactionChart.setBackgroundColor(Color.WHITE);
        transactionChart.getDescription().setEnabled(false);
        transactionChart.setDoubleTapToZoomEnabled(false);
        transactionChart.setScaleEnabled(false);
        transactionChart.setNoDataText("暂无数据");
        transactionChart.setDragEnabled(false);
        transactionChart.setTouchEnabled(false);
        transactionChart.getLegend().setEnabled(false);
        transactionChart.getAxisRight().setEnabled(false);
        transactionChart.getAxisLeft().setEnabled(false);

        com.github.mikephil.charting.components.XAxis xAxis = transactionChart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(10f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(ColorUtils.getColor(R.color.black));
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_data, container, false);
    }

    /**
     * Maps the checked button id to profitRangeIndex and requests the profit data again. An id not
     * listed is ignored and sends no request.
     */
    public class ProfitRadioListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_datapage_shouyi_benyue:
                    profitRangeIndex = 1;
                    requestProfitData();
                    break;
                case R.id.rb_datapage_shouyi_quanbu:
                    profitRangeIndex = 0;
                    requestProfitData();
                    break;
                case R.id.rb_datapage_shouyi_jinri:
                    profitRangeIndex = 2;
                    requestProfitData();
                    break;
            }
        }
    }

    /**
     * Handles the two trend buttons, setting trendIndex to 0 or 1 and requesting the trend data
     * again. Any other id is ignored.
     */
    public class TrendRadioListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_datapage_qushi_ri:
                    trendIndex = 0;
                    requestTrendData();
                    break;
                case R.id.rb_datapage_qushi_yue:
                    trendIndex = 1;
                    requestTrendData();
                    break;
            }
        }
    }
}
