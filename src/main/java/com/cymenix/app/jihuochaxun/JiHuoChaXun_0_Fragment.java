/*
 * One page of the activation query. It reads a date mode from its arguments, builds a
 * ReqJiHuoChaXun_A_Model with that mode as its type, and asks the injected
 * ActivationOutsidePresenter for the outer list once its views exist. The presenter answers
 * through showOutsideList, which either fills the RecyclerView with a JiHuoChaXunOutSide_0_Adatper
 * or shows the empty view. Tapping an outer row opens JiHuoMingXiActivity with that row's active
 * time. The steps depend on order: onCreate reads the arguments, initData builds the request, and
 * initView starts the load, which uses both.
 */
package com.cymenix.app.jihuochaxun;

import android.content.Intent;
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
import com.cymenix.base_common.model.jihuo.ReqJiHuoChaXun_A_Model;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;
import com.cymenix.base_common.presenter.activation.ActivationOutsidePresenter;
import com.cymenix.base_common.presenter.activation.ActivationOutsideView;

import java.util.List;

import javax.inject.Inject;

/**
 * 开通查询的fragment，按传入的日维度（day）或月维度（month）请求数据
 */
public class JiHuoChaXun_0_Fragment extends BaseFragment implements ActivationOutsideView {
    /**
     * Bundle key shared by newInstance, which writes the mode, and onCreate, which reads it.
     */
    private static final String DATE_MODE_KEY = "whichDateMode";
    private RecyclerView recyclerView;
    private TextView emptyView;
    private String dateMode;
    private ReqJiHuoChaXun_A_Model request;

    @Inject
    ActivationOutsidePresenter presenter;

    /**
     * Arguments set here survive fragment recreation, unlike constructor fields;
     * JiHuoChaXunActivity passes "day" or "month".
     */
    public static JiHuoChaXun_0_Fragment newInstance(String whichDateMode) {
        JiHuoChaXun_0_Fragment fragment = new JiHuoChaXun_0_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATE_MODE_KEY, whichDateMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Fragments must be created through newInstance; without arguments, getArguments returns
        // null and this line throws.
        dateMode = bundle.getString(DATE_MODE_KEY);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jihuo_chaxun_0, container, false);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        request = new ReqJiHuoChaXun_A_Model();
        request.setType(dateMode);
    }

    @Override
    protected void initInjector() {
        // Fills presenter; this has to happen before attachPresenter and requestData use it.
        DaggerFragmentComponent.builder().applicationComponent(applicationComponent).build().inject(this);
    }

    @Override
    protected void initView(View view) {
        emptyView = view.findViewById(R.id.tv_no_data);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The load uses request from initData, so initData must already have run.
        requestData();
    }

    private void requestData() {
        presenter.loadOutsideList(request);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showOutsideList(List<RespJiHuoOutSideModel> items) {
        // A null or empty list hides the RecyclerView and shows tv_no_data instead.
        if (items != null && items.size() > 0) {
            JiHuoChaXunOutSide_0_Adatper adatper = new JiHuoChaXunOutSide_0_Adatper(context, items);
            recyclerView.setAdapter(adatper);
            adatper.setItemClickListener(new JiHuoChaXunOutSide_0_Adatper.ItemClickListener() {
                @Override
                public void onItemClick(RespJiHuoOutSideModel item) {
                    Intent intent = new Intent(context, JiHuoMingXiActivity.class);
                    // Only the active time is passed on, under "data", the key JiHuoMingXiActivity
                    // reads in initData; the date mode does not travel with it.
                    intent.putExtra("data", item.getActiveTime());
                    startActivity(intent);
                }
            });
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
