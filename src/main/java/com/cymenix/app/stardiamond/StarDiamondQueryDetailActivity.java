/*
 * Screen listing the user's exchange records. initView finds the list and empty-state views, then
 * asks the presenter for item details with an empty FormData. The presenter answers through
 * showItemList, which either shows the empty view or attaches a new StarDiamondQueryAdapter. If it
 * answers through showError instead, the screen also falls back to the empty view. The presenter
 * is filled in injectDependencies and bound to this view in attachPresenter.
 */
package com.cymenix.app.stardiamond;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondItemListPresenter;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondItemListView;

import java.util.List;

import javax.inject.Inject;

public class StarDiamondQueryDetailActivity extends BaseActivity implements StarDiamondItemListView {

    @Inject
    StarDiamondItemListPresenter presenter;

    private RecyclerView listView;

    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stardiamond_query_detail;
    }

    @Override
    public void readIntent() {

    }

    /**
     * Shared by both the no-data and the error paths: the placeholder becomes visible and the list
     * is removed from layout.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // The base class handles the message first, then the list gives way to the empty state.
        super.showError(msg);
        showEmptyState();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("兑换明细");
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initView() {
        initWindowStyle(this, true);
        emptyView = findViewById(R.id.tv_no_data);
        listView = findViewById(R.id.rv_star_diamond_query_detail);
        // Both views are looked up before the request is made, so the reply handlers can use them.
        presenter.loadItemDetails(new FormData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showItemList(List<RespStarDiamondItemDetailModel> data) {
        // Null and empty lists both go to the empty state. Each non-empty reply builds a new
        // adapter and layout manager instead of updating the old ones.
        if (data == null || data.size() <= 0) {
            showEmptyState();
        } else {
            StarDiamondQueryAdapter adapter = new StarDiamondQueryAdapter(context, data);
            listView.setLayoutManager(new LinearLayoutManager(context));
            listView.setAdapter(adapter);
        }
    }
}
