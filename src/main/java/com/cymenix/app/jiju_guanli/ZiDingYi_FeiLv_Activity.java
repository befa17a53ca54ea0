/*
 * Lists the machines of one hardware type page by page, lets the user flag one and change its fee
 * rate through a rate picker and a confirm dialog. The hardware type comes from the "data" intent
 * extra; the SP620 type adds a transaction-type step before the rates and a second rate line per
 * row. Pull-to-refresh, load-more and search all go through loadItems with searchModel.
 * showFeePage appends or replaces by the refresh layout's state. The chosen rate reaches
 * submitPriceChange through feeOptions and selectedIndex, and the target machine through the row
 * models' selected flag.
 */
package com.cymenix.app.jiju_guanli;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.ReqChangeJiJuFeiLvModel;
import com.cymenix.base_common.model.jiju_model.ReqFormDataWithStatusModel;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoXuanZeSNModel;
import com.cymenix.base_common.model.jiju_model.RespFeiLvJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespZiZingYiFeiLvItemModel;
import com.cymenix.base_common.presenter5.FeeRatePresenter;
import com.cymenix.base_common.presenter5.FeeView;
import com.cymenix.base_common.util.UserCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.qqtheme.framework.picker.SinglePicker;

public class ZiDingYi_FeiLv_Activity extends BaseActivity implements FeeView, View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    @Inject
    FeeRatePresenter presenter;
    private EditText searchEdit;
    private TextView searchButton;
    private TextView noDataView;
    /**
     * 1-based page number, written into searchModel before each request; refresh and search reset
     * it to 1.
     */
    private int pageNo = 1;
    private TextView chooseButton;
    private ZiDingYi_FeiLv_ItemAdpater itemAdapter;
    /**
     * Set only when the dictionary key equals "SP620"; it adds the transaction-type picker before
     * the rate list and the POS rate line in each row.
     */
    private boolean isSp620 = false;
    /**
     * Rate list last shown in the picker; submitPriceChange indexes it with selectedIndex, so both
     * come from the same picker.
     */
    private List<RespZiZingYiFeiLvItemModel> feeOptions;
    /**
     * "1" or "2", set only by the SP620 transaction-type picker; for other types it stays null
     * when sent with the rate change.
     */
    private String transType;
    private ReqJiJuHuaBoXuanZeSNModel searchModel;
    private DictModel dictModel;
    private String title;
    /**
     * Shared with the adapter by reference: showFeePage mutates this list and then notifies the
     * adapter.
     */
    private List<RespFeiLvJiJuModel> items = new ArrayList<>();
    /**
     * -1 until a rate is picked; showConfirmDialog, and so submitPriceChange, is reached only
     * after it is set.
     */
    private int selectedIndex = -1;

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // The key decides SP620 handling and the search filter's hardware type; the value builds
        // the title given out by setTitle.
        dictModel = (DictModel) getIntent().getSerializableExtra("data");
        if (dictModel != null) {
            if (StringUtils.equals("SP620", dictModel.getDictKey())) {
                isSp620 = true;
            }
            searchModel = new ReqJiJuHuaBoXuanZeSNModel();
            searchModel.setHardwareType(dictModel.getDictKey());
        }
        title = dictModel.getDictValue() + " - 自定义费率";
    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        // 搜索行的组件
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);

        // 列表相关
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 底部选择按钮
        chooseButton = (TextView) findViewById(R.id.btn_choose_zidingyi_huodong);
        chooseButton.setOnClickListener(this);

        noDataView = (TextView) findViewById(R.id.tv_no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 列表
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts a refresh at once so the first page loads without a pull.
        refreshLayout.autoRefresh();
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1; showFeePage then replaces the list because the
                // layout is not in the Loading state.
                pageNo = 1;
                searchModel.setCurrent(pageNo);
                loadItems();
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo moves forward before the request; a failed load-more steps it back in
                // showError.
                pageNo++;
                searchModel.setCurrent(pageNo);
                loadItems();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zidingyi_feilv;
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == chooseButton) {
            // 点击底部自定义费率按钮
            if (itemAdapter != null) {
                // Selection lives on the row models, so the adapter's list is scanned for the
                // flag; the adapter's row taps keep a single row flagged.
                List<RespFeiLvJiJuModel> itemList = itemAdapter.getItems();
                List<RespFeiLvJiJuModel> selectedItems = new ArrayList<>();
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isSelected()) {
                        selectedItems.add(itemList.get(i));
                    }
                }
                // With a flagged row, SP620 first asks for a transaction type; other types go
                // straight to the rate-list request.
                if (selectedItems.size() > 0) {
                    if (isSp620) {
                        showTransTypeDialog();
                    } else {
                        submitSwipeCharge();
                    }
                } else {
                    showToast("请选择机具");
                }
            } else {
                // itemAdapter is created only when the first page arrives, so a tap before that
                // lands here.
                showToast("暂无数据");
            }
        } else if (v == searchButton) {
            // 点击了搜索
            search();
        }
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void setTitle(TextView nameTv) {
        nameTv.setText(title);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNo--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showFeePage(CommonPage<RespFeiLvJiJuModel> commonPage) {
        List<RespFeiLvJiJuModel> rowData = commonPage.getRows();
        // A page without a rows list is handled as an empty page.
        if (rowData == null) {
            rowData = new ArrayList<>();
        }
        // The layout is in the Loading state during a load-more, so those rows are appended; any
        // other state, such as a pull or a search, replaces the list.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            items.addAll(rowData);
            //结束加载更多
            refreshLayout.finishLoadMore();
        } else {
            items.clear();
            if (rowData != null && rowData.size() > 0) {
                // After a refresh or search the first row starts flagged, so the choose button
                // works without a tap.
                rowData.get(0).setSelected(true);
            }
            // A page without a rows list was given an empty list above, so addAll always has a
            // list here.
            items.addAll(rowData);
            //结束刷新
            refreshLayout.finishRefresh();

        }
        List<RespFeiLvJiJuModel> recodes = items;
        //条件1
        boolean con1 = recodes == null;
        //条件2
        boolean con2 = recodes.size() == 0;
        //满足任一条件，显示“暂无数据”，否则显示列表
        if (con1 | con2) {
            // An empty list hides the whole refresh layout and shows the no-data text in its
            // place.
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // The first page creates the adapter over the shared items list; later pages only notify,
        // as the adapter already sees the mutated list.
        if (itemAdapter == null) {
            itemAdapter = new ZiDingYi_FeiLv_ItemAdpater(context, items, isSp620);
            recyclerView.setAdapter(itemAdapter);
        } else {
            itemAdapter.notifyDataSetChanged();
        }

        //当总条数不大于则不允许加载更多
        if (commonPage.getTotal().intValue() <= itemAdapter.getItems().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    private void search() {
        // A new search starts from page 1 with the typed SN as filter, and its result replaces the
        // list.
        pageNo = 1;
        searchModel.setSn(getInputText(searchEdit));
        searchModel.setCurrent(pageNo);
        loadItems();
    }

    private void loadItems() {
        presenter.loadFeeRateRecords(searchModel);
    }

    /**
     * Non-SP620 path: asks for rate options with status "1" and the cached user's member level.
     */
    private void submitSwipeCharge() {
        ReqFormDataWithStatusModel param = new ReqFormDataWithStatusModel();
        param.setStatus("1");
        param.setMemLevel(UserCache.loadUser().getMemLevel());
        presenter.loadFeeRateOptions(param);
    }

    /**
     * SP620 path: the same fields plus the chosen transType, sent through a different presenter
     * method.
     */
    private void submitCardCharge() {
        ReqFormDataWithStatusModel param = new ReqFormDataWithStatusModel();
        param.setTransType(transType);
        param.setStatus("1");
        param.setMemLevel(UserCache.loadUser().getMemLevel());
        presenter.loadSelfDefinedFeeRates(param);
    }

    @Override
    public void showFeeOptions(List<RespZiZingYiFeiLvItemModel> list) {
        showPricePicker(list);
    }

    @Override
    public void showFeeItems(List<RespZiZingYiFeiLvItemModel> list) {
        showPricePicker(list);
    }

    @Override
    public void showFeeError(String msg) {
        // A failed rate-list request closes the screen after the toast.
        showToast(msg);
        finish();
    }

    private void showPricePicker(List<RespZiZingYiFeiLvItemModel> feeList) {
        // A null or empty list shows a toast and no picker, and leaves feeOptions as it was.
        if (feeList != null && feeList.size() > 0) {
            feeOptions = feeList;
            List<String> items = new ArrayList<>();
            for (int i = 0; i < feeList.size(); i++) {
                RespZiZingYiFeiLvItemModel model = feeList.get(i);
                // The picker shows each option's bpValue; the picked index maps back to feeOptions
                // by position.
                items.add(model.getBpValue());
            }
            SinglePicker picker = new SinglePicker<String>(this, items);
            picker.setCycleDisable(false);
            picker.setHeight(SizeUtils.dp2px(300.0F));
            picker.setTitleText(R.string.zidingyi_feilv);
            picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Kept in a field because the change is sent later, from the dialog callback.
                    selectedIndex = index;
                    showConfirmDialog();
                }
            });
            picker.show();
        } else {
            showToast("暂无费率信息");
        }
    }

    // 确认修改费率
    private void showConfirmDialog() {
        IosDialogHelper dialogHelper = new IosDialogHelper(context);
        // The change is sent from the dialog's negative-button listener, the only listener set
        // here.
        dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                submitPriceChange();
            }
        });
        dialogHelper.showDialog("提示", "确认修改", "取消", "确认");
    }

    private void submitPriceChange() {
        ReqChangeJiJuFeiLvModel param = new ReqChangeJiJuFeiLvModel();
        // Example: with options A, B, C and index 1 picked, B's value and id are sent.
        param.setBpValue(feeOptions.get(selectedIndex).getBpValue());
        param.setBpId(feeOptions.get(selectedIndex).getId());
        List<RespFeiLvJiJuModel> itemList = itemAdapter.getItems();
        // Takes the first flagged row as the target machine; its id and channel name go with the
        // rate.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelected()) {
                param.setMachineId(itemList.get(i).getId());
                param.setChnCode(itemList.get(i).getChnName());
                param.setTransType(transType);
                break;
            }
        }
        presenter.loadFeeRateNote(param);
    }

    private void showTransTypeDialog() {
        List<String> data = new ArrayList<>();
        data.add("刷卡");
        data.add("扫码");
        SinglePicker picker = new SinglePicker<String>(this, data);
        picker.setCycleDisable(false);
        picker.setTitleText(R.string.zidingyi_feilv);
        picker.setTitleTextSize(24);
        picker.setCancelTextSize(24);
        picker.setSubmitTextSize(24);
        picker.setTextSize(24);
        picker.setHeight(SizeUtils.dp2px(300.0F));
        picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Index 0 sets transType "1" and index 1 sets "2"; both then request the SP620
                // rate list.
                if (index == 0) {
                    transType = "1";
                    submitCardCharge();
                } else if (index == 1) {
                    transType = "2";
                    submitCardCharge();
                }
            }
        });
        picker.show();
    }

}
