/*
 * Builds the signed-in user's "my" page and keeps it in step with the server's login result.
 * refreshData asks LoginPresenter to log in again with the cached user id, and showLoginResult
 * then fills the income and account figures, avatar, name, tags and a four-column grid of shortcut
 * items. Clicks on header views and grid items open other activities, most for a result, and
 * onActivityResult calls refreshData again so the page reloads after any of them returns. Two
 * visibility flags mask the income and account figures; they are read per user in initData and
 * written back on every redraw.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cymenix.app.R;
import com.cymenix.app.address.MyAddressActivity;
import com.cymenix.app.bank.BankCardShowActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.cert.CertActivity;
import com.cymenix.app.cert.CertOKActivity;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengActivity;
import com.cymenix.app.gift.MyYdOrderActivity;
import com.cymenix.app.helpcenter.HelpCenterActivity;
import com.cymenix.app.income.ShouYiTongJiActivity;
import com.cymenix.app.income.ZhangHuZongLanActivity;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.mypage.MyAuthPageActivity;
import com.cymenix.app.mypage.ProfileActivity;
import com.cymenix.app.points.WoDeJiFenActivity;
import com.cymenix.app.setting.SettingActivity;
import com.cymenix.app.trade.MyTradeActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.app.zhuanzhang.XuanZeZhuanZhangActivity;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangTaRenActivity;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.SbTagModel;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.pagedata.GenMyPageLocalModels;
import com.cymenix.base_common.model.pagedata.MyPageDataModel;
import com.cymenix.base_common.presenter.account.LoginPresenter;
import com.cymenix.base_common.presenter.account.LoginView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.util.UserCache;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the LoginView for the injected presenter and as the single click listener for the header
 * views, which onClick tells apart by reference.
 */
public class MyFragment extends BaseFragment implements LoginView, View.OnClickListener {

    /**
     * Shared by every startActivityForResult call here; onActivityResult does not check it, so any
     * returning screen triggers a refresh.
     */
    public static final int REQUEST_CODE = 4643;
    @Inject
    LoginPresenter presenter;
    @Inject
    SPUtils spUtils;

    private RoundedImageView avatarView;
    private TextView realNameView;
    private LinearLayout personalIncomeLayout;
    private TextView personalIncomeView;
    private TextView teamIncomeView;
    private LinearLayout accountLayout;
    private LinearLayout pointsLayout;
    private TextView balanceView;
    private TextView pointsView;
    private TextView expireDateView;
    private TextView myIdView;
    private ConstraintLayout profileLayout;
    private TextView incomeToggleView;
    private TextView accountToggleView;
    /**
     * True shows the real figures and false shows masks; both are loaded in initData and flipped
     * in onClick.
     */
    private boolean incomeVisible;
    private boolean accountVisible;
    /**
     * Rebuilt from GenMyPageLocalModels on each login result, so the grid always matches the
     * latest user permissions.
     */
    private ArrayList<MyPageDataModel> bottomItems;
    private RecyclerView bottomRecyclerView;
    private MyPageBottomAdpater bottomAdapter;
    private UserModel userModel;
    private RecyclerView tagRecyclerView;
    /**
     * Null until the first showLoginResult, and the two update methods return early until then, so
     * a toggle tapped before data arrives changes only the flag.
     */
    private LoginResult loginResult;

    @Override
    protected View inflateLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    protected void initView(View rootView) {
        this.avatarView = rootView.findViewById(R.id.avatar);
        this.realNameView = rootView.findViewById(R.id.tv_real_name);
        this.personalIncomeLayout = rootView.findViewById(R.id.btn_show_benyue_shouyi);
        this.personalIncomeView = rootView.findViewById(R.id.tv_gerenshouyi);
        this.teamIncomeView = rootView.findViewById(R.id.tv_tuanduishouyi);
        this.accountLayout = rootView.findViewById(R.id.btn_show_zhanghuzonglan);
        this.pointsLayout = rootView.findViewById(R.id.btn_jifen_mingxi);
        this.balanceView = rootView.findViewById(R.id.tv_zhanghu_yu_e);
        this.pointsView = rootView.findViewById(R.id.tv_zhanghu_jifen);
        this.bottomRecyclerView = rootView.findViewById(R.id.rv_bootom);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        bottomRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off so the grid scrolls with the page instead of on its own.
        bottomRecyclerView.setNestedScrollingEnabled(false);
        this.profileLayout = rootView.findViewById(R.id.rl_myprofile);
        this.incomeToggleView = rootView.findViewById(R.id.btn_benyue_shouyi_show);
        this.accountToggleView = rootView.findViewById(R.id.btn_zhanghu_zonglan_show);

        this.expireDateView = rootView.findViewById(R.id.tv_expire_date);
        this.myIdView = rootView.findViewById(R.id.tv_my_id);

        personalIncomeLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        pointsLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        incomeToggleView.setOnClickListener(this);
        accountToggleView.setOnClickListener(this);

        tagRecyclerView = rootView.findViewById(R.id.rv_sb_tag);
    }

