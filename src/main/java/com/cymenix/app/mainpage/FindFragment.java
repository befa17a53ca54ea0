/*
 * Shows the member's profit screen and routes taps to the income, withdrawal, rebate, upgrade and
 * ranking screens. Loading runs as a chain through the injected AccountPresenter: requestContact
 * asks for contact settings, showContact stores them and calls login, showLogin caches the user
 * and calls loadIncome, and showIncome fills the amounts and picks which containers and buttons
 * are visible. Taps that need a bound bank card only record pendingAction and request the card,
 * and showCard opens the matching screen once a card number is present. contactModel is shared
 * state that showLogin and showIncome read without a null check, so showContact must have run
 * before them.
 */
package com.cymenix.app.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.cymenix.app.stardiamond.StarDiamondActivity;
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

/**
 * 我的/发现页面
 */
public class FindFragment extends BaseFragment implements AccountView, View.OnClickListener {

    private ImageView backButton;
    private TextView totalProfitText, levelNameText, upgradeButton, enableAmountText, withdrawButton,
        enableAmount2Text, withdrawButton2, fanliAmountText, chargeFanliButton, levelRankDetailButton, starDiamondButton;
    private ConstraintLayout normalContainer;
    private FrameLayout fanliContainer;
    private RelativeLayout rankIncomeLayout, tradeProfitLayout, awardProfitLayout, incomeCountLayout, incomeDetailLayout;
    /**
     * Contact settings from the latest non-null showContact call, read later by showLogin and
     * showIncome.
     */
    private RespContactModel contactModel;
    /**
     * Set in showIncome from the rebate flags. When false, the rebate button opens the recharge
     * screen; when true, it goes through the card check to the trade flow. It starts false and
     * keeps its last value when neither showIncome branch matches.
     */
    private boolean rechargeRequired = false;
    /**
     * Values held in pendingAction and dispatched by showCard; a value opens a screen only if
     * showCard has a case for it.
     */
    private static final int ACTION_TRADE_FLOW = 0, ACTION_EXTRACT = 1, ACTION_TRADE_PROFIT = 2,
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
     * Message from the last login result, passed to the rank income screen as the "data" extra
     * when it is non-empty.
     */
    private String message;
    private String contactCache;

    /**
     * 当前的操作，-1表示无
     */
    private int pendingAction = -1;

    /**
     * Binds every view, sends all clicks through this fragment's onClick, then starts the load
     * chain so the screen fills each time the view is built.
     */
    @Override
    protected void initView(View view) {
        backButton = view.findViewById(R.id.btn_back);
        totalProfitText = view.findViewById(R.id.tv_totalprofit);
        levelNameText = view.findViewById(R.id.tv_level_name);
        upgradeButton = view.findViewById(R.id.btn_find_update_to_vip);
        normalContainer = view.findViewById(R.id.find_container_normal);
        enableAmountText = view.findViewById(R.id.tv_enable_amount_remain);
        withdrawButton = view.findViewById(R.id.btn_to_withdraw);

        fanliContainer = view.findViewById(R.id.find_container_with_fanli);
        enableAmount2Text = view.findViewById(R.id.tv_enable_amount_remain_2);
        withdrawButton2 = view.findViewById(R.id.btn_to_withdraw_2);
        fanliAmountText = view.findViewById(R.id.tv_fanli_amount_remain);
        chargeFanliButton = view.findViewById(R.id.btn_to_charge_fanli_2);

        rankIncomeLayout = view.findViewById(R.id.btn_to_rank_income);
        tradeProfitLayout = view.findViewById(R.id.btn_toTradeProfit);
        awardProfitLayout = view.findViewById(R.id.btn_toAwardProfit);
        incomeCountLayout = view.findViewById(R.id.btn_to_income_count);
        incomeDetailLayout = view.findViewById(R.id.btn_income_detail);

        levelRankDetailButton = view.findViewById(R.id.btn_level_rank_detail);
        starDiamondButton = view.findViewById(R.id.btn_star_diamond_detail);

        backButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        withdrawButton2.setOnClickListener(this);
        chargeFanliButton.setOnClickListener(this);
        rankIncomeLayout.setOnClickListener(this);
        tradeProfitLayout.setOnClickListener(this);
        awardProfitLayout.setOnClickListener(this);
        incomeCountLayout.setOnClickListener(this);
        incomeDetailLayout.setOnClickListener(this);
        levelRankDetailButton.setOnClickListener(this);
        starDiamondButton.setOnClickListener(this);

        requestContact();
    }

    @Override
    protected void initData() {

    }

