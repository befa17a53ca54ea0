/*
 * Lets the user pick a deduction coupon for an ordinary consumption payment, then continues to the
 * receive confirmation screen. initData reads the ReceiveData passed under "data", and initViews
 * sets the tip text from the "couponMessage" preference and asks the presenter for the coupon
 * list. showConsumeList receives that list, compares each coupon's minimum with the payment
 * amount, and builds the rows the adapter shows. Confirming copies the selected row's id and name
 * into the same ReceiveData and passes it on to ReceiveInfoConfirmActivityYD.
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
import com.cymenix.app.receive.ReceiveInfoConfirmActivityYD;
import com.cymenix.base_common.coupon.ConsumeListPresenter;
import com.cymenix.base_common.coupon.ConsumeListView;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.model.receive.ReqAddReceiveCouponUsefulModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收款时候普通消费选择抵扣券界面
 */
public class CouponSelectForReceiveActivity extends BaseActivity implements ConsumeListView, View.OnClickListener {
    @Inject
    ConsumeListPresenter presenter;
    @Inject
    SPUtils stringProvider;
    private RecyclerView recyclerView;
    /**
     * The payment data from the previous screen; its amount decides which coupons can be used, and
     * the chosen coupon is written back into it before it is passed forward.
     */
    private ReceiveData receiveData;
    private CouponSelectForReceiveAdapter adapter;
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
    public void showConsumeList(List<RespConsumeCouponModel> consumeHistoryList) {
        //设置特殊的不使用抵扣券项
        RespConsumeCouponModel orginModel = new RespConsumeCouponModel();
        // This row is selected from the start, so confirming without tapping anything goes forward
        // with no coupon.
        orginModel.setCanChoose(true);
        orginModel.setNoUse(true);
        orginModel.setSelected(true);
        List<RespConsumeCouponModel> tempList = new ArrayList<>();
        tempList.add(orginModel);

        Double originMount = receiveData.getAmountNumber();
        // Coupons are added in two passes so that all usable ones come before all unusable ones,
        // each group keeping the order the server returned. For example, with an amount of 100, a
        // coupon with minimum 100 compares as 0 and is usable, while one with minimum 150 compares
        // as -1 and is greyed out.
        for (int i = 0; i < consumeHistoryList.size(); i++) {
            RespConsumeCouponModel couponModel = consumeHistoryList.get(i);
            BigDecimal currentMount = new BigDecimal(originMount);
            BigDecimal minimum = new BigDecimal(couponModel.getMinimum());
            int compare = currentMount.compareTo(minimum);//大于等于满减界限,可用
            if (compare >= 0) {
                couponModel.setCanChoose(true);
                couponModel.setNoUse(false);
                tempList.add(couponModel);
            }
        }
        // This pass sets canChoose to false on the same model objects, which makes the adapter
        // grey these rows out and attach no click listener to them.
        for (int i = 0; i < consumeHistoryList.size(); i++) {
            RespConsumeCouponModel couponModel = consumeHistoryList.get(i);
            BigDecimal currentMount = new BigDecimal(originMount);
            BigDecimal minimum = new BigDecimal(couponModel.getMinimum());
            int compare = currentMount.compareTo(minimum);//小于满减界限,不可用
            if (compare < 0) {
                couponModel.setCanChoose(false);
                couponModel.setNoUse(false);
                tempList.add(couponModel);
            }
        }

        // A new adapter is built on every callback, and its list starts as the no-use row followed
        // by the sorted coupons.
        adapter = new CouponSelectForReceiveAdapter(context, tempList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_select_for_receive;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void initData() {
        receiveData = (ReceiveData) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        setStatusBarMode(this, true);

        confirmButton = (TextView) findViewById(R.id.btn_to_next);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tipText = (TextView) findViewById(R.id.tv_tip);
        confirmButton.setOnClickListener(this);
        // The tip text is not hard-coded; it comes from the preference stored under
        // "couponMessage".
        tipText.setText(stringProvider.getString("couponMessage"));

        ReqAddReceiveCouponUsefulModel reqAddReceiveCouponUsefulModel = new ReqAddReceiveCouponUsefulModel();
        // Sent as an empty request model; the result arrives in showConsumeList.
        presenter.loadConsumeList(reqAddReceiveCouponUsefulModel);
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
     * Does nothing if the list has not loaded yet. The "no use" row counts as a selection; it
     * carries no coupon id.
     */
    private void confirmSelection() {
        if (adapter == null) {
            return;
        }
        List<RespConsumeCouponModel> childModelList = adapter.getCoupons();
        boolean isSelected = false;
        // The first selected row wins; with the adapter's single-choice rule there is at most one
        // selected row.
        for (int i = 0; i < childModelList.size(); i++) {
            if (childModelList.get(i).isSelected()) {
                isSelected = true;
                receiveData.setMemCouponId(childModelList.get(i).getId());
                receiveData.setCouponMoney(childModelList.get(i).getCouponName());//这里抵扣券额度传递name
                break;
            }
        }
        if (isSelected) {
            Intent intent = new Intent(context, ReceiveInfoConfirmActivityYD.class);
            // The same ReceiveData object, now holding the coupon id and name, goes forward under
            // the same "data" key it arrived with.
            intent.putExtra("data", receiveData);
            startActivity(intent);
        } else {
            showToast("请选择抵扣券");
        }
    }
}
