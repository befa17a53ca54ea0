/*
 * Lists team members of the category given by the intent int extra "data", with filters for member
 * level and registration year-month. Start-up has two phases: initView asks for the level
 * configuration, and showMemLevel builds the level menu, creates queryData with the category
 * condition and only then starts pull-to-refresh, so queryData is null until the levels arrive.
 * Refresh, load-more, a level choice and a date choice each reset or advance pageIndex, copy it
 * into queryData and call loadMembers. showMemberPage replaces or appends rows in the shared
 * members list, and showError rolls back a failed page advance. Tapping a row opens the member's
 * details.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.MenuDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.ListFilterData;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.team.TeamQueryData;
import com.cymenix.base_common.team.presenter.MemLevelPresenter;
import com.cymenix.base_common.team.presenter.MemLevelView;
import com.cymenix.private_lib.MerchantConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TeamMemberListActivity extends BaseActivity implements MemLevelView, View.OnClickListener {
    @Inject
    MemLevelPresenter presenter;
    @Inject
    MerchantConfig simpleIdProvider;

    private RelativeLayout filterLayout;
    private TextView statusText;
    private TextView filterText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Captured once when the activity is created; the date picker preselects its year and month.
     */
    private Calendar calendar = Calendar.getInstance();
    private MenuDialog levelPicker;
    //分页参数
    private int pageIndex = 1;
    private List<TeamMemberModel> members = new ArrayList<>();
    private TeamListAdapter adapter;
    //0：直推，1：已实名，2：未实名
    private int listType;
    private List<RespMemLevelModel.MemberLevel> levels;
    private String[] filterOptions;
    /**
     * Index into filterOptions, where 0 is "全部" (no level filter) and index i ≥ 1 stands for
     * levels.get(i - 1).
     */
    private int selectedIndex = 0;
    //查询参数
    private TeamQueryData queryData;
    private ListFilterData filterData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_list;
    }

    @Override
    public void initData() {
        //获取Intent传过来的参数
        listType = this.getIntent().getIntExtra("data", -1);
        filterData = new ListFilterData();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        filterLayout = (RelativeLayout) findViewById(R.id.rl_filter);
        statusText = (TextView) findViewById(R.id.tv_option_status_text);
        filterText = (TextView) findViewById(R.id.tv_option_filter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only category 2 hides the level and date filters.
        if (listType == 2) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
        }

        statusText.setOnClickListener(this);
        filterText.setOnClickListener(this);
        //请求级别列表
        ReqMemLevelModel memLevelModel = new ReqMemLevelModel();
        // The member list is not requested here; it waits for this level response so that
        // queryData and the level menu exist first.
        memLevelModel.setTatSimpleId(simpleIdProvider.getAppKey());
        presenter.loadMemLevel(memLevelModel);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        // A failed load-more gives its page back, so the next pull asks for the same page again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMemLevel(RespMemLevelModel model) {
        // With no levels configured, the screen closes after a toast and never requests members.
        if (model == null || model.getMemLevelManageList() == null || model.getMemLevelManageList().size() == 0) {
            showToast("暂无配置级别，请联系管理员");
            finish();
            return;
        }
        //列表
        List<RespMemLevelModel.MemberLevel> list = model.getMemLevelManageList();
        List<String> filterOptionArray = new ArrayList<>();
        filterOptionArray.add("全部");
        for (RespMemLevelModel.MemberLevel level : list) {
            filterOptionArray.add(level.getLevelName());
        }
        // For levels A and B the options are ["全部", "A", "B"]; option 2 later maps to
        // levels.get(1), which is B.
        filterOptions = filterOptionArray.toArray(new String[filterOptionArray.size()]);

        //数据
        levels = list;
        //查询条件
        queryData = new TeamQueryData(filterData);
        // Category 0 sets under to 1, categories 1 and 2 set auth to 1 and 0, and any other value
        // leaves both unset.
        switch (listType) {
            case 0: //直推
                queryData.setUnder(1);
                break;
            case 1: //已实名
                queryData.setAuth(1);
                break;
            case 2: //未实名
                queryData.setAuth(0);
                break;
        }
        //监听分页
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 1;
                queryData.setCurrent(pageIndex);
                loadMembers();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                pageIndex++;
                queryData.setCurrent(pageIndex);
                loadMembers();
            }
        });
    }

    @Override
    public void initTitle(TextView tvTitle) {
        tvTitle.setText("团队成员");
    }

    @Override
    public void showMemberPage(CommonPage<TeamMemberModel> memberModel) {
        List<TeamMemberModel> list = memberModel.getRows();
        // The state is Loading only during a pull-up, so level or date changes made while idle
        // replace the whole list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            members.addAll(list);
            refreshLayout.finishLoadMore();
        } else {
            members.clear();
            members.addAll(list);
            refreshLayout.finishRefresh();
        }
        //更新列表
        if (adapter == null) {
            adapter = new TeamListAdapter(mContext, members, listType);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The listener is set again on every page; it captures only listType, which does not
        // change, so each one behaves the same.
        adapter.setOnMemberClickListener(new TeamListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(TeamMemberModel member) {
                Intent intent = new Intent(mContext, TeamMemberInfoActivity.class);
                // The details screen receives the member id as "data" and this list's category as
                // "type".
                intent.putExtra("data", member.getId());
                intent.putExtra("type", listType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onClick(View view) {
        if (view == statusText) {
            //选择级别
            showLevelPicker();
        } else if (view == filterText) {
            //选择年月
            showDatePicker();
        }
    }

    @Override
    public void setupComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    private void loadMembers() {
        presenter.loadMemberPage(queryData);
    }

    private void showLevelPicker() {
        // The menu cannot open before showMemLevel has built the options.
        if (filterOptions == null) {
            return;
        }
        if (levelPicker == null) {
            levelPicker = new MenuDialog(mContext);
        }

        // This list is captured by the click handler, which uses it to label statusText with the
        // chosen option.
        List<String> list = Arrays.asList(filterOptions);
        levelPicker
                .setItems(list)
                .setSelectedIndex(selectedIndex)
                .setItemClickListener(new MenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String item) {
                        pageIndex = 1;
                        queryData.setCurrent(pageIndex);
                        //重新请求
                        selectedIndex = position;
                        if (position == 0) {
                            queryData.setMemLv(null);
                        } else {
                            // Integer.parseInt throws if a level id is not a decimal integer; this
                            // relies on the offset mapping noted at selectedIndex.
                            queryData.setMemLv(Integer.parseInt(levels.get(position - 1).getId()));
                        }
                        loadMembers();
                        // The label is updated after the request has been sent, so it changes even
                        // if that request later fails.
                        statusText.setText(list.get(position));
                    }
                })
                .show();
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(this, 1);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2019, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar months count from 0, hence the +1 for the picker's 1-based month.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Before the level response arrives, queryData is null, so a picked date is
                // dropped and the label is left unchanged.
                if (queryData == null) {
                    return;
                }
                // The filter is the picker's year and month strings joined by "-"; nothing here
                // pads or checks them.
                String date = year + "-" + month;
                filterText.setText(date);
                queryData.setRegisterDate(date);
                //重新请求
                pageIndex = 1;
                queryData.setCurrent(pageIndex);
                loadMembers();
            }
        });

        picker.show();
    }

}
