/*
 * Shows the card's current empty-card plan and drives the "add plan" flow. Each onResume asks the
 * presenter for the plan of the host activity's cardNo, and showEmptyCcPlan stores it and shows or
 * hides the plan views. "Add plan" sends a channel check. showCheckBusinessResult then either
 * opens ConfirmActiveRepayBusinessEmptyActivity for SMS activation when the check returns an order
 * code, or requests a plan preview. showPreviewList forwards those rows to
 * EmptyPlanPreviewActivity. The host must be an EmptyRepaymentMainActivity, whose cardNo and
 * originalCreditCard fields are read throughout.
 */
package com.cymenix.app.emptycard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.emptycard.ReqCheckEmptyBusModel;
import com.cymenix.base_common.model.emptycard.ReqEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.presenter2.EmptyCardPresenter;
import com.cymenix.base_common.presenter2.EmptyCardView;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The card's running empty-card plan; "add plan" checks the channel, activates it by SMS when the
 * channel asks for it, then builds a preview.
 */
public class CurrentEmptyRepaymentFragment extends BaseFragment implements EmptyCardView {

    @Inject
    EmptyCardPresenter presenter;
    /**
     * Set by the cast in bindActivity; a host of any other activity type makes that cast throw
     * ClassCastException.
     */
    private EmptyRepaymentMainActivity mainActivity;
    /**
     * Null when the backend reports no plan; it is the object passed to the detail screen when the
     * plan card is tapped.
     */
    private RespEmptyCcPlanModel plan;
    private View planView;
    private TextView moneyView;
    private TextView monthView;
    private TextView statusView;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repayment_current, container, false);
    }

    @Override
    protected void initViews(View view) {
        planView = view.findViewById(R.id.cv_current_plan);
        moneyView = view.findViewById(R.id.tv_current_repayment_money);
        monthView = view.findViewById(R.id.tv_current_repayment_month);
        statusView = view.findViewById(R.id.tv_current_repayment_status);
        view.findViewById(R.id.btn_add_plan).setOnClickListener(v -> {
            // The channel check is for business type "helpRepay" on this card, with the third
            // argument left null.
            presenter.checkBusiness(new CheckBusinessData(mainActivity.cardNo, "helpRepay", null));
        });
        planView.setOnClickListener(v -> {
            Intent intent = new Intent(context, EmptyRepaymentDetailActivity.class);
            // Reachable only while a plan is held, since showEmptyCcPlan hides planView
            // (View.GONE) whenever plan is null.
            intent.putExtra("data", plan);
            startActivity(intent);
        });
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    protected void bindActivity() {
        mainActivity = (EmptyRepaymentMainActivity) getActivity();
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from the activation, preview or detail
        // screens shows the plan's current state.
        ReqCheckEmptyBusModel query = new ReqCheckEmptyBusModel();
        query.setCardNo(mainActivity.cardNo);
        presenter.loadEmptyCcPlan(query);
    }

    @Override
    public void showEmptyCcPlan(RespEmptyCcPlanModel result) {
        // A response with a null id counts as no plan, e.g. an empty object from the backend hides
        // all four views.
        plan = result != null && result.getId() != null ? result : null;
        int shown = plan == null ? View.GONE : View.VISIBLE;
        planView.setVisibility(shown);
        moneyView.setVisibility(shown);
        monthView.setVisibility(shown);
        statusView.setVisibility(shown);
        if (plan != null) {
            // The amount is formatted through MoneyUtil.fenToYuan; the start day and status
            // message are shown as returned.
            moneyView.setText(MoneyUtil.fenToYuan(plan.getAmount()));
            monthView.setText(plan.getStartDay());
            statusView.setText(plan.getRespMsg());
        }
    }

    @Override
    public void showCheckBusinessResult(CheckBusinessActivedResponseModel result) {
        // A non-empty order code means the channel still needs SMS activation; null or empty goes
        // straight to building a preview.
        if (result != null && result.getOrderCode() != null && !result.getOrderCode().isEmpty()) {
            Intent intent = new Intent(context, ConfirmActiveRepayBusinessEmptyActivity.class);
            intent.putExtra("cardNo", mainActivity.cardNo);
            intent.putExtra("orderCode", result.getOrderCode());
            intent.putExtra("chnCode", result.getNewChnCode());
            intent.putExtra("phone", mainActivity.originalCreditCard.getPhone());
            startActivity(intent);
            // Returning here means no preview is requested in this pass; the user taps "add plan"
            // again after activating.
            return;
        }
        ReqEmptyCardBuildPreviewModel data = new ReqEmptyCardBuildPreviewModel();
        data.setCardNo(mainActivity.cardNo);
        presenter.buildEmptyCardPreview(data);
    }

    @Override
    public void showPreviewList(List<RespEmptyCardBuildPreviewModel> result) {
        Intent intent = new Intent(context, EmptyPlanPreviewActivity.class);
        // Copied into an ArrayList so it can go into the intent as a Serializable;
        // EmptyPlanPreviewActivity reads it back as a List.
        intent.putExtra("data", new ArrayList<>(result));
        startActivity(intent);
    }

    /**
     * Fast-repay and common-response callbacks belong to EmptyCardView but are not used by this
     * fragment.
     */
    @Override
    public void showFastRepay(ActiveFastRepayModel result) {
    }

    @Override
    public void showCommonResponse(CommonResponse result) {
    }
}
