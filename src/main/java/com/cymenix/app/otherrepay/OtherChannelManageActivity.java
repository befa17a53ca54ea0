/*
 * Lists accounts returned by OtherUserPresenter, filtered by a typed name, and lets the user open
 * the rate editor for one of them. initView wires the search button and calls searchUsers, which
 * sends the nameInput text to the presenter. The presenter answers through showOtherUsers, which
 * builds a fresh adapter for the list. A row's channel button reaches onAddCardClick, which opens
 * OtherChannelRateModifyActivity only for accounts whose status is "1".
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
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.otherrepay.ReqOtherUserInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.mvp.feature.OtherUserPresenter;
import com.cymenix.base_common.mvp.feature.OtherUserView;

import java.util.List;

import javax.inject.Inject;

/**
 * 通道管理
 */
public class OtherChannelManageActivity extends BaseActivity implements View.OnClickListener, OtherUserView {

    private TextView searchButton;
    private EditText nameInput;
    private RecyclerView channelListView;

    @Inject
    OtherUserPresenter presenter;

    /**
     * Builds the query from the current nameInput text, so an empty box sends an empty name. The
     * presenter must already be injected, because initView calls this directly.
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
        return R.layout.activity_other_channel_manage;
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
    public void showOtherUsers(List<RespOtherUserInfoModel> users) {
        // A new adapter is created for every result, so each search replaces the whole list
        // instead of appending to it.
        OtherUserChannelManageListAdapter adapter = new OtherUserChannelManageListAdapter(context, users);
        channelListView.setAdapter(adapter);

        // OtherUserChannelManageListAdapter only ever calls onAddCardClick, from a row's channel
        // button, so onManageClick has nothing to do here.
        adapter.setOnItemClickListener(new OtherUserPlanActionListener() {
            @Override
            public void onManageClick(RespOtherUserInfoModel user) {

            }

            @Override
            public void onAddCardClick(RespOtherUserInfoModel user) {
                openRateModify(user);
            }
        });
    }

    @Override
    public void initView() {
        initHeader(this, true);

        searchButton = (TextView)findViewById(R.id.btn_search_other);
        nameInput = (EditText)findViewById(R.id.et_name);
        channelListView = (RecyclerView)findViewById(R.id.rv_other_user_channel_list);

        searchButton.setOnClickListener(this);

        channelListView.setLayoutManager(new LinearLayoutManager(context));

        // Runs the first search as soon as the views exist, using whatever nameInput holds at that
        // moment.
        searchUsers();
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            searchUsers();
        }
    }

    /**
     * Only status "1" passes. Any other value, including null, shows a toast, since
     * StringUtils.equals is null-safe. The account id goes under the "data" key, which
     * OtherChannelRateModifyActivity reads in initData.
     */
    private void openRateModify(RespOtherUserInfoModel user) {
        if (StringUtils.equals("1", user.getStatus())) {
            Intent i = new Intent(context, OtherChannelRateModifyActivity.class);
            i.putExtra("data", user.getId());
            startActivity(i);
        } else {
            showToast("该账号已禁用此功能");
        }
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("通道管理");
    }
}
