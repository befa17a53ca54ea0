/*
 * One page of income statistics, loaded page by page with pull-to-refresh and load-more. The mode
 * given to newInstance picks the presenter call: 0 uses StatPresenter.loadStats, and any other
 * value uses loadStatsDetail. Both answers are drawn by renderPage. pageIndex and pageData's
 * current page move together: refresh sets both to 1, and load-more advances both. Tapping a row
 * opens ShouYiMingXiActivity with that row's date as its "data" extra, so the detail screen lists
 * the records behind one statistics row.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.income.RespTongJiModel;
import com.cymenix.base_common.presenter4.StatPresenter;
import com.cymenix.base_common.presenter4.StatisticsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShouYiTongJi_0_Fragment extends BaseFragment implements StatisticsView {
    /**
     * Argument key shared by newInstance, which writes the mode, and onCreate, which reads it
     * back.
     */
    private static final String WHICH_DATE_MODE = "whichDateMode";
    @Inject
    StatPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private ShouYiTongJi_0_Adatper adapter;
    /**
     * Paging request reused for every fetch; only its current page is changed.
     */
    private PageData pageData;

    private int dateMode;
    private int pageIndex = 1;

    /**
     * Same list instance the adapter wraps, so it is updated in place.
     */
    private List<RespTongJiModel> items=new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment is built through
        // newInstance.
        dateMode = getArguments().getInt(WHICH_DATE_MODE);
    }


    public static ShouYiTongJi_0_Fragment newInstance(int which){
        ShouYiTongJi_0_Fragment shouYiTongJiFragment = new ShouYiTongJi_0_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(WHICH_DATE_MODE,which);
        shouYiTongJiFragment.setArguments(bundle);

        return shouYiTongJiFragment;
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        this.pageData = new PageData();
    }

    @Override
    protected void initView(View view) {

        noDataText = view.findViewById(R.id.tv_no_data);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(context);
        // The layout manager is set up front, so renderPage only has to attach the adapter.
        recyclerView.setLayoutManager(linearLayoutManager);

        // The first page comes from the refresh listener below, which resets paging to page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex=1;
                pageData.setCurrent(pageIndex);
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex++;
                pageData.setCurrent(pageIndex);
                requestData();
            }
        });
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachView() {
        presenter.detachView();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_shouyi_tongji_0,container,false);
    }


    /**
     * Both presenter answers are drawn the same way, whichever mode made the request.
     */
    @Override
    public void showStatistics(CommonPage<RespTongJiModel> commonPage) {

        renderPage(commonPage);

    }

    @Override
    public void showStatisticsList(CommonPage<RespTongJiModel> commonPage) {

        renderPage(commonPage);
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

    private void renderPage(CommonPage<RespTongJiModel> commonPage){
        List<RespTongJiModel> rows = commonPage.getRows();
        com.scwang.smartrefresh.layout.constant.RefreshState refreshState = refreshLayout.getState();
        // Loading is the state during a load-more, so that case appends the page. Otherwise the
        // list is replaced and the refresh is finished.
        if(refreshState== com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        }else{
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }
        // An empty result hides the list area and shows the no-data text instead.
        if(items==null | items.size()==0){
            refreshLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);

        }
        if(adapter==null){
            adapter = new ShouYiTongJi_0_Adatper(context,items);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }

        // Load-more is offered only while the server total exceeds the rows held. For example,
        // total 12 with 10 held keeps it on, and 12 held turns it off.
        if (commonPage.getTotal().intValue() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // The listener is set again after every page, and the adapter keeps only the latest one.
        adapter.setItemClickListener(new ShouYiTongJi_0_Adatper.ItemClickListener() {
            @Override
            public void onItemClick(RespTongJiModel item) {
                Intent intent = new Intent(context, ShouYiMingXiActivity.class);
                // ShouYiMingXiActivity reads this date from the "data" extra and sends it as its
                // request date.
                intent.putExtra("data", item.getDate());
                startActivity(intent);
            }
        });
    }

    private void requestData(){
        // Mode 0 uses loadStats and any other mode uses loadStatsDetail, both with the same paging
        // request.
        if(dateMode==0){
            presenter.loadStats(pageData);
        }else{
            presenter.loadStatsDetail(pageData);
        }
    }
}