    @Override
    public String formatString(int idRes, Object... formatArgs) {
        return String.format(getResources().getString(idRes), formatArgs);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirstLoad = true;
        lazyLoad();
    }

    @Override
    protected void initInjector() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(MyFragment.this);
    }

    /**
     * The logout work runs in the negative-listener callback; the positive callback is empty.
     */
    private void showLogoutDialog() {
        showDialogWithListeners("提示", "确定退出系统?", "取消", "确定",
                new IosDialogHelper.OnPositiveClickListener() {

                    @Override
                    public void onClick2() {

                    }
                },
                new IosDialogHelper.OnNegativeClickListener() {

                    @Override
                    public void onClick3() {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // The phone number is encoded before the preferences are cleared, and it
                        // is written back after the clear so it is the only value that survives
                        // it.
                        String input = Base64.encodeToString(UserCache.loadUser().getPhoneNumber().getBytes(), Base64.DEFAULT);
                        // This clear also wipes every other key written through spUtils here, such
                        // as the per-user visibility flags and the contact link.
                        spUtils.clear();
                        spUtils.put("KEY_USER_INFO", input);
                        getActivity().finish();
                    }
                });
    }

    /**
     * A confirmed dial starts the system dialer with the number prefilled; it does not place the
     * call.
     */
    private void showCallServiceDialog() {
        IosDialogHelper iosDialogHelper = new IosDialogHelper(context);
        iosDialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        iosDialogHelper.showDialog("拨打电话", "客服电话：400-000-0000", "取消", "确认");
    }

    /**
     * The link is read from preferences under "contactWechat"; if it is empty, a toast is shown
     * and no screen opens.
     */
    private void openEnterpriseWechat() {
        String url = spUtils.getString("contactWechat");
        if (StringUtils.isEmpty(url)) {
            showToast("暂无配置");
        } else {
            Intent intent = new Intent(context, QiYeWeiXinActivity.class);
            intent.putExtra("data", url);
            startActivity(intent);
        }
    }

    private void openRegulation() {
        new FinestWebView.FinestWebViewBuilder(context)
                .rtl(false)
                .titleDefaultRes(R.string.regulation_protocol)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconMenu(false)
                .showIconBack(false)
                .showIconForward(false)
                .toolbarScrollFlags(0)
                .show("https://app.example/download/regulation.html");
    }

    private void openAddress() {
        Intent intent = new Intent(context, MyAddressActivity.class);
        startActivity(intent);
    }

    /**
     * Verified users see their certificate screen with the current UserModel; others open the
     * certification flow for a result so the page reloads with the new status.
     */
    private void openCert() {
        if (userModel.isAuth()) {
            Intent intent = new Intent(context, CertOKActivity.class);
            intent.putExtra("data", userModel);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, CertActivity.class);
            intent.putExtra("data", true);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private void openLevelAdjust() {
        Intent intent = new Intent(context, DengJiTiaoZhengActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Passes true as "data", the same extra key that openCert sends to CertActivity.
     */
    private void openBalanceTransfer() {
        Intent intent = new Intent(context, YuEZhuanZhangTaRenActivity.class);
        intent.putExtra("data", true);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openHelpCenter() {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        startActivity(intent);
    }

    private void openPoints() {
        Intent intent = new Intent(context, WoDeJiFenActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openBankCard() {
        Intent intent = new Intent(context, BankCardShowActivity.class);
        startActivity(intent);
    }

    private void openProfile() {
        if (userModel != null) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("data", userModel);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private void openSettings() {
        Intent intent = new Intent(context, SettingActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openIncomeStats() {
        Intent intent = new Intent(context, ShouYiTongJiActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openTransferSelect() {
        Intent intent = new Intent(context, XuanZeZhuanZhangActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openAccountOverview() {
        Intent intent = new Intent(context, ZhangHuZongLanActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * One screen serves two grid items, and the boolean extra picks between them: false for the
     * plain orders tag and true for the proxy orders tag.
     */
    private void openOrders(boolean proxyBuy) {
        Intent intent = new Intent(context, MyYdOrderActivity.class);
        intent.putExtra("data", proxyBuy);
        startActivity(intent);
    }

    @Override
    public void refreshData() {
        // The loading indicator is enabled only until the first result has arrived, so later
        // refreshes update the page quietly.
        presenter.setLoadingEnabled(!isDataLoaded);
        presenter.login(new FormData(UserCache.loadUser().getId()));
    }

    @Override
    protected void initData() {
        // Each flag reads its own per-user key, and both default to shown.
        this.incomeVisible = spUtils.getBoolean("myShouYiShowStatus" + UserCache.loadUser().getId(), true);
        this.accountVisible = spUtils.getBoolean("myZhangHuShowStatus" + UserCache.loadUser().getId(), true);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshData();
    }

    @Override
    public void showLoginResult(LoginResult result) {
        // Setting the loaded flag here means refreshData disables the loading indicator on every
        // later call.
        isDataLoaded = true;
        this.loginResult = result;
        spUtils.put("keyAgentIntegral", result.getAgentIntegral());
        // loginResult must be assigned before these two calls, because both return immediately
        // while it is null.
        updateIncomeView();
        updateAccountView();
        UserModel user  = result.getMemInfo();
        result.setMemInfo(user);
        // The member info from the result replaces the cached user, so later UserCache.loadUser
        // calls (preference keys, the logout phone number) see the fresh data.
        UserCache.saveUser(user);

        this.userModel = user;
        if (StringUtils.isEmpty(userModel.getIconUrl())) {
            avatarView.setImageDrawable(getResources().getDrawable(R.drawable.avatar_default));
        } else {
            // A non-empty icon URL is loaded as a bitmap, with the default avatar as both
            // placeholder and error image; the target sets the bitmap directly on the rounded
            // view.
            Glide.with(context).load(userModel.getIconUrl())
                    .asBitmap()
                    .placeholder(R.drawable.avatar_default)
                    .error(R.drawable.avatar_default)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                            avatarView.setImageBitmap(bitmap);
                        }
                    });
        }
        this.realNameView.setText(userModel.getUserName());
        myIdView.setText("ID: " + userModel.getId());
        // With an empty protect time the view is hidden; its text is still set, which makes it
        // empty.
        expireDateView.setVisibility(StringUtils.isEmpty(userModel.getProtectTime()) ? View.GONE : View.VISIBLE);
        expireDateView.setText(userModel.getProtectTime());

        showTags(userModel);

        // Both branches build the same list; only users who cannot set a level lose an item.
        if (userModel.canSetLevel()) {
            this.bottomItems = GenMyPageLocalModels.genLocalMyPageTypesModels(context);
        } else {
            this.bottomItems = GenMyPageLocalModels.genLocalMyPageTypesModels(context);
            // The item is removed by position, so reordering the generated list would change which
            // shortcut disappears.
            this.bottomItems.remove(9);//清除设置业务等级
        }

        bottomAdapter = new MyPageBottomAdpater(context, bottomItems);
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new MyPageBottomAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(MyPageDataModel item) {
                onBottomItemClick(item);
            }
        });
    }

    /**
     * Builds the badges in a fixed order: the level badge always comes first, then dealer,
     * partner, studio and identify badges, each only when its condition holds.
     */
    private void showTags(UserModel user) {
        ArrayList<SbTagModel> tags = new ArrayList<>();
        // The level badge passes -1 as its icon, while every conditional badge passes an icon
        // drawable.
        tags.add(new SbTagModel(R.drawable.bg_level_bg, user.getLevelName(), -1, ColorUtils.getColor(R.color.color_855F1C)));
        if (user.isDealer()) {
            // A special dealer gets the first label, and any other dealer gets the second.
            String buff = user.isSpecialDealer() ? "特约经销商" : "经销商";
            tags.add(new SbTagModel(R.drawable.bg_jingxiaoshang_bg, buff, R.drawable.icon_jingxiaoshang_enable, ColorUtils.getColor(R.color.white)));
        }
        if (!StringUtils.isEmpty(user.getPartnerLevel())) {
            tags.add(new SbTagModel(R.drawable.bg_hehuoren_bg, user.getPartnerLevel(), R.drawable.icon_hehuoren_enable, ColorUtils.getColor(R.color.white)));
        }
        if (user.isStudio()) {
            tags.add(new SbTagModel(R.drawable.bg_gongzuoshi_bg, "工作室", R.drawable.icon_gongzuoshi_enable, ColorUtils.getColor(R.color.white)));
        }
        if (user.isIdentify()) {
            tags.add(new SbTagModel(R.drawable.bg_dongshi_bg, "董事", R.drawable.icon_dongshi_enable, ColorUtils.getColor(R.color.white)));
        }
        // A wrapping flexbox row lays badges left to right and starts a new line when one no
        // longer fits, so any number of badges can be shown.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagRecyclerView.setLayoutManager(flexboxLayoutManager);
        SB_TAG_Adapter adapter = new SB_TAG_Adapter(context, tags);
        tagRecyclerView.setAdapter(adapter);
    }

    /**
     * Saves the current flag under the per-user key on every call, so the state read in initData
     * matches what was last shown.
     */
    private void updateIncomeView() {
        if (loginResult == null) {
            return;
        }
        // The income visibility is stored under its own key, separate from updateAccountView.
        spUtils.put("myShouYiShowStatus" + UserCache.loadUser().getId(), incomeVisible);
        incomeToggleView.setSelected(incomeVisible);
        // Both figures go through MoneyUtil.fenToYuan when visible; when hidden, each shows four
        // asterisks.
        if (incomeVisible) {
            personalIncomeView.setText(MoneyUtil.fenToYuan(loginResult.getMonthProfit()));
            teamIncomeView.setText(MoneyUtil.fenToYuan(loginResult.getMonthTeamProfit()));
        } else {
            personalIncomeView.setText("****");
            teamIncomeView.setText("****");
        }
    }

    /**
     * Works the same way as updateIncomeView, but for the balance, the points total and their own
     * preference key.
     */
    private void updateAccountView() {
        if (loginResult == null) {
            return;
        }
        spUtils.put("myZhangHuShowStatus" + UserCache.loadUser().getId(), accountVisible);
        accountToggleView.setSelected(accountVisible);
        if (accountVisible) {
            balanceView.setText(MoneyUtil.fenToYuan(loginResult.getWithdrawSum()));
            // The points total is the sum of the two integral values. For example, 12.5 and 3 sum
            // to 15.5.
            BigDecimal total = new BigDecimal(loginResult.getIntegralSum()).add(new BigDecimal(loginResult.getIntegralYsbigSum()));
            // Rounding half-up to zero decimals turns 15.5 into 16 and 15.4 into 15.
            total = total.setScale(0, BigDecimal.ROUND_HALF_UP);
            pointsView.setText(total.toString());
        } else {
            balanceView.setText("****");
            pointsView.setText("****");
        }
    }

    /**
     * Routes by the tag constant each grid item carries. Tags with no case, including any removed
     * item, do nothing when clicked.
     */
    private void onBottomItemClick(MyPageDataModel item) {
        switch (item.getTag()) {
            case GenMyPageLocalModels.TAG_WODEDINGDAN:
                openOrders(false);
                break;
            case GenMyPageLocalModels.TAG_WODEJIAOYI://我的交易
                startActivity(new Intent(context, MyTradeActivity.class));
                break;
            case GenMyPageLocalModels.TAG_SHIMINGRENZHENG:
                openCert();
                break;
            case GenMyPageLocalModels.TAG_YINHANGKAPIAN://我的银行卡
                openBankCard();
                break;
            case GenMyPageLocalModels.TAG_SHOUHUODIZHI://我的地址
                openAddress();
                break;
            case GenMyPageLocalModels.TAG_SHOUQUANZHENGSHU:
                // Both gated items need a loaded user: a null userModel ignores the tap, and an
                // unverified user gets the certification tip instead.
                if (userModel != null) {
                    if (userModel.isAuth()) {
                        startActivity(new Intent(context, MyAuthPageActivity.class));
                    } else {
                        showCertTip();
                    }
                }
                break;
            case GenMyPageLocalModels.TAG_LEYINSHOUZE://法规与协议
                openRegulation();
                break;
            case GenMyPageLocalModels.TAG_KEFUDIANHUA://联系客服
                showCallServiceDialog();
                break;
            case GenMyPageLocalModels.TAG_QIYEWEIXIN://企业微信
                openEnterpriseWechat();
                break;
            case GenMyPageLocalModels.TAG_DENGJITIAOZHENG://等级调整
                openLevelAdjust();
                break;
            case GenMyPageLocalModels.TAG_SHEZHIZHONGXIN://系统设置
                openSettings();
                break;
            case GenMyPageLocalModels.TAG_DAIMAIDINGDAN:
                openOrders(true);
                break;
            case GenMyPageLocalModels.TAG_YUE_ZHUANZHANG:
                if (userModel != null) {
                    if (userModel.isAuth()) {
                        openTransferSelect();
                    } else {
                        showCertTip();
                    }
                }

                break;
            case GenMyPageLocalModels.TAG_BANGZHUZHONGXIN:
                openHelpCenter();
                break;
            case GenMyPageLocalModels.TAG_GOUMAIJIN_CHONGZHI:
                openBalanceTransfer();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == personalIncomeLayout) {
            openIncomeStats();
        } else if (view == accountLayout) {
            openAccountOverview();
        } else if (view == profileLayout) {
            openProfile();
        } else if (view == pointsLayout) {
            openPoints();
        } else if (view == incomeToggleView) {
            // Flipping the flag and then calling the update method both saves the new state and
            // redraws the figures, once a result exists.
            incomeVisible = !incomeVisible;
            updateIncomeView();
        } else if (view == accountToggleView) {
            accountVisible = !accountVisible;
            updateAccountView();
        }
    }
}
