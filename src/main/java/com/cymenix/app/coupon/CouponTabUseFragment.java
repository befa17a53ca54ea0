/*
 * Shows a paged list of the current user's coupon use records, fetched through
 * CouponUseRecordPresenter and drawn by CouponUseAdapter. resetAndLoad fills the shared request
 * with the user's phone and the merchant app key and asks for page 1. Refresh reuses that request
 * at page 1, and load-more raises pageNo before asking. showUseRecords appends or replaces rows
 * depending on whether the layout is in its Loading state. showError undoes the page raise of a
 * failed load-more in both pageNo and the request.
 */
package com.cymenix.app.coupon;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.coupon.CouponUseRecordPresenter;
import com.cymenix.base_common.coupon.CouponUseRecordView;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponDetailModel;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 使用记录
 */
public class CouponTabUseFragment extends BaseFragment implements CouponUseRecordView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    @Inject
    CouponUseRecordPresenter presenter;
    @Inject
    MerchantConfig simpleIdProvider;

    private CouponUseAdapter adapter;
    private int pageNo = 1;
    /**
     * Reused for every call; the page number is the only field that refresh and load-more change.
     */
    private ReqCouponDetailModel request = new ReqCouponDetailModel();
    /**
     * Handed to CouponUseAdapter, which keeps the same reference, so changing it here and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private List<RespCouponUseDetailModel> items = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    private void loadPageData() {
        // The loading indicator is shown only before the first successful page.
        presenter.setLoadingEnabled(!hasLoadedData);
        presenter.loadUseRecords(request);
    }

    @Override
    public void resetAndLoad() {
        pageNo = 1;
        // The user phone comes from UserCache and the app key from the injected MerchantConfig;
        // the user name is cleared from the reused request.
        request.setUserPhone(UserCache.loadUser().getPhoneNumber());
        request.setTatSimpleId(simpleIdProvider.getAppKey());
        request.setCurrent(pageNo);
        request.setUserName(null);
        loadPageData();
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showUseRecords(CommonPage<RespCouponUseDetailModel> data) {
        hasLoadedData = true;
        List<RespCouponUseDetailModel> rows = data.getRows();
        // The Loading state means this answer belongs to a load-more, so rows are appended; any
        // other state means a first load or refresh, which replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // An empty result hides the refresh layout and shows the no-data text.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            adapter = new CouponUseAdapter(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // getData returns the items list itself, so this compares the server total with the rows
        // held. Example: with a total of 12 in pages of 10, load-more stays on after the first
        // answer and turns off after the second brings the count to 12.
        if (data.getTotal().intValue() == adapter.getData().size()) {
            refreshLayout.setEnableLoadMore(false);//setEnableLoadmore(false)
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // The request is set back as well as pageNo, so anything started from here sees the
        // earlier page. Example: if loading page 3 fails, both go back to 2, and the next
        // load-more asks for 3 again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNo--;
            request.setCurrent(pageNo);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_tab_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();

    }

    @Override
    protected void fetchData() {
        presenter.detachView();
    }

    @Override
    protected void initView(View rootView) {
        //初始化View
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.tv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets only the page; the phone and app key stay as resetAndLoad set
                // them.
                pageNo = 1;
                request.setCurrent(pageNo);
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showError lowers it again if the
                // load-more fails.
                pageNo++;
                request.setCurrent(pageNo);
                loadPageData();
            }
        });
    }
}
