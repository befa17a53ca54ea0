/*
 * Shows a paged list of ZhuanZhangMingXi records with pull-to-refresh and load-more. Refresh
 * resets to page 1 and load-more moves to the next page, and both call
 * ZhuanZhangPresenter.loadDetails with the shared PageData. Results come back through showDetails,
 * which uses the refresh layout's state to tell an appended page from a replacement, switches the
 * empty view and turns load-more off once the total is reached. Failures go to showError, which
 * ends both animations.
 */
package com.cymenix.app.zhuanzhang;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.account2.ZhuanZhangPresenter;
import com.cymenix.base_common.account2.ZhuanZhangView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhuanZhangMingXiActivity extends BaseActivity implements ZhuanZhangView{

    @Inject
    ZhuanZhangPresenter presenter;
    /**
     * Page the next request asks for; each listener copies it into pageData before loading.
     */
    private int pageNumber = 1;
    private SmartRefreshLayout refreshLayout;
    private PageData pageData;
    private ZhuanZhangMingXiAdpater adapter;
    /**
     * The adapter holds this same list object, so changing it and calling notifyDataSetChanged is
     * enough to update the rows.
     */
    private List<RespZhuanZhangMingXiItemModel> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tv_no_data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanzhang_mingxi;
    }

    @Override
    public void initTitle(TextView title) {
        title.setText("转账明细");
    }

    @Override
    public void setupActivityComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        pageData = new PageData();
    }

    @Override
    public void initView() {
        setupWindow(this, true);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The first load starts through the refresh path, which sets page 1, instead of calling
        // loadPageData directly.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout l) {
                pageNumber = 1;
                pageData.setCurrent(pageNumber);
                loadPageData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout l) {
                // The page is advanced before the request, and showError rolls it back if loading
                // fails.
                pageNumber = pageNumber + 1;
                pageData.setCurrent(pageNumber);
                loadPageData();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNumber = pageNumber - 1;
        }
        // Both animations are ended because the error does not say which kind of load failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDetails(CommonPage<RespZhuanZhangMingXiItemModel> model) {
        List<RespZhuanZhangMingXiItemModel> records = model.getRows();

        // A Loading state means this page answers a load-more and is appended; any other state
        // means it answers a refresh and replaces the list.
        if(refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading){
            items.addAll(records);
            refreshLayout.finishLoadMore();
        }
        else{
            items.clear();
            items.addAll(records);
            refreshLayout.finishRefresh();
        }

        if(items == null | items.size() == 0){
            recyclerView.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        else{
            recyclerView.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }

        // The adapter is built on the first result and reused after that.
        if(adapter == null){
            adapter = new ZhuanZhangMingXiAdpater(context,items);
            recyclerView.setAdapter(adapter);
        }
        else{
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on while the server total is larger than the rows held. For example,
        // with a total of 25 and pages of 10, the list grows to 10, 20, then 25 rows, and the
        // third page turns load-more off.
        if(model.getTotal().intValue() <= adapter.getItems().size()){
            refreshLayout.setEnableLoadMore(false);
        }
        else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    private void loadPageData(){
        presenter.loadDetails(pageData);
    }
}
