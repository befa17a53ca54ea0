/*
 * Lists coupons page by page, lets the user check some or all of them, and withdraws their
 * combined value in two presenter steps. Pull-to-refresh and load-more both reuse couponRequest
 * with a new current page. showCoupons merges each page into mList and rebinds the controls, while
 * showError rolls back a failed load-more. Checking coupons recomputes totalMoney, and the confirm
 * button sends that total as a prepare request. showPrepareWithdraw then shows a dialog whose
 * confirm sends the total with the checked ids, and showWithdrawResult closes the screen.
 */
package com.cymenix.app.coupon;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.coupon.CouponWithdrawPresenter;
import com.cymenix.base_common.coupon.CouponWithdrawView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.coupon.ReqCouponModel;
import com.cymenix.base_common.model.coupon.ReqCouponWithdrawModel;
import com.cymenix.base_common.model.coupon.ReqPrepareCouponWithdrawModel;
import com.cymenix.base_common.model.coupon.RespCouponModel;
import com.cymenix.base_common.model.coupon.RespPrepareCouponWithdrawModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券提现列表页面
 */
public class CouponWithdrawListActivity extends BaseActivity implements CouponWithdrawView {
    /**
     * presenter
     */
    @Inject
    CouponWithdrawPresenter presenter;
    /**
     * One request object shared by every list call. Its status is fixed in initRequestParams, and
     * after that only its current page changes.
     */
    private ReqCouponModel couponRequest;
    private RecyclerView recyclerView;
    private CouponWithdrawAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Number of the last requested page, starting at 1. Refresh resets it, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Holds every loaded coupon: a refresh replaces its contents and a load-more appends to it. It
     * is also the list handed to the adapter when the adapter is first built.
     */
    private List<RespCouponModel> mList = new ArrayList<>();
    private LinearLayout withdrawContainer;
    /**
     * 全选框
     */
    private CheckBox selectAllCheckBox;
    /**
     * 总金额
     */
    private TextView totalMoneyView;
    private TextView confirmButton;
    /**
     * 总金额
     */
    private String totalMoney = "0.00";
    private TextView noDataView;
    /**
     * Text colors for the cancel and confirm buttons of the dialog in showPrepareWithdraw.
     */
    private int cancelTextColor = Color.parseColor("#666666");
    private int confirmTextColor = Color.parseColor("#000000");

    /**
     * 更新总金额
     */
    private void updateTotal() {
        // Sums the checked coupons as BigDecimal yuan at scale 2, rounding half-up. For example,
        // checked values 1.50 and 20.00 give 21.50. The result goes both to the label and to
        // totalMoney, which the confirm button and the withdraw request read.
        BigDecimal total = new BigDecimal("0.00");
        List<RespCouponModel> datas = adapter.getData();
        int count = 0;
        for (RespCouponModel couponModel : datas) {
            if (couponModel.isChecked()) {
                total = total.add(new BigDecimal(MoneyUtil.fenToYuan(couponModel.getMoney()))).setScale(2, RoundingMode.HALF_UP);
                count++;
            }
        }
        // Keeps the select-all box in step with the items. It is ticked only when every coupon is
        // checked, and this includes an empty list, where 0 equals 0.
        if (count == datas.size()) {
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }
        totalMoneyView.setText(total.toString() + "元");
        totalMoney = total.toString();
    }

