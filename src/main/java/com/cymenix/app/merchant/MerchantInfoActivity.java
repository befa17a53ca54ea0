/*
 * Shows the agent's merchants as a paged pull-to-refresh list. Every load goes through
 * presenter.loadMerchantInfo with one shared query whose current page is kept in step with
 * pageNumber. showMerchantInfo appends rows when a load-more is running and replaces them
 * otherwise. It then updates the empty view, the total count, the adapter and whether load-more
 * stays enabled. Results from the filter screen, or a successful purchase, reset to page 1 and
 * reload. A purchase also passes RESULT_OK on to whoever opened this screen.
 */
package com.cymenix.app.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivity;
import com.cymenix.base_common.merchant.MerchantInfoPresenter;
import com.cymenix.base_common.merchant.MerchantInfoView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ShangHuShaiXuanResultModel;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantInfoActivity extends BaseActivity implements MerchantInfoView, View.OnClickListener {

    @Inject
    MerchantInfoPresenter presenter;

    /**
     * A 1-based page index. Refresh and reloads set it to 1, load-more raises it by one, and it is
     * copied into query.current before each request.
     */
    private int pageNumber = 1;
    /**
     * The request code for the filter screen. It must differ from
     * MerchantInfoItemAdpater.ACTION_BUY (0x111), because both come back through onActivityResult.
     */
    private static final int REQUEST_FILTER = 0x112;

    private TextView emptyView, filterButton, totalText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * The adapter is given this same list object, so the clear and addAll calls in
     * showMerchantInfo change what the adapter shows once notifyDataSetChanged runs.
     */
    private List<RespMerchantInfoModel> items = new ArrayList<>();
    private MerchantInfoItemAdpater adapter;
    /**
     * Created in initData and reused for every load. It carries the page size, the filter fields
     * and the current page across requests.
     */
    private ShangHuShaiXuanResultModel query;

    private void loadPageData() {

        // Each caller sets query's current page before calling this.
        presenter.loadMerchantInfo(query);
    }

    private void openFilter() {

        Intent intent = new Intent(context, ShangHuShaiXuanActivity.class);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNumber--;
        }
        // Both finish calls run, so the running gesture stops whether it was a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMerchantInfo(CommonPage<RespMerchantInfoModel> data) {

        List<RespMerchantInfoModel> datas = data.getRows();

        // The Loading state means a load-more is running, so the page's rows are appended. Any
        // other state, including the initial autoRefresh and the reloads from onActivityResult,
        // replaces the whole list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {

            items.addAll(datas);
            refreshLayout.finishLoadMore();

        } else {

            items.clear();
            items.addAll(datas);
            refreshLayout.finishRefresh();
        }

        // When the list is empty, the list is hidden and the count shows 0. Otherwise the count
        // shows the server's total, not the number of rows loaded so far.
        if (null == items | items.size() == 0) {

            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            totalText.setText("总数: 0");

        } else {

            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            totalText.setText("总数: " + data.getTotal());
        }

        // The adapter is created on the first result and bound to items. Later results only notify
        // it, because it already holds the same list.
        if (null == adapter) {
            adapter = new MerchantInfoItemAdpater(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The listener is set again on every result. The buy action uses ACTION_BUY as its request
        // code so that onActivityResult can recognise the purchase and reload. The terminal action
        // opens its screen without expecting a result.
        adapter.setOnItemClickListener(new MerchantInfoItemAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(RespMerchantInfoModel item, int what) {

                if (what == MerchantInfoItemAdpater.ACTION_BUY) {

                    Intent intent = new Intent(context, LaoYongHuGuLiJinActivity.class);
                    intent.putExtra("data", item.getMerNo());
                    startActivityForResult(intent, MerchantInfoItemAdpater.ACTION_BUY);

                } else if (what == MerchantInfoItemAdpater.ACTION_TERMINAL) {

                    Intent intent = new Intent(context, TermInfoActivity.class);
                    intent.putExtra("data", item.getMerNo());
                    startActivity(intent);
                }
            }
        });

        // Load-more stays enabled until the loaded rows reach the total. For example, with a total
        // of 25 and a page size of 10, it stays on after pages 1 and 2 (20 rows) and turns off
        // after page 3 brings 25.
        if (data.getTotal() <= adapter.getItems().size()) {

            refreshLayout.setEnableLoadMore(false);

        } else {

            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void injectDependencies() {

        // Builds the component with this activity's appModule and fills the @Inject presenter
        // field.
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initData() {

        // Defaults used before any filter: 10 rows per page and scope "0". The filter screen may
        // later change the scope.
        query = new ShangHuShaiXuanResultModel();
        query.setSize(10);
        query.setScope("0");
    }

    @Override
    public void initView() {

        initTitleBar(this, true);

        emptyView = (TextView) findViewById(R.id.tv_no_data);
        filterButton = (TextView) findViewById(R.id.btn_shaixuan);
        totalText = (TextView) findViewById(R.id.tv_shuliang);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts the first load. The onRefresh handler below sets page 1 and calls loadPageData.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNumber = 1;
                query.setCurrent(pageNumber);
                loadPageData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advances the page before the request; if the request fails, showError rolls
                // pageNumber back.
                pageNumber++;
                query.setCurrent(pageNumber);
                loadPageData();
            }
        });

        filterButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {

        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MerchantInfoItemAdpater.ACTION_BUY) {

            // resultCode is fix Activity.RESULT_OK ===> -1
            if (resultCode == Activity.RESULT_OK) {

                // Passes the purchase result on to this screen's own caller before reloading.
                setResult(Activity.RESULT_OK);

                // back to the first page and search
                pageNumber = 1;
                query.setCurrent(pageNumber);
                loadPageData();
            }

        } else if (requestCode == REQUEST_FILTER && resultCode == 100) {

            // 返回filter数据
            ShangHuShaiXuanResultModel result = (ShangHuShaiXuanResultModel) data.getSerializableExtra("from");

            // apply filter, back to the first page and search
            pageNumber = 1;

            // The filter screen must answer with result code 100 and the model under "from". Its
            // fields are copied onto the existing query instead of replacing it, so the page size
            // of 10 set in initData is kept.
            query.setKeyword(result.getKeyword());
            query.setChnName(result.getChnName());
            query.setStartTime(result.getStartTime());
            query.setEndTime(result.getEndTime());
            query.setScope(result.getScope());
            query.setCurrent(pageNumber);

            loadPageData();
        }

    }

    @Override
    public void onClick(View view) {

        if (view == filterButton) {

            openFilter();
        }
    }

    @Override
    public void detachView() {

        presenter.detachView();
    }

    @Override
    public void setTitleText(TextView tittleText) {

        tittleText.setText("商户管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_info;
    }
}
