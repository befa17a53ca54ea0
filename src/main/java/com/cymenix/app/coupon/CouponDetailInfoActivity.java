/*
 * Shows the paged usage history of one consumption coupon, which is passed in the intent under
 * "data". initData builds a single ReqCouponDetailModel that refresh and load-more both reuse,
 * changing only its page number. The presenter answers through showUseDetails or showError.
 * Results go into useDetails, a list the adapter holds by reference, so after the first result
 * notifyDataSetChanged is enough to update the view. Row 0 of that list serves as the header,
 * which is why the end-of-data check subtracts one.
 */
package com.cymenix.app.coupon;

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
import com.cymenix.base_common.coupon.CouponUseDetailPresenter;
import com.cymenix.base_common.coupon.CouponUseDetailView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponDetailModel;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponDetailInfoActivity extends BaseActivity implements CouponUseDetailView {
    @Inject
    CouponUseDetailPresenter presenter;
    @Inject
    MerchantConfig simpleIdProvider;

    private RecyclerView recyclerView;
    private TextView noDataView;

    private CouponDetailInfoAdapter adapter;
    /**
     * A 1-based page number, copied into request.setCurrent before every load.
     */
    private int pageIndex = 1;
    /**
     * Shared with the adapter once it is created, so it must be changed in place, never replaced.
     */
    private List<RespCouponUseDetailModel> useDetails = new ArrayList<>();
    private ReqCouponDetailModel request;
    private String couponId;
    private RespConsumeCouponModel couponModel;
    private SmartRefreshLayout refreshLayout;

    private void loadDetail() {
        presenter.loadUseDetails(request);
    }

    /**
     * The layout state tells a failed load-more apart from a failed refresh. Only a failed
     * load-more undoes the page increment, so the next load-more asks for the same page again.
     */
    @Override
    public void showError(String message) {
        // On error, refreshLayout.finishRefresh() and refreshLayout.finishLoadMore() are both called so the layout leaves
        // either pending state.
        super.showError(message);
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initData() {
        // The starter must put a RespConsumeCouponModel under "data", as ConsumeCouponListActivity
        // does, because the next line reads from it directly.
        couponModel = (RespConsumeCouponModel) getIntent().getSerializableExtra("data");
        couponId = couponModel.getId();
        request = new ReqCouponDetailModel();
        request.setMemCouponId(couponId);
        request.setUserPhone(UserCache.loadUser().getPhoneNumber());
        request.setTatSimpleId(simpleIdProvider.getAppKey());
        request.setCurrent(pageIndex);
        // Only the coupon id, phone, app key and page are filled. The user name is sent as null.
        request.setUserName(null);
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        noDataView = findViewById(R.id.tv_no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and showUseDetails then clears the list instead
                // of appending to it.
                pageIndex = 1;
                request.setCurrent(pageIndex);
                loadDetail();
            }
        });
        // The load-more callback advances pageIndex before the request, and showError steps it
        // back if that page fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                request.setCurrent(pageIndex);
                loadDetail();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showUseDetails(CommonPage<RespCouponUseDetailModel> events) {
        List<RespCouponUseDetailModel> details = events.getRows();
        // A Loading state means this answer belongs to a load-more, so its rows are appended after
        // the existing ones and no header is added.
        if (refreshLayout.getState() == RefreshState.Loading) {
            if (null != details) {
                useDetails.addAll(details);
            }
            refreshLayout.finishLoadMore();
        } else {
            useDetails.clear();
            // the first entry is shown as the header row
            if (null != details && details.size() > 0) {
                RespCouponUseDetailModel useDetail = details.get(0);
                useDetails.add(useDetail);
            } else {
                // With no rows, two synthetic entries are built from the coupon itself: a header
                // holding its name and one entry holding its creation time and real count.
                RespCouponUseDetailModel header = new RespCouponUseDetailModel();
                header.setGroupName(couponModel.getCouponName());
                useDetails.add(header);

                RespCouponUseDetailModel event = new RespCouponUseDetailModel();

                event.setCreateTime(couponModel.getCreateTime());
                event.setNumber(couponModel.getCountReal());
                useDetails.add(event);
            }
            // When rows exist, the first one has already been added as the header and is added
            // again here with the rest, so the list holds rows.size() + 1 entries.
            if (null != details) {
                useDetails.addAll(details);
            }
            refreshLayout.finishRefresh();
        }

        if (useDetails.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            adapter = new CouponDetailInfoAdapter(context, useDetails);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Example: a total of 25, with a header plus 20 rows, gives 25 <= 20, which is false, so
        // load-more stays on. After the next page there are 25 rows plus the header, 25 <= 25
        // holds, and load-more is turned off. In the synthetic case the list has two entries, so a
        // total of 0 or 1 turns it off.
        if (events.getTotal().intValue() <= adapter.getUseDetails().size() - 1) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        presenter.detachView();
    }

    @Override
    public void initTitle(TextView tvTitle) {
        tvTitle.setText("明细");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail_info;
    }
}
