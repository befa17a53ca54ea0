/*
 * Drives the home screen: onViewCreated marks the view ready and calls loadData, and refreshData
 * asks the injected MessagePresenter for login figures, banner settings, contact info, a four-item
 * showcase page and hdtz messages. The presenter answers through the MessageView callbacks, which
 * fill the summary TextViews, rebuild the middle banner, fill the two-column showcase grid and put
 * the newest message in a ticker. A single onClick compares the clicked view with the stored
 * references and starts the matching screen, while banner taps go through handleBannerClick, keyed
 * on each item's type. middleBannerList links banner positions back to their items, and
 * messagePopupPending lets a message dialog appear at most once after each initView.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.dabiao.Dabiao2Activity;
import com.cymenix.app.gift.MyYdOrderActivity;
import com.cymenix.app.income.ShouYiTongJiActivity;
import com.cymenix.app.jihuochaxun.JiHuoChaXunActivity;
import com.cymenix.app.jiju_guanli.GuLiJinFindActivity;
import com.cymenix.app.jiju_guanli.JiJuGuanLiActivity;
import com.cymenix.app.jiju_lingqu.JiJuLingQuActivity;
import com.cymenix.app.merchant.MerchantInfoActivity;
import com.cymenix.app.message.MessageListActivity;
import com.cymenix.app.rank.PaiHangBangActivity;
import com.cymenix.app.regcard.RegCardShowActivity;
import com.cymenix.app.spreadpage.OperatorListActivity;
import com.cymenix.app.team.MyTeamManageActivity;
import com.cymenix.app.trade.MyTradeActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.upgrade.LevelUpgradeForKActivity;
import com.cymenix.app.widget.BannerImageLoader;
import com.cymenix.app.widget.MessageDialog;
import com.cymenix.app.widget.UpgradeTypeDialog;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.annotation.ApplicationScope;
import com.cymenix.base_common.message.MessagePresenter;
import com.cymenix.base_common.presenter.message.MessageView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.base.PageDataStatus1;
import com.cymenix.base_common.model.contact.RespTatInfoModel;
import com.cymenix.base_common.model.contact.TatPayManageList;
import com.cymenix.base_common.model.contact.TatPayManageMap;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;
import com.cymenix.base_common.model.message.MessageType;
import com.cymenix.base_common.model.spreadpage.ReqSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.rank.ActionResult;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.UserCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 服务商端主页
 */
@ApplicationScope
public class HomeFragment extends BaseFragment implements View.OnClickListener, MessageView {

    /**
     * Sent as the type of the spread-links request when the operation-guide image is tapped; the
     * result opens OperatorListActivity through showSpreadLinks.
     */
    private static final String SPREAD_LINK_TYPE = "4";
    /**
     * Request code for JiJuGuanLiActivity; onActivityResult does not compare against it and
     * reloads home data for any returning result.
     */
    private static final int REQUEST_CODE_JIJU_MANAGE = 0x00001123;

