/*
 * Shows one points order: recipient, address, order id, shipping company and number, plus a
 * collapsible list of tracking entries. readIntentData takes the order and the tracking list from
 * the "data" and "form" extras and prepares both arrow icons. init then builds and fills the
 * views, so it depends on that earlier read. The copy button puts the shipping number on the
 * clipboard, and the tracking header toggles the list and swaps the arrow, tracked by the expanded
 * flag.
 */
package com.cymenix.app.points;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.points.RespPointsOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import java.util.ArrayList;

public class PointsOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;
    private TextView orderIdText;
    private TextView expressCompanyText;
    private TextView expressIdText;
    private TextView copyExpressButton;
    private RelativeLayout checkDetailLayout;
    private TextView arrowIcon;
    private LinearLayout expressContainer;
    private RespPointsOrderModel orderModel;
    private ArrayList<RespShopExpressDetailModel> expressDetailList;
    private RecyclerView expressRecyclerView;

    /**
     * False at start, so the first tap on the tracking header expands the list; each later tap
     * flips it.
     */
    private boolean expanded;
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;

    /**
     * setCompoundDrawables draws a drawable only inside its own bounds, so the bounds are set to
     * its minimum size here; with empty bounds the arrow would not show.
     */
    private Drawable loadArrowDrawable(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    private void initDetailViews() {
        nameText = findViewById(R.id.tv_points_order_detail_name);
        phoneText = findViewById(R.id.tv_points_order_detail_phonenumber);
        addressText = findViewById(R.id.tv_points_order_detail_address);
        orderIdText = findViewById(R.id.tv_points_order_detail_id);
        expressCompanyText = findViewById(R.id.tv_points_order_express_company);
        expressIdText = findViewById(R.id.tv_points_order_express_id);
        copyExpressButton = findViewById(R.id.btn_copy_express_no);
        checkDetailLayout = findViewById(R.id.btn_check_express_detail);
        arrowIcon = findViewById(R.id.tv_ic_down);
        expressContainer = findViewById(R.id.ll_express_container);

        // With no shipping number the whole shipping block is hidden, though the copy button still
        // gets its listener.
        if (StringUtils.isEmpty(orderModel.getExpressNo())) {
            expressContainer.setVisibility(View.GONE);
        }

        copyExpressButton.setOnClickListener(this);

        // With no tracking entries the header is hidden and gets no listener, so it cannot be
        // toggled.
        if (expressDetailList == null || expressDetailList.size() == 0) {
            checkDetailLayout.setVisibility(View.GONE);
        } else {
            checkDetailLayout.setOnClickListener(this);
        }

        expressRecyclerView = findViewById(R.id.rv_express_detail_list);
        expressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter accepts a null list and then shows no rows.
        expressRecyclerView.setAdapter(
                new PointsShopExpressAdapter(context, expressDetailList));

        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        expressRecyclerView.setNestedScrollingEnabled(false);
    }

    private void fillOrderInfo() {
        // Appending "" turns each field into text, so a null value shows as the word null; the
        // catch reports any exception as a message instead of closing the screen.
        try {
            nameText.setText(orderModel.getUserName() + "");
            phoneText.setText(orderModel.getUserPhone() + "");
            addressText.setText(orderModel.getAddress() + "");
            orderIdText.setText(orderModel.getId() + "");
            expressCompanyText.setText(orderModel.getExpressCom() + "");
            expressIdText.setText(orderModel.getExpressNo() + "");
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
    }

    @Override
    public void setTitleText(TextView textView) {
        textView.setText("订单详情");
    }

    @Override
    public void readIntentData() {
        orderModel = (RespPointsOrderModel) getIntent().getSerializableExtra("data");
        expressDetailList = (ArrayList<RespShopExpressDetailModel>) getIntent().getSerializableExtra("form");

        arrowDownDrawable = loadArrowDrawable(R.drawable.ic_arrow_down_blue);
        arrowUpDrawable = loadArrowDrawable(R.drawable.ic_arrow_up_blue);
    }

    @Override
    public void init() {
        initTitleBar(this, true);
        initDetailViews();
        fillOrderInfo();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v == copyExpressButton) {
            // Appending "" means a null shipping number is copied as the text null.
            copyToClipboard(orderModel.getExpressNo() + "", "快递单号已复制到剪贴板");
        } else if (v == checkDetailLayout) {
            // Repeats the empty check from initDetailViews as a guard, so an empty list is never
            // expanded.
            if (expressDetailList == null || expressDetailList.size() == 0) {
                showMessage("暂无物流信息");
                return;
            }

            expanded = !expanded;
            if (expanded) {
                arrowIcon.setCompoundDrawables(null, null, arrowUpDrawable, null);
                expressRecyclerView.setVisibility(View.VISIBLE);
            } else {
                arrowIcon.setCompoundDrawables(null, null, arrowDownDrawable, null);
                expressRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_order_detail;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void bindPresenter() {

    }
}
