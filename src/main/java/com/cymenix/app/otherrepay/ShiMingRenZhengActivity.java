/*
 * Screen for finding other users by name and for starting certification of a new one. A search
 * sends the name field to OtherUserListPresenter.loadOtherUsers, and the results arrive in
 * showOtherUsers. The add button opens CertStep1Activity with the bindOtherFlag extra set.
 * onResume reruns the search, so the list reloads whenever the screen returns.
 */
package com.cymenix.app.otherrepay;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.mvp.feature.OtherUserListPresenter;
import com.cymenix.base_common.mvp.feature.OtherUserListView;
import com.cymenix.base_common.model.otherrepay.ReqOtherUserInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 实名认证：他人用户查询与添加
 */
public class ShiMingRenZhengActivity extends BaseActivity implements View.OnClickListener, OtherUserListView {


    /**
     * Set in injectDependencies; it must be non-null before any search, including the one in
     * onResume.
     */
    @Inject
    OtherUserListPresenter presenter;
    private TextView searchButton;
    private EditText nameEdit;
    private RecyclerView userListView;
    private Button addButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shiming_renzheng;
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("实名认证");
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }


    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void showOtherUsers(List<RespOtherUserInfoModel> data) {
        // A fresh adapter per result set, so each search fully replaces the previous rows.
        OtherUserListAdapter otherUserListAdapter = new OtherUserListAdapter(context, data);
        userListView.setAdapter(otherUserListAdapter);
    }

    @Override
    public void initViews() {
        setupWindow(this, true);
        searchButton = findViewById(R.id.btn_search_other);
        userListView = findViewById(R.id.rv_other_user_list);
        addButton = findViewById(R.id.btn_add_other);
        nameEdit = findViewById(R.id.et_name);
        searchButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Without a layout manager, the RecyclerView lays out no rows.
        userListView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the views are told apart by identity.
        if (v == addButton) {
            startCertification();
        } else if (v == searchButton) {
            searchUsers();
        }

    }


    private void searchUsers() {
        ReqOtherUserInfoModel reqOtherUserInfoModel = new ReqOtherUserInfoModel();
        // The name field is read at call time, so onResume reuses whatever the user last typed.
        reqOtherUserInfoModel.setName(getInputText(nameEdit));
        presenter.loadOtherUsers(reqOtherUserInfoModel);
    }

    private void startCertification() {
        Intent intent = new Intent(context, CertStep1Activity.class);
        // The extra's key and value form the contract with the started activity, so both sides
        // must change together.
        intent.putExtra("bindOtherFlag", true);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, including the first time it opens.
        // Users added during certification therefore appear on return.
        searchUsers();
    }
}
