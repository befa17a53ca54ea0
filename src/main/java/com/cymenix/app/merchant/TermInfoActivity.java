/*
 * Lists the terminals of one merchant over a date range. initData builds the request from the
 * merchant number in the "data" extra and a default seven-day range. initView shows that range and
 * calls TermInfoPresenter. showTermInfo then either fills the list or shows the no-data text. The
 * filter button opens ShaiXuan_ZhongDuanActivity with the current dates, and a matching result
 * updates the request and loads it again.
 */
package com.cymenix.app.merchant;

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
import com.cymenix.base_common.merchant.TermInfoPresenter;
import com.cymenix.base_common.merchant.TermInfoView;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.base_common.model.merchant.ReqTermInfoModel;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TermInfoActivity extends BaseActivity implements TermInfoView, View.OnClickListener {

    private RecyclerView recyclerView;
    private Calendar calendar;
    private TextView noDataText;
    private LinearLayout llDateContainer;
    private TextView btnShaixuan;
    private TextView tvDateShow;
    /**
     * Request code for the filter screen. onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_CODE_FILTER=0x112;

    @Override
    public void setTitleText(TextView tvTitle) {
        tvTitle.setText("查看终端");
    }

    @Override
    public void showTermInfo(List<RespTermInfoModel> list) {
        // A null or empty list hides the RecyclerView and shows the no-data text and a count of 0.
        // Any earlier adapter stays attached, just hidden.
        if(list!=null&&list.size()>0){
            TermInfoItemAdpater adapter=new TermInfoItemAdpater(mContext,list);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            tvShuliang.setText("数量:"+list.size());
        }else{
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            tvShuliang.setText("数量:0");
        }
    }

    @Inject
    TermInfoPresenter presenter;
    private ReqTermInfoModel model;
    private String startDate;
    private String endDate;
    /**
     * Assigned in initView. showTermInfo writes to it, so a result that arrived before initView
     * would fail on a null field.
     */
    private TextView tvShuliang;

    @Override
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().applicationComponent(
                appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        String merNo = intent.getStringExtra("data");
        model = new ReqTermInfoModel();
        model.setMerNo(merNo);
        calendar = Calendar.getInstance();
        // calendar.add changes the same Calendar, so the end date has to be formatted before
        // stepping back. For example, an end of the 10th gives a start of the 3rd.
        endDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH,-7);
        startDate = DateFormats.DATE_FORMAT.format(calendar.getTime());
        model.setStartDate(startDate);
        model.setEndDate(endDate);
    }

    @Override
    public void initView() {
        initTitleView(this,true);
        noDataText=findViewById(R.id.tv_no_data);
        recyclerView=findViewById(R.id.recyclerView);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        tvShuliang=findViewById(R.id.tv_shuliang);
        llDateContainer = findViewById(R.id.ll_date_container);
        btnShaixuan = findViewById(R.id.btn_shaixuan);
        tvDateShow=findViewById(R.id.tv_date_show);

        btnShaixuan.setOnClickListener(this);
        // The label is just the two dates joined with "-", in whatever form
        // DateFormats.DATE_FORMAT or the filter screen produced.
        String showDate=startDate+"-"+endDate;
        tvDateShow.setText(showDate);
        requestTermList();
    }

    private void requestTermList() {
        presenter.loadTermInfo(model);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: the request code, the filter screen's RESULT_CODE_FILTER and
        // non-null data. Anything else is ignored after the superclass call.
        if(requestCode==REQUEST_CODE_FILTER&&resultCode==ShaiXuan_ZhongDuanActivity.RESULT_CODE_FILTER&&data!=null){
            ReqTermInfoModel resultModel=(ReqTermInfoModel) data.getSerializableExtra("from");
            // The request takes the returned dates as they are, empty ones included. The shown
            // dates, and the ones sent to the next filter launch, only change when the returned
            // value is non-empty.
            model.setStartDate(resultModel.getStartDate());
            model.setEndDate(resultModel.getEndDate());
            if(!StringUtils.isEmpty(resultModel.getStartDate())){
                startDate=resultModel.getStartDate();
            }
            if(!StringUtils.isEmpty(resultModel.getEndDate())){
                endDate=resultModel.getEndDate();
            }
            String showDate=startDate+"-"+endDate;
            tvDateShow.setText(showDate);
            requestTermList();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_term_info;
    }

    @Override
    public void onClick(View view) {
        if(view==btnShaixuan){
            Intent intent=new Intent(mContext,ShaiXuan_ZhongDuanActivity.class);
            // The current dates go to the filter screen under "startDate" and "endDate". Its
            // result comes back through onActivityResult.
            intent.putExtra("startDate",startDate);
            intent.putExtra("endDate",endDate);
            startActivityForResult(intent,REQUEST_CODE_FILTER);
        }
    }
}
