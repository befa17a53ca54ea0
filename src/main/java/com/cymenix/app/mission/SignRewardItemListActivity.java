/*
 * Lists the flattened sign-in reward rows that SignMissionActivity passes under the "data" extra,
 * with one RecyclerView row each through SignRewardListAdapter. It has no presenter, so the
 * presenter and injection hooks do nothing.
 */
package com.cymenix.app.mission;

import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.mission.EachSignRewardModel;

import java.util.ArrayList;

public class SignRewardItemListActivity extends BaseActivity {
    private ArrayList<EachSignRewardModel> list;
    private RecyclerView rv;

    @Override
    public void setTitleText(TextView titleTv) {
        titleTv.setText("礼品汇总");
    }

    @Override
    public void initData() {
        // A missing extra yields null, which the adapter treats as an empty list. This must run
        // before initViews hands list to the adapter, or the adapter receives null.
        list = (ArrayList<EachSignRewardModel>) getIntent().getSerializableExtra("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_reward_item_list;
    }

    @Override
    public void initViews() {
        // From API 19 the status bar is made translucent and the window stops fitting system
        // windows. Older versions fall back to a solid status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            setFitsSystemWindows(false);

        } else {
            setStatusBarColor();
        }

        rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(context));

        rv.setAdapter(new SignRewardListAdapter(context, list));
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public void injectDependencies() {

    }
}
