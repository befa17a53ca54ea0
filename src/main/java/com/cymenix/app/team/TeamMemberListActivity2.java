/*
 * Shows a team's members in a refreshable list that can be filtered by member level and by
 * authentication. Member levels are requested first. Only when showMemLevels gets a non-empty list
 * does the query get its mode (longCodeNumber or under), the refresh and load-more listeners get
 * set, and the first refresh start. With under, loads go through loadTeamMemberPage with paging;
 * without it, through loadTeamMembers. Both filters edit the same queryData and reload page 1.
 */
package com.cymenix.app.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.team.TeamQueryData2;
import com.cymenix.base_common.team.presenter.TeamMemberListPresenter;
import com.cymenix.base_common.team.presenter.TeamMemberListView;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TeamMemberListActivity2 extends BaseActivity implements TeamMemberListView, View.OnClickListener {

    @Inject
    TeamMemberListPresenter presenter;

    @Inject
    MerchantConfig accountManager;

    /**
     * These are the levels as received; memberLevels.get(i) matches memLevelNames[i + 1], because
     * slot 0 of the names is the 全部 entry.
     */
    private List<RespMemLevelModel.MemberLevel> memberLevels;
    /**
     * This stays null until a non-empty level list arrives, and showLevelFilter does nothing while
     * it is null.
     */
    private String[] memLevelNames;
    private String[] authNames;
    /**
     * Dialog position p (1 or 2) reads authValues.get(p - 1), so 已认证 sends 1 and 未认证 sends 0;
     * position 0 sends no auth at all.
     */
    private List<Integer> authValues;

    /**
     * One request object is reused for every member load, so the mode, the page and both filters
     * persist between calls.
     */
    private TeamQueryData2 queryData;
    private int longCodeNumber;
    private String under;
    /**
     * Set once in initData, this picks the endpoint and load-more for the whole life of the
     * activity.
     */
    private boolean hasUnder;

    private RelativeLayout filterLayout;
    private TextView levelFilterView;
    private TextView authFilterView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * This is 0 when longCodeNumber is 1, otherwise -1; only showTeamMembers reads it, while
     * showTeamMemberPage always passes -1.
     */
    private int adapterType;

    private int pageIndex = 1;
    private TeamListAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<TeamMemberModel> members = new ArrayList<>();
    /**
     * The dialog is created on first use and shared by both filters; each show replaces its items,
     * selected index and click listener.
     */
    private MenuDialog filterDialog;

    private int selectedLevelIndex = 0;  // 默认显示全部
    private int selectedAuthIndex = 0;  //默认显示全部

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_list2;
    }

    @Override
    public void setupActivityComponent() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        authNames = new String[]{"全部", "已认证", "未认证"};
        authValues = new ArrayList<>();
        authValues.add(1);
        authValues.add(0);

        queryData = new TeamQueryData2();
        // The value is -1 when the extra is missing; in code mode it is still sent, as the string
        // "-1".
        longCodeNumber = getIntent().getIntExtra("longCodeNumber", -1);
        under = getIntent().getStringExtra("under");
        hasUnder = !StringUtils.isEmpty(under);
        adapterType = longCodeNumber == 1 ? 0 : -1;
    }

    @Override
    public void initView() {
        initStatusBar(this, true);

        filterLayout = findViewById(R.id.rl_filter);
        levelFilterView = findViewById(R.id.tv_level_filter);
        authFilterView = findViewById(R.id.tv_auth_filter);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        levelFilterView.setOnClickListener(this);
        authFilterView.setOnClickListener(this);

        // 不管哪个需求，都先获取会员等级
        ReqMemLevelModel reqMemLevelModel = new ReqMemLevelModel();
        // Members are not requested here. That request waits for showMemLevels, so without a level
        // reply no member request is made.
        reqMemLevelModel.setTatSimpleId(accountManager.getAppKey());
        presenter.loadMemLevels(reqMemLevelModel);
    }

    @Override
    public void initTitle(TextView titleView) {
        titleView.setText("团队成员");
    }

    @Override
    public void bindPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void unbindPresenter() {
        this.presenter.detachView();
    }


    @Override
    public void showMemLevels(List<RespMemLevelModel.MemberLevel> mLevels) {
        // A null or empty level list shows a toast and closes the screen, so no member request is
        // ever made.
        if (mLevels != null && mLevels.size() != 0) {
            List<String> memNames = new ArrayList<>();
            memNames.add("全部");
            for (RespMemLevelModel.MemberLevel mLevel : mLevels) {
                memNames.add(mLevel.getLevelName());
            }
            // For example, levels A and B give the names [全部, A, B]; toArray fills the presized
            // array.
            memLevelNames = new String[memNames.size()];
            memLevelNames = memNames.toArray(memLevelNames);
            memberLevels = mLevels;

            // Only one selector is sent. When no under was given, longCodeNumber goes as text (3
            // becomes "3"); otherwise under is sent, and the other is cleared to null.
            if (!hasUnder) {
                queryData.setLongCodeNumber(longCodeNumber + "");
                queryData.setUnder(null);
            } else {
                queryData.setUnder(under);
                queryData.setLongCodeNumber(null);
            }
            refreshLayout.autoRefresh();
            this.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A pull-to-refresh restarts paged loads at page 1, while the code path leaves
                    // the page untouched.
                    if (hasUnder) {
                        pageIndex = 1;
                        queryData.setCurrent(pageIndex);
                        loadByUnder();
                    } else {
                        loadByCode();
                    }
                }
            });
            // Load-more is offered only when under is set, because only that path uses pageIndex.
            refreshLayout.setEnableLoadMore(hasUnder);
            refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page number is bumped before the request completes. A failed page is
                    // rolled back in showError, so the next pull asks for it again.
                    pageIndex++;
                    queryData.setCurrent(pageIndex);
                    loadByUnder();
                }
            });
        } else {
            showToast("暂无配置级别，请联系管理员");
            finish();
        }
    }

    @Override
    public void showTeamMembers(List<TeamMemberModel> teams) {
        // The Loading state means a load-more is running, so rows are appended (20 shown plus 20
        // new gives 40). A pull refresh or a filter pick replaces the rows.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            members.addAll(teams);
            refreshLayout.finishLoadMore();
        } else {
            members.clear();
            members.addAll(teams);
            refreshLayout.finishRefresh();
        }

        // The adapter is built once, around members, on the first result; later results only
        // notify it. Whichever show method runs first fixes the adapter type.
        if (adapter == null) {
            adapter = new TeamListAdapter(context, members, adapterType);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A listener that does nothing is set on every result, so tapping a member has no effect.
        adapter.setOnMemberClickListener(new TeamListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(TeamMemberModel member) {

            }
        });
    }


    @Override
    public void showTeamMemberPage(CommonPage<TeamMemberModel> page) {
        // Only the rows of the page are used; rows are appended or replaced the same way as in
        // showTeamMembers.
        List<TeamMemberModel> teams = page.getRows();
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            members.addAll(teams);
            refreshLayout.finishLoadMore();
        } else {
            members.clear();
            members.addAll(teams);
            refreshLayout.finishRefresh();
        }

        if (adapter == null) {
            adapter = new TeamListAdapter(context, members, -1);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setOnMemberClickListener(new TeamListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(TeamMemberModel member) {

            }
        });
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Only a failed load-more is undone: if page 3 fails, pageIndex drops back to 2. A failed
        // refresh leaves it at 1.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageIndex--;
        }
        // Both indicators are stopped because the error may come from either kind of load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Used when under is set; queryData already carries the page and filters.
     */
    private void loadByUnder() {
        presenter.loadTeamMemberPage(queryData);
    }

    private void loadByCode() {
        presenter.loadTeamMembers(queryData);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by reference; only the two filter labels have this listener.
        if (v == levelFilterView) {
            showLevelFilter();
        } else if (v == authFilterView) {
            showAuthFilter();
        }
    }

    private void showAuthFilter() {
        if (filterDialog == null) {
            filterDialog = new MenuDialog(context);
        }
        final List<String> items = Arrays.asList(authNames);
        filterDialog.setItems(items)
                .setSelectedIndex(selectedAuthIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Any pick restarts at page 1 and replaces the list, and the level filter
                        // already in queryData stays in place.
                        pageIndex = 1;
                        queryData.setCurrent(pageIndex);

                        selectedAuthIndex = position;
                        if (position == 0) {
                            queryData.setAuth(null);
                        } else {
                            queryData.setAuth(authValues.get(position - 1) + "");
                        }
                        if (hasUnder) {     //不同接口
                            loadByUnder();
                        } else {
                            loadByCode();
                        }

                        authFilterView.setText(items.get(position));
                    }
                })
                .show();
    }

    private void showLevelFilter() {
        // Returns until showMemLevels has filled the names, so taps before the level reply do
        // nothing.
        if (memLevelNames == null) {
            return;
        }
        if (filterDialog == null) {
            filterDialog = new MenuDialog(context);
        }
        final List<String> items = Arrays.asList(memLevelNames);
        filterDialog.setItems(items)
                .setSelectedIndex(selectedLevelIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        pageIndex = 1;
                        queryData.setCurrent(pageIndex);

                        selectedLevelIndex = position;
                        if (position == 0) {
                            queryData.setMemLv(null);
                        } else {
                            // Position p maps to memberLevels.get(p - 1); for example, p = 2 sends
                            // the id of the second level as text.
                            queryData.setMemLv(memberLevels.get(position - 1).getId() + "");
                        }
                        if (hasUnder) {     //不同接口
                            loadByUnder();
                        } else {
                            loadByCode();
                        }
                        levelFilterView.setText(items.get(position));
                    }
                })
                .show();
    }

}
