/*
 * Lists the repayment plans for the card shown by the hosting RepaymentMainActivity. On every
 * resume it builds a CardData query from that activity's public fields and asks RepayPlanPresenter
 * for plans without a loading indicator. The fields used are the card number, an optional other
 * user id and an optional bind id. The presenter answers through showRepayPlans, which installs a
 * new HistoryRepaymentDetailAdapter, and tapping a plan opens RepaymentDetailDJActivityYD with the
 * plan as its "data" extra. The host must be a RepaymentMainActivity, cast in initData before
 * onResume reads it.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.card.RepaymentMainActivity;
import com.cymenix.base_common.annotation.ApplicationScope;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.presenter3.RepayPlanPresenter;
import com.cymenix.base_common.presenter3.RepayPlanView;

import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public class HistoryRepaymentFragment extends BaseFragment implements RepayPlanView {


    @Inject
    RepayPlanPresenter  repayPresenter;
    @Inject
    SPUtils helper;
    private RecyclerView planListView;
    /**
     * Host activity, cast in initData; onResume reads its query fields on every resume.
     */
    private RepaymentMainActivity repaymentActivity;


    @Override
    public void showRepayPlans(List<RepayPlan> repayPlanList) {
        Log.d("HistoryRepaymentFragmen", "repayPlanList.size():"
                + (repayPlanList == null ? 0 : repayPlanList.size()));
        // A null or empty result leaves the list view as it was.
        if (repayPlanList != null && repayPlanList.size() > 0) {
            // Every non-empty result installs a new layout manager and adapter, replacing the
            // previous list completely.
            planListView.setLayoutManager(new LinearLayoutManager(context));
            HistoryRepaymentDetailAdapter adapter = new HistoryRepaymentDetailAdapter(context, repayPlanList);
            planListView.setAdapter(adapter);
            adapter.setOnPlanClickListener(new HistoryRepaymentDetailAdapter.OnPlanClickListener() {
                @Override
                public void onPlanClick(final RepayPlan plan) {
                    Intent intent = new Intent(context, RepaymentDetailDJActivityYD.class);
                    intent.putExtra("data", plan);
                    startActivity(intent);

                }
            });
        }

    }


    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repayment_history, container, false);
    }


    @Override
    protected void initView(View view) {
        planListView = (RecyclerView) view.findViewById(R.id.rv_plan_history);
    }


    @Override
    protected void detachPresenter() {
        repayPresenter.detachView();
    }


    @Override
    protected void injectComponent() {
        com.cymenix.app.component.DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
        repaymentActivity = (RepaymentMainActivity) getActivity();
    }


    @Override
    protected void attachPresenter() {
        repayPresenter.attachView(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        CardData cardData = new CardData();
        // A user id is set only when the host names another user; otherwise the query carries
        // none.
        if (!StringUtils.isEmpty(repaymentActivity.otherUserId)) {
            cardData.setUserId(repaymentActivity.otherUserId);
        }
        cardData.setCardNo(repaymentActivity.cardNumber);

        // When bindOtherFlag is set, bindOtherUserInfo must be present, because its id is read
        // here directly.
        if (repaymentActivity.bindOtherFlag) {
            cardData.setBindId(repaymentActivity.bindOtherUserInfo.getId());
        }
        // Runs on each resume, so the list is queried again after returning from a detail screen,
        // with no loading indicator.
        repayPresenter.setLoadingEnabled(false);
        repayPresenter.queryRepayPlans(cardData);
    }
}
