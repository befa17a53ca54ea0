/*
 * Credit-card management screen: lists the user's cards, or another user's when launched with the
 * bind extras, and from each card's action menu starts plan creation, opens the plan view, editing
 * or deletion. Requests go to the injected CardManagePresenter and its answers arrive through the
 * CardManageView callbacks, each of which drives the next step. Adding a plan runs a chain:
 * checkRepayPlan, onRepayPlanLoaded, requestContactInfo, onContactLoaded, then either the channel
 * screen or loadPlanRule followed by onRepayRuleLoaded. selectedCard and originalCard are set by
 * the list adapter's callback and read by every later step, so a card must have been chosen first.
 */
package com.cymenix.app.card;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.emptycard.EmptyRepaymentMainActivity;
import com.cymenix.app.repayment.AddRepaymentActivity;
import com.cymenix.app.repayment.EditCreditCardActivity;
import com.cymenix.app.repayment.HuanKuanTongDaoActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.RepayTypeDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.card.presenter.CardManagePresenter;
import com.cymenix.base_common.card.presenter.CardManageView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.otherrepay.ReqCardOpModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CreditCardActivity extends BaseActivity implements CardManageView {

    /**
     * Key-value store read for the tip text and written with the three contact flags in
     * onContactLoaded.
     */
    @Inject
    SPUtils settingsStore;
    @Inject
    CardManagePresenter creditCardPresenter;
    private RecyclerView cardListView;
    private TextView emptyTipView;
    /**
     * Quota sent in the latest update request; copied onto selectedCard when the update succeeds
     * and reset to null by every showToast call.
     */
    private String pendingQuota;
    private TextView tipView;
    private boolean isDataLoaded;
    /**
     * Card the user last acted on, as handed over by the adapter; later steps edit and send this
     * object.
     */
    private CreditCardData selectedCard;
    /**
     * Second card object passed by the adapter with each action; sent as data_original to the plan
     * screens and as the source of the statement date in quota updates.
     */
    private CreditCardData originalCard;
    /**
     * Request code for the bank selector; a RESULT_OK reply finishes this screen.
     */
    private static final int REQUEST_CODE_BANK_SELECT = 18;
    /**
     * From the otherUserId extra; when non-empty, requests carry it as the user id and the
     * add-card button is hidden.
     */
    private String otherUserId;
    /**
     * From the bindOtherFlag extra; switches list loading to the other-user request and adds the
     * bind id to plan checks.
     */
    private boolean isBindOther;
    private RespOtherUserInfoModel otherUserInfo;

    /**
     * Builds the update from selectedCard, taking the bill date from originalCard's statement date
     * and turning both dates into strings by concatenation. The quota is kept in pendingQuota so
     * onCreditCardSubmitted can copy it onto selectedCard once the update is accepted.
     */
    private void submitQuotaChange(String quota) {
        CreditCardData card = new CreditCardData();
        card.setBankName(selectedCard.getBankName());
        card.setCardNo(selectedCard.getCardNo());
        card.setBillDate(originalCard.getStatementDate() + "");
        card.setId(selectedCard.getId());
        card.setPaymentDate(selectedCard.getPaymentDate() + "");
        card.setQuota(quota);
        pendingQuota = quota;
        creditCardPresenter.updateCreditCard(card);
    }

    /**
     * The delete request is tied to the negative listener; onCardSubmitted, whose message reports
     * a deletion, then reloads the list.
     */
    private void showDeleteConfirmDialog() {
        IosDialogHelper helper = new IosDialogHelper(context);
        helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                creditCardPresenter.deleteCard(new CardData(selectedCard.getId()));
            }
        });
        helper.showDialog("提示", "确定删除该卡片?", "取消", "确定");
    }

    private void openEditCard() {
        Intent intent = new Intent(context, EditCreditCardActivity.class);
        intent.putExtra("data", originalCard);
        startActivity(intent);
    }

    private void submitFormData() {
        FormData data = new FormData();
        // The other user's id is added only when set; otherwise the form goes out without a user
        // id.
        if (!StringUtils.isEmpty(otherUserId))
            data.setUserId(otherUserId);

        creditCardPresenter.submitForm(data);
    }

    @Override
    public void showToast(String content) {
        super.showToast(content);
        // Clearing here keeps a stale quota from being applied by a later onCreditCardSubmitted.
        pendingQuota = null;
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {
        // These extras must be read before refreshCardState, which onResume calls, and before the
        // toolbar button checks otherUserId.
        otherUserId = getIntent().getStringExtra("otherUserId");
        isBindOther = getIntent().getBooleanExtra("bindOtherFlag", false);
        otherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        cardListView = (RecyclerView) findViewById(R.id.rv_card_list);
        emptyTipView = (TextView) findViewById(R.id.tv_no_cards);
        cardListView.setLayoutManager(new LinearLayoutManager(context));
        tipView = (TextView) findViewById(R.id.tv_tip);
        // Tip text comes from the planMessage1 key in settingsStore.
        String msg = settingsStore.getString("planMessage1");
        tipView.setText(msg);
    }

    @Override
    public void initViews() {
        // Attaches this view to the presenter; releaseResources detaches it.
        creditCardPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_BANK_SELECT) {
            if (resultCode == RESULT_OK)
                finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the edit, add-card or plan screens shows
        // fresh data.
        refreshCardState();
    }

    /**
     * Asks whether the chosen card already has a plan, adding the other user's id when set and the
     * bound user's id as bind id in bind mode; the answer arrives in onRepayPlanLoaded.
     */
    private void checkRepayPlan() {
        CardData data = new CardData();
        data.setCardNo(selectedCard.getNumber());
        if (!StringUtils.isEmpty(otherUserId)) data.setUserId(otherUserId);
        if (isBindOther) data.setBindId(otherUserInfo.getId());
        creditCardPresenter.checkRepayPlan(data);
    }

    /**
     * Chooses the list source: in bind mode with user info present it loads the other user's cards
     * through a ReqCardOpModel; in bind mode without that info nothing is requested; otherwise it
     * loads the list for a form that carries otherUserId when set.
     */
    private void refreshCardState() {
        FormData data = new FormData();
        if (!StringUtils.isEmpty(otherUserId)) data.setUserId(otherUserId);
        if (isBindOther) {
            if (otherUserInfo != null) {
                FormData op = new ReqCardOpModel();
                op.setUserId(otherUserInfo.getId());
                creditCardPresenter.loadOtherUserCardList(op);
            }
        } else {
            creditCardPresenter.loadCardList(data);
        }
    }

    /**
     * Passes both card objects but, unlike openRepaymentMain, none of the other-user or bind
     * extras.
     */
    private void openEmptyRepaymentMain() {
        Intent intent = new Intent(context, EmptyRepaymentMainActivity.class);
        intent.putExtra("data", selectedCard);
        intent.putExtra("data_original", originalCard);
        startActivity(intent);
    }

    private void openRepaymentMain() {
        Intent intent = new Intent(context, RepaymentMainActivity.class);
        intent.putExtra("data", selectedCard);
        intent.putExtra("data_original", originalCard);
        if (!StringUtils.isEmpty(otherUserId)) intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("bindOtherFlag", isBindOther);
        intent.putExtra("bindOtherUserInfo", otherUserInfo);
        startActivity(intent);
    }

    private void requestContactInfo() {
        // The contact info returned decides the next step in onContactLoaded.
        creditCardPresenter.loadContactInfo(new ReqContactModel());
    }

    @Override
    public void onCreditCardSubmitted(CommonResult data) {
        this.showMessage("修改成功");
        this.selectedCard.setQuota(pendingQuota);
        this.requestContactInfo();
    }

    @Override
    public void releaseResources() {
        creditCardPresenter.detachView();
    }

    @Override
    public void onCardListLoaded(List<CardModel> plans) {
        if (plans == null || plans.size() == 0) {
            cardListView.setVisibility(View.GONE);
            emptyTipView.setVisibility(View.VISIBLE);
            return;
        }
        cardListView.setVisibility(View.VISIBLE);
        emptyTipView.setVisibility(View.GONE);

        ArrayList<CreditCardData> beans = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            CreditCardData card = new CreditCardData(plans.get(i), false);
            beans.add(card);
        }
        CreditCardListAdapterNew adapter = new CreditCardListAdapterNew(context, beans);
        cardListView.setAdapter(adapter);
        adapter.setOnCardActionListener(new CreditCardListAdapterNew.OnCardActionListener() {
            @Override
            public void onCardAction(int action, CreditCardData card, CreditCardData originalCard) {
                selectedCard = card;
                CreditCardActivity.this.originalCard = originalCard;
                onCardActionSelected(action, card, originalCard);
            }
        });
    }

    @Override
    public void onEmptyAccessLoaded(final RespEmptyAccessModel model) {
        if (model != null) {
            if (!model.isEnable()) {
                new RepayTypeDialog(context).build().setSmartListener(new RepayTypeDialog.OnSmartListener() {
                    @Override
                    public void onSmart() {
                        openRepaymentMain();
                    }
                }).setEmptyListener(new RepayTypeDialog.OnEmptyListener() {
                    @Override
                    public void onEmpty() {
                        if (model.isNeedFix()) {
                            IosDialogHelper helper = new IosDialogHelper(context);
                            helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    Intent intent = new Intent(context, CertStep1Activity.class);
                                    intent.putExtra("keyEmpty", true);
                                    startActivity(intent);
                                }
                            });
                            helper.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");
                        } else if (model.isNeedUpdate()) {
                            IosDialogHelper helper = new IosDialogHelper(context);
                            helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                                @Override
                                public void onNegativeClick() {
                                    Intent intent = new Intent(context, LevelUpgradeActivity.class);
                                    startActivity(intent);
                                }
                            });
                            helper.showDialog("提示", "您当前级别不支持功能，请升级后使用该功能", "返回", "升级");
                        } else if (model.isAble()) {
                            openEmptyRepaymentMain();
                        }
                    }
                }).show();
            } else {
                openRepaymentMain();
            }
        } else {
            openRepaymentMain();
        }
    }

    private void onCardActionSelected(int type, CreditCardData card, CreditCardData originalCard) {
        // Maps adapter action codes to steps; a code other than these four is ignored.
        switch (type) {
            case CreditCardListAdapterNew.ACTION_ADD_PLAN:
                checkRepayPlan();
                break;
            case CreditCardListAdapterNew.ACTION_VIEW_PLAN:
                openRepaymentMain();
                break;
            case CreditCardListAdapterNew.ACTION_EDIT_INFO:
                openEditCard();
                break;
            case CreditCardListAdapterNew.ACTION_DELETE:
                showDeleteConfirmDialog();
                break;
        }
    }

    @Override
    public void onCardSubmitted(CommonResult data) {
        this.showMessage("删除成功");
        refreshCardState();
    }

    @Override
    public void onRepayPlanLoaded(RepayPlan plan) {
        if (plan != null && !StringUtils.isEmpty(plan.getId())) {
            this.showMessage("当前卡片有进行中的计划");
        } else {
            this.requestContactInfo();
        }
    }

    @Override
    public void onContactLoaded(RespContactModel contactInfo) {
        if (contactInfo.getCustomPlanDay() > 0) {
            Calendar calendar = Calendar.getInstance();
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DAY_OF_MONTH, contactInfo.getCustomPlanDay());
            int dayOfMonth2 = calendar.get(Calendar.DAY_OF_MONTH);
            selectedCard.setStatementDate(dayOfMonth);
            selectedCard.setRepaymentDate(dayOfMonth2);
        } else if (!selectedCard.isCanDo()) {
            showMessage("未到账单日,不能生成计划");
            return;
        }

        settingsStore.put("planGoldModel", contactInfo.isPlanGoldModel());
        settingsStore.put("keyPlanEachDecimal", contactInfo.isEachDecimal());
        settingsStore.put("enableOneSwitch", contactInfo.isEnableOneSwitch());
        if (StringUtils.equals("0", contactInfo.getPlanAuth())) {
            Intent intent = new Intent(context, HuanKuanTongDaoActivity.class);
            intent.putExtra("card", selectedCard);
            intent.putExtra("bindOtherFlag", isBindOther);
            intent.putExtra("bindOtherUserInfo", otherUserInfo);
            intent.putExtra("oneSwitchNumber", contactInfo.getOneSwitchNumber());
            startActivity(intent);
        } else {
            creditCardPresenter.loadPlanRule(selectedCard);
        }
    }

    @Override
    public void onRepayRuleLoaded(PlanRuleModel rule) {
        if (rule.getChannelList() != null && !rule.getChannelList().isEmpty()) {
            Intent intent = new Intent(context, AddRepaymentActivity.class);
            intent.putExtra("card", selectedCard);
            intent.putExtra("rule", rule);
            if (!StringUtils.isEmpty(otherUserId)) intent.putExtra("otherUserId", otherUserId);
            intent.putExtra("bindOtherFlag", isBindOther);
            intent.putExtra("bindOtherUserInfo", otherUserInfo);
            startActivity(intent);
        } else {
            showMessage("暂无可用还款通道，请联系管理员");
        }
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("账单管理");
        // The add-card button is hidden when another user's id is set, but its text and click
        // handler are still set. It opens the bank selector for a result under
        // REQUEST_CODE_BANK_SELECT, so a RESULT_OK reply closes this screen.
        TextView rightView = (TextView) toolbar.findViewById(R.id.tv_right);
        if (!StringUtils.isEmpty(otherUserId)) rightView.setVisibility(View.GONE);
        rightView.setText("添加信用卡");
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BankSelectorActivity.class);
                intent.putExtra("data", true);
                intent.putExtra("bindOtherFlag", isBindOther);
                intent.putExtra("bindOtherUserInfo", otherUserInfo);
                startActivityForResult(intent, REQUEST_CODE_BANK_SELECT);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_card;
    }
}
