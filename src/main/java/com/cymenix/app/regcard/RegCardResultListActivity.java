/*
 * Shows paged card application results with pull-to-refresh and load-more. pageIndex holds the
 * page being requested and is copied into pageData before each presenter.loadResults call. The
 * presenter replies with showResults or showError, and both decide between load-more and refresh
 * handling from whether refreshLayout is in the Loading state. pageData is created in
 * readIntentData and must exist before initViews makes the first request.
 */
package com.cymenix.app.regcard;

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
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;
import com.cymenix.base_common.c.regcard.RegCardResultPresenter;
import com.cymenix.base_common.c.regcard.RegCardResultView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 信用卡申请结果列表
 */

public class RegCardResultListActivity extends BaseActivity implements RegCardResultView {

  private TextView emptyView;
  private RecyclerView recyclerView;
  private SmartRefreshLayout refreshLayout;
  private RegCardResultAdapter adapter;

  //分页
  private PageData pageData;
  @Inject RegCardResultPresenter presenter;
  private List<RespRegCardResultModel> results = new ArrayList<>();
  private int pageIndex = 1;//页码;

  @Override public int getLayoutId() {
    return R.layout.activity_reg_card_result_list;
  }

  @Override public void setupToolbar(TextView toolbarTitle) {
    toolbarTitle.setText("信用卡申请结果");
  }

  private void loadPageData() {
    presenter.loadResults(pageData);
  }

  @Override public void showError(String msg) {
    super.showError(msg);
    if (refreshLayout.getState() == RefreshState.Loading) {
      // A failed load-more undoes its increment, so the next attempt asks for the same page. For
      // example, if page 2 fails, pageIndex returns to 1 and the next load-more requests 2 again.
      --pageIndex;
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override public void injectDependencies() {
    DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
  }

  @Override public void readIntentData() {
    pageData = new PageData();
  }

  @Override public void initViews() {
    initStatusBar(this, true);
    emptyView = (TextView)findViewById(R.id.tv_no_data);
    refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
    recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, and showResults then replaces all rows.
        pageIndex = 1;
        pageData.setCurrent(pageIndex);
        loadPageData();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        ++pageIndex;
        pageData.setCurrent(pageIndex);
        loadPageData();
      }
    });
    // The first request uses pageData's initial current value, because pageIndex is not written to
    // it here.
    loadPageData();
  }

  @Override public void attachView() {
    presenter.attachView(this);
  }

  @Override public void showResults(CommonPage<RespRegCardResultModel> model) {
    List<RespRegCardResultModel> models = model.getRows();
    // The Loading state marks the reply to a load-more, so rows are appended. A refresh or the
    // first load replaces the whole list.
    if (refreshLayout.getState() == RefreshState.Loading) {
      results.addAll(models);
      refreshLayout.finishLoadMore();
    } else {
      //refresh
      results.clear();
      results.addAll(models);
      refreshLayout.finishRefresh();
    }

    // An empty result hides the list, including its pull-to-refresh area, and shows emptyView in
    // its place.
    boolean empty = results == null | results.size() == 0;
    if (empty) {
      refreshLayout.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      refreshLayout.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }

    // The adapter is built on the first reply and shares the results list, so later replies only
    // need notifyDataSetChanged.
    if (adapter == null) {
      adapter = new RegCardResultAdapter(context, results);
      recyclerView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }

    // Load-more stays on only while the server total exceeds the rows held. For example, a total
    // of 25 with 20 rows keeps it on, and 25 rows turn it off.
    if (model.getTotal().intValue() <= adapter.getResults().size()) {
      refreshLayout.setEnableLoadMore(false);
    } else {
      refreshLayout.setEnableLoadMore(true);
    }
  }

  @Override public void detachView() {
    presenter.detachView();
  }
}
