/*
 * Shows the user's points orders in a vertical list. initViews asks the presenter for the first
 * page using an empty FormData, and the presenter answers through the PointsOrderView callbacks.
 * showPointsOrders installs a new PointsOrderAdapter for each page it receives, and
 * showOrderAddressChanged shows the presenter's message as a toast. The presenter is bound to this
 * fragment in attachView and released in detachPresenter.
 */
package com.cymenix.app.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.points.PointsOrderAdapter;
import com.cymenix.base_common.gift.PointsOrderPresenter;
import com.cymenix.base_common.gift.PointsOrderView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.points.RespPointsOrderModel;

import javax.inject.Inject;

/**
 * 礼品订单: the user's gift and points orders, first page.
 */
public class GiftOrderUnionStateFragment extends BaseFragment implements PointsOrderView {
    @Inject
    PointsOrderPresenter presenter;
    private RecyclerView recyclerView;
    private TextView noDataText;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_points_order, container, false);
    }

    @Override
    public void injectDependencies() {
        // Builds a fragment component from the base class's appComponent and fills the @Inject
        // presenter field; presenter is null until this runs.
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recyclerView);
        noDataText = contentView.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        presenter.loadPointsOrders(new FormData());
    }

    @Override
    public void showPointsOrders(CommonPage<RespPointsOrderModel> data) {
        // When rows exist, the empty text is cleared rather than hidden, so the message from an
        // earlier empty result does not stay on screen.
        noDataText.setText(data.getRows().isEmpty() ? "暂无订单" : "");
        recyclerView.setAdapter(new PointsOrderAdapter(context, data.getRows()));
    }

    @Override
    public void showOrderAddressChanged(String data) {
        showToast(data);
    }
}
