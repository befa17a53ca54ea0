/*
 * Runs the credit card list screen. It loads cards through the presenter, shows either the list or
 * an empty view, toggles a delete mode that rebuilds the adapter, and handles the add-plan,
 * view-plan, edit and delete actions the adapter reports. A card action stores selectedCard and
 * originalCard, which later asynchronous presenter callbacks read. Adding a plan chains
 * fetchRepayPlan, onRepayPlanLoaded, queryContact and onContactLoaded, and then opens a quota
 * dialog, a channel screen, or calls fetchRepayRule and onRepayRuleLoaded. Returning activities
 * and successful submits call resetState, which reloads the list.
 */
package com.cymenix.app.cardpackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.card.CreditCardListDelAdapter;
import com.cymenix.app.card.RepaymentMainActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.emptycard.EmptyRepaymentMainActivity;
import com.cymenix.app.repayment.AddRepaymentActivity;
import com.cymenix.app.repayment.EditCreditCardActivity;
import com.cymenix.app.repayment.HuanKuanTongDaoActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.widget.CardQuotaDialog;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.RepayTypeDialog;
import com.cymenix.base_common.presenter.repay.RepayCardPresenter;
import com.cymenix.base_common.card.presenter.RepayCardView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayPlan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 信用卡fragment
 */
public class CreditCardFragment extends BaseFragment implements RepayCardView, View.OnClickListener {

    /**
     * Used for the edit and repayment screens. onActivityResult does not check request codes, so
     * any returning screen reloads the list.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Used only for the bank selector opened from onCardLoaded.
     */
    private static final int REQUEST_CODE_BANK = 18;
    /**
     * The delete and normal values of editMode. Only MODE_DELETE makes onCardListLoaded build the
     * adapter with its delete flag set to true.
     */
    private static final int MODE_DELETE = 0;
    private static final int MODE_NORMAL = 1;

    /**
     * Both fields are package-private so CreditCardFragmentMembersInjector can assign them
     * directly.
     */
    @Inject
    RepayCardPresenter presenter;
    @Inject
    SPUtils spUtils;

    private RecyclerView cardList;//卡片列表
    private TextView emptyView;
    private FrameLayout addCardButton;
    private FrameLayout deleteCardButton;
    private TextView deleteCardText;
    /**
     * Starts in normal mode. The delete button's onClick, resetState and onCardSubmitted change
     * it, and it takes effect only when the next list load builds a new adapter.
     */
    private int editMode = MODE_NORMAL;

    /**
     * The card last reported by the adapter. It is null until the first card action, yet
     * submitQuota, checkRepayPlan, onContactLoaded and the delete dialog dereference it, so those
     * flows assume a card was tapped first.
     */
    private CreditCardData selectedCard;
    /**
     * The adapter's original data for the same card, stored alongside selectedCard. The edit
     * screen receives this object, and submitQuota takes its statement date from it.
     */
    private CreditCardData originalCard;


