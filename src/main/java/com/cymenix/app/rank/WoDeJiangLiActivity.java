/*
 * Shows the user's reward records as a paged list with pull-to-refresh and load-more. Injection
 * runs through the app component, initData builds the request, and initView wires the listeners
 * and asks for the first page. The presenter answers through showRankRewardPage or showError. A
 * refresh resets to page 1 and replaces the rows, a load-more appends them, and the total in each
 * result decides whether more can be loaded.
 */
package com.cymenix.app.rank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.rank.ReqMonthRankModel;
import com.cymenix.base_common.rank.RankRewardModel;
import com.cymenix.base_common.rank.RankRewardPresenter;
import com.cymenix.base_common.rank.RankRewardView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoDeJiangLiActivity extends BaseActivity  implements RankRewardView {

    @Inject
    RankRewardPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private WodeJiangLiAdapter adapter;
    /**
     * Last page shown; it starts at 1 and is raised only in showRankRewardPage once a load-more
     * result arrives.
     */
    private int currentPage = 1;
    private ReqMonthRankModel request;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<RankRewardModel> awards = new ArrayList<>();

    @Override
    public void setupComponent() {
        DaggerAppComponent.builder()
                .appModule(main)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The request must exist before the listeners and the first load in initView use it.
        request = new ReqMonthRankModel();
    }

    @Override
    public void initView() {
        setupStatusBar(this, true);

        emptyView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        //setup listener
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1, whatever was loaded before.
                currentPage = 1;
                request.setCurrent(currentPage);
                loadAwards();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested without raising the page; it is raised only once that
                // page arrives, so a failed load asks for the same page again.
                request.setCurrent(currentPage + 1);
                loadAwards();
            }
        });

        // The first load goes out with the request as built in initData, without a page number
        // being set.
        loadAwards();
    }

    @Override
    public void showRankRewardPage(CommonPage<RankRewardModel> result) {
        List<RankRewardModel> items = result.getRows();

        // The refresh layout's state tells the two cases apart: Loading means a load-more is
        // running, so the page is counted and rows are appended; any other state is treated as a
        // refresh and replaces the rows.
        if (refreshLayout.getState() == RefreshState.Loading) {
            currentPage++;
            awards.addAll(items);
            refreshLayout.finishLoadMore();
        } else {
            awards.clear();
            awards.addAll(items);
            refreshLayout.finishRefresh();
        }

        if(awards == null | awards.size() == 0){
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is built on the first result and shares the awards list, so later results
        // need only notifyDataSetChanged.
        if(adapter == null){
            adapter = new WodeJiangLiAdapter(context, awards);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Load-more stays on while fewer rows are shown than the total; for example, a total of 25
        // with 20 rows shown keeps it on, and 25 rows turns it off.
        if(result.getTotal() <= adapter.getItems().size()){
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    private void loadAwards(){
        presenter.loadRankRewards(request);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed request ends the refresh or load-more, so the user can load that page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitleText(TextView text) {
        text.setText("我的奖励");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wode_jiangli;
    }
}
