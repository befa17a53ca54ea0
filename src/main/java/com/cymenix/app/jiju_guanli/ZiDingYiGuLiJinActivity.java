/*
 * Lets the user mark machines from a paged list and assign them a custom activity. The list is
 * fetched with requestModel through FundActivityPresenter2. Refresh sets page 1 and load-more adds
 * one, and showActivityPage appends only while the layout is in its load-more state and otherwise
 * replaces the list. Selection flags live on the row models themselves and are set by row taps in
 * the adapter or by the select-all toggle. Assigning runs in a fixed order: the choose button
 * checks for a marked row and requests activity types, showActivityTypes shows a picker, a pick
 * stores selectedIndex and asks for confirmation, and confirmation sends the activity id with the
 * marked SNs.
 */
package com.cymenix.app.jiju_guanli;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.ReqFormDataWithStatusModel;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoXuanZeSNModel;
import com.cymenix.base_common.model.jiju_model.ReqXiuGaiHuoDongModel;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;
import com.cymenix.base_common.presenter5.ActivityView;
import com.cymenix.base_common.presenter5.FundActivityPresenter2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 *  自定义鼓励金 - 活动设置
 */

public class ZiDingYiGuLiJinActivity extends BaseActivity implements ActivityView,
        View.OnClickListener {


    @Inject
    FundActivityPresenter2 presenter;

    /**
     * Comes from the "data" extra; its value goes into the title and its key is the machine name
     * sent with each request.
     */
    private DictModel dictModel;
    private String pageTitle;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataView;

    private TextView selectAllView;
    private TextView chooseActivityButton; // 选择活动

    /**
     * Page sent with each list request; showError lowers it again when a load-more fails.
     */
    private int pageIndex = 1;
    private ZiDingYiGuLiJinItemAdpater itemAdapter;
    /**
     * Shared with itemAdapter, whose getItems returns this same list, so selection flags set by
     * row taps are read here.
     */
    private List<RespJiJuWithSnModel> items = new ArrayList<>();
    /**
     * Kept from showActivityTypes so selectedIndex can be mapped back to an activity id.
     */
    private List<RespHuoDongLeiXingModel> activityTypes;
    /**
     * Index into activityTypes from the last picker choice; it stays -1 until a choice is made.
     */
    private int selectedIndex = -1;

    /**
     * Only built when a DictModel arrives; machineStatus is fixed to "0" and machinesName is set
     * from the dict key.
     */
    private ReqJiJuHuaBoXuanZeSNModel requestModel;

    private TextView searchButton;
    private EditText searchEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zidingyi_gulijin;
    }

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().appModule(application).build().inject(this);
    }

    @Override
    public void initData() {
        dictModel = (DictModel) getIntent().getSerializableExtra("data");
        if (dictModel != null) {
            pageTitle = dictModel.getDictValue() + " - 自定义鼓励金";
            requestModel = new ReqJiJuHuaBoXuanZeSNModel();
            requestModel.setMachineStatus("0");
            requestModel.setMachinesName(dictModel.getDictKey());
        }
    }

    @Override
    public void initViews() {
        initToolbar(this, true);

        searchEdit = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);

        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        selectAllView = (TextView) findViewById(R.id.cb_select_all);
        chooseActivityButton = (TextView) findViewById(R.id.btn_choose_zidingyi_huodong);
        chooseActivityButton.setOnClickListener(this);
        selectAllView.setOnClickListener(this);

        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                pageIndex = 1;
                // Refresh starts over at page 1, and showActivityPage replaces the list because
                // the layout is not in its load-more state.
                requestModel.setCurrent(pageIndex);
                loadItems();
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                pageIndex++;
                // From page 2, this asks for page 3; a failure returns pageIndex to 2 in
                // showError, so the next attempt repeats page 3.
                requestModel.setCurrent(pageIndex);
                loadItems();
            }
        });

    }

    private void loadItems() {
        presenter.loadFundPage(requestModel);
    }

    @Override
    public void showActivityTypes(List<RespHuoDongLeiXingModel> data) {
        if (data != null && data.size() > 0) {
            activityTypes = data;
            // This local list holds only the names shown in the picker and hides the field of the
            // same name.
            List<String> items = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                items.add(data.get(i).getName());
            }
            cn.qqtheme.framework.picker.SinglePicker<String> picker = new cn.qqtheme.framework.picker.SinglePicker<>(this, items);
            picker.setCycleDisable(false);
            picker.setHeight(SizeUtils.dp2px(300.0F));
            picker.setTitleText(R.string.zidingyi_gulijin);
            picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
            picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int i, String s) {
                    // The picker index lines up with activityTypes because the names were added in
                    // the same order.
                    selectedIndex = i;
                    showConfirmDialog();
                }
            });
            picker.show();
        } else {
            showToast("暂无活动数据");
        }
    }

    private void showConfirmDialog() {
        IosDialogHelper helper = new IosDialogHelper(context);
        // Submission runs from the helper's negative callback; no other callback is registered
        // here.
        helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                submitActivityUpdate();
            }
        });
        helper.showDialog("提示", "确认修改", "取消", "确认");
    }

    private void submitActivityUpdate() {
        // 提交自定义活动修改
        ReqXiuGaiHuoDongModel req = new ReqXiuGaiHuoDongModel();
        // selectedIndex is the picker index stored just before this dialog opened.
        req.setActivityId(activityTypes.get(selectedIndex).getId());
        List<RespJiJuWithSnModel> items = itemAdapter.getItems();
        StringBuilder sns = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            RespJiJuWithSnModel jiju = items.get(i);
            if (jiju.isSelected()) {
                sns.append(items.get(i).getSn());
                sns.append(",");
            }
        }
        // The loop leaves a trailing comma that the substring drops: marked SNs A1 and B2 build
        // "A1,B2," and send "A1,B2".
        req.setSns(sns.substring(0, sns.length() - 1));
        presenter.loadActivityDescription(req);
    }

    @Override
    public void onClick(View view) {
        if (view == chooseActivityButton) {
            // 选择活动类型
            if (itemAdapter != null) {
                // 当前机具列表
                List<RespJiJuWithSnModel> items = itemAdapter.getItems();
                // Marked rows are gathered only to count them; types are requested when at least
                // one row is marked.
                List<RespJiJuWithSnModel> selectedItems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    // 判断有没有选中机具
                    boolean selected = items.get(i).isSelected();
                    if (selected) selectedItems.add(items.get(i));
                }
                if (selectedItems.size() > 0) {
                    requestActivityTypes();
                } else {
                    showToast("请选择机具");
                }
            } else {
                // itemAdapter is null until the first page arrives, so before that the button only
                // shows a toast.
                showToast("暂无数据");
            }
        } else if (view == selectAllView) {
            // 全选按钮
            toggleSelectAll();
        } else if (view == searchButton) {
            // 搜索
            searchByKeyword();
        }
    }

    private void searchByKeyword() {
        pageIndex = 1;
        // The search term goes into sn and stays in requestModel for later refreshes and
        // load-mores.
        requestModel.setSn(getText(searchEdit));
        requestModel.setCurrent(pageIndex);
        // The layout is not in its load-more state here, so the reply replaces the list.
        loadItems();
        // The select-all indicator is cleared because the search reply replaces the rows with a
        // fresh first page.
        selectAllView.setSelected(false);
    }

    private void requestActivityTypes() {
        ReqFormDataWithStatusModel req = new ReqFormDataWithStatusModel();
        req.setStatus("1");
        presenter.loadActivityTypes(req);
    }

    private void toggleSelectAll() {
        if (itemAdapter != null) {
            // The indicator flips first and every row then copies its new state, so a second tap
            // clears all marks.
            selectAllView.setSelected(!selectAllView.isSelected());
            List<RespJiJuWithSnModel> items = itemAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                RespJiJuWithSnModel jiju = items.get(i);
                jiju.setSelected(selectAllView.isSelected());
            }
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showActivityPage(CommonPage<RespJiJuWithSnModel> page) {
        List<RespJiJuWithSnModel> rows = page.getRows();
        if (refreshLayout.getState() == RefreshState.Loading) {
            items.addAll(rows);
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            items.addAll(rows);
            refreshLayout.finishRefresh();
        }
        if ((items == null) | (items.size() == 0)) {
            // An empty list hides the whole refresh layout and shows the no-data text.
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // The adapter is built once on the first page over the items field; later pages only
        // notify it.
        if (itemAdapter == null) {
            itemAdapter = new ZiDingYiGuLiJinItemAdpater(context, items);
            recyclerView.setAdapter(itemAdapter);
        } else {
            itemAdapter.notifyDataSetChanged();
        }

        // With a total of 40, 20 loaded rows keep load-more on and 40 turn it off.
        if (page.getTotal().intValue() <= itemAdapter.getItems().size()) {
            // 已经加载全了
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setTitle(TextView tvTitle) {
        // pageTitle stays null when no DictModel was passed.
        tvTitle.setText(pageTitle);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showActivityError(String errorMsg) {
        // Shows the message and then closes the screen.
        showToast(errorMsg);
        finish();
    }
}
