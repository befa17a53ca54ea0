/*
 * Lets the user pick a deduction coupon for a repayment and sends the choice back to the calling
 * screen. initViews sets the tip text from the "planMessage3" preference and requests coupons with
 * transaction type "2". showConsumeHistory places a preselected "no coupon" row first and marks
 * every loaded coupon as choosable. Confirming returns the selected model under "data" with
 * RESULT_OK and closes the screen; if the no-coupon row is returned, its noUse flag is set.
 */
package com.cymenix.app.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.coupon.ConsumeHistoryPresenter;
import com.cymenix.base_common.coupon.ConsumeHistoryView;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.receive.ReqAddReceiveCouponUsefulModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 还款时候选择抵扣券界面
 */
public class CouponSelectForRepaymentActivity extends BaseActivity implements ConsumeHistoryView, View.OnClickListener {
    @Inject
    ConsumeHistoryPresenter presenter;
    @Inject
    SPUtils stringProvider;
    private RecyclerView recyclerView;
    /**
     * Set only in confirmSelection, just before it is put into the result intent.
     */
    private RespConsumeCouponModel selectedCoupon;
    private CouponSelectForRepaymentAdapter adapter;
    private TextView confirmButton;
    private TextView tipText;

    @Override
    public void setTitleText(TextView myTitleText) {
        myTitleText.setText("选择抵扣券");
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void showConsumeHistory(List<RespConsumeCouponModel> consumeHistoryList) {
        //设置特殊的不使用抵扣券项
        RespConsumeCouponModel orginModel = new RespConsumeCouponModel();
        orginModel.setCanChoose(true);
        orginModel.setNoUse(true);
        // This row is preselected, so confirming without a tap returns it and the caller gets a
        // model with noUse set.
        orginModel.setSelected(true);
        List<RespConsumeCouponModel> tempList = new ArrayList<>();
        tempList.add(orginModel);

        // Unlike the receive flow, there is no minimum check here; every loaded coupon is marked
        // choosable and kept in server order.
        for (int i = 0; i < consumeHistoryList.size(); i++) {
            RespConsumeCouponModel couponModel = consumeHistoryList.get(i);
            couponModel.setCanChoose(true);
            couponModel.setNoUse(false);//其他项全是可用的
            tempList.add(couponModel);
        }

        // A new adapter is created on each callback from the list built above.
        adapter = new CouponSelectForRepaymentAdapter(context, tempList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_select_for_repayment;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    /**
     * This screen reads nothing from the starting intent.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        setStatusBarMode(this, true);

        confirmButton = (TextView) findViewById(R.id.btn_to_next);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tipText = (TextView) findViewById(R.id.tv_tip);

        confirmButton.setOnClickListener(this);
        tipText.setText(stringProvider.getString("planMessage3"));

        ReqAddReceiveCouponUsefulModel reqAddReceiveCouponUsefulModel = new ReqAddReceiveCouponUsefulModel();
        reqAddReceiveCouponUsefulModel.setTranType("2");//使用类型为还款
        // The result arrives in showConsumeHistory.
        presenter.loadConsumeHistory(reqAddReceiveCouponUsefulModel);
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            confirmSelection();
        }
    }

    /**
     * Returns without a result if the list has not loaded yet. Otherwise the first selected row is
     * taken; the adapter keeps at most one row selected.
     */
    private void confirmSelection() {
        if (adapter == null) {
            return;
        }
        List<RespConsumeCouponModel> childModelList = adapter.getCoupons();
        boolean isSelected = false;
        for (int i = 0; i < childModelList.size(); i++) {
            if (childModelList.get(i).isSelected()) {
                isSelected = true;
                selectedCoupon = childModelList.get(i);
                break;
            }
        }
        if (isSelected) {
            // An empty intent carrying only the chosen model; setResult has to be called before
            // finish for the caller to receive it.
            Intent intent = new Intent();
            intent.putExtra("data",selectedCoupon);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            showToast("请选择抵扣券");
        }
    }
}
