/*
 * Filter screen for team members. It collects a direct-member choice, a member id, a start and end
 * date, a user level and a real-name status, and returns them as a TeamFilterResutModel. The
 * direct and real-name option lists are fixed and built in readIntent. The level options come from
 * the presenter, which initView asks with an empty PageData and which answers through
 * showMemLevelManage. Every option list holds RespMemLevelManageItemModel entries shown by a
 * TeamFilterAdpater in a three-column grid, starting with an empty-value entry that is selected.
 * Picked dates are stored as text in two views, and submitFilter parses them back, checks their
 * order and finishes with result code 100.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;
import com.cymenix.base_common.model.team.TeamFilterResutModel;
import com.cymenix.base_common.team.presenter.MemLevelManagePresenter;
import com.cymenix.base_common.team.presenter.MemLevelManageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户等级
 */
public class MemLevelFilterActivity extends BaseActivity implements MemLevelManageView, View.OnClickListener {

    /**
     * Direct-membership options from buildDirectItems; submitFilter copies the real value of its
     * first selected entry into isDirect.
     */
    private TeamFilterAdpater memberTypeAdapter;

    /**
     * Stays null until showMemLevelManage runs, which submitFilter allows for.
     */
    private TeamFilterAdpater levelAdapter;

    /**
     * Real-name status options from buildLevelItems; the selected entry's real value goes to
     * setAuth.
     */
    private TeamFilterAdpater authAdapter;

    private RecyclerView memberList;

    private EditText memIdInput;

    private RelativeLayout startDateLayout;

    private TextView startDateView;

    private RelativeLayout endDateLayout;

    private TextView endDateView;

    private RecyclerView levelRecycler;

    private RecyclerView authRecycler;

    private TextView resetButton;

    private TextView confirmButton;

    @Inject
    MemLevelManagePresenter presenter;

    private GridLayoutManager levelLayoutManager;

    private GridLayoutManager authLayoutManager;

    /**
     * Made in initView but attached to levelRecycler only when the level list arrives.
     */
    private GridLayoutManager levelGridManager;

    /**
     * Holds the time the activity object was built; showDatePicker preselects its date.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void showMemLevelManage(CommonPage<RespMemLevelManageItemModel> data) {
        // The page must carry a non-null rows list; an empty one yields only the header entry.
        List<RespMemLevelManageItemModel> list = data.getRows();
        RespMemLevelManageItemModel header = new RespMemLevelManageItemModel();
        // The header has empty real value and id and starts selected, so choosing it sends an
        // empty level id.
        header.setContentString("全部");
        header.setRealValue("");
        header.setId("");
        header.setSelected(true);
        ArrayList<RespMemLevelManageItemModel> filterItems = new ArrayList<>();
        filterItems.add(header);
        for (int i = 0; i < list.size(); i++) {
            RespMemLevelManageItemModel memLevelManageItemModel = list.get(i);
            // Each server row becomes a new item whose real value is the row's id and whose text
            // is its level name. For example, rows with ids "7" and "9" give real values "", "7",
            // "9".
            RespMemLevelManageItemModel teamFilterItem = new RespMemLevelManageItemModel();
            teamFilterItem.setSelected(false);
            teamFilterItem.setRealValue(memLevelManageItemModel.getId());
            teamFilterItem.setContentString(memLevelManageItemModel.getLevelName());
            filterItems.add(teamFilterItem);
        }
        // The adapter is replaced on every reply, so any earlier level choice falls back to the
        // header.
        levelAdapter = new TeamFilterAdpater(context, filterItems);
        levelRecycler.setAdapter(levelAdapter);
        levelRecycler.setLayoutManager(levelGridManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memlevel_filter;
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    private void showDatePicker(boolean isStart) {
        DatePicker picker = new DatePicker(this, 0);
        picker.setLabel("", "", "");
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setCancelTextColor(getResources().getColor(R.color.gray));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2022, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        // Calendar months start at 0 while the picker takes 1-based months, hence the +1;
        // Calendar.MONTH 0 preselects month 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (isStart) {
                    startDateView.setText(year + "-" + month + "-" + day);
                } else {
                    endDateView.setText(year + "-" + month + "-" + day);
                }
            }
        });
        picker.show();
    }

    /**
     * Builds the three real-name options: the selected empty-value entry, then "0" and "1".
     */
    private ArrayList<RespMemLevelManageItemModel> buildLevelItems() {
        RespMemLevelManageItemModel item1 = new RespMemLevelManageItemModel();
        item1.setContentString("全部");
        item1.setRealValue("");
        item1.setSelected(true);
        RespMemLevelManageItemModel item2 = new RespMemLevelManageItemModel();
        item2.setContentString("未实名认证");
        item2.setRealValue("0");
        item2.setSelected(false);
        RespMemLevelManageItemModel item3 = new RespMemLevelManageItemModel();
        item3.setContentString("已实名认证");
        item3.setRealValue("1");
        item3.setSelected(false);
        ArrayList<RespMemLevelManageItemModel> filteritems = new ArrayList<>();
        filteritems.add(item1);
        filteritems.add(item2);
        filteritems.add(item3);
        return filteritems;
    }

    /**
     * Builds the two direct-membership options: the selected empty-value entry and "1".
     */
    private ArrayList<RespMemLevelManageItemModel> buildDirectItems() {
        RespMemLevelManageItemModel item1 = new RespMemLevelManageItemModel();
        item1.setContentString("全部");
        item1.setRealValue("");
        item1.setSelected(true);
        RespMemLevelManageItemModel item2 = new RespMemLevelManageItemModel();
        item2.setContentString("直属");
        item2.setRealValue("1");
        item2.setSelected(false);
        ArrayList<RespMemLevelManageItemModel> filteritems = new ArrayList<>();
        filteritems.add(item1);
        filteritems.add(item2);
        return filteritems;
    }

