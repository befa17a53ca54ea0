/*
 * Lists the current user's own IDs and lets the user move points to one of them. On start it asks
 * the presenter for the ID list, and showUserIdList either fills a MyUserIdTransForItemAdapter or
 * shows the empty text. Tapping a row's transfer button opens a TransferDialog. Confirming the
 * dialog builds a transfer from the logged-in user to the tapped ID for the intent's channel type.
 * The presenter's reply arrives in showUserId, which shows it as a toast and then closes the
 * screen.
 */
package com.cymenix.app.points;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.TransferDialog;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.points.ReqJiFenZhuanRangTaRenModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;
import com.cymenix.base_common.presenter.UserIdPresenter;
import com.cymenix.base_common.presenter.UserIdView;

import java.util.List;

import javax.inject.Inject;

public class JiFenZhuanRangBenRenActivity extends BaseActivity implements UserIdView {

    @Inject
    UserIdPresenter presenter;
    private TextView emptyView;
    /**
     * Channel type from the intent; it is sent with every transfer request.
     */
    private String chnType;
    private String pageTitle;
    private RecyclerView recyclerView;

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showUserId(String userId) {
        // The returned string is shown as it is. The activity then finishes, so one transfer ends
        // the screen.
        showToast(userId);
        finish();
    }

    @Override
    public void showUserIdList(List<RespMyUserIdModel> userIdList) {
        // A null list and an empty list both take the empty-view branch.
        if (userIdList != null && userIdList.size() > 0) {
            // A new adapter and layout manager are set on each non-empty response. The
            // two-argument constructor keeps the row button's default label.
            final MyUserIdTransForItemAdapter adapter = new MyUserIdTransForItemAdapter(context, userIdList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter.setOnItemClickListener(new MyUserIdTransForItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RespMyUserIdModel model) {
                    showTransferDialog(model);
                }
            });
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readIntent() {
        chnType = getIntent().getStringExtra("data");
        pageTitle = getIntent().getStringExtra("from");
    }

    @Override
    public void initViews() {
        initTitleBar(JiFenZhuanRangBenRenActivity.this, true);
        emptyView = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        loadPageData();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    private void showTransferDialog(final RespMyUserIdModel model) {
        new TransferDialog(context).createDefault()
                .setOnConfirmListener(new TransferDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String numberText) {
                        // The entered number is passed on as text; it is not parsed or checked
                        // here.
                        transfer(model.getId(), numberText);
                    }
                })
                .show();
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText(pageTitle + " - 转让(本人)");
    }

    @Override
    public void setupInjection() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen_zhuanrang_benren;
    }

    private void transfer(String toUserId, String number) {
        ReqJiFenZhuanRangTaRenModel request = new ReqJiFenZhuanRangTaRenModel();
        // The sender is the logged-in user read through FormData, and the recipient is the ID of
        // the tapped row.
        request.setFromUserId(new FormData().getUserId());
        request.setToUserId(toUserId);
        request.setNumber(number);
        request.setChnType(chnType);
        presenter.fetchUserId(request);
        // The keyboard from the dialog's input is hidden right after the request is sent.
        KeyboardUtils.hideSoftInput(JiFenZhuanRangBenRenActivity.this);
    }

    private void loadPageData() {
        presenter.fetchUserIdList(new FormData());
    }
}
