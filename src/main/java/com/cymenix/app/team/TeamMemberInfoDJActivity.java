/*
 * Shows a paged list of team members at one member level, split by two real-name tabs and an
 * optional phone search. initData reads the level from the intent extra "data". initView wires the
 * tabs, the search button and pull-to-refresh; every trigger resets or advances pageIndex and
 * calls requestList, which builds a request from the level id, the tab's type, the phone text and
 * the page. The presenter answers through showMemInfoDj, which appends or replaces rows in the
 * list the adapter shares, or through showError, which undoes a failed page advance. data must be
 * set by initData before initTitle or any request runs, since both read it.
 */
package com.cymenix.app.team;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.team.ReqDjTeamModel;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;
import com.cymenix.base_common.model.team.WoDeTuanDuiModel;
import com.cymenix.base_common.team.presenter.MemInfoDjPresenter;
import com.cymenix.base_common.team.presenter.MemInfoDjView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TeamMemberInfoDJActivity extends BaseActivity implements View.OnClickListener, MemInfoDjView {
    @Inject
    MemInfoDjPresenter presenter;
    private TextView btnType1;
    private TextView btnType2;
    private TextView mBtnSelect;
    private EditText mEtPhone;
    private TextView tvNoData;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TeamMemberInfoDjAdapter adapter;
    //分页参数
    private int pageIndex = 1;
    /**
     * selectTab sets this to "1" for tab 0 and "0" for tab 1, and requestList copies it into the
     * request's auth field.
     */
    private String type = "1";//通过：已实名 未通过为 未实名
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned; the adapter only sees changes after notifyDataSetChanged.
     */
    private List<RespMeminfoDjModel> list = new ArrayList<>();
    private WoDeTuanDuiModel data;
    private ReqDjTeamModel model;
    private ArrayList<TextView> types;
    private String memLevelName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_info_dj;
    }

    @Override
    public void setupComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public void initData() {
        //会员等级信息
        data = (WoDeTuanDuiModel) this.getIntent().getSerializableExtra("data");
        // Fails with a NullPointerException if the intent has no "data" extra; the level name
        // becomes the title and the level id goes into every request.
        memLevelName = data.getLevelName();
    }


    @Override
    public void initView() {
        initTitleBar(this, true);

        btnType1 = (TextView) findViewById(R.id.btn_type_yishiming);
        btnType2 = (TextView) findViewById(R.id.btn_type_weishiming);
        mBtnSelect = (TextView) findViewById(R.id.btn_search);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        btnType1.setOnClickListener(this);
        btnType2.setOnClickListener(this);
        mBtnSelect.setOnClickListener(this);

        types = new ArrayList<>();
        types.add(btnType1);
        types.add(btnType2);

        // Starts the first load: the refresh listener resets to page 1 and requests, so the screen
        // needs no separate initial request.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestList();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging is 1-based; the counter is advanced before the request and is rolled
                // back in showError if the request fails.
                pageIndex++;
                requestList();
            }
        });

    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }


    @Override
    public void onClick(View view) {
        if (view == btnType1) {//已实名
            selectTab(0);
        } else if (view == btnType2) {//未实名
            selectTab(1);
        } else if (view == mBtnSelect) {

            String phoneStr = getInputText(mEtPhone);
            // An empty field means no phone filter; only non-empty text must be an exact mobile
            // number, otherwise a toast is shown and nothing is requested.
            if (phoneStr.length()>0&&!RegexUtils.isMobileExact(phoneStr)) {
                showToast("请输入正确的手机号");
                return;
            }
            // A search always restarts at page 1; with the layout idle, showMemInfoDj takes the
            // replace branch.
            pageIndex=1;
            requestList();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initTitle(TextView tvTitle) {
        // Concatenating with "" means a null level name shows as the text "null".
        tvTitle.setText(memLevelName + "");
    }


    /**
     * 标签选择
     *
     * @param position
     */
    private void selectTab(int position) {
        for (int i = 0; i < types.size(); i++) {
            if (i == position) {
                types.get(i).setCompoundDrawables(null, null, null, loadDrawable(R.drawable.shape_yellow_short_bottom_line));
            } else {
                types.get(i).setCompoundDrawables(null, null, null, null);
            }
        }

        // Any position other than 0 maps to type "0".
        if (position == 0) {//已实名
            type = "1";
        } else {//未实名
            type = "0";
        }

        pageIndex=1;
        requestList();
    }

    private void requestList() {
        // The phone box is read on every request, so tab switches and paging send whatever text is
        // typed, even if the search button never checked it.
        String phoneStr = getInputText(mEtPhone);
        model = new ReqDjTeamModel();
        model.setMemLv(data.getLevelId());
        model.setAuth(type);
        model.setPhone(phoneStr);
        model.setCurrent(pageIndex);
        presenter.setLoadingEnabled(false);
        presenter.loadMemInfoDj(model);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set here
     * from its minimum size.
     */
    private Drawable loadDrawable(int rsId) {
        Drawable drawable = getResources().getDrawable(rsId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        // Both finish calls run whatever the state, so whichever of the refresh or load-more
        // animations is active is ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMemInfoDj(CommonPage<RespMeminfoDjModel> model) {
        List<RespMeminfoDjModel> newList = model.getRows();
        // The layout's own state picks append or replace: it is Loading only during a pull-up, so
        // a tab switch or search made while idle replaces the whole list.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
            list.addAll(newList);
        } else {
            refreshLayout.finishRefresh();
            list.clear();
            list.addAll(newList);
        }

        // On an empty result the refresh layout itself is hidden, so pulling to refresh is no
        // longer possible until a tab switch or search returns rows.
        if (list.size() == 0) {
            setListVisible(false);
        } else {
            setListVisible(true);
        }

        // The adapter is created once, on the first response, around the shared list; later
        // responses only notify it.
        if (adapter == null) {
            adapter = new TeamMemberInfoDjAdapter(mContext, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void setListVisible(boolean isVisible) {
        if (isVisible) {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

}
