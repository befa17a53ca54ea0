/*
 * Lists share materials in a pull-to-refresh, load-more RecyclerView and, when the screen starts,
 * builds a QR code bitmap for a share URL. readIntentExtras creates the URL and bitmap and passes
 * the bitmap to SharedBitmapHolder; onDestroyHook drops both references. A refresh resets
 * pageNumber to 1 and a load-more increments it, and each then calls requestPage; the presenter
 * replies through showSpreadStuff or showError. Both callbacks read the refresh layout's state to
 * tell a load-more from a refresh, which decides whether to append, replace or roll back the page.
 */
package com.cymenix.app.spreadpage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.share.ShareLinks;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.spreadpage.ReqSpreadStuffModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;
import com.cymenix.base_common.spread.SpreadStuffPresenter;
import com.cymenix.base_common.spread.SpreadStuffView;
import com.cymenix.base_common.util.QrCodeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc 分享素材
 */

@ActivityScope
public class SpreadMaterialActivity extends BaseActivity implements SpreadStuffView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private SpreadMaterialAdapter materialAdapter;

    /**
     * One-based page number of the latest request; the refresh and load-more listeners share it,
     * and showError rolls it back.
     */
    private int pageNumber = 1;

    //data source
    private List<RespSpreadStuffModel> materialList = new ArrayList<>();

    /**
     * Injected in initInjection; it must be set before attachPresenter or requestPage use it.
     */
    @Inject
    SpreadStuffPresenter presenter;

    private String materialUrl;

    private TextView emptyView;
    private Bitmap qrCodeBitmap;

    /**
     * Type and status are always sent as "1"; only the page varies between requests.
     */
    private void requestPage(int currentPage) {

        ReqSpreadStuffModel model = new ReqSpreadStuffModel();

        model.setCurrent(currentPage);
        model.setType("1");
        model.setStatus("1");

        presenter.loadSpreadStuff(model);
    }

    /**
     * A Loading state means a load-more is in progress, so that indicator is closed; any other
     * state closes the pull-down refresh indicator.
     */
    private void finishRefreshing() {

        if (refreshLayout.getState() == RefreshState.Loading) {

            refreshLayout.finishLoadMore();

        } else {

            refreshLayout.finishRefresh();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_spread_material;
    }


    @Override
    public void showError(String error) {

        super.showError(error);
        // Only a failed load-more rolls the page back; for example, a failure while requesting
        // page 3 leaves pageNumber at 2, so the next load-more asks for page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading) {

            pageNumber--;
        }
        finishRefreshing();
    }

    @Override
    public void showSpreadStuff(CommonPage<RespSpreadStuffModel> stuffPage) {

        // Any exception while applying the page, such as addAll on a null rows list, is shown as a
        // toast, and the active indicator is closed.
        try {

            List<RespSpreadStuffModel> spreadStuffList = stuffPage.getRows();

            // 上拉加载
            if (refreshLayout.getState() == RefreshState.Loading) {

                refreshLayout.finishLoadMore();

                materialList.addAll(spreadStuffList);
            } else {
                // 首次加载或下拉刷新
                refreshLayout.finishRefresh();

                materialList.clear();
                materialList.addAll(spreadStuffList);
            }

            // The check uses the combined list, so an empty load-more page after earlier results
            // keeps the list visible.
            if (materialList.size() == 0) {

                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);

            } else {

                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            // The adapter is created on the first successful result and reused afterwards, with
            // notifyDataSetChanged after each in-place change to materialList.
            if (materialAdapter == null) {

                materialAdapter = new SpreadMaterialAdapter(context, materialList);
                recyclerView.setAdapter(materialAdapter);

            } else {

                materialAdapter.notifyDataSetChanged();
            }

            // Load-more turns off once the adapter holds the server's total; for example, a total
            // of 25 with 25 items disables it, while 20 of 25 keeps it on.
            if (stuffPage.getTotal().intValue() == materialAdapter.getItems().size()) {

                refreshLayout.setEnableLoadMore(false);
            } else {

                refreshLayout.setEnableLoadMore(true);
            }


        } catch (Exception e) {

            showToast(e.getMessage());
            finishRefreshing();
        }

    }

    /**
     * Detaches this view from the presenter and releases the QR bitmap held both here and in
     * SharedBitmapHolder.
     */
    @Override
    public void onDestroyHook() {

        presenter.detachView();

        //回收二维码图片
        qrCodeBitmap = null;
        SharedBitmapHolder.setBitmap(null);
    }

    /**
     * Builds the Dagger component on top of the app component and injects the presenter field.
     */
    @Override
    public void initInjection() {

        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    /**
     * Reads no extras; it builds the share URL, renders it into the QR bitmap and publishes that
     * bitmap through SharedBitmapHolder.
     */
    @Override
    public void readIntentExtras() {

        materialUrl = ShareLinks.buildShareUrl();

        qrCodeBitmap = QrCodeUtil.createQrCode(materialUrl, 318, ErrorCorrectionLevel.L, 1);

        SharedBitmapHolder.setBitmap(qrCodeBitmap);
    }


    @Override
    public void initView() {

        setStatusBarMode(this, true);

        emptyView = findViewById(R.id.tv_no_data);

        recyclerView = findViewById(R.id.recyclerView_material);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);


        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A pull-down always restarts at page 1, and showSpreadStuff then replaces
                // materialList instead of appending to it.
                pageNumber = 1;

                requestPage(pageNumber);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before the request; a failed load rolls it back in showError, so the
                // next load-more asks for the same page again.
                pageNumber++;

                requestPage(pageNumber);
            }
        });
    }

    @Override
    public void attachPresenter() {

        // Registers this activity so that the presenter's results arrive in showSpreadStuff and
        // showError.
        presenter.attachView(this);
    }

    @Override
    public void setTitleText(TextView title) {

        title.setText("拓展");
    }


    /**
     * Left empty because initView sets the status bar mode directly.
     */
    @Override
    public void setStatusBar() {

    }
}
