/*
 * Shows a slimmer profit screen with one withdraw button and a single income layout, driven by the
 * same presenter chain. requestContact asks for contact settings, showContact stores them and
 * calls login, showLogin caches the user and calls loadIncome, and showIncome fills the totals.
 * Taps that need a bound bank card record pendingAction and request the card, and showCard opens
 * the matching screen only when a card number exists. contactModel, set in showContact, is read
 * without a null check in showLogin and showIncome, so that order is required.
 */
package com.cymenix.app.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.income.AwardProfitActivity;
import com.cymenix.app.income.ExtractActivity;
import com.cymenix.app.income.IncomeCountActivity;
import com.cymenix.app.income.TradeFlowActivity;
import com.cymenix.app.income.TradeProfitActivity;
import com.cymenix.app.rank.LevelRankDetailActivity;
import com.cymenix.app.rank.RankIncomeActivity;
import com.cymenix.app.rebate.RebateChargeActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.presenter4.AccountPresenter;
import com.cymenix.base_common.presenter4.AccountView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.UserCache;

import java.math.BigDecimal;

import javax.inject.Inject;

public class FindFragment1 extends BaseFragment implements AccountView, View.OnClickListener {
    private ImageView backButton;
    private TextView totalProfitText, enableAmountText, withdrawButton, levelRankDetailButton, unusedText;
    private RelativeLayout rankIncomeLayout, tradeProfitLayout, awardProfitLayout, incomeCountLayout, incomeDetailLayout;
    private LinearLayout incomeLayout;
    /**
     * Contact settings from the latest non-null showContact call, read later by showLogin and
     * showIncome.
     */
    private RespContactModel contactModel;
    /**
     * Read by openRebateCharge to choose between the recharge screen and the card-checked trade
     * flow.
     */
    private boolean rebateEnabled = false;
    /**
     * Values held in pendingAction and dispatched by showCard. ACTION_TRADE_PROFIT_DETAIL leads to
     * the trade flow screen.
     */
    private static final int ACTION_TRADE_PROFIT_DETAIL = 0, ACTION_EXTRACT = 1, ACTION_TRADE_PROFIT = 2,
            ACTION_AWARD_PROFIT = 3, ACTION_LEVEL_UPGRADE = 4, ACTION_UNUSED = 5;
    @Inject
    AccountPresenter presenter;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to
     * decide whether to reload.
     */
    private static final int REQUEST_LEVEL_UPGRADE = 23, REQUEST_EXTRACT = 17, REQUEST_REBATE_CHARGE = 24;
    @Inject
    SPUtils utils;
    /**
     * Message from the last login result, sent to the rank income screen as the "data" extra when
     * non-empty.
     */
    private String message;

    /**
     * 当前的操作，-1表示无
     */
    private int pendingAction = -1;

    /**
     * Binds the views, sends all clicks through onClick, then starts the load chain so the screen
     * fills each time the view is built.
     */
    @Override
    protected void initView(View view) {
        backButton = view.findViewById(R.id.btn_back);
        totalProfitText = view.findViewById(R.id.tv_totalprofit);
        enableAmountText = view.findViewById(R.id.tv_enable_amount_remain);
        withdrawButton = view.findViewById(R.id.btn_to_withdraw);

        rankIncomeLayout = view.findViewById(R.id.btn_to_rank_income);
        tradeProfitLayout = view.findViewById(R.id.btn_toTradeProfit);
        awardProfitLayout = view.findViewById(R.id.btn_toAwardProfit);
        incomeCountLayout = view.findViewById(R.id.btn_to_income_count);
        incomeDetailLayout = view.findViewById(R.id.btn_income_detail);

        levelRankDetailButton = view.findViewById(R.id.btn_level_rank_detail);
        // Income layout whose visibility showIncome sets from the stored enableWithdraw flag.
        incomeLayout= view.findViewById(R.id.ll_shouyi);

        backButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        rankIncomeLayout.setOnClickListener(this);
        tradeProfitLayout.setOnClickListener(this);
        awardProfitLayout.setOnClickListener(this);
        incomeCountLayout.setOnClickListener(this);
        incomeDetailLayout.setOnClickListener(this);
        levelRankDetailButton.setOnClickListener(this);

        requestContact();
    }

