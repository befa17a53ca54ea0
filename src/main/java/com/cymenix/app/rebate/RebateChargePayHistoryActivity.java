/*
 * Shows a paged list of rebate charge records, or payment records when the intent carries a
 * non-empty "payTypeLog", for the cached user and the merchant's simple id. History loading is
 * gated on the "paySt" status dictionary. The dictionary is requested in initViews, and only when
 * showDicts receives entries does it build the key-to-label map, attach the refresh and load-more
 * listeners and start an auto refresh. Every page request reuses one request object with its
 * current page updated. Results go into one list that the adapter also holds.
 */
package com.cymenix.app.rebate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.presenter.rebate.RebateHistoryPresenter;
import com.cymenix.base_common.presenter.rebate.RebateHistoryView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.rebate.ReqRebateChargePayHistoryModel;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 优惠返利充值支付记录
 */
public class RebateChargePayHistoryActivity extends BaseActivity implements RebateHistoryView {

    @Inject
    RebateHistoryPresenter presenter;
    @Inject
    MerchantConfig simpleIdSource;
    private TextView noDataView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * This is a one-based page number. Refresh resets it to 1, load-more raises it first, and a
     * failed load-more lowers it back.
     */
    private int currentPage = 1;
    /**
     * Built once in onViewReady and changed in place; only the current page changes between
     * requests.
     */
    private ReqRebateChargePayHistoryModel request;
    /**
     * The adapter keeps this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<RespRebateChargePayHistoryItemModel> items = new ArrayList<>();
    private RebateChargePayHistoryAdapter adapter;
    /**
     * Stays null until showDicts gets a non-empty dictionary. The adapter receives it when the
     * first page arrives.
     */
    private LinkedHashMap<String, String> dictMap;
    /**
     * A null or empty value means charge records. Any other value sets the request type, the menu
     * text and the adapter's label.
     */
    private String payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebate_charge_pay_history;
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady() {
        payType = getIntent().getStringExtra("payTypeLog");
        request = new ReqRebateChargePayHistoryModel();
        request.setAccount(UserCache.loadUser().getPhoneNumber());
        request.setTatSimpleId(simpleIdSource.getSimpleId());
        // Without the extra, the request's type is left unset.
        if (!StringUtils.isEmpty(payType)) {
            request.setType(payType);
        }
    }

    @Override
    public void initViews() {
        setStatusBar(this, true);
        noDataView =  findViewById(R.id.tv_no_data);
        refreshLayout =  findViewById(R.id.refreshLayout);
        recyclerView =  findViewById(R.id.recyclerView);
        // No history is requested until this dictionary answer arrives in showDicts.
        presenter.queryDicts(new DictQueryData("paySt"));
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    private void requestData() {
        presenter.queryRebateHistory(request);
    }

    /**
     * The indicator that is running shows whether a refresh or a load-more failed. Only a failed
     * load-more rolls the page back; for example, if page 3 fails, currentPage becomes 2 and the
     * next load-more asks for 3 again.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        if (refreshLayout.getState() == RefreshState.Loading) {
            currentPage -= 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showRebateHistory(CommonPage<RespRebateChargePayHistoryItemModel> result) {
        try {
            List<RespRebateChargePayHistoryItemModel> newItem = result.getRows();
            // a next page is appended, a refresh replaces the list
            if (refreshLayout.getState() == RefreshState.Loading) {
                items.addAll(newItem);
                refreshLayout.finishLoadMore();
            } else {
                items.clear();
                items.addAll(newItem);
                refreshLayout.finishRefresh();
            }
            // This check looks at the whole list, not the new page. An empty refresh shows the
            // no-data view, while an empty later page keeps the rows already shown.
            if (items.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            // The adapter is built with the first result, using the dictMap and payType of that
            // moment. Later results only notify it, because it reads the same items list.
            if (adapter == null) {
                adapter = new RebateChargePayHistoryAdapter(context, items, dictMap, payType);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            showMessage(e.getMessage());
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showDicts(List<DictModel> dicts) {
        // A null or empty dictionary falls to the else branch. There no listeners are attached, so
        // no history is ever requested and only the no-data view shows.
        if (dicts != null && dicts.size() > 0) {
            dictMap = new LinkedHashMap<>();
            for (int i = 0; i < dicts.size(); i++) {
                DictModel data = dicts.get(i);
                // Keys keep the server's order. A repeated key keeps the last value.
                dictMap.put(data.getDictKey(), data.getDictValue());
            }
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always starts over at the first page.
                    currentPage = 1;
                    request.setCurrent(currentPage);
                    requestData();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is raised before the request. showError undoes this if the request
                    // fails.
                    currentPage += 1;
                    request.setCurrent(currentPage);
                    requestData();
                }
            });
        } else {
            noDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupRightMenu(TextView rightTextView) {
        rightTextView.setText("优惠充值记录");
        // A non-empty payType replaces the charge-record title with the payment-record title.
        if (!StringUtils.isEmpty(payType)) {
            rightTextView.setText("支付记录");
        }
    }
}
