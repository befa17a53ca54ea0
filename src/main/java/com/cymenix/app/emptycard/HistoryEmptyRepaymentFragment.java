/*
 * Loads and lists the plan history for the card held by its host activity. bindActivity stores the
 * host as EmptyRepaymentMainActivity. onResume builds a query from the host's cardNo and asks the
 * injected presenter for plans. showEmptyPlanList binds the result to a
 * HistoryEmptyRepaymentDetailAdapter, and a tap on a row opens EmptyRepaymentDetailActivity with
 * that plan under the "data" extra.
 */
package com.cymenix.app.emptycard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.annotation.ApplicationScope;
import com.cymenix.base_common.model.emptycard.ReqCheckEmptyBusModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.presenter2.EmptyPlanPresenter;
import com.cymenix.base_common.presenter2.EmptyPlanView;

import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public class HistoryEmptyRepaymentFragment extends BaseFragment implements EmptyPlanView {

    private RecyclerView recyclerView;
    private EmptyRepaymentMainActivity mainActivity;
    @Inject
    EmptyPlanPresenter presenter;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repayment_history, container, false);
    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_plan_history);
    }

    @Override
    protected void loadData() {
        presenter.detachView();
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    protected void bindActivity() {
        // The cast requires the host to be EmptyRepaymentMainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (EmptyRepaymentMainActivity) getActivity();
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }

    /**
     * Querying in onResume reloads the list each time the page returns, for example after the
     * detail screen where a plan may have been stopped or rerun.
     */
    @Override
    public void onResume() {
        super.onResume();
        ReqCheckEmptyBusModel query = new ReqCheckEmptyBusModel();
        query.setCardNo(mainActivity.cardNo);
        presenter.setLoadingEnabled(false);
        presenter.loadEmptyPlan(query);
    }

    @Override
    public void showEmptyPlanList(List<RespEmptyCcPlanModel> plans) {
        // A null or empty result leaves the previous adapter and its rows in place.
        if(plans != null && plans.size() > 0){
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            HistoryEmptyRepaymentDetailAdapter repaymentDetailAdapter = new HistoryEmptyRepaymentDetailAdapter(context, plans);
            recyclerView.setAdapter(repaymentDetailAdapter);

            // The listener is set after setAdapter; this works because the adapter reads it only
            // when a row is tapped.
            repaymentDetailAdapter.setOnPlanClickListener(new HistoryEmptyRepaymentDetailAdapter.OnPlanClickListener() {
                @Override
                public void onPlanClick(RespEmptyCcPlanModel model) {
                    Intent intent = new Intent(context, EmptyRepaymentDetailActivity.class);
                    intent.putExtra("data", model);
                    startActivity(intent);
                }
            });
        }
    }
}
