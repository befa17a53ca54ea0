/*
 * Lists the devices available for transfer and opens a detail screen for the one tapped. Each time
 * the activity resumes, it asks the injected FundPlanPresenter to load items using the request
 * built in initData. The presenter passes the result back through showHuaBoList into showItems,
 * which either fills the list or shows the empty-state text.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.presenter5.FundPlanPresenter;
import com.cymenix.base_common.presenter5.HuaBoListView;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JiJuHuaBoActivity extends BaseActivity implements HuaBoListView {

    private TextView emptyView;
    private RecyclerView recyclerView;

    private ReqJiJuHuaBoModel request;

    @Inject
    FundPlanPresenter presenter;

    private void showItems(List<RespJiJuHuaBoItemModel> items) {

        // A null or empty result hides the list and shows the empty text; any earlier adapter
        // stays on the hidden list.
        if (items != null && items.size() > 0){
            // A fresh adapter and layout manager are built for every non-empty result and replace
            // the old ones.
            JiJuHuaBoItemAdpater adpater = new JiJuHuaBoItemAdpater(context, items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adpater);

            adpater.setOnItemClickListener(new JiJuHuaBoItemAdpater.JiJuHuaBoItemClickListener() {
                @Override
                public void onItemClick(RespJiJuHuaBoItemModel model) {
                    // Tapping an item opens JiJuHuaBoXinXiActivity with the item passed as the
                    // data extra.
                    Intent intent = new Intent(context, JiJuHuaBoXinXiActivity.class);
                    intent.putExtra("data", model);
                    startActivity(intent);
                }
            });
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void loadPageData(){
        presenter.loadFundPlanItems(request);
    }

    @Override
    public void showHuaBoList(List<RespJiJuHuaBoItemModel> items) {
        showItems(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo;
    }

    @Override
    public void setTitleStyle(TextView tvTitle) {
        tvTitle.setText("机具划拨");
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initData() {
        // The request is created empty here, and loadPageData sends it unchanged on every resume.
        request = new ReqJiJuHuaBoModel();
    }

    @Override
    public void initView() {
        setStatusBar(this, true);

        emptyView = (TextView) findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<RespJiJuHuaBoItemModel> list = new ArrayList<>();
        for(int i = 0;i < 6;i++){
            RespJiJuHuaBoItemModel model = new RespJiJuHuaBoItemModel();
            list.add(model);
        }

    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once during setup reloads the items each time the user comes
        // back to this screen.
        loadPageData();
    }
}
