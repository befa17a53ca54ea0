/*
 * One page of the self-transfer screen. It shows a balance chosen by its tab type and a list of
 * the user's ids. Tapping an id opens TransferDialog for an amount, and the confirmed amount goes
 * to AccountPresenter.transfer with an account type derived from the tab. The presenter reports
 * back through showSummary, showUserIds and showMessage. initViews starts both loads, so the
 * injected presenter must be attached by the time the views are built.
 */
package com.cymenix.app.zhuanzhang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.points.MyUserIdTransForItemAdapter;
import com.cymenix.app.widget.TransferDialog;
import com.cymenix.base_common.account2.AccountPresenter;
import com.cymenix.base_common.account2.AccountView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;
import com.cymenix.base_common.model.zhuanzhang.ReqYuEZhuanZhangTaRenModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 余额转帐（本人）
 */

public class YuEZhuanZhangBenRenFragment extends BaseFragment implements
        AccountView{


    private TextView balanceText, noDataText;
    private RecyclerView recyclerView;
    /**
     * Bundle key under which newInstance stores the tab type.
     */
    private static final String EXTRA_TYPE_KEY = "extraType";
    /**
     * Tab type 0 selects the withdraw sum and account type "1"; any other value selects the other
     * sum and "2".
     */
    private int tabType;
    @Inject
    AccountPresenter presenter;


    /**
     * This is the intended way to create the fragment, because onCreate reads the tab type from
     * the arguments set here.
     */
    public static YuEZhuanZhangBenRenFragment newInstance(int extraType) {
        YuEZhuanZhangBenRenFragment fragment = new YuEZhuanZhangBenRenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE_KEY, extraType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the user id list, which the presenter delivers to showUserIds.
     */
    private void requestBalance(){
        presenter.loadUserIds(new FormData());
    }

    private void refreshPageData() {
        // The loading indicator is enabled until the first summary arrives, because showSummary
        // sets loaded to true.
        presenter.setLoadingEnabled(!loaded);
        presenter.loadSummary(new FormData());
    }

    @Override
    public void showMessage(String message) {
        // Every presenter message closes the host activity after the toast.
        showToast(message);
        getActivity().finish();
    }

    @Override
    protected void injectDependencies() {

        DaggerFragmentComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showUserIds(List<RespMyUserIdModel> myUserIdList) {
        // A null list and an empty list both hide the list and show noDataText.
        if (myUserIdList != null) {
            if (myUserIdList.size() > 0) {
                // A new adapter and layout manager are installed on each delivery, replacing the
                // previous list.
                final MyUserIdTransForItemAdapter mAdapter = new MyUserIdTransForItemAdapter(context, myUserIdList, true);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));


                mAdapter.setOnItemClickListener(new MyUserIdTransForItemAdapter.OnItemClickListener() {


                    @Override
                    public void onItemClick(RespMyUserIdModel model) {

                        showAmountInput(model);
                    }

                });

                recyclerView.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument yields -1, which the code treats as the non-zero tab. Creating the
        // fragment without arguments makes getArguments() null here.
        tabType = getArguments().getInt(EXTRA_TYPE_KEY, -1);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yu_e_zhuanzhang_benren, container, false);
    }

    @Override
    protected void initViews(View rootView) {
        balanceText = (TextView) rootView.findViewById(R.id.tv_yu_e);
        noDataText = (TextView) rootView.findViewById(R.id.tv_no_data);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Both requests are issued every time the views are initialised.
        refreshPageData();
        requestBalance();
    }

    @Override
    protected void detachView() {
        presenter.detachView();
    }


    @Override
    public void showSummary(RespZhangHuZongLanTixianModel summaryModel) {
        // Once set, later calls to refreshPageData no longer enable the loading indicator.
        loaded = true;
        if (tabType == 0) {
            // The value passes through MoneyUtil.fenToYuan and has 元 appended.
            balanceText.setText(MoneyUtil.fenToYuan(summaryModel.getWithdrawSum())
                    + "元");
        } else {
            balanceText.setText(MoneyUtil.fenToYuan(summaryModel.getOtherSum())
                    + "元");
        }

    }

    /**
     * The amount string from the dialog is forwarded unchanged to transfer, together with the
     * tapped item's id.
     */
    private void showAmountInput(final RespMyUserIdModel myUserIdModel) {
        new TransferDialog(context)
                .create(1)
                .setOnConfirmListener(new TransferDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String amount) {
                        transfer(myUserIdModel.getId(),amount);
                    }
                })
                .show();
    }

    private void transfer(String toUserId, String amount) {
        ReqYuEZhuanZhangTaRenModel taRenModel = new ReqYuEZhuanZhangTaRenModel();
        // The source user id comes from a fresh FormData, not from the tapped list item.
        taRenModel.setFromUserId(new FormData().getUserId());
        taRenModel.setToUserId(toUserId);
        taRenModel.setNumber(amount);
        // For example, tab type 0 sends "1", while types 1 and -1 both send "2".
        taRenModel.setAcctType(tabType == 0 ? "1" : "2");
        presenter.transfer(taRenModel);
    }
}
