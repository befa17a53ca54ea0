/*
 * Lets the user pick a repayment channel for a credit card and then moves on to plan creation.
 * Channels come from queryPayChannels with a bind id when acting for another user, from
 * queryChannelInfo when the enableOneSwitch preference is on, and otherwise from loadPayChannels.
 * Only the queryChannelInfo path shows bind status and sets signAll. In the one-switch case,
 * confirming checks the channel first, and the reply may open a web page, open a
 * confirm-activation screen or continue; every other case goes straight to queryPlanRule. A plan
 * rule that lists channels opens AddRepaymentActivityYD.
 */
package com.cymenix.app.repayment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.RespChannelInfo;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.RepayChannelModel;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.presenter3.CheckBusinessPresenter;
import com.cymenix.base_common.presenter3.CheckBusinessView;
import com.cymenix.base_common.util.UserCache;

import java.util.List;

import javax.inject.Inject;

public class HuanKuanTongDaoActivity extends BaseActivity implements
        CheckBusinessView, View.OnClickListener {


    /**
     * Request codes that let onActivityResult tell which screen is returning.
     */
    private final static int REQUEST_ADD_REPAYMENT = 3;
    private final static int REQUEST_CONFIRM_ACTIVE = 4369;
    @Inject
    CheckBusinessPresenter presenter;
    @Inject
    SPUtils                prefs;
    /**
     * Card from the "card" extra. bindCardChannel writes the chosen channel id into it before the
     * plan rule is queried.
     */
    private CreditCardData cardData;
    private Intent         intent;
    private TextView       noChannelView;
    private TextView       tipView;
    private LinearLayout   channelContainer;
    private RecyclerView   channelListView;
    private Button         confirmButton;
    /**
     * The channel the confirm button acts on. showChannels sets it to the first entry and row taps
     * replace it, so the confirm paths need a non-empty list to have been shown.
     */
    private PayChannel     selectedChannel;
    /**
     * Whether all channels are bound, taken from the channel-info reply; handleConfirm consults it
     * only for signed channels.
     */
    private boolean        signAll;
    private boolean bindOtherFlag;
    private RespOtherUserInfoModel bindOtherUserInfo;
    /**
     * Read from the enableOneSwitch preference in initData. It chooses both the channel query and
     * the confirm path.
     */
    private boolean    oneSwitchEnabled;
    /**
     * Channel count taken from the intent and shown in the tip text.
     */
    private String	   oneSwitchNumber;
    /**
     * Publishes the card and chosen channel through RepaymentDataHolder. It then asks the
     * presenter whether the channel's business is active for this card, user and operator; the
     * reply lands in showBusinessActived.
     */
    private void checkChannelActivation() {
        RepayChannelModel channelModel = new RepayChannelModel();
        channelModel.setChnCode(selectedChannel.getChnCode());
        channelModel.setChnId(selectedChannel.getChnId());
        RepaymentDataHolder.setCurrent(new RepaymentData(cardData, channelModel,
                "", this));

        CheckBusinessData data = new CheckBusinessData(cardData.getCardNo(),
                selectedChannel.getBusCode(), selectedChannel.getChnCode());
        data.setUserId(cardData.getUserId());
        data.setOperatorId(UserCache.loadUser().getId());
        data.setChnId(selectedChannel.getChnId());
        presenter.checkBusiness(data);
    }


    // A signed channel may only be used once all channels are bound; an unsigned one is checked for activation first
    private void handleConfirm() {
        if (selectedChannel.isSignFlag()) {
            if (signAll) {
                bindCardChannel();
            } else {
                // The tip says that all channels must be bound before a plan can be made.
                showTip("请先绑定所有通道后制定计划");
            }
        } else {
            checkChannelActivation();
        }
    }


    @Override
    public void showPayChannels(List<PayChannel> channels) {

        // Plain channel lists carry no bind status, so the sign labels and the tip stay hidden.
        showChannels(channels, false);
    }


    private void loadChannels() {
        ChannelQueryData queryData = new ChannelQueryData();
        queryData.setPayTypeId("3");
        queryData.setCardNo(cardData.getCardNo());
        // Acting for another user takes priority over the one-switch setting. Only the one-switch
        // query returns bind status, through showChannelInfo.
        if (bindOtherFlag) {
            queryData.setBindId(bindOtherUserInfo.getId());
            presenter.queryPayChannels(queryData);
        } else {
            if (oneSwitchEnabled) {
                presenter.queryChannelInfo(queryData);
            } else {
                presenter.loadPayChannels(queryData);
            }
        }
    }


    private void bindCardChannel() {
        // The plan-rule query reads the channel id from cardData, so it is written here first; the
        // reply arrives in showPlanRule.
        cardData.setChnId(selectedChannel.getChnId());
        presenter.queryPlanRule(cardData);
    }


    /**
     * The button reads "Confirm" for a channel that is already bound and "Go bind card" otherwise,
     * matching what handleConfirm will do.
     */
    private void updateConfirmText() {
        if (selectedChannel.isSignFlag()) {
            confirmButton.setText("确定");
        } else {
            confirmButton.setText("去绑卡");
        }
    }


    @Override
    public void detachPresenter() {
        presenter.detachView();
    }


    @Override
    public void injectComponent() {
        com.cymenix.app.component.DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public void initData() {
        intent = getIntent();
        cardData = (CreditCardData) intent.getSerializableExtra("card");
        bindOtherFlag  = getIntent().getBooleanExtra("bindOtherFlag", false);
        bindOtherUserInfo = (RespOtherUserInfoModel) getIntent()
                .getSerializableExtra("bindOtherUserInfo");
        oneSwitchEnabled = prefs.getBoolean("enableOneSwitch", false);
        oneSwitchNumber = getIntent().getStringExtra("oneSwitchNumber");
    }


    @Override
    public void initView() {
        initToolbar(this, true);
        noChannelView = (TextView) findViewById(R.id.tv_no_channel);
        tipView = (TextView) findViewById(R.id.tv_tip);
        channelContainer = (LinearLayout) findViewById(R.id.ll_channel_container);
        channelListView = (RecyclerView) findViewById(R.id.rv_channel_list);
	    channelListView.setLayoutManager(new LinearLayoutManager(context));
        confirmButton = (Button) findViewById(R.id.btn_to_next_receive);
        confirmButton.setOnClickListener(this);

        // Loading starts only after the views are found, because the replies write into them.
        loadChannels();
        // The tip says at least oneSwitchNumber channels must be bound before making a plan;
        // showChannels makes it visible only when bind status is shown.
        tipView.setText("请先绑定至少" + oneSwitchNumber + "条通道后制定计划");
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful plan from AddRepaymentActivityYD is passed on to this activity's own
        // caller.
        if (requestCode == REQUEST_ADD_REPAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == REQUEST_CONFIRM_ACTIVE) {
            loadChannels();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // Only the path for the card's own user with one-switch on goes through the bind
            // checks; every other case queries the plan rule directly.
            if (bindOtherFlag) {
                bindCardChannel();
            } else {
                if (oneSwitchEnabled) {
                    handleConfirm();
                } else {
                    bindCardChannel();
                }
            }
        }
    }


    @Override
    public void showChannelInfo(RespChannelInfo channelInfo) {
        // signAll is stored before the list is drawn, so handleConfirm sees the value that belongs
        // to this list.
        signAll = channelInfo.isSignAll();
        showChannels(channelInfo.getChannelInfoList(), true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_selector;
    }


    private void showChannels(List<PayChannel> channels, final boolean showSign) {
        // A null or empty list hides the list and the tip and shows the no-channel message;
        // selectedChannel keeps any earlier value.
        if (channels == null || channels.size() == 0) {
            channelContainer.setVisibility(View.GONE);
            noChannelView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
        } else {
            channelContainer.setVisibility(View.VISIBLE);
            noChannelView.setVisibility(View.GONE);
            tipView.setVisibility(showSign ? View.VISIBLE : View.GONE);
            // The first channel is preselected to match the adapter, whose selected position
            // starts at 0, so the model and the adapter's tap handling agree.
            if (channels.size() > 0) {
                channels.get(0).setSelected(true);
                selectedChannel = channels.get(0);
                if (showSign) {
                    updateConfirmText();
                }
            }
            PayChannelAdapterHK adapter = new PayChannelAdapterHK(context,
                    channels, showSign);
            channelListView.setAdapter(adapter);
            adapter.setOnChannelClickListener(new PayChannelAdapterHK.OnChannelClickListener() {
                @Override
                public void onChannelClick(PayChannel channel) {
                    selectedChannel = channel;
                    // A change of selection updates the confirm label only when bind status is
                    // shown.
                    if (showSign) {
                        updateConfirmText();
                    }
                }
            });
        }
    }


    @Override
    public void initTitle(TextView tvTitle) {
        tvTitle.setText("还款通道");
    }


    @Override
    public void showBusinessActived(CheckBusinessActivedResponseModel model) {
        String orderCode = model.getOrderCode();
        // An empty order code means the channel is already active, so plan creation continues.
        if (StringUtils.isEmpty(orderCode)) {
            bindCardChannel();
        } else if (!StringUtils.isEmpty(orderCode)
                && orderCode.startsWith("https")) {
            new FinestWebView.Builder(this)
                    .rtl(false)
                    .titleDefaultRes(R.string.title_confirm_active_channel)
                    .titleSizeRes(R.dimen.text_size_normal)
                    .titleColorRes(R.color.text_primary)
                    .updateTitleFromHtml(false)
                    .showUrl(false)
                    .gradientDivider(false)
                    .dividerHeightRes(R.dimen.height_line)
                    .showIconBack(false)
                    .showIconForward(false)
                    .showSwipeRefreshLayout(false)
                    .showIconMenu(true)
                    .showMenuOpenWith(true)
                    .showMenuShareVia(false)
                    .showMenuRefresh(false)
                    .showMenuCopyLink(false)
                    .webViewBuiltInZoomControls(true)
                    .toolbarScrollFlags(0)
                    .setOpenType(true)
                    .show(orderCode);
        } else {
            // Any other order code goes to ConfirmActiveRepayBusinessActivity for activation. The
            // channel code sent is the reply's new code, or the selected channel's code when that
            // is empty; for example, a blank new code with selected code X sends X.
            Intent intent = new Intent(context, ConfirmActiveRepayBusinessActivity.class);
            ActiveFastRepayModel activeFastRepay = new ActiveFastRepayModel();
            activeFastRepay.setOrderCode(orderCode);
            String opeChnCode = selectedChannel.getChnCode();
            String chnCode = model.getNewChnCode();
            activeFastRepay.setChnCode(StringUtils.isEmpty(chnCode) ? opeChnCode : chnCode);
            intent.putExtra("oldChnId", model.getOldChnId());
            intent.putExtra("newChnId", model.getNewChnId());
            intent.putExtra("bindOtherFlag", bindOtherFlag);
            intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);
            intent.putExtra("from", true);
            intent.putExtra("data", activeFastRepay);
            startActivityForResult(intent, REQUEST_CONFIRM_ACTIVE);
        }
    }
    @Override
    public void showPlanRule(PlanRuleModel rule) {
        // When the rule lists no channels, the flow stops with a toast asking the user to contact
        // the administrator.
        if (rule.getChannelList() == null
                || rule.getChannelList().isEmpty()) {
            showToast("暂无可用还款通道，请联系管理员");
        } else {
            // Card, rule and other-user details go on to AddRepaymentActivityYD, and this activity
            // finishes right after launching it.
            Intent intent = new Intent(context, AddRepaymentActivityYD.class);
            intent.putExtra("card", cardData);
            intent.putExtra("rule", rule);
            intent.putExtra("bindOtherFlag", bindOtherFlag);
            intent.putExtra("bindOtherUserInfo", bindOtherUserInfo);
            startActivityForResult(intent, REQUEST_ADD_REPAYMENT);
            finish();
        }
    }
}
