/*
 * Team overview screen: when the view is set up, it asks its presenter for team counts with an
 * empty FormData and writes the four count texts that come back. Three cards open
 * TeamMemberListActivity, each with its own code under the data extra: 0 for directCard, 1 for
 * authCard and 2 for unauthCard.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamInfoModel;
import com.cymenix.base_common.team.presenter.TeamInfoModelPresenter;
import com.cymenix.base_common.team.presenter.TeamInfoModelView;
import com.cymenix.base_common.util.StatusBarUtil;

import javax.inject.Inject;

/**
 * 团队
 */
@ActivityScope
public class TeamActivity extends BaseActivity implements TeamInfoModelView, View.OnClickListener {

    private TextView totalCountText;
    private CardView directCard;
    private TextView underCountText;
    private CardView authCard;
    private TextView authCountText;
    private CardView unauthCard;
    private TextView unauthCountText;

    @Override
    public void setTitle(TextView textView) {
        // No title text is set here. Only the toolbar's back icon and background colour change.
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team;
    }

    @Inject
    TeamInfoModelPresenter presenter;

    @Override
    public void readIntent() {

    }

    @Override
    public void showTeamInfoModel(TeamInfoModel teamInfoModel) {
        // The model supplies ready-made text for each count, so nothing is formatted here.
        totalCountText.setText(teamInfoModel.getAllCountText());
        underCountText.setText(teamInfoModel.getUnderCountText());
        authCountText.setText(teamInfoModel.getAuthCountText());
        unauthCountText.setText(teamInfoModel.getUnAuthCountText());
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initView() {
        setStatusBarLightMode(this, false);
        totalCountText = (TextView) findViewById(R.id.text_view_num);
        directCard = (CardView) findViewById(R.id.btn_zhijie);
        underCountText = (TextView) findViewById(R.id.tv_underCountText);
        authCard = (CardView) findViewById(R.id.btn_yirenzheng);
        authCountText = (TextView) findViewById(R.id.tv_authCountText);
        unauthCard = (CardView) findViewById(R.id.btn_weirenzheng);
        unauthCountText = (TextView) findViewById(R.id.tv_unauth_count_text);


        // The request is sent during initView with an empty FormData, before the card listeners
        // are attached.
        presenter.loadTeamInfoModel(new FormData());

        directCard.setOnClickListener(this);
        authCard.setOnClickListener(this);
        unauthCard.setOnClickListener(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);

    }

    @Override
    public void setStatusBarColor() {
        // The status bar gets the same colorPrimary as the toolbar background.
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onClick(View v) {
        // Each card maps to its own data code, and any other view is ignored.
        if (v == directCard) {
            openMemberList(0);
        } else if (v == authCard) {
            openMemberList(1);
        } else if (v == unauthCard) {
            openMemberList(2);
        }
    }

    private void openMemberList(int dataType) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        // The code is passed as an int extra named data for TeamMemberListActivity to read.
        intent.putExtra("data", dataType);
        startActivity(intent);
    }

}
