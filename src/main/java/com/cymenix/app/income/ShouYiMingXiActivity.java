/*
 * Shows one date's income records as a paged list with pull-to-refresh and load-more. The date
 * arrives as the "data" intent extra and is copied into the request in initData. Every fetch goes
 * through the injected AccountRecordPresenter, which answers through showAccountRecords or
 * showError. pageIndex and the request's current page move together: refresh sets both to 1, and
 * load-more advances both. Results land in the items list, which the adapter shares, so the screen
 * updates by appending to or clearing that list and then notifying the adapter.
 */
package com.cymenix.app.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ReqZhangHu_0_Model;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;
import com.cymenix.base_common.presenter4.AccountRecordPresenter;
import com.cymenix.base_common.presenter4.AccountRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShouYiMingXiActivity extends BaseActivity implements AccountRecordView {

   private SmartRefreshLayout refreshLayout;
   private RecyclerView recyclerView;
   /**
    * Single request object reused by every fetch. After initData fills in the date, only its
    * current page changes.
    */
   private ReqZhangHu_0_Model request;

   @Inject
   AccountRecordPresenter presenter;
   private TextView dateText;
   private TextView noDataText;
   private String date;
   /**
    * One-based page number, written into request before each fetch.
    */
   private int pageIndex=1;
   private ShouYiMingXi_0_Adatper adapter;
   /**
    * Same list instance the adapter is built with, so it is changed in place rather than replaced.
    */
   private List<RespZhangHu_0_Model> items=new ArrayList<>();

   @Override
   public int getLayoutId() {
      return R.layout.activity_shouyi_mingxi;
   }

   @Override
   public void setTitle(TextView titleTv) {
      titleTv.setText("收益明细");
   }

   @Override
   public void initView() {
      //设置沉浸式状态栏
      initImmersionBar(this, true);

      dateText = findViewById(R.id.tv_date);
      noDataText = findViewById(R.id.tv_no_data);

      refreshLayout = findViewById(R.id.refreshLayout);
      recyclerView = findViewById(R.id.recyclerView);


      // Shows the date that initData read from the intent.
      dateText.setText(date);

      // The first page is loaded through the refresh listener registered just below, which also
      // sets the page back to 1.
      refreshLayout.autoRefresh();
      refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
              pageIndex=1;
              request.setCurrent(pageIndex);
            requestData();
         }
      });

      refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            pageIndex++;
            request.setCurrent(pageIndex);
            requestData();
         }
      });
   }

   @Override
   public void initData() {
      date = getIntent().getStringExtra("data");

      request = new ReqZhangHu_0_Model();
      request.setUserName(null);
      request.setDate(date);
   }

   @Override
   public void injectDependencies() {
      DaggerAppComponent.builder()
              .initialize(appComponent)
              .build()
              .inject(this);
   }

   @Override
   public void attachView() {
      presenter.attachView(this);
   }

   @Override
   public void detachView() {
      presenter.detachView();
   }

   @Override
   public void showSxInOut(Resp_SX_In_Out_Model resp_sx_in_out_model) {

   }

   @Override
   public void showError(String message) {
      super.showError(message);
      // A failed load-more gives its page back, so the next load-more asks for it again.
      if(refreshLayout.getState()== com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
         pageIndex--;
      }
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
   }

   @Override
   public void showAccountRecords(CommonPage<RespZhangHu_0_Model> commonPage) {
     List<RespZhangHu_0_Model> rows= commonPage.getRows();

      com.scwang.smartrefresh.layout.constant.RefreshState refreshState = refreshLayout.getState();
      // The layout is in the Loading state only while a load-more is pending, so that case appends
      // the page. A refresh or the first load replaces the whole list.
      if(refreshState== com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
         items.addAll(rows);
         refreshLayout.finishLoadMore();
      }else{
         items.clear();
         items.addAll(rows);
         refreshLayout.finishRefresh();
      }

      // With no rows, the whole refresh layout is hidden and the no-data text is shown in its
      // place.
      if(items==null | items.size()==0){
         refreshLayout.setVisibility(View.GONE);
         noDataText.setVisibility(View.VISIBLE);
      }else{
         refreshLayout.setVisibility(View.VISIBLE);
         noDataText.setVisibility(View.GONE);
      }

      // The adapter is created on the first result and reused afterwards. notifyDataSetChanged
      // redraws it from the shared items list.
      if(adapter==null){
         adapter = new ShouYiMingXi_0_Adatper(context,items);
         recyclerView.setLayoutManager(new LinearLayoutManager(context));
         recyclerView.setAdapter(adapter);
      }else{
         adapter.notifyDataSetChanged();
      }

      // Load-more stays on while fewer rows are held than the server total. For example, total 25
      // with 20 held keeps it on; after a second page of 5, the check 25 <= 25 turns it off.
      if(commonPage.getTotal().intValue()<=adapter.getItems().size()){
         refreshLayout.setEnableLoadMore(false);
      }else{
         refreshLayout.setEnableLoadMore(true);
      }
   }

   private void requestData(){
      presenter.loadAccountRecords(request);
   }

}
