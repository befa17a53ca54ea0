/*
 * Lists the user's consumption coupons and opens the detail screen for the one tapped. initView
 * sets up the list and asks the injected presenter for coupons. The presenter answers through
 * showConsumeCoupons, which shows either the list or the empty view, or through showSubmitResult,
 * which shows a message and loads again. The title bar's right button opens
 * CouponMainListActivityYD_Ver.
 */
package com.cymenix.app.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.coupon.ConsumeCouponPresenter;
import com.cymenix.base_common.coupon.ConsumeCouponView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 消费抵扣券
 */
public class ConsumeCouponListActivity extends BaseActivity implements ConsumeCouponView, View.OnClickListener {

    /**
     * Filled by the Dagger component in injectDependencies. loadCoupons calls it, so injection
     * must happen before any load.
     */
    @Inject
    ConsumeCouponPresenter presenter;

    private RecyclerView recyclerView;
    private TextView rightButton;
    private TextView noDataView;

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initView() {
        setupTitleBar(this,true);
        recyclerView = findViewById(R.id.recyclerView);
        noDataView = findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        loadCoupons();
    }

    /**
     * Sends an empty FormData, with no filter or page set.
     */
    private void loadCoupons() {
        FormData formData = new FormData();
        presenter.loadConsumeCoupons(formData);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showConsumeCoupons(List<RespConsumeCouponModel> couponList) {
        // Null and empty results both switch to the no-data view.
        if (couponList != null && couponList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            showCouponList(couponList);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSubmitResult(String msg) {
        showMessage(msg);
        loadCoupons();
    }

    /**
     * A new adapter is built for every result instead of updating the old one, so the click
     * listener is attached again each time.
     */
    private void showCouponList(List<RespConsumeCouponModel> coupons) {
        ConsumeCouponAdapter adapter = new ConsumeCouponAdapter(context, coupons);
        recyclerView.setAdapter(adapter);
        adapter.setOnCouponClickListener(new ConsumeCouponAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(RespConsumeCouponModel couponModel) {
                // The key "data" must match the one CouponDetailInfoActivity reads back with
                // getSerializableExtra before casting it to RespConsumeCouponModel.
                Intent intent = new Intent(context, CouponDetailInfoActivity.class);
                intent.putExtra("data", couponModel);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initTitle(TextView tvTitle) {
        tvTitle.setText("消费抵扣券");
        // The right button is found through rootView, not the activity's findViewById, and this
        // activity is its click listener, handled in onClick.
        rightButton = rootView.findViewById(R.id.tv_right);
        rightButton.setText("明细");
        rightButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_coupon_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {
        // Only the title's right button is routed here. Clicks from any other view are ignored.
        if (v == rightButton) {
            Intent intent = new Intent(context, CouponMainListActivityYD_Ver.class);
            startActivity(intent);
        }
    }
}