    private TextView btnReceiveFund, btnFundManage, btnMerchantManage;
    private TextView btnTeamManage, btnReportQuery2, btnTradeQuery;
    private TextView btnActivationQuery, btnReportQuery, tvMessage;
    private LinearLayout layoutTradeFlow, layoutMyIncome, layoutTeamManage;
    private LinearLayout layoutMerchantManage, layoutActivation, layoutReceiveFund;
    private TextView tvTotalTradeFlow, tvMyIncome, tvTeamNumber, tvIncome, tvMerchantCount, tvActiveNumber, tvSendNumber, tvTradeFlow;
    private ImageView ivOperationGuide;
    private Banner bannerMiddle;
    private RelativeLayout layoutShineMore;
    private RecyclerView rvShineShow;
    private LinearLayout layoutShineShow;
    /**
     * Read per user id in initData, defaulting to true when nothing is stored under that key.
     */
    private boolean incomeShowStatus;
    @Inject
    SPUtils sharedPrefs;
    @Inject
    MessagePresenter presenter;
    private MainActivity mainActivity;
    /**
     * Banner items from the last showTatPayManage; a banner click position indexes into this list,
     * so it must stay in the same order as the image URLs passed to updateBanner.
     */
    private List<TatPayManageList> middleBannerList;
    private LoginResult loginResult;
    /**
     * Newest message from showMessages, the one shown in the ticker.
     */
    private MessageModel currentMessage;
    /**
     * Set true in initView and cleared by the first showMessage or showMessages call that shows a
     * dialog, so only one popup appears per view creation.
     */
    private boolean messagePopupPending;
    /**
     * Member info from the last login result, passed to MyTeamManageActivity; it is null until
     * showLoginResult has run.
     */
    private UserModel memberInfo;

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().fragmentModule(fragmentModule).build().inject(this);
    }

    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
        // The key includes the cached user's id so each account keeps its own setting; UserCache
        // must already hold a user at this point.
        incomeShowStatus = sharedPrefs.getBoolean("homeShouYiShowStatus" + UserCache.loadUser().getId(), true);
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void loadInitialData() {
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready before loadData runs.
        viewCreated = true;
        loadData();
    }

    @Override
    public void refreshData() {
        // The loading indicator is on only until the first login result arrives, because
        // showLoginResult sets dataLoaded; later refreshes load without it.
        presenter.setLoadingEnabled(!dataLoaded);
        // Three separate requests; each result comes back through its own callback, and none of
        // them relies on another having finished first.
        loadHomeData();
        loadShineShowPage();
        loadMessages();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);

    }

    private void loadMessages() {
        // Asks only for hdtz messages; the same type is passed to MessageListActivity when the
        // ticker is tapped.
        presenter.loadMessages(new MessageQueryData(MessageType.hdtz.name()));
    }

    @Override
    protected void initView(View view) {
        // The banner is set up first with an empty image list, so later updateBanner calls only
        // replace its images.
        initBanner(view);
        btnReceiveFund = (TextView) view.findViewById(R.id.btn_lingqujiju);
        btnFundManage = (TextView) view.findViewById(R.id.btn_jijuguanli);
        btnMerchantManage = (TextView) view.findViewById(R.id.btn_shanghuguanli);
        btnTeamManage = (TextView) view.findViewById(R.id.btn_tuanduiguanli);
        btnReportQuery2 = (TextView) view.findViewById(R.id.btn_dabiaochaxun2);
        btnTradeQuery = (TextView) view.findViewById(R.id.btn_jiaoyichaxun);
        btnActivationQuery = (TextView) view.findViewById(R.id.btn_jihuochaxun);
        btnReportQuery = (TextView) view.findViewById(R.id.btn_dabiaochaxun);
        tvMessage = (TextView) view.findViewById(R.id.tv_msg);
        tvTotalTradeFlow = (TextView) view.findViewById(R.id.tv_home_leiji_jiaoyiliushui);
        tvTradeFlow = (TextView) view.findViewById(R.id.tv_jiaoyiliushui);
        tvMyIncome = (TextView) view.findViewById(R.id.tv_home_wodeshouyi);
        layoutTeamManage = (LinearLayout) view.findViewById(R.id.btn_tuanduiguanli_1);
        tvTeamNumber = (TextView) view.findViewById(R.id.tv_home_team_number);
        layoutMerchantManage = (LinearLayout) view.findViewById(R.id.btn_shanghuguanli_2);
        tvIncome = (TextView) view.findViewById(R.id.btn_shouyi);
        tvMerchantCount = (TextView) view.findViewById(R.id.tv_shanghu_geshu);
        layoutActivation = (LinearLayout) view.findViewById(R.id.btn_jihuochaxun_1);
        tvActiveNumber = (TextView) view.findViewById(R.id.tv_home_active_number);
        layoutReceiveFund = (LinearLayout) view.findViewById(R.id.btn_lingqujiju_1);
        tvSendNumber = (TextView) view.findViewById(R.id.tv_home_send_number);
        ivOperationGuide = (ImageView) view.findViewById(R.id.btn_caozuojiaocheng);
        layoutShineMore = (RelativeLayout) view.findViewById(R.id.btn_fengcaizhanshi_more);
        rvShineShow = (RecyclerView) view.findViewById(R.id.rv_home_fengcaizhanshi);
        layoutTradeFlow = (LinearLayout) view.findViewById(R.id.btn_jiaoyiliushui);
        layoutMyIncome = (LinearLayout) view.findViewById(R.id.btn_wodeshouyi);
        layoutShineShow = (LinearLayout) view.findViewById(R.id.ll_fczs);
        // Every button and layout routes to onClick, which dispatches by comparing view
        // references.
        btnReceiveFund.setOnClickListener(this);
        btnFundManage.setOnClickListener(this);
        btnMerchantManage.setOnClickListener(this);
        btnTeamManage.setOnClickListener(this);
        btnReportQuery2.setOnClickListener(this);
        btnTradeQuery.setOnClickListener(this);
        btnActivationQuery.setOnClickListener(this);
        btnReportQuery.setOnClickListener(this);
        layoutTradeFlow.setOnClickListener(this);
        layoutMyIncome.setOnClickListener(this);
        layoutMerchantManage.setOnClickListener(this);
        ivOperationGuide.setOnClickListener(this);
        layoutShineMore.setOnClickListener(this);
        layoutTeamManage.setOnClickListener(this);
        layoutActivation.setOnClickListener(this);
        layoutReceiveFund.setOnClickListener(this);
        tvSendNumber = (TextView) view.findViewById(R.id.tv_home_send_number);
        // Set again on each view creation so the next message result can show a popup.
        messagePopupPending = true;
    }

    private void initBanner(View view) {
        bannerMiddle = (Banner) view.findViewById(R.id.banner_middle);
        ArrayList<String> list = new ArrayList<>();
        bannerMiddle.setBannerStyle(1);
        bannerMiddle.setImageLoader(new BannerImageLoader());
        bannerMiddle.setImages(list);
        // Autoplay stays off until updateBanner reads the rotation flag from the server data.
        bannerMiddle.isAutoPlay(false);
        bannerMiddle.setIndicatorGravity(6);
        bannerMiddle.start();
        //点击事件
        bannerMiddle.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps are ignored until banner data has arrived and while the stored list is
                // empty.
                if (middleBannerList != null && middleBannerList.size() > 0) {
                    handleBannerClick(middleBannerList, position);
                }
            }
        });
    }

    private void handleBannerClick(List<TatPayManageList> middleBannerList, int position) {
        // Ignores positions past the end of the stored list, e.g. position 3 when the list holds 3
        // items.
        if (position >= middleBannerList.size()) {
            return;
        }
        TatPayManageList item = middleBannerList.get(position);
        // Items with no type do nothing when tapped.
        if (item == null || StringUtils.isEmpty(item.getType())) {
            return;
        }
        String clickType = item.getType();
        // Dispatches on the type string: 2 and 6 open the two upgrade screens, 7 opens the drawer,
        // 15 opens RegCardShowActivity, 16 opens a web page and 17 requests rank data; any other
        // type does nothing.
        if (StringUtils.equals("2", clickType)) {
            startActivity(new Intent(context, LevelUpgradeForKActivity.class));
        } else if (StringUtils.equals("6", clickType)) {
            startActivity(new Intent(context, LevelUpgradeActivity.class));
        } else if (StringUtils.equals("7", clickType)) {
            openMainDrawer();
        } else if (StringUtils.equals("15", clickType)) {
            openRegCard();
        } else if (StringUtils.equals("16", clickType)) {
            openWebPage(item);
        } else if (StringUtils.equals("17", clickType)) {
            loadTeamData();
        }
    }

    private void openRegCard() {
        startActivity(new Intent(context, RegCardShowActivity.class));
    }

    private void loadTeamData() {
        // The result comes back through showRankPage, which opens PaiHangBangActivity with the
        // returned logo and maxSize.
        presenter.loadActionResult(new FormData());
    }

    private void openWebPage(TatPayManageList item) {
        // The title comes from the item's name and is not replaced by the page's HTML title; the
        // URL, menu, back and forward icons are hidden, and mixed HTTP content is blocked.
        FinestWebView.FinestWebViewBuilder builder = new FinestWebView.Builder(context)
                .rtl(false)
                .titleDefault(item.getName())
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .webViewMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconMenu(false)
                .showIconBack(false)
                .showIconForward(false)
                .toolbarScrollFlags(0);
        // The item's remark is used as the URL to load.
        builder.show(item.getRemark());
    }

    private void loadHomeData() {
        // Results come back through showLoginResult, showTatPayManage and showTatInfo.
        presenter.loadLoginResult(new FormData());
        presenter.loadTatPayManage(new FormData());
        presenter.loadTatInfo(new FormData());

    }

    @Override
    public void showLoginResult(LoginResult loginResult) {
        // Marks data as loaded so later refreshes run without the loading indicator.
        this.loginResult = loginResult;
        this.dataLoaded = true;
        UserModel memInfo = loginResult.getMemInfo();
        loginResult.setMemInfo(memInfo);
        // Stores the member and several login values so they outlive this fragment.
        UserCache.saveUser(memInfo);
        sharedPrefs.put("enableTransMachine", memInfo.isEnableTransMachine());
        sharedPrefs.put("keyAgentIntegral", loginResult.getAgentIntegral());
        sharedPrefs.put("huaboMessage", loginResult.getHuaboMessage());
        memberInfo = memInfo;
        memberInfo = loginResult.getMemInfo();

        // Counts are shown as the strings they arrive as; only the two money values below are
        // converted.
        tvActiveNumber.setText(loginResult.getActiveNumber());
        tvSendNumber.setText(loginResult.getSendNumber());
        tvTradeFlow.setText(loginResult.getMessage1());

        // Both amounts arrive in fen and are converted to yuan for display.
        tvTotalTradeFlow.setText(MoneyUtil.fenToYuan(loginResult.getTopMonthTransaction()));
        tvMyIncome.setText(MoneyUtil.fenToYuan(loginResult.getProfit()));
        tvTeamNumber.setText(loginResult.getTeamNumber());
        tvMerchantCount.setText(loginResult.getMerchantNumber());

    }

    @Override
    public void showTatInfo(RespTatInfoModel respTatInfoModel) {
        // Stores the qywx field under the contactWechat key.
        sharedPrefs.put("contactWechat", respTatInfoModel.getQywx());
    }

    @Override
    public void showTatPayManage(TatPayManageMap tatPayManageMap) {
        if (tatPayManageMap != null) {
            //显示banner
            middleBannerList = tatPayManageMap.getMiddle();
            if (middleBannerList != null && middleBannerList.size() > 0) {
                List<String> list = new ArrayList<>();
                // Collects image URLs in list order so banner position i maps to middleBannerList
                // item i.
                for (int i = 0; i < middleBannerList.size(); i++) {
                    list.add(middleBannerList.get(i).getImage());
                }
                // When the list is empty or null, updateBanner is not called and the banner keeps
                // its previous images.
                updateBanner(list, tatPayManageMap.getMiddleEnableRotation());
            }
        }
    }

    @Override
    public void showMessage(MessageModel message) {
        //弹出消息
        if (message != null && messagePopupPending) {
            // Follows the same one-time popup rule as showMessages.
            new MessageDialog(context, message).build().show();
            messagePopupPending = false;
        }
    }

    @Override
    public void showMessages(CommonPage<MessageModel> messages) {
        if (messages != null) {
            List<MessageModel> rows = messages.getRows();
            if (rows != null && rows.size() > 0) {
                // Only the first row is used, for both the ticker and the popup.
                MessageModel msg = rows.get(0);
                currentMessage = msg;
                // Selecting the TextView lets a marquee ellipsize scroll, when the layout uses
                // one.
                tvMessage.setSelected(true);
                tvMessage.setText(msg.getContent());
                // The ticker becomes clickable only once a message exists; onClick then opens the
                // message list.
                tvMessage.setOnClickListener(this);
                //弹出消息
                if (messagePopupPending) {
                    new MessageDialog(context, msg).build().show();
                    messagePopupPending = false;
                }
            }
        }
    }

    public void updateBanner(List<String> bannerUrls, String middleEnableRotation) {
        //更新banner
        if (bannerMiddle != null) {
            if (bannerUrls != null && bannerUrls.size() > 0) {
                // Rotation is on only when the flag is exactly "1"; null or any other value turns
                // it off.
                bannerMiddle.isAutoPlay(StringUtils.equals("1", middleEnableRotation));
                bannerMiddle.update(bannerUrls);
            } else {
                // An empty list hides the banner, and nothing here makes it visible again when
                // later data arrives.
                bannerMiddle.setVisibility(View.GONE);
            }
        }
    }

    private void loadShineShowPage() {
        PageDataStatus1 pageDataStatus1 = new PageDataStatus1();
        // Asks for a page of four items; the "more" layout opens ShineShowActivity.
        pageDataStatus1.setSize(4);
        presenter.loadShines(pageDataStatus1);
    }

    @Override
    public void showShinePage(CommonPage<RespShineShowModel> respShineShowModelCommonPage) {
        // The page itself must not be null; empty or null rows hide the whole section.
        List<RespShineShowModel> rows = respShineShowModelCommonPage.getRows();
        if (rows != null && rows.size() > 0) {
            layoutShineShow.setVisibility(View.VISIBLE);
            // Each result sets a new adapter and layout manager, replacing the previous ones;
            // items are laid out two per row.
            HomeShineShowAdpater adpater = new HomeShineShowAdpater(context, rows);
            rvShineShow.setLayoutManager(new GridLayoutManager(context, 2));
            rvShineShow.setAdapter(adpater);
        } else {
            layoutShineShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRankPage(ActionResult actionResult) {
        Intent intent = new Intent(context, PaiHangBangActivity.class);
        intent.putExtra("logo", actionResult.getLogo());
        intent.putExtra("maxSize", actionResult.getMaxSize());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the home figures after any returning activity, whatever its request or result
        // code.
        loadHomeData(); //刷新首页数据
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference, and several buttons share a screen with their larger
        // layouts.
        if (v == btnReceiveFund) {
            startActivity(new Intent(context, JiJuLingQuActivity.class));
        } else if (v == btnFundManage) {
            startActivityForResult(new Intent(context, JiJuGuanLiActivity.class), REQUEST_CODE_JIJU_MANAGE);
        } else if (v == btnTradeQuery || v == layoutTradeFlow) {
            startActivity(new Intent(context, MyTradeActivity.class));
        } else if (v == btnTeamManage || v == layoutTeamManage) {
            Intent intent = new Intent(context, MyTeamManageActivity.class);
            // memberInfo is null until showLoginResult has run.
            intent.putExtra("data", memberInfo);
            startActivity(intent);
        } else if (v == btnMerchantManage || v == layoutMerchantManage) {
            startActivity(new Intent(context, MerchantInfoActivity.class));
        } else if (v == btnActivationQuery || v == layoutActivation) {
            startActivity(new Intent(context, JiHuoChaXunActivity.class));
        } else if (v == layoutMyIncome) {
            startActivity(new Intent(context, ShouYiTongJiActivity.class));
        } else if (v == layoutReceiveFund) {
            startActivity(new Intent(context, MyYdOrderActivity.class));
        } else if (v == btnReportQuery) {
            // The report-query button opens a type chooser instead of going straight to a screen.
            showFundManageDialog();
        } else if (v == tvMessage) {
            openMessageList();
        } else if (v == ivOperationGuide) {
            // Fetches the spread links first; showSpreadLinks opens the list once they arrive.
            ReqSpreadLinksModel reqSpreadLinksModel = new ReqSpreadLinksModel();
            reqSpreadLinksModel.setType(SPREAD_LINK_TYPE);
            presenter.loadSpreadLinks(reqSpreadLinksModel);
        } else if (v == layoutShineMore) {
            startActivity(new Intent(context, ShineShowActivity.class));
        } else if (v == btnReportQuery2) {
            startActivity(new Intent(context, Dabiao2Activity.class));
        }
    }

    private void openMessageList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.hdtz);
        startActivity(intent);
    }

    @Override
    public void showSpreadLinks(List<RespSpreadLinksModel> respSpreadLinksModels) {
        Intent intent = new Intent(context, OperatorListActivity.class);
        // The whole list is sent as one Serializable extra under the data key.
        intent.putExtra("data", (Serializable) respSpreadLinksModels);
        startActivity(intent);
    }

    private void showFundManageDialog() {
        Intent intent = new Intent(context, GuLiJinFindActivity.class);
        // Both choices start the same GuLiJinFindActivity intent and differ only in the data
        // extra: TYPE_NORMAL for the first and TYPE_SPECIAL for the second.
        new UpgradeTypeDialog(context).build().setTypeOneListener(new UpgradeTypeDialog.TypeOneListener() {
            @Override
            public void onSelected() {
                intent.putExtra("data", GuLiJinFindActivity.TYPE_NORMAL);
                startActivity(intent);
            }
        }).setTypeTwoListener(new UpgradeTypeDialog.TypeTwoListener() {
            @Override
            public void onSelected() {
                intent.putExtra("data", GuLiJinFindActivity.TYPE_SPECIAL);
                startActivity(intent);
            }
        }).show();
    }

    private void openMainDrawer() {
        // Casts the host to MainActivity, so this fragment expects to be hosted by it.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.openDrawer();
    }
}
