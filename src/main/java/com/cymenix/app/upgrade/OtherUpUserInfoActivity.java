/*
 * Looks up another user by phone number and, once that user is found, forwards a payment for them
 * to CashierActivity. The upgrade type and level model come in through the intent and are passed
 * on unchanged. A search validates the number, asks the presenter and marks queryState.
 * showOtherUserInfo fills in the name and level, or hides the panel when the user id is empty.
 * showError hides the panel once a query has been sent. userInfo also gates paying, because it is
 * non-null only after a lookup that returned a user id.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.ReqOtherUpUserInfoModel;
import com.cymenix.base_common.model.upgrade.RespOtherUpUserInfoModel;
import com.cymenix.base_common.presenter6.OtherUserInfoPresenter;
import com.cymenix.base_common.presenter6.OtherUserInfoView;

import javax.inject.Inject;

public class OtherUpUserInfoActivity extends BaseActivity implements View.OnClickListener, OtherUserInfoView {

    @Inject
    OtherUserInfoPresenter presenter;

    private TextView nameView, levelView, searchButton;
    private LinearLayout infoContainer;
    private EditText phoneInput;
    private Button payButton;
    private String upType;
    private LevelStatusModel level;
    private RespOtherUpUserInfoModel userInfo;

    private boolean hasPending;

    private static final int STATE_QUERYING = 1;
    /**
     * -1 means no query yet. It becomes STATE_QUERYING after the first search and is never reset,
     * so every later error clears the result panel.
     */
    private int queryState = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_up_user_info;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntent() {
        upType = getIntent().getStringExtra("upType");
        level = (LevelStatusModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        phoneInput = findViewById(R.id.et_other_user_info_phone);
        payButton = findViewById(R.id.btn_to_paypay);
        searchButton = findViewById(R.id.btn_search_user_info);
        infoContainer = findViewById(R.id.ll_other_user_info_container);
        nameView = findViewById(R.id.tv_other_user_info_name);
        levelView = findViewById(R.id.tv_other_user_info_memlevel_name);
        searchButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("查询用户信息");
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    private void queryUserInfo() {
        // The checks run in order: empty first, then the exact mobile-number pattern. Either
        // failure shows a toast and sends nothing.
        if (isEmpty(getInputText(phoneInput))) {
            showToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(getInputText(phoneInput))) {
            showToast("请输入正确的手机号");
            return;
        }

        ReqOtherUpUserInfoModel reqOtherUpUserInfoModel = new ReqOtherUpUserInfoModel();
        reqOtherUpUserInfoModel.setPhone(getInputText(phoneInput));
        presenter.loadOtherUserInfo(reqOtherUpUserInfoModel);
        queryState = STATE_QUERYING;
    }

    @Override
    public void showOtherUserInfo(RespOtherUpUserInfoModel model) {
        // A null model is ignored and leaves the previous result on screen.
        if (model != null) {
            userInfo = model;
            // An empty user id means no such user. userInfo is cleared, so the pay button refuses
            // until a new lookup succeeds.
            if (StringUtils.isEmpty(model.getUserId())) {
                showToast("暂无此用户信息");
                userInfo = null;
                infoContainer.setVisibility(View.GONE);
                return;
            }
            // A missing level name or real name falls back to placeholder text instead of an empty
            // field.
            String levelName = model.getMemLevelName();
            if (StringUtils.isEmpty(levelName)) {
                levelView.setText("未知等级");
            } else {
                levelView.setText(levelName);
            }

            String userName = model.getRealName();
            if (StringUtils.isEmpty(userName)) {
                nameView.setText("未实名");
            } else {
                nameView.setText(userName);
            }

            infoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Errors that arrive before any search leave the panel as it is.
        if (queryState == STATE_QUERYING) {
            userInfo = null;
            infoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            queryUserInfo();
        } else if (v == payButton) {
            if (userInfo == null) {
                showToast("请先查询用户信息");
                return;
            }

            // The found user's id goes as toUserId alongside the incoming upType and level. This
            // screen then closes, so going back does not return to the search.
            Intent intent = new Intent(context, CashierActivity.class);
            intent.putExtra("upType", upType);
            intent.putExtra("toUserId", userInfo.getUserId());
            intent.putExtra("data", level);
            startActivity(intent);
            finish();
        }
    }
}
