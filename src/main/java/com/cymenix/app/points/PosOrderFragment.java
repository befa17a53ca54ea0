/*
 * Shows a paged list of JiJu orders inside a pull-to-refresh layout and lets the user pay, cancel
 * or open each one. One ReqJiJuOrderModel built in initRequest is reused for every load; the
 * refresh, load-more, error and reload paths only change its current page before calling the
 * presenter. Pages arrive in showJiJuOrders, which appends rows during load-more and replaces them
 * otherwise, then updates the empty view, the total and whether more pages may load. Cancelling
 * goes through submitJiJu, and both showJiJuResult and a pay screen returning result code 100
 * reload from page one.
 */
package com.cymenix.app.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.jiju_lingqu.JiJuDingDanXiangQingActivity;
import com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivity;
import com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivity;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.jiju_model.ReqJiJuOrderModel;
import com.cymenix.base_common.model.jiju_model.ReqJiJuOrderUpdateStatusModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;
import com.cymenix.base_common.model.points.ReqShopExpressDetailModel;
import com.cymenix.base_common.model.points.RespPointsOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;
import com.cymenix.base_common.presenter.JiJuOrderPresenter;
import com.cymenix.base_common.presenter.JiJuOrderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosOrderFragment extends BaseFragment implements JiJuOrderView {
    /**
     * Argument keys written by newInstance and read back in onCreate, so the values travel in the
     * fragment's arguments Bundle.
     */
    private static final String ORDER_STATUS_ARG = "orderStatus";
    private static final String OTHER_ORDER_ARG = "otherOrder";
    /**
     * Request code shared by both pay screens; onActivityResult reloads only when it comes back
     * with result code 100.
     */
    private static final int REQUEST_CODE_EXCHANGE = 274;

    @Inject
    JiJuOrderPresenter presenter;
    private TextView noDataText;
    private TextView totalText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String orderStatus;//订单状态
    private boolean otherOrder;
    /**
     * Page sent in request: starts at 1, is reset to 1 on refresh or reload, is raised by
     * load-more and is lowered again when that load fails.
     */
    private int currentPage = 1;
    private PosOrderAdapter adapter;
    /**
     * Rows held across all loaded pages; the list is cleared and refilled in place and the field
     * is never reassigned.
     */
    private List<RespJiJuOrderModel> orders = new ArrayList<>();
    /**
     * Set only by queryExpress and read by showExpressDetails when it builds the detail intent.
     */
    private RespPointsOrderModel selectedOrder;
    /**
     * Built once in initRequest; every later load sends this same object with only its current
     * page changed.
     */
    private ReqJiJuOrderModel request;

    public static PosOrderFragment newInstance(String orderStatus, boolean otherOrder) {
        PosOrderFragment fragment = new PosOrderFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_STATUS_ARG, orderStatus);
        args.putBoolean(OTHER_ORDER_ARG, otherOrder);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads orderStatus and otherOrder, so it needs onCreate to have copied them from the
     * arguments first, and requestOrders needs it to have run because request starts out null.
     */
    @Override
    public void initRequest() {
        request = new ReqJiJuOrderModel();
        // A true flag is sent as "1"; false leaves the field null instead of sending a value.
        request.setOtherOrder(otherOrder ? "1" : null);
        request.setOrderStatus(orderStatus);
        request.setCurrent(currentPage);
    }

    private void requestOrders() {
        // The first request, made before any page has arrived, passes true; once showJiJuOrders
        // has set hasLoadedData, every later refresh or load-more passes false.
        presenter.setLoadingEnabled(!hasLoadedData);
        presenter.loadJiJuOrders(request);
    }

    /**
     * Repeats the pull-to-refresh steps; it is used after a result callback or a returning pay
     * screen.
     */
    private void resetAndReload() {
        currentPage = 1;
        request.setCurrent(currentPage);
        requestOrders();
    }

    @Override
    protected void initViews(View contentView) {
        noDataText = (TextView) contentView.findViewById(R.id.tv_no_data);
        totalText = (TextView) contentView.findViewById(R.id.tv_total_order_number);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                request.setCurrent(currentPage);
                requestOrders();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages 1 and 2 loaded this asks for page 3, and if that fails showError
                // brings currentPage back to 2.
                currentPage++;
                request.setCurrent(currentPage);
                requestOrders();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_points_order, container, false);
    }

    @Override
    public void showJiJuOrders(CommonPage<RespJiJuOrderModel> data) {
        // Set before the page is parsed, so later requests pass false to setLoadingEnabled even if
        // the rest of this method throws.
        hasLoadedData = true;
        try {

            // Shadows the field and holds only the page just received.
            List<RespJiJuOrderModel> orders = data.getRows();
            // The layout state tells which gesture asked for this page: Loading means load-more,
            // so rows are appended, while any other state, the first load included, replaces the
            // whole list.
            if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
                this.orders.addAll(orders);
                refreshLayout.finishLoadMore();
            } else {
                this.orders.clear();
                this.orders.addAll(orders);
                refreshLayout.finishRefresh();
            }
            // Emptiness is judged on the accumulated list, so an empty later page keeps the
            // earlier rows on screen.
            if (this.orders.size() == 0) {
                noDataText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                totalText.setVisibility(View.GONE);
            } else {
                noDataText.setVisibility(View.GONE);
                // The count shown comes from the page's total, not from the rows held here.
                totalText.setText("总计：" + data.getTotal() + "笔");
                totalText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // The adapter is created once with this.orders; later responses change that list in
            // place and only notify.
            if (adapter == null) {
                adapter = new PosOrderAdapter(context, this.orders, otherOrder);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Registered again on every response; it routes the adapter's pay, cancel and detail
            // actions to handleOrderAction.
            adapter.setOnOrderActionListener(new PosOrderAdapter.OnOrderActionListener() {
                @Override
                public void onOrderAction(RespJiJuOrderModel data, int action) {
                    handleOrderAction(data, action);
                }
            });

            // Load-more stays on while the server total exceeds the rows held. With a total of 25
            // and 20 rows held it stays enabled; once 25 are held it is turned off.
            if (data.getTotal() <= adapter.getOrders().size()) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }

        } catch (Exception e) {
            // Any exception, for example addAll on a null row list, is shown as a message, and
            // both indicators are stopped so neither keeps spinning.
            showMessage(e.getMessage());
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void injectDependencies() {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void loadData() {
        requestOrders();
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives back its page number so the next attempt requests it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            currentPage--;
        }
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showJiJuResult(CommonResult data) {
        // Any result callback discards the loaded rows and reloads from page one.
        resetAndReload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EXCHANGE && resultCode == 100) {
            resetAndReload();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does; otherwise these reads throw.
        orderStatus = getArguments().getString(ORDER_STATUS_ARG);
        otherOrder = getArguments().getBoolean(OTHER_ORDER_ARG);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoadData();

    }

    private void handleOrderAction(RespJiJuOrderModel data, int action) {
        // Pay opens SaoMaChongZhiActivity for pay type "smzf" and ZhangHaoZhuanZhangActivity for
        // "zhzz" or any other code, each with an add-info model carrying the order id.
        if (action == PosOrderAdapter.ACTION_PAY) {
            RespJiJuOrderAddInfoModel request = new RespJiJuOrderAddInfoModel();
            request.setOrderId(data.getId());
            request.setFromOrderFragment(true);
            Intent intent;
            if (StringUtils.equals("smzf", data.getPayTypeCode())) {
                intent = new Intent(context, SaoMaChongZhiActivity.class);
                intent.putExtra("data", request);

            } else if (StringUtils.equals("zhzz", data.getPayTypeCode())) {
                intent = new Intent(context, ZhangHaoZhuanZhangActivity.class);
                intent.putExtra("data", request);
            } else {
                intent = new Intent(context, ZhangHaoZhuanZhangActivity.class);
                intent.putExtra("data", request);
            }
            startActivityForResult(intent, REQUEST_CODE_EXCHANGE);
        } else if (action == PosOrderAdapter.ACTION_CANCEL) {
            // Cancel submits status "7" for this order through updateOrderStatus.
            updateOrderStatus(data, "7");
        } else if (action == PosOrderAdapter.ACTION_DETAIL) {
            Intent intent = new Intent(context, JiJuDingDanXiangQingActivity.class);
            intent.putExtra("data", data);
            // The detail screen receives the otherOrder flag under the "from" key.
            intent.putExtra("from", otherOrder);
            startActivity(intent);
        }
    }

    private void updateOrderStatus(RespJiJuOrderModel order, String status) {
        // The request carries only the order id and the given status and is sent through
        // submitJiJu.
        ReqJiJuOrderUpdateStatusModel data = new ReqJiJuOrderUpdateStatusModel();
        data.setId(order.getId());
        data.setStatus(status);
        presenter.submitJiJu(data);
    }

    private void queryExpress(RespPointsOrderModel data) {
        // Remembered first so that showExpressDetails, which receives only the detail rows, can
        // attach the order.
        selectedOrder = data;
        ReqShopExpressDetailModel request = new ReqShopExpressDetailModel();
        request.setOrderId(data.getId());
        presenter.loadExpressDetails(request);
    }

    @Override
    public void showExpressDetails(List<RespShopExpressDetailModel> data) {
        Intent intent = new Intent(context, PointsOrderDetailActivity.class);
        // Copied into an ArrayList because Intent.putExtra has no List overload, while ArrayList
        // is Serializable.
        ArrayList<RespShopExpressDetailModel> detailList = new ArrayList<>();
        detailList.addAll(data);
        intent.putExtra("data", selectedOrder);
        intent.putExtra("form", detailList);
        startActivity(intent);
    }


    @Override
    public void detachView() {
        presenter.detachView();
    }
}