    /**
     * 获得用户选择的优惠券id
     *
     * @return 选中的优惠券id
     */
    private String getCheckedCouponIds() {
        StringBuilder builder = new StringBuilder();
        List<RespCouponModel> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            RespCouponModel couponModel = datas.get(i);
            if (couponModel.isChecked()) {
                builder.append(couponModel.getId());
                builder.append(",");
            }
        }
        // Cuts off the trailing comma: ids 12 and 15 build "12,15," and return "12,15". This needs
        // at least one checked coupon, because an empty builder gives an end index of -1.
        String ids = builder.substring(0, builder.length() - 1);
        return ids;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_withdraw_list;
    }

    /**
     * 请求优惠券列表
     */
    private void requestCouponList() {
        presenter.loadCoupons(couponRequest);
    }

    @Override
    public void showWithdrawResult(String msg) {
        // Shows the presenter's message, then closes the screen once the withdraw has gone
        // through.
        showToast(msg);
        finish();
    }

    @Override
    public void showError(String msg) {
        showErrorToast(msg);
        // A Loading state means a load-more was in flight, so the page counter is rolled back and
        // the next load-more asks for the same page again. Otherwise only the refresh spinner is
        // stopped.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            currentPage--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void initRequestParams() {
        couponRequest = new ReqCouponModel();
        // Every list request carries coupon status "1". The page is set later by the refresh and
        // load-more listeners.
        couponRequest.setCouponStatus("1");
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // 提现layout
        withdrawContainer = (LinearLayout) findViewById(R.id.ll_withdraw_container);
        // 没有优惠券的view
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        // 全部选择checkbox
        selectAllCheckBox = (CheckBox) findViewById(R.id.cb_withdraw_all);
        // 总金额
        totalMoneyView = (TextView) findViewById(R.id.tv_withdraw_total_money);
        // 确认按钮
        confirmButton = (TextView) findViewById(R.id.btn_coupon_with_confirm);
        // 初始化recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 刷新和加载更多的监听事件
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and showCoupons then replaces mList instead
                // of appending to it.
                currentPage = 1;
                couponRequest.setCurrent(currentPage);
                requestCouponList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page counter before the request; a failed load moves it
                // back.
                currentPage++;
                couponRequest.setCurrent(currentPage);
                requestCouponList();
            }
        });
        // The first load runs with whatever page couponRequest already holds, since current is not
        // set here.
        requestCouponList();
    }

    @Override
    public void loadData() {
        // Attaches this view to the presenter; hideLoading2 detaches it again.
        presenter.attachView(this);
    }

    @Override
    public void hideLoading2() {
        presenter.detachView();
    }

    @Override
    public void showCoupons(CommonPage<RespCouponModel> couponModelCommonPage) {
        List<RespCouponModel> rows = couponModelCommonPage.getRows();
        // The layout state tells a load-more apart from a refresh. A load-more appends the page to
        // mList, while a refresh clears mList first.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            mList.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            mList.clear();
            mList.addAll(rows);
            refreshLayout.finishRefresh();
        }
        // With no coupons, the select-all box and the confirm button stop taking clicks, and the
        // withdraw bar is hidden in favor of the empty-state text.
        if (mList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            selectAllCheckBox.setClickable(false);
            confirmButton.setClickable(false);
            withdrawContainer.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            selectAllCheckBox.setClickable(true);
            confirmButton.setClickable(true);
            withdrawContainer.setVisibility(View.VISIBLE);
        }
        // The adapter is built once from mList. Later pages only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CouponWithdrawAdapter(mContext, mList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Recomputing here resets the total and the select-all state to match the freshly loaded
        // items.
        updateTotal();
        // Each call sets new listeners on the select-all box and the confirm button, replacing the
        // ones set for the previous page.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the box has already toggled, so isChecked is the state
                // the user just chose.
                if (((CheckBox) v).isChecked()) {
                    setAllChecked(adapter.getData(), true);
                } else {
                    setAllChecked(adapter.getData(), false);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive total goes on to the prepare request. With nothing checked,
                // totalMoney is 0.00 and a prompt is shown instead.
                if (new BigDecimal(totalMoney).compareTo(new BigDecimal("0.00")) > 0) {
                    ReqPrepareCouponWithdrawModel prepareCouponWithdrawModel = new ReqPrepareCouponWithdrawModel();
                    // 被选中的优惠券总金额
                    prepareCouponWithdrawModel.setCouponMoney(totalMoney);
                    presenter.prepareWithdraw(prepareCouponWithdrawModel);
                } else {
                    showToast("请先选择要提现优惠券");
                }
            }
        });

        // Every change to an item's check state recomputes the total and the select-all box.
        adapter.setOnItemCheckListener(new CouponWithdrawAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked() {
                updateTotal();
            }
        });

        // Load-more is turned off once the loaded count matches the server total. For example, a
        // total of 25 with 20 loaded keeps it on, and the next page of 5 turns it off.
        if (couponModelCommonPage.getTotal().intValue() == adapter.getData().size()) {
            // 已加载全部数据
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void setTitleText(TextView titleTextView) {
        titleTextView.setText("优惠券提现");
    }

    @Override
    public void showPrepareWithdraw(RespPrepareCouponWithdrawModel prepare) {
        // 实际到账
        String realityMoney = prepare.getRealityMoney();
        String serviceChargeStr = prepare.getServiceChargeStr();
        StringBuilder contentsBuilder = new StringBuilder();
        // Builds two lines: the amount actually received, then the fee in parentheses. The index
        // points at the line break between them.
        contentsBuilder.append("实际到账：").append(realityMoney).append("元").append("\n").append("(提现手续费" + serviceChargeStr + ")");
        int index = contentsBuilder.toString().indexOf("\n");
        // 从换行处起为手续费部分设置前景色
        SpannableStringBuilder spannable = new SpannableStringBuilder(contentsBuilder.toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#C02922"));
        // Colors the text from the line break to the end, so only the fee line changes color.
        spannable.setSpan(span, index, contentsBuilder.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        new com.adorkable.iosdialog.AlertDialog(mContext).builder()
                .setCanceledOnTouchOutside(false)
                .setTitle("提现到钱包")
                .setMsg(spannable)
                .setNegativeButtonStyle(cancelTextColor, false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveButtonStyle(confirmTextColor, false)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming sends the total and the comma-joined ids of the checked
                        // coupons together, so both come from the same current selection.
                        ReqCouponWithdrawModel withdrawModel = new ReqCouponWithdrawModel();
                        // 被选中的优惠券总金额
                        withdrawModel.setCouponMoney(totalMoney);
                        withdrawModel.setCouponId(getCheckedCouponIds());
                        presenter.withdrawCoupon(withdrawModel);
                    }
                })
                .show();
    }

    /**
     * 将所有优惠劵设置成选中或者非选中状态
     *
     * @param dataList  优惠券列表
     * @param isChecked 是否为选中状态
     */
    private void setAllChecked(List<RespCouponModel> dataList, boolean isChecked) {
        // Marks every coupon, then updateTotal recomputes the total and syncs the select-all box.
        for (int i = 0; i < dataList.size(); i++) {
            RespCouponModel couponModel = dataList.get(i);
            couponModel.setChecked(isChecked);
            adapter.notifyDataSetChanged();
        }
        updateTotal();
    }
}
