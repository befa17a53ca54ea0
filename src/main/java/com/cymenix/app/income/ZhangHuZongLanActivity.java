/*
 * Shows the account summary: three balances at the top, and a three-page pager of per-account
 * records switched by radio tabs. Withdrawing takes two steps. A withdraw button records the
 * account type and calls presenter.login, and showLogin then either opens ExtractActivity with
 * that account's figures from the last summary or, for an unverified member, offers to open
 * CertActivity. When ExtractActivity returns RESULT_OK, the summary and the first two pages are
 * reloaded so the balances reflect the withdrawal.
 */
package com.cymenix.app.income;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.cert.CertActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.base_common.presenter4.AccountSummaryPresenter;
import com.cymenix.base_common.presenter4.AccountSummaryView;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.member.LoginResult;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * 提现后，调用余额查询接口，更新余额界面
 */
public class ZhangHuZongLanActivity extends BaseActivity implements  AccountSummaryView, View.OnClickListener {

    private TextView withdrawSumText;
    private RelativeLayout otherWithdrawButton;
    private TextView otherSumText; // 其他
    private TextView shoppingSumText;

    private RadioGroup tabGroup;
    private RadioButton tradeTabRadio;
    private RadioButton otherTabRadio;
    private RadioButton shoppingTabRadio;
    private MyViewPager viewPager;

    private final static int TYPE_TRADE = 1;
    private final static int TYPE_OTHER = 2;

    /**
     * Set by onClick before login is requested and read in showLogin. It stays 0 until a withdraw
     * button is pressed, and 0 matches neither type, so showLogin then starts nothing.
     */
    private int pendingWithdrawType;

    /**
     * Latest summary from showSummary. startExtract reads balances and minimums from it, and while
     * it is still null a withdraw press does nothing.
     */
    private RespZhangHuZongLanTixianModel summaryModel;

    private ZhangHu_0_Fragment fragmentTrade;
    private ZhangHu_0_Fragment fragmentOther;
    private ZhangHu_0_Fragment fragmentShopping;
    private RelativeLayout tradeWithdrawButton;

    @Inject
    AccountSummaryPresenter presenter;
    private TextView recordLinkText;

    /**
     * Request code matched in onActivityResult to tell the withdraw result apart from any other
     * result.
     */
    private final static int REQUEST_EXTRACT = 0x880;


    /**
     * Trade and other withdrawals open the same screen. They differ only in the balance sent as
     * "data", the minimum sent as "form" and the type sent as the string "1" or "2" in "keyType";
     * both send the same remark.
     */
    private void startExtract(int type) {
        if (summaryModel != null) {
            if (type == TYPE_TRADE) {
                Intent intentTrade = new Intent(context, ExtractActivity.class);
                intentTrade.putExtra("data", summaryModel.getWithdrawSum());
                intentTrade.putExtra("form", summaryModel.getMinMoneyWithdraw());
                intentTrade.putExtra("keyRemark", summaryModel.getRemark());
                intentTrade.putExtra("keyType", String.valueOf(TYPE_TRADE));
                startActivityForResult(intentTrade, REQUEST_EXTRACT);
            } else if (type == TYPE_OTHER) {
                Intent intentOther = new Intent(context, ExtractActivity.class);
                intentOther.putExtra("data", summaryModel.getOtherSum());
                intentOther.putExtra("form", summaryModel.getMinMoneyOther());
                intentOther.putExtra("keyRemark", summaryModel.getRemark());
                intentOther.putExtra("keyType", String.valueOf(TYPE_OTHER));
                startActivityForResult(intentOther, REQUEST_EXTRACT);
            }
        }
    }

    /**
     * Login is requested here, rather than the summary, so that showLogin can check the member's
     * verification before a withdrawal starts.
     */
    private void loadSummary() {
        presenter.login(new FormData());
    }

