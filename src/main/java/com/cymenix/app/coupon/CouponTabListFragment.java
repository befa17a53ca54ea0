/*
 * Shows one tab of the user's coupons, filtered by the status passed to newInstance, and lets a
 * row click pin a coupon to the top. Pages come from CouponListPresenter through showCoupons.
 * Refresh and resetAndLoad ask for page 1, while load-more asks for pageNo + 1 and pageNo is
 * raised only when that page arrives, so a failed load-more leaves it unchanged. A pin request
 * goes to presenter.upTopCoupon, and its answer, showUpTopResult, reloads from page 1. The status
 * is read in onCreate, put on the request and also handed to CouponAdapter.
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
import com.cymenix.base_common.coupon.CouponListPresenter;
import com.cymenix.base_common.coupon.CouponListView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponModel;
import com.cymenix.base_common.model.coupon.ReqCouponUpTopModel;
import com.cymenix.base_common.model.coupon.RespCouponModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponTabListFragment extends BaseFragment implements CouponListView {

    /**
     * The status travels in the arguments bundle so onCreate can read it; onCreate does not check
     * the arguments for null, so the fragment must be created here.
     */
    public static CouponTabListFragment newInstance(String couponStatus) {
        CouponTabListFragment fragment = new CouponTabListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUPON_STATUS_KEY, couponStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String COUPON_STATUS_KEY = "couponStatus";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    @Inject
    CouponListPresenter presenter;

    private CouponAdapter adapter;
    /**
     * Number of the last page that has been shown, not of the page in flight.
     */
    private int pageNo = 1;
    private ReqCouponModel request = new ReqCouponModel();
    private List<RespCouponModel> items = new ArrayList<>();
    private String status;

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    private void loadPageData() {
        presenter.setLoadingEnabled(!hasLoadedData);
        presenter.loadCoupons(request);
    }

    @Override
    public void resetAndLoad() {
        pageNo = 1;
        request.setCurrent(1);
        loadPageData();
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showCoupons(CommonPage<RespCouponModel> data) {
        hasLoadedData = true;
        List<RespCouponModel> rows = data.getRows();
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            // A load-more answer for pageNo + 1 has arrived, so pageNo catches up here. Example:
            // with pageNo 2, onLoadMore asks for 3, and this line makes pageNo 3.
            pageNo++;
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }

        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            adapter = new CouponAdapter(context, items, status);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The click listener is set again on every answer; it builds its own request, which
        // shadows the paging request field and holds only the coupon id.
        adapter.setOnCouponClickListener(new CouponAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(RespCouponModel coupon) {
                ReqCouponUpTopModel request = new ReqCouponUpTopModel();
                request.setId(coupon.getId());
                presenter.upTopCoupon(request);
            }
        });

        // Load-more stops once the adapter's count matches the server total.
        if (data.getTotal().intValue() == adapter.getCoupons().size()) {
            refreshLayout.setEnableLoadMore(false);//setEnableLoadmore(false)
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String error) {
        // No page rollback is needed, because pageNo moves forward only on success.
        super.showError(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showUpTopResult(String errorMsg) {
        // Any pin answer, even one with an error message, reloads page 1; the layout is not in
        // Loading then, so showCoupons replaces the list and drops any pages added by load-more.
        pageNo = 1;
        request.setCurrent(1);
        loadPageData();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_tab_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status is kept for the adapter and copied into the request, so every page of this
        // tab uses the same filter.
        status = getArguments().getString(COUPON_STATUS_KEY);
        request.setCouponStatus(status);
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
                // Refresh goes back to page 1; the status filter set in onCreate stays on the
                // request.
                pageNo = 1;
                request.setCurrent(pageNo);
                loadPageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; pageNo is raised only once that page arrives.
                request.setCurrent(pageNo + 1);
                loadPageData();
            }
        });
    }
}