    @Override
    public void readIntent() {
        // Both adapters are built here and attached in initView, so they must exist before
        // initView runs.
        memberTypeAdapter = new TeamFilterAdpater(context, buildDirectItems());
        authAdapter = new TeamFilterAdpater(context, buildLevelItems());
    }

    @Override
    public void initView() {
        initWindowStyle(this, true);
        memberList = findViewById(R.id.rv_tuanduichengyuan);
        memIdInput = findViewById(R.id.tv_memid);
        startDateLayout = findViewById(R.id.btn_choose_start_date);
        startDateView = findViewById(R.id.tv_start_time_content);
        endDateLayout = findViewById(R.id.btn_choose_end_date);
        endDateView = findViewById(R.id.tv_end_time_content);
        levelRecycler = findViewById(R.id.rv_yonghu_dengji);
        authRecycler = findViewById(R.id.rv_renzheng_zhuangtai);
        resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        buildDirectItems();
        // A LayoutManager serves only one RecyclerView at a time, so each grid gets its own
        // instance.
        levelLayoutManager = new GridLayoutManager(context, 3);
        authLayoutManager = new GridLayoutManager(context, 3);
        levelGridManager = new GridLayoutManager(context, 3);
        memberList.setAdapter(memberTypeAdapter);
        memberList.setLayoutManager(levelLayoutManager);
        authRecycler.setAdapter(authAdapter);
        authRecycler.setLayoutManager(authLayoutManager);
        // The reply fills levelRecycler through showMemLevelManage.
        presenter.loadMemLevelManage(new PageData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    /**
     * Clears only the two dates; the selections and the member id keep their state.
     */
    private void resetFilters() {
        startDateView.setText("");
        endDateView.setText("");
    }

    private void submitFilter() {

        String startDateStr = startDateView.getText().toString();
        String endDateStr = endDateView.getText().toString();
        // The order check runs only when both dates are set; with one or none, the texts pass
        // through as they are.
        if (!StringUtils.isEmpty(startDateStr) && !StringUtils.isEmpty(endDateStr)) {
            Calendar startDate = Calendar.getInstance();
            String[] startDateArr = startDateStr.split("-");
            // Calendar.set takes months from 0, so 1 is taken off each month; the time of day is
            // the current one for both, so it does not tip the result.
            startDate.set(Integer.parseInt(startDateArr[0]), Integer.parseInt(startDateArr[1]) - 1, Integer.parseInt(startDateArr[2]));
            Calendar endDate = Calendar.getInstance();
            String[] endDateArr = endDateStr.split("-");
            endDate.set(Integer.parseInt(endDateArr[0]), Integer.parseInt(endDateArr[1]) - 1, Integer.parseInt(endDateArr[2]));
            // A start after the end stops here with a message and no result, while equal days
            // pass. For example, start day 10 and end day 9 of the same month give compareTo > 0.
            if (startDate.compareTo(endDate) > 0) {
                showMessageRes(R.string.jieshushijiandayukaishishijian);
                return;
            }
        }

        TeamFilterResutModel resultModel = new TeamFilterResutModel();
        // Takes the first selected entry's real value; if none is selected, isDirect stays unset.
        List<RespMemLevelManageItemModel> direactItems = memberTypeAdapter.getItems();
        for (int i = 0; i < direactItems.size(); i++) {
            RespMemLevelManageItemModel item = direactItems.get(i);
            if (item.isSelected()) {
                resultModel.setIsDirect(item.getRealValue());
                break;
            }
        }
        // The member id is set only for non-empty input, while the dates below are copied even
        // when empty.
        if (!StringUtils.isEmpty(getInputText(memIdInput))) {
            resultModel.setMemId(getInputText(memIdInput));
        }
        resultModel.setStartDate(startDateView.getText().toString());
        resultModel.setEndDate(endDateView.getText().toString());
        // The level is left unset if the level list has not loaded yet, because levelAdapter is
        // still null.
        List<RespMemLevelManageItemModel> levelItems = levelAdapter != null ? levelAdapter.getItems() : new ArrayList<RespMemLevelManageItemModel>();
        for (int i = 0; i < levelItems.size(); i++) {
            RespMemLevelManageItemModel item = levelItems.get(i);
            if (item.isSelected()) {
                resultModel.setLevelId(item.getRealValue());
                break;
            }
        }

        // No null check is made here, since readIntent always builds authAdapter.
        List<RespMemLevelManageItemModel> authItems = authAdapter.getItems();
        for (int i = 0; i < authItems.size(); i++) {
            RespMemLevelManageItemModel item = authItems.get(i);
            if (item.isSelected()) {
                resultModel.setAuth(item.getRealValue());
                break;
            }
        }
        Intent intent = new Intent();
        // The filter goes back under the "from" extra with result code 100, and the caller must
        // read both.
        intent.putExtra("from", resultModel);
        setResult(100, intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        // Clicks are told apart by view identity; any other view does nothing.
        if (v == startDateLayout) {
            showDatePicker(true);
        } else if (v == endDateLayout) {
            showDatePicker(false);
        } else if (v == resetButton) {
            resetFilters();
        } else if (v == confirmButton) {
            submitFilter();
        }
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("团队管理");
    }
}
