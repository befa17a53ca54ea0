/*
 * Lists the user's activation codes page by page and lets an unused code be redeemed.
 * Pull-to-refresh and load-more both call loadPage with pageIndex, and the presenter answers
 * through showCdKeys or showError. The SmartRefreshLayout state at that moment decides whether a
 * reply finishes a refresh or a load-more. The codes list is shared with MyCodeAdapter, so the
 * screen updates by appending to or replacing its contents and calling notifyDataSetChanged.
 * Redeeming runs from an adapter click to a phone-number dialog to presenter.redeemCdKey, and
 * showResult then reloads from the first page.
 */
package com.cymenix.app.mypage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.PhoneInputDialog;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.upgrade.ReqCdKeyListModel;
import com.cymenix.base_common.model.upgrade.ReqCdKeyUpModel;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;
import com.cymenix.base_common.presenter.account.CdKeyPresenter;
import com.cymenix.base_common.presenter.account.CdKeyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPrivilegeActivity extends BaseActivity implements CdKeyView {
    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MyCodeAdapter adapter;

    @Inject
    CdKeyPresenter presenter;

    /**
     * 1-based number of the last page requested; refresh resets it to 1, load-more adds 1 and a
     * failed load-more takes that 1 back.
     */
    private int pageIndex = 1;

    /**
     * Handed to the adapter on the first result and only changed in place afterwards, so the
     * adapter keeps seeing its contents.
     */
    private List<RespCdKeyItemModel> codes = new ArrayList<>();

    private void loadPage(int pageNumber) {
        // Only the current page is filled in before the request is handed to the presenter.
        PageData page = new ReqCdKeyListModel();

        page.setCurrent(pageNumber);

        presenter.loadCdKeys(page);
    }


    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        setStatusBarDarkMode(this, true);
        emptyView = (TextView) findViewById(R.id.tv_nodata);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // Starts the first load by putting the layout into its refreshing state; onRefresh below
        // then requests page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void showResult(CommonResult result) {
        showMessage(result.getOptMsg());
        // After a redeem the list is reloaded from page 1 without a refresh gesture, so the layout
        // is not in its Loading state and showCdKeys replaces the list.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            pageIndex -= 1;
        }
        // Both finish calls are made because the failure can answer either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showCdKeys(CommonPage<RespCdKeyItemModel> page) {
        List<RespCdKeyItemModel> items = page.getRows();

        // Loading state means this page was requested by a load-more, so append
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();

            codes.addAll(items);
        } else {
            // Any state other than Loading replaces the whole list, including a plain reload from
            // showResult. Example: a refresh shows 10 rows and a load-more returns 5, giving 15; a
            // later refresh returning 8 leaves 8.
            refreshLayout.finishRefresh();

            codes.clear();
            codes.addAll(items);
        }

        // An empty result swaps the list area for the no-data text view.
        if (codes.size() == 0) {
            setContentVisible(false);
        } else {
            setContentVisible(true);
        }

        // The adapter, layout manager and click listener are set up once, on the first result;
        // later results only notify the adapter.
        if (adapter == null) {
            adapter = new MyCodeAdapter(context, codes);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnConfirmClickListener(new MyCodeAdapter.OnConfirmClickListener() {
                @Override
                public void onConfirm(RespCdKeyItemModel item) {
                    showActivateDialog(item);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The selected item is captured so its code goes into the redeem request along with the phone
     * number typed in the dialog; the reply arrives in showResult.
     */
    private void showActivateDialog(RespCdKeyItemModel item) {
        new PhoneInputDialog(context)
                .build()
                .setOnConfirmListener(new PhoneInputDialog.OnPhoneConfirmListener() {
                    @Override
                    public void onConfirm(String phoneNumber) {
                        ReqCdKeyUpModel reqCdKeyUpModel = new ReqCdKeyUpModel();
                        reqCdKeyUpModel.setPhoneNumber(phoneNumber);
                        reqCdKeyUpModel.setCdKey(item.getCdKey());

                        presenter.redeemCdKey(reqCdKeyUpModel);
                    }
                }).show();
    }


    /**
     * When there is nothing to show, this hides the refresh layout itself, not just the list.
     */
    private void setContentVisible(boolean visible) {
        if (visible) {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolbarTitle(TextView toolbarTitle) {
        toolbarTitle.setText("我的激活码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_privilege;
    }
}
