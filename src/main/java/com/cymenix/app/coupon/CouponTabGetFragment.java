/*
 * Shows a paged list of coupon receipt records for the current user, pulling pages from
 * CouponDetailPresenter and drawing them through CouponGetAdapter inside a SmartRefreshLayout.
 * resetAndLoad fills the shared request with the user's phone and the merchant app key and asks
 * for page 1. Pull-to-refresh asks for page 1 again, and load-more raises pageNo before asking.
 * The presenter answers through showCouponDetail or showError, and both tell a load-more answer
 * from a refresh answer by whether the refresh layout is still in its Loading state. The request,
 * pageNo and items are shared by all these paths, so resetAndLoad must fill the request before a
 * refresh reuses it.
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
import com.cymenix.base_common.coupon.CouponDetailPresenter;
import com.cymenix.base_common.coupon.CouponDetailView;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponDetailModel;
import com.cymenix.base_common.model.coupon.RespCouponGetDetailModel;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 获取记录
 */
public class CouponTabGetFragment extends BaseFragment implements CouponDetailView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    @Inject
    CouponDetailPresenter presenter;

    private CouponGetAdapter adapter;
    private int pageNo = 1;
    @Inject
    MerchantConfig simpleIdProvider;
    /**
     * One request object is reused for every page; only the page number changes between refresh
     * and load-more, so the phone and app key set in resetAndLoad carry over.
     */
    private ReqCouponDetailModel request = new ReqCouponDetailModel();
    /**
     * Rows gathered across all loaded pages; the adapter is built on this list once and later only
     * told to redraw.
     */
    private List<RespCouponGetDetailModel> items = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    private void loadPageData() {
        // The presenter's loading indicator is enabled only until the first page arrives, because
        // showCouponDetail sets hasLoadedData.
        presenter.setLoadingEnabled(!hasLoadedData);
        presenter.loadCouponDetail(request);
    }

    @Override
    public void resetAndLoad() {
        pageNo = 1;
        request.setUserPhone(UserCache.loadUser().getPhoneNumber());
        request.setTatSimpleId(simpleIdProvider.getAppKey());
        request.setCurrent(pageNo);
        // Clears any user name left on the reused request.
        request.setUserName(null);
        loadPageData();
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showCouponDetail(CommonPage<RespCouponGetDetailModel> data) {
        hasLoadedData = true;

        List<RespCouponGetDetailModel> rows = data.getRows();
        // The layout is in Loading only during a load-more, so those rows are appended; any other
        // state means a first load or refresh, which replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        // With no rows the whole refresh layout is hidden and the no-data text is shown instead.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is created on the first answer, when the views already exist; later answers
        // change items in place and notify it.
        if (adapter == null) {
            adapter = new CouponGetAdapter(context, items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Load-more stays on until the shown count equals the server total. Example: with a total
        // of 25 and pages of 10, the counts go 10, 20, then 25, and only the third answer turns
        // load-more off.
        if (data.getTotal().intValue() == adapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);//setEnableLoadmore(false)
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // A failed load-more steps the page back, so the next attempt asks for the same page.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNo--;
        }
        // Both finish calls are made because the failed request may have come from either gesture.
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
                // Refresh resets only the page; the other request fields stay as resetAndLoad left
                // them.
                pageNo = 1;
                request.setCurrent(pageNo);
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showError steps it back if the load-more
                // fails.
                pageNo++;
                request.setCurrent(pageNo);
                loadPageData();
            }
        });
    }
}
