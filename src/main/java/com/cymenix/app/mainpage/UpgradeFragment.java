/*
 * Drives the level upgrade screen by chaining presenter calls. It starts with a login by the
 * cached user's id. The login result stores memLevel and queryData; then, for upType "1", it
 * requests the agreement-sign state, and for "4" it requests the status list directly. The sign
 * result records whether a real image exists and then requests level statuses. showLevelStatuses
 * builds a fresh adapter and turns its clicks into a recharge screen, an activation-code choice,
 * or the agreement screen. Any activity result calls refreshData, which restarts the chain from
 * login.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.upgrade.LoadAggrementActivity;
import com.cymenix.app.upgrade.OtherUpUserInfoActivity;
import com.cymenix.app.widget.ActivationCodeDialog;
import com.cymenix.app.widget.UpgradeTypeDialog;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpQueryData;
import com.cymenix.base_common.model.upgrade.ReqCdKeyUpModel;
import com.cymenix.base_common.model.upgrade.RespAggrementSignModel;
import com.cymenix.base_common.presenter6.AgreementPresenter;
import com.cymenix.base_common.presenter6.AgreementSignView;
import com.cymenix.base_common.util.UserCache;

import java.util.List;

import javax.inject.Inject;

public class UpgradeFragment extends BaseFragment
        implements AgreementSignView, View.OnClickListener {
    /**
     * onActivityResult does not check this code, so returning from the agreement screen and from
     * the 0x111 recharge screen both lead to a refresh.
     */
    private static final int REQUEST_AGREEMENT = 0x11;

    @Inject
    AgreementPresenter presenter;

    @Inject
    SPUtils cache;

    /**
     * Read from the "data" argument in onCreate; it picks the load path in showLogin and is
     * forwarded to the recharge screen as "upType".
     */
    private String upType;

    private RecyclerView levelList;
    private List<LevelStatusModel> levels;

    private ImageView backButton;
    private TextView ruleButton;

    /**
     * Null until the first login result; showAgreementSign passes it to loadLevelStatus, so the
     * sign request must follow login, as queryLevels does.
     */
    private LevelUpQueryData queryData;

    /**
     * Becomes the adapter's canUpgrade flag and the boolean "data" extra sent to the agreement
     * screen.
     */
    private boolean realImgUploaded;
    /**
     * The member's level id as text, matched against each level id to find the amount already
     * paid.
     */
    private String memLevel;

    public static UpgradeFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);

        UpgradeFragment upgradeFragment = new UpgradeFragment();
        upgradeFragment.setArguments(bundle);

        return upgradeFragment;
    }

    @Override
    protected void inject() {
        DaggerFragmentComponent.builder().baseComponent(baseComponent).build().inject(this);
    }

    @Override
    public void refreshData() {
        // loaded is set by showLevelStatuses, so the loading indicator is enabled only until a
        // status list has arrived once.
        presenter.setLoadingEnabled(!loaded);
        presenter.loginByForm(new FormData(UserCache.loadUser().getId()));
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, cancelled ones included, so coming back from
        // either launched screen reloads login and levels.
        refreshData();
    }

    @Override
    public void onClick(View view) {
        if (view == ruleButton) {
            // 等级说明
            Intent intent = new Intent(context, LevelDescActivity.class);
            startActivity(intent);
        } else if (view == backButton) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle is set only by newInstance; creating the fragment another way gives
        // null here.
        upType = getArguments().getString("data");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadData();
    }

    @Override
    public void showCommonResult(CommonResult result) {
        showToast(result.getOptMsg());
    }

    @Override
    public void showAgreementSign(RespAggrementSignModel data) {
        // A non-empty real image counts as uploaded and is cached under "realImgData". An empty
        // one clears the flag but leaves any earlier cached value.
        if (!StringUtils.isEmpty(data.getRealImg())) {
            realImgUploaded = true;
            cache.put("realImgData", data.getRealImg());
        } else {
            realImgUploaded = false;
        }

        // 显示等级升级状态
        presenter.loadLevelStatus(queryData);
    }

    @Override
    public void showLevelStatuses(List<LevelStatusModel> levelStatusModels) {
        loaded = true;
        levels = levelStatusModels;

        // A new adapter is made on each load because canUpgrade can only be set through its
        // constructor.
        final Upgrade2AdapterYD upgrade2Adapter =
                new Upgrade2AdapterYD(context, levelStatusModels, realImgUploaded);
        levelList.setAdapter(upgrade2Adapter);
        upgrade2Adapter.setOnUpgrade2ItemClickListener(
                new Upgrade2AdapterYD.Upgrade2ItemClickListener() {
                    @Override
                    public void onItemClick(final LevelStatusModel model, int type) {
                        if (type == Upgrade2AdapterYD.CLICK_PAY) {
                            String upgradeTo = String.valueOf(model.getLevelId());

                            Long upgradeFee = 0L;
                            String currentLevel = null;
                            Long alreadyPay = 0L;
                            // One pass finds both the member's current row (amount paid and name)
                            // and the target row (its fee). With memLevel "2" at 10000 and a
                            // target at 30000, alreadyPay is 10000 and upgradeFee is 30000, so
                            // startRecharge charges 20000. If no row matches memLevel, alreadyPay
                            // stays 0 and currentLevel stays null.
                            for (int i = 0; i < levels.size(); i++) {
                                LevelStatusModel upgradeModel = levels.get(i);
                                if (StringUtils.equals(memLevel, String.valueOf(upgradeModel.getLevelId()))) {
                                    // 找到用户所在的等级
                                    alreadyPay = upgradeModel.getUpMoney();
                                    // 用户已经缴纳的费用
                                    currentLevel = upgradeModel.getLevelName();
                                    // 用户当前等级的名称
                                }

                                if (StringUtils.equals(upgradeTo, String.valueOf(upgradeModel.getLevelId()))) {
                                    // 找到当前要升级的金额
                                    upgradeFee = upgradeModel.getUpMoney();
                                }
                            }

                            // A target with no positive amount, or a state other than 1, only
                            // shows the current level name; this reads "null" when memLevel
                            // matched no row.
                            if (model.getUpMoney() <= 0) {
                                showToast("您的等级是：" + currentLevel);
                            } else {
                                if (model.getState() == 1) { // 只有状态为1时，才能进行升级
                                    // A useActivationCode of "1" lets the user choose between
                                    // paying and entering a code; any other value goes straight to
                                    // payment.
                                    if (StringUtils.equals("1", model.getUseActivationCode())) {
                                        showActivationDialog(model, alreadyPay, upgradeFee);
                                    } else {
                                        startRecharge(model, alreadyPay, upgradeFee);
                                    }
                                } else {
                                    showToast("您的等级是：" + currentLevel);
                                }

                            }
                        } else if (type == Upgrade2AdapterYD.CLICK_SIGN
                                || type == Upgrade2AdapterYD.CLICK_SHOW_SIGN) {
                            // Both sign codes open the same agreement screen, and its result comes
                            // back through onActivityResult.
                            Intent intent = new Intent(context, LoadAggrementActivity.class);
                            intent.putExtra("data", realImgUploaded);
                            startActivityForResult(intent, REQUEST_AGREEMENT);
                        }
                    }
                });
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                     @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upgrade, container, false);
    }

    @Override
    protected void initView(View rootView) {
        backButton = rootView.findViewById(R.id.btn_back);
        levelList = rootView.findViewById(R.id.rv_upgrade_list);
        ruleButton = rootView.findViewById(R.id.btn_dengjishuoming);


        levelList.setLayoutManager(new LinearLayoutManager(context));

        ruleButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // 登录
        presenter.loginByForm(new FormData(UserCache.loadUser().getId()));
    }

    @Override
    protected void loadPresenterData() {
        presenter.detachView();
    }

    @Override
    public void showLogin(LoginResult loginResult) {
        // The returned member replaces the cached user, so later refreshData calls log in with
        // this member's id.
        UserModel member = loginResult.getMemInfo();
        loginResult.setMemInfo(member);

        UserCache.saveUser(member);

        memLevel = member.getMemLevel();
        // parseInt throws if memLevel is null or not a number, which stops the chain before any
        // level request.
        queryData = new LevelUpQueryData(Integer.parseInt(memLevel));

        // Only "1" and "4" request anything further; any other upType ends after login with no
        // list loaded.
        if (StringUtils.equals("1", upType)) {
            queryLevels();
        } else if (StringUtils.equals("4", upType)) {
            presenter.loadLevelStatusList(queryData);
        }
    }

    private void queryLevels() {
        // An empty FormData is sent, so the sign lookup carries no fields set here.
        FormData formData = new FormData();
        presenter.loadAgreementSign(formData);
    }

    private void showActivationDialog(final LevelStatusModel model,
                                      final Long alreadyPay, final Long needPay) {
        // Option one pays the difference through recharge; option two asks for an activation code
        // instead.
        UpgradeTypeDialog dialog = new UpgradeTypeDialog(context);
        dialog.build()
                .setTypeOneListener(new UpgradeTypeDialog.TypeOneListener() {
                    @Override
                    public void onSelected() {
                        startRecharge(model, alreadyPay, needPay);
                    }
                })
                .setTypeTwoListener(new UpgradeTypeDialog.TypeTwoListener() {
                    @Override
                    public void onSelected() {
                        showCdKeyDialog(model);
                    }
                })
                .show();
    }

    private void showCdKeyDialog(final LevelStatusModel model) {
        ActivationCodeDialog cdKeyDialog = new ActivationCodeDialog(context);
        cdKeyDialog.build()
                .setConfirmListener(new ActivationCodeDialog.ActivationCodeListener() {
                    @Override
                    public void onConfirm(String cdKey) {
                        // The code typed into the dialog is sent unchanged, together with the
                        // target level id as a string.
                        ReqCdKeyUpModel requestModel = new ReqCdKeyUpModel();
                        requestModel.setLevelId(model.getLevelId() + "");
                        requestModel.setCdKey(cdKey);

                        presenter.activateByCdKey(requestModel);
                    }
                })
                .show();
    }

    /**
     * 开始充值升级
     *
     * @param model       待升级信息
     * @param alreadyPay  已经支付的金额
     * @param needPayAll  所有需要支付的金额
     */
    private void startRecharge(LevelStatusModel model, Long alreadyPay, Long needPayAll) {
        // 新建一个model，金额为差额
        LevelStatusModel rechargeModel = new LevelStatusModel();

        // Only the difference is charged: a full fee of 30000 minus 10000 already paid sends
        // 20000.
        rechargeModel.setUpMoney(needPayAll - alreadyPay);
        rechargeModel.setLevelId(model.getLevelId());

        Intent intent = new Intent(context, XianXiaChongZhiActivity.class);
        intent.putExtra("upType", upType);
        intent.putExtra("data", rechargeModel);
        startActivityForResult(intent, 0x111);
    }

    private void startUserInfo(LevelStatusModel model) {
        Intent intent = new Intent(context, OtherUpUserInfoActivity.class);
        intent.putExtra("upType", upType);
        intent.putExtra("data", model);
        startActivity(intent);
    }
}
