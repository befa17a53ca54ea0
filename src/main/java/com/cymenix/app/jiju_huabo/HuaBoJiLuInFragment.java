/*
 * Shows the transfer records for one direction as a paged list with pull-to-refresh and load-more.
 * The direction string given to newInstance travels through the fragment arguments into onCreate,
 * then into the request built in initData. The refresh and load-more listeners set the request's
 * page and ask the injected presenter to load, and the presenter answers through
 * showHuaBoRecordPage or showError. The page counter and the rows list are the shared state:
 * refresh replaces rows, load-more appends them, and the total in each response decides whether
 * more can be loaded.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.presenter5.FundPlanRecordPresenter;
import com.cymenix.base_common.presenter5.HuaBoRecordView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoJiLuModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HuaBoJiLuInFragment extends BaseFragment implements HuaBoRecordView{

    private static final String DIRECTION_KEY = "direction";

    private JiJuHuaBoJiluInAdpater adapter;

    /**
     * Use this factory rather than the constructor, because onCreate reads the direction from the
     * arguments set here and would fail on a fragment with no arguments.
     */
    public static HuaBoJiLuInFragment newInstance(String direction){
        HuaBoJiLuInFragment huaBoJiLuInFragment = new HuaBoJiLuInFragment();
        Bundle arguments = new Bundle();
        arguments.putString(DIRECTION_KEY,direction);
        huaBoJiLuInFragment.setArguments(arguments);
        return huaBoJiLuInFragment;
    }


    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Number of the last page shown. Pull-to-refresh resets it to 1, and it advances only when a
     * load-more response arrives.
     */
    private int page = 1;

    private ReqJiJuHuaBoJiLuModel request;

    @Inject
    FundPlanRecordPresenter presenter;

    private List<RespJiJuHuaBoJiLuItemModel> rows = new ArrayList<>();


    private String direction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        direction = getArguments().getString(DIRECTION_KEY);
    }

    private void loadPageData(){
        presenter.loadFundPlanRecords(request);
    }


    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    protected void initData() {
        request = new ReqJiJuHuaBoJiLuModel();
        request.setDirection(direction);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void releasePresenter() {
        presenter.detachView();
    }


    @Override
    public void showError(String message) {
        // Stops whichever spinner is running, refresh or load-more, so the list can be pulled
        // again after a failure.
        super.showError(message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showHuaBoRecordPage(CommonPage<RespJiJuHuaBoJiLuItemModel> page) {

        // This local rows shadows the field; this.rows is the list that the adapter shows.
        List<RespJiJuHuaBoJiLuItemModel> rows = page.getRows();

        // The layout's state tells which request this response answers. Loading means a load-more,
        // so rows are appended and page advances; any other state is treated as a refresh, so rows
        // are replaced.
        if(refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
            this.page++;
            this.rows.addAll(rows);
            refreshLayout.finishLoadMore();
        }else {
            this.rows.clear();
            this.rows.addAll(rows);
            refreshLayout.finishRefresh();
        }

        boolean anyEmpty = this.rows == null | this.rows.size() == 0;
        if(anyEmpty){
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is built once, around this.rows; later responses change that list in place
        // and only call notifyDataSetChanged.
        if(adapter == null){
            adapter = new JiJuHuaBoJiluInAdpater(context,this.rows, direction);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

        // The click listener is set again on every response; a tap opens JiJuHuaBoJiLuSNActivity
        // with the tapped record as the data extra.
        adapter.setOnItemClickListener(new JiJuHuaBoJiluInAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(RespJiJuHuaBoJiLuItemModel model) {
                Intent intent = new Intent(context, JiJuHuaBoJiLuSNActivity.class);
                intent.putExtra("data",model);
                startActivity(intent);
            }
        });



        // Load-more stays on while fewer rows are shown than the server total. Example: with a
        // total of 25 and pages of 10 rows, 10 and then 20 rows are shown, both below 25, and the
        // third page brings 25, which turns load-more off.
        if(page.getTotal() > adapter.getItems().size()){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.setEnableLoadMore(false);
        }
    }


    @Override
    protected void initViews(View rootView) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (TextView) rootView.findViewById(R.id.tv_no_data);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);


        refreshLayout.autoRefresh();
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, and its response replaces every row.
                page = 1;
                request.setCurrent(page);
                loadPageData();
            }
        });

        // 设置上拉加载监听器
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested here; the counter advances only once its rows arrive,
                // so a failed load-more asks for the same page again.
                request.setCurrent(page + 1);
                loadPageData();
            }
        });

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_huabojilu_in,container,false);
    }
}
