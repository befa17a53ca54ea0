/*
 * Shows one account type's records as a paged list with pull-to-refresh, load-more and a
 * date/operation filter, plus income and expense totals. A single ReqZhangHu_0_Model carries the
 * account type, filter and page number. Refresh, load-more and filter results all adjust it and
 * call reloadData, which asks the AccountRecordPresenter for both the records page and the totals.
 * Answers arrive in showAccountRecords, showSxInOut or showError, which tell a refresh from a
 * load-more by the refresh layout's current state. The request must exist before the first refresh
 * fires, because the listeners use it unchecked.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.ReqZhangHu_0_Model;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;
import com.cymenix.base_common.model.income.ShaiXuanResultModel;
import com.cymenix.base_common.presenter4.AccountRecordPresenter;
import com.cymenix.base_common.presenter4.AccountRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhangHu_0_Fragment extends BaseFragment implements AccountRecordView, View.OnClickListener {
    @Inject
    AccountRecordPresenter presenter;

    private TextView incomeText, noDataText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * This is a one-based page number. It is reset to 1 on refresh or a new filter, incremented on
     * load-more, and rolled back by showError when a load-more fails.
     */
    private int pageIndex = 1;

    private ReqZhangHu_0_Model request;

    private ZhangHu_0_Adatper adapter;
    /**
     * The adapter is built over this very list and afterwards only notified, so the list must be
     * changed in place, never reassigned.
     */
    private List<RespZhangHu_0_Model> dataList = new ArrayList();

    private String acctType;
    private static final String WHICH_TYPE_KEY = "whichType";

    private RelativeLayout shaiXuanButton;
    private static final int SHAIXUAN_REQUEST_CODE = 2433;

    /**
     * This is the only way the account type is passed in. onCreate reads it back from the
     * arguments, and getArguments() is null for a fragment created without them.
     */
    public static ZhangHu_0_Fragment newInstance(String type) {
        ZhangHu_0_Fragment fragment = new ZhangHu_0_Fragment();
        Bundle b = new Bundle();
        b.putString(WHICH_TYPE_KEY, type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acctType = getArguments().getString(WHICH_TYPE_KEY);
    }


    @Override
    protected View inflateLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zhanghu_0, container, false);
    }

    @Override
    protected void initViews(View view) {
        incomeText = view.findViewById(R.id.tv_shouzhi);
        noDataText = view.findViewById(R.id.tv_no_data);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageIndex = 1;//重置页数
                request.setCurrent(pageIndex);
                reloadData();
            }
        });//刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page is advanced before the request is sent, so the request already names
                // the page being loaded.
                pageIndex++;
                request.setCurrent(pageIndex);
                reloadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shaiXuanButton = view.findViewById(R.id.btn_shaixuan);
        shaiXuanButton.setOnClickListener(this);
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initRequest() {
        // The request is built with no user name and the argument's account type. Its filter
        // fields stay unset until a ShaiXuanActivity result fills them.
        request = new ReqZhangHu_0_Model();
        request.setUserName(null);
        request.setAcctType(acctType);
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void fetchData() {
        presenter.detachView();
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // The presenter shows its loading indicator only until the first page has arrived, because
        // showAccountRecords then sets loaded.
        presenter.setLoadingEnabled(!loaded);
        presenter.loadAccountRecords(request);
        // The totals use the same request, so they follow the current filter too.
        presenter.loadSxInOut(request);
    }

    @Override
    public void showAccountRecords(CommonPage<RespZhangHu_0_Model> page) {
        loaded = true;
        List<RespZhangHu_0_Model> rows = page.getRows();
        // The Loading state means this page answers a load-more, so it is appended. Any other
        // state is a refresh or filter reload, which replaces the list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            dataList.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            dataList.clear();
            dataList.addAll(rows);
            refreshLayout.finishRefresh();
        }
        if (dataList == null | dataList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }
        if (adapter == null) {
            adapter = new ZhangHu_0_Adatper(context, dataList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays enabled only while the server total exceeds the rows held. For example,
        // with a total of 25 and 10 rows per page, it stays on after page 2 (20 rows) and turns
        // off after page 3 (25 rows).
        if (page.getTotal() <= adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showSxInOut(Resp_SX_In_Out_Model model) {
        // Shows the income and expense amounts, in yuan, from the totals response.
        incomeText.setText("收入:" + model.getIn() + "元  " + "支出:" + model.getOut() + "元");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a filter result with result code 100 is used. It restarts at page 1 and copies the
        // chosen start date, end date and operation into the request before reloading.
        if (requestCode == SHAIXUAN_REQUEST_CODE && resultCode == 100) {
            ShaiXuanResultModel model = (ShaiXuanResultModel) data.getSerializableExtra("from");
            pageIndex = 1;
            request.setCurrent(pageIndex);
            request.setStartDate(model.getStartDate());
            request.setEndDate(model.getEndDate());
            request.setOperation(model.getOperation());
            reloadData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == shaiXuanButton) {
            Intent intent = new Intent(context, ShaiXuanActivity.class);
            // Hands the account type to the filter screen under the key "data"; the chosen filter
            // comes back in onActivityResult.
            intent.putExtra("data", acctType);
            startActivityForResult(intent, SHAIXUAN_REQUEST_CODE);
        }
    }
}
