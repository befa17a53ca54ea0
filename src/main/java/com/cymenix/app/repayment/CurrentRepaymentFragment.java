/*
 * Shows the current repayment plan for a card inside RepaymentMainActivity, and starts the flow to
 * add a new plan. Each onResume queries the plan for the host's card, and showRepayPlan shows
 * either the plan card or the add button. Tapping add queries contact settings. showContact may
 * rewrite the host's cardData dates and stores three flags in preferences, then either opens the
 * channel screen or queries plan rules. showPlanRule opens the add-plan screen. Card number,
 * other-user id, bind flag and info, and cardData all live on the host activity, and this fragment
 * reads and changes them.
 */
package com.cymenix.app.repayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.card.RepaymentMainActivity;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.annotation.ApplicationScope;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.emptycard.StatusShowTool;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.presenter3.ContactPresenter;
import com.cymenix.base_common.presenter3.RepayContactView;

import java.util.Calendar;

import javax.inject.Inject;

@ApplicationScope
public class CurrentRepaymentFragment extends BaseFragment implements RepayContactView, View.OnClickListener{
    private CardView planCard;
    private TextView monthText;
    private TextView moneyText;
    private TextView statusText;
    private Button addPlanButton;
    /**
     * Set by casting the host in initActivity, so this fragment only works inside
     * RepaymentMainActivity; any other host throws ClassCastException.
     */
    private RepaymentMainActivity mainActivity;
    @Inject
    ContactPresenter presenter;
    /**
     * Injected preferences store that showContact writes the plan flags into.
     */
    @Inject SPUtils spUtils;

    @Override
    protected void initViews(View view) {
        planCard = (CardView) view.findViewById(R.id.cv_current_plan);
        monthText = (TextView) view.findViewById(R.id.tv_current_repayment_month);
        moneyText = (TextView) view.findViewById(R.id.tv_current_repayment_money);
        statusText = (TextView) view.findViewById(R.id.tv_current_repayment_status);
        addPlanButton = (Button) view.findViewById(R.id.btn_add_plan);
        addPlanButton.setOnClickListener(this);


    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    protected void initActivity() {
        mainActivity = (RepaymentMainActivity) getActivity();
    }

    @Override
    protected void bindView() {
        presenter.attachView(this);
    }

    /**
     * Lets the host activity reach the add button directly.
     */
    public Button getAddPlanButton() {
        return addPlanButton;
    }

    @Override
    public void onClick(View v) {
        if (v == addPlanButton) {
            requestContact();
        }
    }


    /**
     * Sends an empty ReqContactModel; the reply comes back through showContact.
     */
    private void requestContact() {
        ReqContactModel reqContactModel = new ReqContactModel();
        presenter.queryContact(reqContactModel);
    }

    @Override
    public void onResume() {
        // Queries again each time the fragment resumes, so the plan shown is current after
        // returning from the detail or add screens. The user id is set only for a non-empty
        // otherUserId, and the bind id only when bindOtherFlag is set.
        super.onResume();
        CardData cardData = new CardData();
        cardData.setCardNo(mainActivity.cardNumber);
        if (!StringUtils.isEmpty(mainActivity.otherUserId)) {
            cardData.setUserId(mainActivity.otherUserId);
        }

        if(mainActivity.bindOtherFlag){
            cardData.setBindId(mainActivity.bindOtherUserInfo.getId());
        }

        presenter.queryRepayPlanByCard(cardData);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repayment_current, container, false);
    }

    @Override
    public void showRepayPlan(final RepayPlan plan) {
        // A null plan or one without an id counts as no plan: the card is hidden and only the add
        // button shows.
        if (plan == null || StringUtils.isEmpty(plan.getId())) {
            planCard.setVisibility(View.GONE);
            addPlanButton.setVisibility(View.VISIBLE);
        } else {
            planCard.setVisibility(View.VISIBLE);
            addPlanButton.setVisibility(View.GONE);
            monthText.setText(plan.getCreateTime());
            moneyText.setText(plan.getRepayTotalAmtText());
            // StatusShowTool combines status, stop type and refund status into one label text and
            // colour.
            StatusShowTool.ShowShow showShow = StatusShowTool.getStatus(plan.getStatus(), plan.getStopType(), plan.getRefundStatus());
            statusText.setText(showShow.getText());
            statusText.setTextColor(showShow.getColor());
            // The listener captures this call's plan, and each new result replaces it, so tapping
            // opens the latest plan's detail.
            planCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RepaymentDetailDJActivityYD.class);
                    intent.putExtra("data", plan);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showContact(RespContactModel contactModel) {
        // A positive custom day count makes today the statement day and today plus that many days
        // the repayment day, both as day-of-month. For example, the 28th of a 30-day month plus 5
        // gives statement 28 and repayment 3. Without custom days the card's isCanDo must hold, or
        // a not-yet-statement-day toast stops the flow.
        if (contactModel.getCustomPlanDay() > 0) {
            Calendar calendar = Calendar.getInstance();
            int statementDate = calendar.get(Calendar.DATE);
            calendar.add(Calendar.DATE, contactModel.getCustomPlanDay());
            int repayDate = calendar.get(Calendar.DATE);
            mainActivity.cardData.setStatementDate(statementDate);
            mainActivity.cardData.setRepaymentDate(repayDate);
        } else {
            //非自定义日期特殊处理
            if (!mainActivity.cardData.isCanDo()) {
                showToast("未到账单日,不能生成计划");
                return;
            }
        }

        // Saved before the branch below, so the flags are stored whichever screen opens next.
        spUtils.put("planGoldModel",contactModel.isPlanGoldModel());
        spUtils.put("keyPlanEachDecimal",contactModel.isEachDecimal());
        spUtils.put("enableOneSwitch",contactModel.isEnableOneSwitch());

        // A planAuth of "0" opens the channel screen with the card, bind info and one-switch
        // number, and stops there; any other value queries plan rules with the possibly updated
        // cardData.
        if (StringUtils.equals("0", contactModel.getPlanAuth())) {

            Intent intent = new Intent(context, HuanKuanTongDaoActivity.class);
            intent.putExtra("card", mainActivity.cardData);
            intent.putExtra("bindOtherFlag", mainActivity.bindOtherFlag);
            intent.putExtra("bindOtherUserInfo", mainActivity.bindOtherUserInfo);
            intent.putExtra("oneSwitchNumber", contactModel.getOneSwitchNumber());
            startActivity(intent);

            return;
        }
        presenter.queryPlanRule(mainActivity.cardData);
    }


    @Override
    public void showPlanRule(PlanRuleModel planRuleModel) {
        // A null or empty channel list shows a no-channel toast and does not open the add screen.
        if (planRuleModel.getChannelList() == null || planRuleModel.getChannelList().isEmpty()) {
            showToast("暂无可用还款通道，请联系管理员");
            return;
        }
        Intent intent = new Intent(context, AddRepaymentActivityYD.class);
        intent.putExtra("card", mainActivity.cardData);
        intent.putExtra("rule", planRuleModel);
        // otherUserId is added only when non-empty; the bind flag and info are always passed.
        if (!StringUtils.isEmpty(mainActivity.otherUserId)) {
            intent.putExtra("otherUserId", mainActivity.otherUserId);
        }
        intent.putExtra("bindOtherFlag", mainActivity.bindOtherFlag);
        intent.putExtra("bindOtherUserInfo", mainActivity.bindOtherUserInfo);
        startActivity(intent);
    }
}