    @Override
    protected void initData() {

    }

    /**
     * With a null card or an empty card number, the bind-card hint shows and nothing opens.
     * Otherwise pendingAction picks the screen, and a value with no case, such as the initial -1,
     * opens nothing. pendingAction keeps its value after dispatch.
     */
    @Override
    public void showCard(CardModel bankCard) {
        if (bankCard == null || isEmpty(bankCard.getCardNo())) {
            showBindCardHint();
        } else {
            switch (pendingAction) {
                case ACTION_EXTRACT:
                    openExtract();
                    break;
                case ACTION_TRADE_PROFIT_DETAIL:
                    openTradeFlow();
                    break;
                case ACTION_TRADE_PROFIT:
                    openTradeProfit();
                    break;
                case ACTION_AWARD_PROFIT:
                    openAwardProfit();
                    break;
                case ACTION_LEVEL_UPGRADE:
                    openLevelUpgrade();
                    break;
            }
        }
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    /**
     * Reloads by restarting the contact, login and income chain.
     */
    @Override
    public void refresh() {
        requestContact();
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Requests the bound bank card; card-gated taps continue only when the answer reaches
     * showCard.
     */
    private void requestFormData() {
        presenter.loadCard(new FormData());
    }

    private void requestContact() {
        presenter.loadContact(new ReqContactModel());
    }

    private void openAwardProfit() {
        Intent intent = new Intent(context, AwardProfitActivity.class);
        startActivity(intent);
    }

    /**
     * When rebateEnabled is false, opens the recharge screen for a result. Otherwise it queues the
     * trade flow and shows it only after the card check passes.
     */
    private void openRebateCharge() {
        if (!rebateEnabled) {
            Intent intent = new Intent(context, RebateChargeActivity.class);
            startActivityForResult(intent, REQUEST_REBATE_CHARGE);
        } else {
            pendingAction = ACTION_TRADE_PROFIT_DETAIL;
            requestFormData();
        }
    }

    private void openTradeFlow() {
        Intent intent = new Intent(context, TradeFlowActivity.class);
        startActivity(intent);
    }

    private void openIncomeCount() {
        Intent intent = new Intent(context, IncomeCountActivity.class);
        startActivity(intent);
    }

    private void openTradeProfit() {
        Intent intent = new Intent(context, TradeProfitActivity.class);
        startActivity(intent);
    }

    /**
     * Started for a result so that onActivityResult reloads the data on return.
     */
    private void openLevelUpgrade() {
        Intent intent = new Intent(context, LevelUpgradeActivity.class);
        startActivityForResult(intent, REQUEST_LEVEL_UPGRADE);
    }

    /**
     * Started for a result; the screen reloads only when this returns RESULT_OK.
     */
    private void openExtract() {
        Intent intent = new Intent(context, ExtractActivity.class);
        startActivityForResult(intent, REQUEST_EXTRACT);
    }

    /**
     * A withdrawal reloads only on RESULT_OK. An upgrade or rebate charge reloads whatever result
     * code returns.
     */
    @Override
    public void onActivityResult(int request, int result, Intent intent) {
        super.onActivityResult(request, result, intent);
        if (request == REQUEST_EXTRACT) {
            if (result == Activity.RESULT_OK) {
                requestContact();
            }
        } else if (request == REQUEST_LEVEL_UPGRADE || request == REQUEST_REBATE_CHARGE) {
            requestContact();
        }
    }

    /**
     * Income detail, withdraw, trade profit and award profit go through the card check by setting
     * pendingAction. The remaining views open their screens directly.
     */
    @Override
    public void onClick(View v) {
        if (v == incomeDetailLayout) {
            pendingAction = ACTION_TRADE_PROFIT_DETAIL;
            requestFormData();
        } else if (v == withdrawButton) {
            pendingAction = ACTION_EXTRACT;
            requestFormData();
        } else if (v == tradeProfitLayout) {
            pendingAction = ACTION_TRADE_PROFIT;
            requestFormData();
        } else if (v == awardProfitLayout) {
            pendingAction = ACTION_AWARD_PROFIT;
            requestFormData();
        } else if (v == levelRankDetailButton) {
            startActivity(new Intent(context, LevelRankDetailActivity.class));
        } else if (v == incomeCountLayout) {
            openIncomeCount();
        } else if (v == backButton) {
            // Closes the host activity; getActivity() returns non-null only while the fragment is
            // attached.
            getActivity().finish();
        } else if (v == rankIncomeLayout) {
            Intent intent = new Intent(context, RankIncomeActivity.class);
            if (!StringUtils.isEmpty(message)) {
                intent.putExtra("data", message);
            }
            startActivity(intent);
        }
    }

    /**
     * Sets the base fragment's isPrepared flag before calling its lazyLoad.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find1, container, false);
    }

    /**
     * A null contact is ignored and the chain stops before login. The settings go into SPUtils
     * under fixed keys. enableWithdraw, read in showIncome, is not written here.
     */
    @Override
    public void showContact(RespContactModel contact) {
        if (contact != null) {
            contactModel = contact;
            utils.put("contactWechat", contact.getWechat());
            utils.put("publicWechat", contact.getPublicWechat());
            utils.put("contactPhone", contact.getCustomerPhone());
            utils.put("enablePublicPlatoon", contact.getEnablePublicPlatoon());
            utils.put("enablePublicPlatoonSenior", contact.getEnablePublicPlatoonSenior());
            utils.put("enableRebate", contact.getEnableRebate());
            utils.put("rebateMinRechargeMoney", contact.getRebateMinRechargeMoney());

            // Only the exact string "1" shows the button; null or any other value hides it.
            if (StringUtils.equals("1", contact.getEnableMemLevelPublicPlatoon())) {
                levelRankDetailButton.setVisibility(View.VISIBLE);
            } else {
                levelRankDetailButton.setVisibility(View.GONE);
            }

            // Logs in with the id of the user already cached in UserCache, so one must be present.
            FormData formData = new FormData(UserCache.loadUser().getId());
            presenter.login(formData);
        }
    }

    /**
     * Caches the member info and keeps the login message for the rank income tap, then asks for
     * income.
     */
    @Override
    public void showLogin(LoginResult login) {
        UserModel user = login.getMemInfo();
        login.setMemInfo(user);
        UserCache.saveUser(user);
        message = login.getMessage();
        // Rank income shows only when both the stored contact and the login result flag public
        // platoon as "1".
        if (StringUtils.equals("1", contactModel.getEnablePublicPlatoon())
                && StringUtils.equals("1", login.getShowPublicPlatoon())) {
            rankIncomeLayout.setVisibility(View.VISIBLE);
        } else {
            rankIncomeLayout.setVisibility(View.GONE);
        }

        FormData formData = new FormData();
        presenter.loadIncome(formData);
    }

    @Override
    public void showIncome(IncomeModel income) {
        totalProfitText.setText(income.getTotalIncomeText());
        // Wraps the amount in a fixed label and currency suffix; for example, 12.50 becomes
        // 可提现:12.50元.
        enableAmountText.setText("可提现:"+income.getEnableRemainText()+"元");
        // 比较结果未被使用
        if (!StringUtils.equals("1", contactModel.getEnableRebate())) {
            new BigDecimal(MoneyUtil.formatAmount(income.getRebateSum())).compareTo(new BigDecimal("0"));
        }

        // SPUtils returns false for an absent key, so the income layout stays hidden until
        // enableWithdraw is stored as true.
        if (utils.getBoolean("enableWithdraw")) {
            incomeLayout.setVisibility(View.VISIBLE);
        } else {
            incomeLayout.setVisibility(View.GONE);
        }
    }
}
