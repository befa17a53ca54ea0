/*
 * Looks up a member by the ID typed in, shows the avatar, name, phone and current level, and lets
 * the user pick a new level to submit. A search stores the ID in searchingUserId and calls
 * presenter.loadQuery. A successful showQuery copies that ID to queriedUserId, caches the result
 * and its level list, and reveals the adjust button. The button opens a level picker whose choice
 * is sent at once through submitModify; showQueryMessage then toasts the reply and resets the
 * form. The title bar's right button opens DengJiTiaoZhengJiLuActivity.
 */
package com.cymenix.app.dengjitiaozheng;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.c.leveladjust.LevelAdjustQueryPresenter;
import com.cymenix.base_common.c.leveladjust.LevelAdjustQueryView;
import com.cymenix.base_common.model.dengjitiaozheng.ReqDengJiTiaoZhengModifyModel;
import com.cymenix.base_common.model.dengjitiaozheng.ReqDengJiTiaoZhengSearchModel;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengQueryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DengJiTiaoZhengActivity extends BaseActivity implements View.OnClickListener, LevelAdjustQueryView {
    private EditText searchInput;
    private TextView recordButton;
    private TextView searchButton;
    private ConstraintLayout adjustButton;

    // user
    private RoundedImageView avatarView;
    private TextView nameAndPhoneView;
    private TextView levelNameView;
    @Inject
    LevelAdjustQueryPresenter presenter;

    // 已经查询到的会员等级列表
    private List<RespDengJiTiaoZhengQueryModel.MemLevelModel> memLevels;

    // 当前选中的等级
    private RespDengJiTiaoZhengQueryModel.MemLevelModel selectedLevel;

    // 已经查询到的用户信息结果
    private RespDengJiTiaoZhengQueryModel queryResult;

    // 正在查询的会员ID
    private String searchingUserId;

    // 已经查询到的会员ID
    private String queriedUserId;

    /**
     * Clears the input and the cached result, so the picker refuses to open until a new search
     * succeeds.
     */
    private void resetForm() {
        searchInput.setText("");
        adjustButton.setVisibility(View.GONE);
        queryResult = null;
        memLevels = null;
        selectedLevel = null;
    }

    private void submitModify() {
        ReqDengJiTiaoZhengModifyModel req = new ReqDengJiTiaoZhengModifyModel();
        // The ID is the one the shown query result was fetched for, not the current input text.
        req.setUpdateUserId(queriedUserId);
        // The picker listener sets selectedLevel right before calling this method, so it is
        // non-null here.
        req.setLevelId(selectedLevel.getId());
        presenter.loadQueryMessage(req);
    }

    private void showLevelPicker() {
        // memLevels is null before any successful query and after resetForm.
        if (memLevels == null) {
            showToast("数据错误");
            return;
        }

        List<String> levels = new ArrayList<>();
        // This is the index of the member's current level, so the picker opens on it. If no ID
        // matches, the first entry is preselected. Example: a current level ID equal to element
        // 2's ID gives def = 2.
        int def = 0;
        for (int i = 0; i < memLevels.size(); i++) {
            levels.add(memLevels.get(i).getLevelName());
            // queryResult is non-null here, because showQuery sets it together with memLevels and
            // resetForm clears both together.
            if (StringUtils.equals(queryResult.getMemLevelId(), memLevels.get(i).getId())) {
                def = i;
            }
        }
        OptionPicker picker = new OptionPicker(this, levels);
        picker.setTopLineColor(getResources().getColor(R.color.text_919191));
        picker.setLabelTextColor(getResources().getColor(R.color.text_919191));
        picker.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(getResources().getColor(R.color.text_919191));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setCycleDisable(false);
        picker.setSelectedIndex(def);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String s) {
                // levels was built in memLevels order, so the picked index maps straight back to
                // the model.
                selectedLevel = memLevels.get(index);
                submitModify();
            }
        });
        picker.show();
    }


    private void searchMember() {
        // An empty input only shows a hint; no request is sent.
        if (StringUtils.isEmpty(getInputText(searchInput))) {
            showToast("请输入要搜索的ID号");
            return;
        }
        // 发送请求
        ReqDengJiTiaoZhengSearchModel req = new ReqDengJiTiaoZhengSearchModel();
        // This is kept apart from queriedUserId, so editing the box after a search cannot change
        // which member a later adjustment targets.
        searchingUserId = getInputText(searchInput);
        req.setUpdateUserId(searchingUserId);
        presenter.loadQuery(req);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // The adjust button is hidden after any failed request, so no level can be picked for a
        // stale result.
        adjustButton.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        presenter.detachView();
    }

    @Override
    public void showQueryMessage(String message) {
        showToast(message);
        resetForm();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        initStatusBar(this, true);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.btn_search_id);
        adjustButton = (ConstraintLayout) findViewById(R.id.btn_tiaozheng_dengji);

        // user
        avatarView = (RoundedImageView) findViewById(R.id.avatar);
        nameAndPhoneView = (TextView) findViewById(R.id.tv_name_and_phone);
        levelNameView = (TextView) findViewById(R.id.tv_level_name);

        searchButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. recordButton is assigned in setupTitleBar, not in
        // initViews.
        if (v == searchButton) {
            searchMember();
        } else if (v == adjustButton) {
            showLevelPicker();
        } else if (v == recordButton) {
            startActivity(new Intent(context, DengJiTiaoZhengJiLuActivity.class));
        }
    }

    @Override
    public void showQuery(RespDengJiTiaoZhengQueryModel r) {
        queryResult = r;
        // The ID is promoted only on success, so a failed search leaves the previous target
        // unchanged.
        queriedUserId = searchingUserId;
        memLevels = r.getMemLevelList();
        Glide.with(context)
                .load(r.getIconUrl())
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(avatarView);
        // Name and phone share one view, separated by a tab.
        nameAndPhoneView.setText(r.getRealNameStr() + "\t" + r.getPhoneNumber());
        levelNameView.setText(r.getMemLevelName());
        adjustButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupTitleBar(TextView title) {
        title.setText("等级调整");
        recordButton = (TextView) titleBar.findViewById(R.id.tv_right);
        recordButton.setText("调整记录");
        recordButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dengjitiaozheng;
    }
}