    private void refreshSummary() {
        presenter.loadAccountSummary(new FormData());
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
          .appComponent(appComponent)
          .build()
          .inject(this);
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        tradeWithdrawButton = findViewById(R.id.btn_jiaoyifenrunzhanghu_tixian);
        withdrawSumText = findViewById(R.id.tv_jiaoyifenrun_zhanghu);
        otherWithdrawButton = findViewById(R.id.btn_qitazhanghu_tixian);
        otherSumText = findViewById(R.id.tv_qita_zhanghu);
        shoppingSumText = findViewById(R.id.tv_goumaijin_zhanghu);


        tabGroup = findViewById(R.id.radio_group);
        tradeTabRadio = findViewById(R.id.rb_jiaoyi_fenrun_zhanghu);
        otherTabRadio = findViewById(R.id.rb_qitazhanghu);
        shoppingTabRadio = findViewById(R.id.rb_goumaijinzhanghu);
        viewPager = findViewById(R.id.mvp_zhanghuzonglan);
        viewPager.setNotTouchScoll(true);

        tabGroup.setOnCheckedChangeListener(new TabCheckListener());
        LinkedList<BaseFragment> fragmentLinkedList = new LinkedList<>();

        // The string argument selects each page's records. The order these pages are added in must
        // match the tab-to-page indexes in TabCheckListener.
        fragmentTrade = ZhangHu_0_Fragment.newInstance("1");
        fragmentOther = ZhangHu_0_Fragment.newInstance("2");
        fragmentShopping = ZhangHu_0_Fragment.newInstance("3");

        fragmentLinkedList.add(fragmentTrade);
        fragmentLinkedList.add(fragmentOther);
        fragmentLinkedList.add(fragmentShopping);

        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentLinkedList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);

        tradeWithdrawButton.setOnClickListener(this);
        otherWithdrawButton.setOnClickListener(this);

        // The first summary is requested as soon as the views exist, so the withdraw buttons have
        // summaryModel to read from.
        refreshSummary();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful withdrawal triggers a reload. The shopping page is left alone because
        // only the trade and other accounts can be withdrawn from here.
        if (requestCode == REQUEST_EXTRACT && resultCode == Activity.RESULT_OK) {
            refreshSummary();
            if (fragmentTrade != null) fragmentTrade.reloadData();
            if (fragmentOther != null) fragmentOther.reloadData();
        }
    }

    public class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Radio ids map to pages 0, 1 and 2 in the order the fragments were added; any other
            // id is ignored.
            switch (checkedId) {
                case R.id.rb_jiaoyi_fenrun_zhanghu:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_qitazhanghu:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_goumaijinzhanghu:
                    viewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tradeWithdrawButton) {
            pendingWithdrawType = TYPE_TRADE;
            loadSummary();
        } else if (v == otherWithdrawButton) {
            pendingWithdrawType = TYPE_OTHER;
            loadSummary();
        } else if (v == recordLinkText) {
            startActivity(new Intent(context, WithdrawHistoryActivity.class));
        }
    }

    public void showNoAuthDialog() {
        IosDialogHelper dialogHelper = new IosDialogHelper(context);
        // Only the negative click is handled, and it opens CertActivity; no listener is set here
        // for the other button.
        dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                startActivity(new Intent(context, CertActivity.class));
            }
        });
        dialogHelper.showDialog("提示", getResources().getString(R.string.tip_no_auth_info), "取消", "确定");
    }

    @Override
    public void showLogin(LoginResult loginModel) {
        // For example, with pendingWithdrawType TYPE_OTHER and a verified member,
        // startExtract(TYPE_OTHER) sends getOtherSum and getMinMoneyOther.
        if (loginModel.getMemInfo().isAuth()) {
            if (pendingWithdrawType == TYPE_TRADE) {
                startExtract(TYPE_TRADE);
            } else if (pendingWithdrawType == TYPE_OTHER) {
                startExtract(TYPE_OTHER);
            }
        } else {
            this.showNoAuthDialog();
        }
    }

    @Override
    public void showSummary(RespZhangHuZongLanTixianModel summary) {
        // This call comes before the null check, so it runs even when summary is null.
        presenter.setLoadingEnabled(false);
        // A null summary keeps the previous balances and summaryModel, so a later withdrawal still
        // uses the last known figures.
        if (summary != null) {
            summaryModel = summary;
            withdrawSumText.setText(MoneyUtil.fenToYuan(summary.getWithdrawSum()));
            otherSumText.setText(MoneyUtil.fenToYuan(summary.getOtherSum()));
            shoppingSumText.setText(MoneyUtil.fenToYuan(summary.getShoppingSum()));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTitleView(TextView titleView) {
        titleView.setText("账户总览");
        // The title bar's right-hand view becomes the link to WithdrawHistoryActivity; clicks on
        // it are handled in onClick.
        recordLinkText = titleBar.findViewById(R.id.tv_right);
        recordLinkText.setText("提现记录");
        recordLinkText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_zhanghu_zonglan;
    }
}