    /**
     * Receives the card requested by a card-gated tap. With a null card or an empty card number,
     * the bind-card hint shows and nothing opens. Otherwise pendingAction picks the screen, and a
     * value with no case, such as the initial -1, opens nothing. pendingAction is not cleared
     * here, so it keeps the last tapped action until another tap replaces it.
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
                case ACTION_TRADE_FLOW:
                    openTradeFlow();
                    break;
                case ACTION_AWARD_PROFIT:
                    openAwardProfit();
                    break;
                case ACTION_LEVEL_UPGRADE:
                    openLevelUpgrade();
                    break;
                case ACTION_TRADE_PROFIT:
                    openTradeProfit();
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
     * Reloads by restarting the whole contact, login and income chain.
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
     * Asks the presenter for the bound bank card; the card-gated taps rely on the answer reaching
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
     * Branches on rechargeRequired as set by showIncome. For example, with enableRebate "1" and
     * enableRebateGive "0" it is false, so the recharge screen opens for a result. When it is
     * true, the trade flow is queued and shown only after the card check passes.
     */
    private void openRebateCharge() {
        if (!rechargeRequired) {
            Intent intent = new Intent(context, RebateChargeActivity.class);
            startActivityForResult(intent, REQUEST_REBATE_CHARGE);
        } else {
            pendingAction = ACTION_TRADE_FLOW;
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
     * Started for a result so that onActivityResult reloads the screen on return.
     */
    private void openLevelUpgrade() {
        Intent intent = new Intent(context, LevelUpgradeActivity.class);
        startActivityForResult(intent, REQUEST_LEVEL_UPGRADE);
    }

    /**
     * Started for a result; onActivityResult reloads only when this screen returns RESULT_OK.
     */
    private void openExtract() {
        Intent intent = new Intent(context, ExtractActivity.class);
        startActivityForResult(intent, REQUEST_EXTRACT);
    }

    /**
     * A withdrawal reloads the data only on RESULT_OK, so cancelling it leaves the screen as it
     * was. An upgrade or rebate charge reloads whatever result code comes back.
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
     * Income detail, both withdraw buttons, trade profit and award profit only set pendingAction
     * and request the card, so they open nothing when no card is bound. Both withdraw buttons
     * share one action. Every other view opens its screen at once.
     */
    @Override
    public void onClick(View v) {
        if (v == incomeDetailLayout) {
            pendingAction = ACTION_TRADE_FLOW;
            requestFormData();
        } else if (v == withdrawButton || v == withdrawButton2) {
            pendingAction = ACTION_EXTRACT;
            requestFormData();
        } else if (v == tradeProfitLayout) {
            pendingAction = ACTION_TRADE_PROFIT;
            requestFormData();
        } else if (v == awardProfitLayout) {
            pendingAction = ACTION_AWARD_PROFIT;
            requestFormData();
        } else if (v == upgradeButton) {
            openLevelUpgrade();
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
        } else if (v == chargeFanliButton) {
            openRebateCharge();
        } else if (v == levelRankDetailButton) {
            startActivity(new Intent(context, LevelRankDetailActivity.class));
        } else if (v == starDiamondButton) {
            startActivity(new Intent(context, StarDiamondActivity.class));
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
        return inflater.inflate(R.layout.fragment_find, container, false);
    }


    /**
     * A null contact is ignored, which also stops the chain before login is called. The settings
     * are written to SPUtils under fixed keys. The enableWithdraw key read in showIncome is not
     * among them.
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

            // Flags are compared against the string "1"; null or any other value hides the button.
            if (StringUtils.equals("1", contact.getEnableMemLevelPublicPlatoon())) {
                levelRankDetailButton.setVisibility(View.VISIBLE);
            } else {
                levelRankDetailButton.setVisibility(View.GONE);
            }

            if (StringUtils.equals("1", contact.getEnableStarDiamonds())) {
                starDiamondButton.setVisibility(View.VISIBLE);
            } else {
                starDiamondButton.setVisibility(View.GONE);
            }

            // Logs in with the id of the user already held in UserCache, so a cached user must
            // exist at this point.
            FormData formData = new FormData(UserCache.loadUser().getId());
            presenter.login(formData);
        }
    }

    /**
     * Persists the member info from the login result, keeps its message for the rank income
     * screen, and then requests the income that showIncome displays.
     */
    @Override
    public void showLogin(LoginResult login) {
        UserModel user = login.getMemInfo();
        login.setMemInfo(user);
        UserCache.saveUser(user);
        message = login.getMessage();
        // Appending "" turns the value into a String, so a null level name shows as the text
        // "null".
        levelNameText.setText(login.getLevelName() + "");
        // Rank income shows only when both the stored contact and the login result carry "1" for
        // the public platoon flag.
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
        enableAmountText.setText(income.getEnableRemainText());
        enableAmount2Text.setText(income.getEnableRemainText());
        fanliAmountText.setText(MoneyUtil.formatAmount(income.getRebateSum()));
        // The rebate container shows when rebate is enabled or the formatted rebate sum is above
        // zero. For example, with enableRebate "0" and a rebate sum that formats to zero,
        // showFanli is false. new BigDecimal throws NumberFormatException if formatAmount returns
        // text that is not a number.
        boolean showFanli = StringUtils.equals("1", contactModel.getEnableRebate())
                || new BigDecimal(MoneyUtil.formatAmount(income.getRebateSum())).compareTo(new BigDecimal("0")) > 0;
        if (showFanli) {
            normalContainer.setVisibility(View.GONE);
            fanliContainer.setVisibility(View.VISIBLE);
        } else {
            normalContainer.setVisibility(View.VISIBLE);
            fanliContainer.setVisibility(View.GONE);
        }
        // This runs after the showFanli choice and overrides normalContainer only. For example,
        // showFanli false followed by enableWithdraw false hides both containers. SPUtils returns
        // false when the key is absent.
        if (utils.getBoolean("enableWithdraw")) {
            normalContainer.setVisibility(View.VISIBLE);
        } else {
            normalContainer.setVisibility(View.GONE);
        }

        // The first branch sets rechargeRequired false with the recharge label. Otherwise,
        // enableRebateGive "0" or showFanli sets it true with the details label. With enableRebate
        // "0", enableRebateGive "1" and a zero rebate sum, neither branch runs, and the field and
        // label keep their earlier values.
        if (StringUtils.equals("1", contactModel.getEnableRebate())
                && StringUtils.equals("0", contactModel.getEnableRebateGive())) {
            rechargeRequired = false;
            chargeFanliButton.setText("立即充值");
        } else if (StringUtils.equals("0", contactModel.getEnableRebateGive())
                || showFanli) {
            rechargeRequired = true;
            chargeFanliButton.setText("查看明细");
        }

        // 显示升级按钮
        if (StringUtils.isEmpty(income.getUpLevelName())) {
            upgradeButton.setVisibility(View.GONE);
        } else {
            upgradeButton.setVisibility(View.VISIBLE);
        }
    }
}