    @Override
    protected void initViews(View view) {
        cardList = view.findViewById(R.id.rv_card_list);
        cardList.setLayoutManager(new LinearLayoutManager(activity));
        // Keeps the list out of nested scrolling with an enclosing scrolling parent.
        cardList.setNestedScrollingEnabled(false);

        emptyView = view.findViewById(R.id.tv_no_cards);
        addCardButton = view.findViewById(R.id.btn_add_credit_card);

        deleteCardButton = view.findViewById(R.id.btn_del_credit_card);
        deleteCardText = view.findViewById(R.id.tv_del_card);

        addCardButton.setOnClickListener(this);
        deleteCardButton.setOnClickListener(this);

        presenter.setLoadingEnabled(false);
        // The first list fetch is issued right after the views are bound, so emptyView and
        // deleteCardButton are already assigned when onCardListLoaded runs.
        presenter.fetchCardList(new FormData());

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit_card, container, false);
    }

    @Override
    protected void loadData() {
        presenter.detachView();
    }

    @Override
    protected void clearData() {

    }

    @Override
    protected void initInjector() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a reload in normal mode, whatever its request code or
        // result code.
        resetState();
    }

    /**
     * Builds a fresh CreditCardData instead of changing selectedCard. The bill date comes from
     * originalCard and the other fields from selectedCard. Values are turned into strings by
     * concatenating "", so a statement date of 5 becomes "5". The server reply arrives in
     * onCreditCardSubmitted.
     */
    private void submitQuota(String s) {
        CreditCardData creditCardData = new CreditCardData();
        creditCardData.setBankName(selectedCard.getBankName());
        creditCardData.setCardNo(selectedCard.getCardNo());
        creditCardData.setBillDate(originalCard.getStatementDate() + "");
        creditCardData.setId(selectedCard.getId());
        creditCardData.setPaymentDate(selectedCard.getPaymentDate() + "");
        creditCardData.setQuota(s);
        presenter.submitCreditCard(creditCardData);
    }

    @Override
    public void onClick(View v) {
        if (v == addCardButton) {
            // Fetches card information, and the reply is handled in onCardLoaded.
            presenter.fetchCard(new FormData());
        } else if (v == deleteCardButton) {
            // Flips between the two modes and swaps the button label. The current adapter is left
            // as it is, and the refetch below rebuilds it with the new mode.
            if (editMode == MODE_DELETE) {
                editMode = MODE_NORMAL;
                deleteCardText.setText("删除信用卡");
            } else if (editMode == MODE_NORMAL) {
                editMode = MODE_DELETE;
                deleteCardText.setText("取消删除");
            }
            presenter.fetchCardList(new FormData());
        }
    }

    @Override
    public void onCardListLoaded(List<CardModel> list) {
        // A null or empty list hides the list and the delete button and returns before any adapter
        // is built, so the previous adapter stays attached but hidden.
        if (list == null || list.size() == 0) {
            cardList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            deleteCardButton.setVisibility(View.GONE);
            return;
        }
        cardList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        deleteCardButton.setVisibility(View.VISIBLE);
        // Wraps each CardModel in a CreditCardData constructed with a false flag.
        ArrayList<CreditCardData> creditCardData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            creditCardData.add(new CreditCardData(list.get(i), false));
        }
        // A new adapter is built on every load, and it reads editMode at this moment. This is why
        // a mode toggle only shows after a refetch.
        CreditCardListDelAdapter adapter = new CreditCardListDelAdapter(activity, creditCardData, editMode == MODE_DELETE);
        cardList.setAdapter(adapter);
        adapter.setOnCardActionListener(new CreditCardListDelAdapter.OnDelCardActionListener() {

            @Override
            public void onCardAction(int action, CreditCardData cardData, CreditCardData originalData) {
                // Both cards are stored before dispatch, so the handlers below and any later
                // presenter callback act on the card that was tapped.
                selectedCard = cardData;
                originalCard = originalData;
                handleAction(action, cardData, originalData);
            }
        });
    }

    //提交信用卡
    @Override
    public void onCreditCardSubmitted(CommonResult commonResult) {
        showToast("修改成功");
        // After a quota or card edit succeeds, the list is reloaded in normal mode.
        resetState();
    }

    //确定删除
    private void showDeleteDialog() {
        IosDialogHelper helper = new IosDialogHelper(activity);
        // The delete request is sent from the listener registered as negative. It reads
        // selectedCard when the button is clicked, not when the dialog is built.
        helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                presenter.submitCard(new CardData(selectedCard.getId()));
            }
        });
        helper.showDialog("提示", "确定删除该卡片?", "取消", "确定");
    }

    //删除信用卡
    @Override
    public void onCardSubmitted(CommonResult commonResult) {
        showToast("删除成功");
        // resetState resets the mode but not the label, so the label is restored here to match
        // normal mode.
        editMode = MODE_NORMAL;
        deleteCardText.setText("删除信用卡");
        resetState();
    }

    //更多选项，action 由 CreditCardListDelAdapter 传入
    private void handleAction(int action, CreditCardData cardData, CreditCardData originalData) {
        // An action value that matches no case does nothing.
        switch (action) {
            case CreditCardListDelAdapter.ACTION_ADD_PLAN:
                checkRepayPlan();
                break;
            case CreditCardListDelAdapter.ACTION_VIEW_PLAN:
                openRepayment();
                break;
            case CreditCardListDelAdapter.ACTION_EDIT_INFO:
                openEditCard();
                break;
            case CreditCardListDelAdapter.ACTION_DELETE:
                showDeleteDialog();
                break;

        }

    }

    private void openEditCard() {
        Intent intent = new Intent(activity, EditCreditCardActivity.class);
        // The edit screen receives originalCard under "data", not selectedCard.
        intent.putExtra("data", originalCard);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void fetchCardInfo() {
        presenter.fetchEmptyAccess(new FormData());
    }

    private void checkRepayPlan() {
        CardData cardData = new CardData();
        // Sends selectedCard's number as the card number. The reply arrives in onRepayPlanLoaded.
        cardData.setCardNo(selectedCard.getNumber());
        presenter.fetchRepayPlan(cardData);
    }

    private void openEmptyRepayment() {
        Intent intent = new Intent(activity, EmptyRepaymentMainActivity.class);
        // The empty-card repayment screen receives both the selected card and the original card,
        // under the same keys that openRepayment uses.
        intent.putExtra("data", selectedCard);
        intent.putExtra("data_original", originalCard);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openRepayment() {
        Intent intent = new Intent(activity, RepaymentMainActivity.class);
        intent.putExtra("data", selectedCard);
        intent.putExtra("data_original", originalCard);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void resetState() {
        // Forces normal mode and refetches the list. onCardListLoaded then rebuilds the adapter
        // without delete controls.
        editMode = MODE_NORMAL;
        presenter.fetchCardList(new FormData());
    }

    @Override
    public void onCardLoaded(CardModel cardModel) {

        // A null model or a card number for which isEmptyText holds shows the no-card tip.
        // Otherwise the bank selector opens with a boolean extra of true and result code 18.
        if (cardModel != null) {
            if (isEmptyText(cardModel.getCardNo()))
                showNoCardTip();
            else {
                Intent intent = new Intent(activity, BankSelectorActivity.class);
                intent.putExtra("data", true);
                startActivityForResult(intent, REQUEST_CODE_BANK);
            }
        } else showNoCardTip();

    }

    @Override
    public void onRepayPlanLoaded(RepayPlan repayPlan) {
        // If there is no plan, meaning a null plan or an empty id, the flow continues to the
        // contact query. An existing plan stops the flow with a toast.
        if (repayPlan == null || StringUtils.isEmpty(repayPlan.getId())) {
            queryContact();
        } else {//有计划
            showToast("当前卡片有进行中的计划");
        }
    }

    @Override
    public void onContactLoaded(RespContactModel contactModel) {
        // With a positive custom plan day count, the statement day becomes today's day of the
        // month and the repayment day becomes the day of the month after adding that count,
        // because Calendar rolls into the next month. For example, 28 January plus 5 gives a
        // statement day of 28 and a repayment day of 2. A count of zero or less instead requires
        // isCanDo to be true.
        if (contactModel.getCustomPlanDay() > 0) {
            Calendar calendar = Calendar.getInstance();
            int billDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DAY_OF_MONTH, contactModel.getCustomPlanDay());
            int paymentDay = calendar.get(Calendar.DAY_OF_MONTH);
            selectedCard.setStatementDate(billDay);
            selectedCard.setRepaymentDate(paymentDay);
        } else {
            if (!selectedCard.isCanDo()) {
                showToast("未到账单日,不能生成计划");
                return;
            }
        }

        // An empty quota opens the quota dialog. Its confirm submits the quota, which reloads the
        // list, and planning does not resume on its own.
        if (StringUtils.isEmpty(selectedCard.getQuota())) {
            showQuotaDialog();
        } else {
            // These three flags are saved before the authorization branch, so they are stored
            // whichever screen follows.
            spUtils.put("planGoldModel", contactModel.isPlanGoldModel());
            spUtils.put("keyPlanEachDecimal", contactModel.isEachDecimal());
            spUtils.put("enableOneSwitch", contactModel.isEnableOneSwitch());
            //判断计划授权

            if (StringUtils.equals("0", contactModel.getPlanAuth())) {
                // Reached only when planAuth equals "0". The channel screen receives the selected
                // card and the one-switch number and is started without a result.
                Intent intent = new Intent(activity, HuanKuanTongDaoActivity.class);
                intent.putExtra("card", selectedCard);
                intent.putExtra("oneSwitchNumber", contactModel.getOneSwitchNumber());
                startActivity(intent);
            } else {
                // Any other planAuth value asks for repayment rules, and the reply arrives in
                // onRepayRuleLoaded.
                presenter.fetchRepayRule(selectedCard);
            }
        }
    }

    @Override
    public void onRepayRuleLoaded(PlanRuleModel planRuleModel) {
        // A null or empty channel list shows a toast instead of opening the add-plan screen.
        if (planRuleModel.getChannelList() != null && !planRuleModel.getChannelList().isEmpty()) {
            Intent intent = new Intent(activity, AddRepaymentActivity.class);
            intent.putExtra("card", selectedCard);
            intent.putExtra("rule", planRuleModel);

            startActivity(intent);
        } else {
            showToast("暂无可用还款通道，请联系管理员");
        }
    }

    @Override
    public void onEmptyAccessLoaded(RespEmptyAccessModel model) {

        // A null model or an enabled model goes straight to the repayment screen. Otherwise a
        // dialog lets the user choose between the smart repayment screen and the empty-card
        // option.
        if (model == null) {
            openRepayment();
            return;
        }

        if (model.isEnable()) {
            openRepayment();
            return;
        }

        new RepayTypeDialog(activity).build().setSmartListener(new RepayTypeDialog.OnSmartListener() {
            @Override
            public void onSmart() {
                openRepayment();
            }
        }).setEmptyListener(new RepayTypeDialog.OnEmptyListener() {
            @Override
            public void onEmpty() {
                // Checks run in order: needFix first, then needUpdate, then isAble. The first true
                // check decides the outcome, and if none is true the tap does nothing.
                if (model.isNeedFix()) {
                    IosDialogHelper helper = new IosDialogHelper(activity);
                    helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(activity, CertStep1Activity.class);
                            intent.putExtra("keyEmpty", true);
                            startActivity(intent);
                        }
                    });
                    helper.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");
                } else if (model.isNeedUpdate()) {//需要升级
                    IosDialogHelper helper = new IosDialogHelper(activity);
                    helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(activity, LevelUpgradeActivity.class);
                            startActivity(intent);
                        }
                    });
                    helper.showDialog("提示", "您当前级别不支持功能，请升级后使用该功能", "返回", "升级");
                } else if (model.isAble()) {
                    openEmptyRepayment();
                }
            }
        }).show();
    }

    //查询联系人
    private void queryContact() {
        // Sends an empty contact request, and the reply arrives in onContactLoaded.
        presenter.queryContact(new ReqContactModel());
    }

    //配置额度
    private void showQuotaDialog() {
        CardQuotaDialog dialog = new CardQuotaDialog(activity);
        // The quota string entered in the dialog is passed straight to submitQuota.
        dialog.build().setOnConfirmListener(new CardQuotaDialog.OnQuotaConfirmListener() {
            @Override
            public void onConfirm(String quota) {
                submitQuota(quota);
            }
        });
        dialog.show();
    }
}
