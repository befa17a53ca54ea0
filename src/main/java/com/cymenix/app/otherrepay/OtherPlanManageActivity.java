/*
 * Lists accounts for plan management, filtered by a typed name, and opens card screens for a
 * chosen account. As on the channel screen, initView triggers searchUsers and OtherUserPresenter
 * replies through showOtherUsers. That method installs a fresh adapter with a listener for two row
 * actions. The manage action opens CreditCardActivity and the add-card action opens
 * BankSelectorActivity. Both open only for accounts whose status is "1", and both pass the account
 * model as an extra.
 */
package com.cymenix.app.otherrepay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.bank.BankSelectorActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.card.CreditCardActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.otherrepay.ReqOtherUserInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.mvp.feature.OtherUserPresenter;
import com.cymenix.base_common.mvp.feature.OtherUserView;

import java.util.List;

import javax.inject.Inject;

/**
 *  计划管理页面
 */
public class OtherPlanManageActivity extends BaseActivity implements View.OnClickListener, OtherUserView {

    private TextView searchButton;
    private EditText nameInput;
    private RecyclerView planListView;

    @Inject
    OtherUserPresenter presenter;

    /**
     * Uses the current nameInput text as the filter. It runs once from initView and again on each
     * tap of the search button.
     */
    private void searchUsers() {
        ReqOtherUserInfoModel m = new ReqOtherUserInfoModel();
        m.setName(getInputText(nameInput));

        presenter.loadOtherUsers(m);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_plan_manage;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder().appComponent(appComponent).build()
                .inject(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initHeader(this, true);

        searchButton = (TextView)findViewById(R.id.btn_search_other);
        nameInput = (EditText)findViewById(R.id.et_name);
        planListView = (RecyclerView)findViewById(R.id.rv_other_user_plan_list);

        searchButton.setOnClickListener(this);

        planListView.setLayoutManager(new LinearLayoutManager(context));

        searchUsers();
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("计划管理");
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showOtherUsers(List<RespOtherUserInfoModel> users) {
        // Replacing the adapter on each result discards the previous list instead of merging into
        // it.
        OtherUserPlanManageListAdapter adapter = new OtherUserPlanManageListAdapter(context, users);
        planListView.setAdapter(adapter);

        adapter.setListener(new OtherUserPlanActionListener() {
            @Override
            public void onManageClick(RespOtherUserInfoModel user) {
                openCreditCard(user);
            }

            @Override
            public void onAddCardClick(RespOtherUserInfoModel user) {
                openBankSelector(user);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            searchUsers();
        }
    }

    /**
     * Sends three extras: "data" and "bindOtherFlag" both true, and the account model under
     * "bindOtherUserInfo". putExtra accepts the model only because it is Serializable or
     * Parcelable. A status other than "1", including null, shows a no-permission toast.
     */
    private void openBankSelector(RespOtherUserInfoModel user) {
        if (StringUtils.equals("1", user.getStatus())) {
            Intent i = new Intent(context, BankSelectorActivity.class);
            i.putExtra("data", true);
            i.putExtra("bindOtherFlag", true);
            i.putExtra("bindOtherUserInfo", user);
            startActivity(i);
        } else {
            showToast("您暂无权限");
        }
    }

    /**
     * Same status gate as openBankSelector, but without the "data" extra. CreditCardActivity
     * receives only the flag and the account model.
     */
    private void openCreditCard(RespOtherUserInfoModel user) {
        if (StringUtils.equals("1", user.getStatus())) {
            Intent i = new Intent(context, CreditCardActivity.class);
            i.putExtra("bindOtherFlag", true);
            i.putExtra("bindOtherUserInfo", user);
            startActivity(i);
        } else {
            showToast("您暂无权限");
        }
    }

}
