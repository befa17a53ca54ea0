/*
 * Settings screen with a master switch and a list of per-friend switches, with loading done as a
 * chain. loadWhoesList submits a login form. showLoginResult then reads friendPlanFlag into the
 * master switch and friendPlanEnabled, and requests the list. showWhoesList builds the adapter
 * with that flag. Every toggle goes to submitWhoesForm, and showWhoesStatus restarts the chain.
 */
package com.cymenix.app.otherrepay;

import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.mvp.feature.WhoesPresenter;
import com.cymenix.base_common.mvp.feature.WhoesView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.otherrepay.ReqWhoesInfoModel;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 他人计划设置
 */
public class WhoesManageActivity extends BaseActivity implements WhoesView{

    @Inject
    WhoesPresenter presenter;
    private Switch switchView;
    private RecyclerView recyclerView;


    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Master setting copied into each new list adapter; rows refuse to turn on while it is false.
     * Only showLoginResult updates it.
     */
    private boolean friendPlanEnabled = false;

    @Override
    public void setTitle(TextView title) {
        title.setText("好友账单设置");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_whoes_manage;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        setupWindow(this, true);
        switchView = findViewById(R.id.switch_control);
        recyclerView = findViewById(R.id.rv_whoes_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out programmatic changes, such as setChecked in
                // showLoginResult, so only a user tap sends a request.
                if (buttonView.isPressed()) {
                    // Unlike row toggles, no bindId is set here.
                    ReqWhoesInfoModel reqWhoesInfoModel = new ReqWhoesInfoModel();
                    // Checked maps to "1" and unchecked to "0", the same values friendPlanFlag is
                    // compared against.
                    reqWhoesInfoModel.setStatus(isChecked ? "1" : "0");
                    presenter.submitWhoesForm(reqWhoesInfoModel);
                }
            }
        });

        loadWhoesList();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    private void loadWhoesList() {
        // Sends an empty form. The reply reaches showLoginResult, which requests the list only
        // after reading the flag.
        FormData formData = new FormData();
        presenter.submitLoginForm(formData);
    }

    @Override
    public void showWhoesStatus(String data) {
        // After any saved toggle the whole chain reruns, so the master switch, the flag and the
        // rows all come from fresh data.
        showMessage(data);
        loadWhoesList();
    }

    @Override
    public void showWhoesList(List<RespWhoesInfoModel> data) {
        // A null or empty reply leaves the previous adapter and its rows in place.
        if(data!=null&&data.size()>0){
            // The flag is copied into the adapter here, so a changed flag needs a new adapter; the
            // reload chain provides one.
            WhoesManageListAdapter whoesManageListAdapter = new WhoesManageListAdapter(context, data,friendPlanEnabled);
            recyclerView.setAdapter(whoesManageListAdapter);

            whoesManageListAdapter.setListener(new WhoesManageListAdapter.WhoesStatusChangeListener() {
                @Override
                public void onStatusChanged(RespWhoesInfoModel whoesInfoModel, boolean isChecked) {
                   ReqWhoesInfoModel reqWhoesInfoModel=new ReqWhoesInfoModel();
                   reqWhoesInfoModel.setBindId(whoesInfoModel.getId());
                   reqWhoesInfoModel.setStatus(isChecked?"1":"0");
                   presenter.submitWhoesForm(reqWhoesInfoModel);
                }
            });
        }
    }

    @Override
    public void showLoginResult(LoginResult data) {
        // A programmatic change that is not a press, so the switch listener sends nothing.
        switchView.setChecked(StringUtils.equals("1",data.getMemInfo().getFriendPlanFlag()));
        friendPlanEnabled=StringUtils.equals("1",data.getMemInfo().getFriendPlanFlag());
        FormData formData = new FormData();
        presenter.loadWhoesList(formData);
    }
}
