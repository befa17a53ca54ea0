/*
 * Shows the star-diamond balance and its history, and lets the user request an exchange. onResume
 * asks the presenter for details every time the screen comes to the front, and showDetail fills in
 * the count, the amount still needed before the next return and either the list or the empty-state
 * text. The title bar's right button submits an exchange, and showExchangeStatus opens
 * StarDiamondExchangeActivity with the model that comes back.
 */
package com.cymenix.app.stardiamond;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondDetailPresenter;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondDetailView;

import javax.inject.Inject;

public class StarDiamondActivity extends BaseActivity implements StarDiamondDetailView {
    @Inject
    StarDiamondDetailPresenter presenter;

    private TextView starCountView;
    private RecyclerView recyclerView;
    private TextView noDataView;
    private TextView nextContentView;

    @Override
    public void showError(String s) {
        showToast(s);
    }

    @Override
    public void showDetail(RespStarDiamondDetailModel model) {
        try {
            starCountView.setText(model.getStarNumber());
            nextContentView.setText("距离下次交易返钻还有：" + model.getMoney() + "元");
            // A null or empty list shows the no-data text; otherwise a new adapter is built on
            // each call and replaces the one from the previous load.
            if (model.getList() != null && model.getList().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                StarDiamondAdapter adapter = new StarDiamondAdapter(context, model.getList());
                recyclerView.setAdapter(adapter);

                recyclerView.setLayoutManager(layoutManager);
                // Turning off nested scrolling leaves scroll gestures to any scrolling parent, so
                // the list does not scroll on its own inside it.
                recyclerView.setNestedScrollingEnabled(false);
                noDataView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            showErrorMessage(e.getMessage());
        }
    }


    /**
     * 功能描述:加载详情
     */
    private void loadDetail() {
        // Runs only from onResume.
        presenter.loadStarDiamondDetail(new FormData());
    }

    @Override
    public void onDestroyHook() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_diamond;
    }

    @Override
    public void readIntent() {

    }

    @Override
    public void initView() {
        initStatusBar(this, true);
        starCountView = (TextView) findViewById(R.id.tv_start_diamond_count);
        nextContentView = (TextView) findViewById(R.id.tv_star_diamond_next_content);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance when the user comes back from the
        // exchange screen.
        loadDetail();
    }

    @Override
    public void setTitleText(TextView view) {
        view.setText("星钻明细");
        // The same variable is reused for the right-hand title button, whose click submits an
        // empty exchange form; the answer comes back through showExchangeStatus.
        view = (TextView) titleBar.findViewById(R.id.tv_right);
        view.setText("兑换");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交兑换
                presenter.submitExchangeForm(new FormData());
            }
        });
    }

    @Override
    public void showExchangeStatus(RespStarDiamondExchangeStatusModel model) {
        Intent intent = new Intent(context, StarDiamondExchangeActivity.class);
        // putExtra accepts the model, so its type must be Serializable or Parcelable, and the
        // exchange screen reads it under the key "data".
        intent.putExtra("data", model);
        startActivity(intent);
    }
}
