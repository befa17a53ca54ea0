/*
 * Shows a team summary screen: sign-up counts for today, week and month, three referral-level
 * counts, a member list, and a detail panel that loads on demand. initView binds the views and
 * asks the injected presenter to load team data. The presenter answers through showTeamInfo, and
 * after the detail button is tapped, through showTeamZhuoYue. Tapping a count block starts
 * TeamMemberListActivity2 with either a level number or a period keyword, and the two tabs switch
 * between the member list and a customer layout.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamInfoModel2;
import com.cymenix.base_common.model.team.TeamInfoZhuoYueModel;
import com.cymenix.base_common.model.team.WoDeTuanDuiModel;
import com.cymenix.base_common.team.presenter.TeamInfoPresenter;
import com.cymenix.base_common.team.presenter.TeamInfoView;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class TeamActivity2 extends BaseActivity implements TeamInfoView, View.OnClickListener {

    // base user information
    private TextView tvTotalGuiguang;
    /**
     * Tappable blocks for the today, week and month sign-up counts; onClick maps each one to the
     * keyword that openMemberListUnder passes on.
     */
    private LinearLayout btnUnderToday, btnUnderWeek, btnUnderMonth;
    private TextView tvTodayTuiguang, tvWeekTuiguang, tvMonthTuiguang;
    /**
     * Tappable blocks for the three referral levels; onClick maps them to levels 1, 2 and 3, in
     * that order.
     */
    private ConstraintLayout layoutZhitui, layoutJiantui, layoutErjijiantui;
    private TextView tvZhitui, tvJiantui, tvErjijiantui;

    // zhuoyue detail information

    private LinearLayout layoutClickShowZhuoyue;

    /**
     * Stays hidden until showTeamZhuoYue receives a non-null model, which fills the four text
     * views below and then makes it visible.
     */
    private LinearLayout layoutZhuoyueContainer;
    private TextView tvSecondElementName;
    private TextView tvDirectPeopleNumber;
    private TextView tvAllPeopleNumber;
    private TextView tvDepartmentPeopleNumber;

    /**
     * Made visible only when the model has a non-empty next name; otherwise it keeps the
     * visibility the layout gives it.
     */
    private LinearLayout layoutNextContainer;
    private TextView tvNextSecondElementName;
    private TextView tvNextDirectPeopleNumber;
    private TextView tvNextAllPeopleNumber;
    private TextView tvNextDepartmentPeopleNumber;

    // tabs
    private TextView tabWodeTuandui, tabWodeKehu;
    /**
     * Tab views in the index order that selectTab uses: index 0 is the team tab and index 1 the
     * customer tab. initView fills this list.
     */
    private ArrayList<TextView> tabs;

    // content list
    private RecyclerView recyclerTeam;

    /**
     * Shown in place of recyclerTeam when tab 1 is selected.
     */
    private LinearLayout layoutWodeKehu;

    @Inject
    TeamInfoPresenter presenter;

    /**
     * setCompoundDrawables draws with the drawable's existing bounds, so they are set here to its
     * minimum size; with unset bounds the drawable would be drawn at zero size.
     */
    private Drawable loadDrawableWithBounds(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        return drawable;
    }

    /**
     * Passes the referral level under the key longCodeNumber; onClick supplies 1, 2 or 3.
     */
    private void openMemberListByLevel(int longCodeNumber) {
        Intent teamMemberList = new Intent(context, TeamMemberListActivity2.class);
        teamMemberList.putExtra("longCodeNumber", longCodeNumber);
        startActivity(teamMemberList);
    }

    /**
     * Null or empty strings become "0" so a count label is never blank; any other text, even
     * non-numeric, passes through unchanged.
     */
    private String valueOrZero(String value) {
        return StringUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Passes a period keyword under the key under; onClick supplies today, week or month, and
     * never sets this extra together with longCodeNumber.
     */
    private void openMemberListUnder(String under) {
        Intent teamMemberList = new Intent(context, TeamMemberListActivity2.class);
        teamMemberList.putExtra("under", under);
        startActivity(teamMemberList);
    }

    /**
     * Called by the presenter with the loaded team data. It first resets to tab 0, which needs the
     * tabs list that initView fills. Each count goes through valueOrZero, so a missing count shows
     * 0. Each call builds a new layout manager and adapter, replacing the previous list instead of
     * updating it.
     */
    @Override
    public void showTeamInfo(TeamInfoModel2 teamInfoModel) {
        selectTab(0);
        tvTotalGuiguang.setText(valueOrZero(teamInfoModel.getTeamCount()));
        tvTodayTuiguang.setText(valueOrZero(teamInfoModel.getUnderCountToday()));
        tvWeekTuiguang.setText(valueOrZero(teamInfoModel.getUnderCountWeek()));
        tvMonthTuiguang.setText(valueOrZero(teamInfoModel.getUnderCountMonth()));
        tvZhitui.setText(valueOrZero(teamInfoModel.getUnderCountOne()));
        tvJiantui.setText(valueOrZero(teamInfoModel.getUnderCountTow()));
        tvErjijiantui.setText(valueOrZero(teamInfoModel.getUnderCountThree()));

        //wode tuandui
        recyclerTeam.setLayoutManager(new LinearLayoutManager(context));
        // The list shows the model's getDianJinTeam items. Tapping one opens
        // TeamMemberInfoDJActivity with that item as the data extra, which putExtra accepts only
        // because the model type is Serializable or Parcelable.
        final WodeTuanDuiAdapter adapter = new WodeTuanDuiAdapter(context, teamInfoModel.getDianJinTeam());
        recyclerTeam.setAdapter(adapter);
        adapter.setOnItemClickListener(new WodeTuanDuiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WoDeTuanDuiModel woDeTuanDuiModel) {
                Intent intent = new Intent(context, TeamMemberInfoDJActivity.class);
                intent.putExtra("data", woDeTuanDuiModel);
                startActivity(intent);
            }
        });

    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent)
                .build().inject(this);
    }

    /**
     * Looks up the views, starts the team load, then wires the click listeners and the tab list.
     * The load call needs the presenter already injected and attached.
     */
    @Override
    public void initView() {
        initStatusBar(this, true);

        tvTotalGuiguang = findViewById(R.id.tv_total_guiguang);
        btnUnderToday = findViewById(R.id.btn_under_today);
        tvTodayTuiguang = findViewById(R.id.tv_today_tuiguang);
        btnUnderWeek = findViewById(R.id.btn_under_week);
        tvWeekTuiguang = findViewById(R.id.tv_week_tuiguang);
        btnUnderMonth = findViewById(R.id.btn_under_month);
        tvMonthTuiguang = findViewById(R.id.tv_month_tuiguang);

        layoutZhitui = findViewById(R.id.btn_zhitui);
        tvZhitui = findViewById(R.id.tv_zhitui);
        layoutJiantui = findViewById(R.id.btn_jiantui);
        tvJiantui = findViewById(R.id.tv_jiantui);
        layoutErjijiantui = findViewById(R.id.btn_erjijiantui);
        tvErjijiantui = findViewById(R.id.tv_erjijiantui);


        tabWodeTuandui = findViewById(R.id.btn_wode_tuandui);
        tabWodeKehu = findViewById(R.id.btn_wode_kehu);


        recyclerTeam = findViewById(R.id.rv_wode_tuandui);
        layoutWodeKehu = findViewById(R.id.ll_wode_kehu);


        // load team data
        presenter.loadTeamInfo(new FormData());

        btnUnderToday.setOnClickListener(this);
        btnUnderWeek.setOnClickListener(this);
        btnUnderMonth.setOnClickListener(this);

        layoutZhitui.setOnClickListener(this);
        layoutJiantui.setOnClickListener(this);
        layoutErjijiantui.setOnClickListener(this);

        layoutClickShowZhuoyue = findViewById(R.id.btn_click_show_zhuoyue);
        layoutZhuoyueContainer = findViewById(R.id.ll_zhuoyue_container);
        tvSecondElementName = findViewById(R.id.tv_secondElementName);
        tvDirectPeopleNumber = findViewById(R.id.tv_directPeopleNumber);
        tvAllPeopleNumber = findViewById(R.id.tv_allPeopleNumber);
        tvDepartmentPeopleNumber = findViewById(R.id.tv_departmentPeopleNumber);

        layoutNextContainer = findViewById(R.id.ll_next_container);
        tvNextSecondElementName = findViewById(R.id.tv_nextSecondElementName);
        tvNextDirectPeopleNumber = findViewById(R.id.tv_nextDirectPeopleNumber);
        tvNextAllPeopleNumber = findViewById(R.id.tv_nextAllPeopleNumber);
        tvNextDepartmentPeopleNumber = findViewById(R.id.tv_nextDepartmentPeopleNumber);


        tabWodeTuandui.setOnClickListener(this);
        tabWodeKehu.setOnClickListener(this);
        tabs = new ArrayList<>();
        tabs.add(tabWodeTuandui);
        tabs.add(tabWodeKehu);

        layoutClickShowZhuoyue.setOnClickListener(this);

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Dispatches by comparing the clicked view's identity with each stored field; a view that
     * matches none of them is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == layoutZhitui) {
            openMemberListByLevel(1);
        } else if (v == layoutJiantui) {
            openMemberListByLevel(2);
        } else if (v == layoutErjijiantui) {
            openMemberListByLevel(3);
        } else if (v == btnUnderToday) {
            openMemberListUnder("today");
        } else if (v == btnUnderWeek) {
            openMemberListUnder("week");
        } else if (v == btnUnderMonth) {
            openMemberListUnder("month");
        } else if (v == layoutClickShowZhuoyue) {
            // Requests the detail data; the answer comes back through showTeamZhuoYue, which hides
            // this button when the model is non-null.
            presenter.loadTeamZhuoYue(new FormData());
        } else if (v == tabWodeTuandui) {
            selectTab(0);
        } else if (v == tabWodeKehu) {
            selectTab(1);
        }
    }
    

    /**
     * Puts the yellow underline drawable at the bottom of the tab at localIndex and clears the
     * drawable on every other tab. Index 0 shows the team list and hides the customer layout. Any
     * other index shows the customer layout instead; an out-of-range index, say 5, leaves no tab
     * underlined.
     */
    private void selectTab(int localIndex) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == localIndex) {
                tabs.get(i).setCompoundDrawables(null, null, null, loadDrawableWithBounds(R.drawable.shape_yellow_short_bottom_line));
            } else {
                tabs.get(i).setCompoundDrawables(null, null, null, null);
            }
        }

        if (localIndex == 0) {
            recyclerTeam.setVisibility(View.VISIBLE);
            layoutWodeKehu.setVisibility(View.GONE);
        } else {
            recyclerTeam.setVisibility(View.GONE);
            layoutWodeKehu.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("我的团队");
    }

    /**
     * A null model changes nothing and leaves the show button visible, so it can be tapped again.
     * For a non-null model the button is hidden, the current name and three counts are filled,
     * each count with a people suffix, and the panel is shown.
     */
    @Override
    public void showTeamZhuoYue(TeamInfoZhuoYueModel teamInfoZhuoYueModel) {
        // check data if exist

        if (teamInfoZhuoYueModel != null) {
            layoutClickShowZhuoyue.setVisibility(View.GONE);
            tvSecondElementName.setText("" + teamInfoZhuoYueModel.getSecondElementName());
            tvDirectPeopleNumber.setText(teamInfoZhuoYueModel.getDirectPeopleNumber() + "人");
            tvDepartmentPeopleNumber.setText(teamInfoZhuoYueModel.getDepartmentPeopleNumber() + "人");
            tvAllPeopleNumber.setText(teamInfoZhuoYueModel.getAllPeopleNumber() + "人");

            if (!StringUtils.isEmpty(teamInfoZhuoYueModel.getNextSecondElementName())) {
                // The title is a one-character prefix, then the next name, then a five-character
                // suffix, so the span from 1 to length minus 5 colours exactly the name. Example:
                // a two-character name gives a title of length 8, and the span covers positions 1
                // to 3, which is the name.
                String tvNextTitle = "距" + teamInfoZhuoYueModel.getNextSecondElementName() + "升级还需:";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvNextTitle);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 1, tvNextTitle.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvNextSecondElementName.setText(spannableStringBuilder);
                tvNextDirectPeopleNumber.setText(teamInfoZhuoYueModel.getNextDirectPeopleNumber() + "人");
                tvNextAllPeopleNumber.setText(teamInfoZhuoYueModel.getNextAllPeopleNumber() + "人");
                tvNextDepartmentPeopleNumber.setText(teamInfoZhuoYueModel.getNextDepartmentPeopleNumber() + "人");
                layoutNextContainer.setVisibility(View.VISIBLE);
            }


            layoutZhuoyueContainer.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team2;
    }
}
