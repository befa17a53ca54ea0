/*
 * Shows the team's machine totals on a card and opens TuanDuiJiJuActivity when the card is tapped.
 * The injected TeamDetailPresenter is attached and detached along with the view. loadData asks the
 * presenter for the team detail with an empty FormData, and the showTeamDetail callback fills the
 * total, the getUnActive count and a derived third count. Loading goes through lazyLoad, which
 * onViewCreated triggers after setting isViewCreated.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuModel;
import com.cymenix.base_common.presenter5.TeamDetailPresenter;
import com.cymenix.base_common.presenter5.TeamDetailView;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TuanDuiJiJuFragment extends BaseFragment implements TeamDetailView, View.OnClickListener {
    @Inject
    TeamDetailPresenter presenter;
    private TextView tv_tuanduijiju_zongshu;
    private TextView tv_tuanduijiju_daijihuo;
    private TextView tv_tuanduijiju_yijihuo;


    private ConstraintLayout btn_tuanduijiju;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tuandui_jiju, container, false);
        return rootView;
    }

    @Override
    protected void initView(View rootView) {
        tv_tuanduijiju_zongshu = (TextView) rootView.findViewById(R.id.tv_tuanduijiju_zongshu);
        tv_tuanduijiju_daijihuo = (TextView) rootView.findViewById(R.id.tv_tuanduijiju_daijihuo);
        tv_tuanduijiju_yijihuo = (TextView) rootView.findViewById(R.id.tv_tuanduijiju_yijihuo);
        btn_tuanduijiju = (ConstraintLayout) rootView.findViewById(R.id.btn_tuanduijiju);

        btn_tuanduijiju.setOnClickListener(this);
    }
    @Override
    protected void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void loadData() {
        // Passes !isLoaded, so loading is enabled only for a load made before isLoaded becomes
        // true, and later reloads run without it.
        presenter.setLoadingEnabled(!isLoaded);
        presenter.loadTeamDetail(new FormData());

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isViewCreated is set before lazyLoad is called, so lazyLoad runs with the flag already
        // true.
        isViewCreated = true;
        lazyLoad();
    }


    @Override
    public void onClick(View v) {
        if (v == btn_tuanduijiju) {
            Intent intent = new Intent(context, TuanDuiJiJuActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showTeamDetail(RespTuanDuiJiJuModel respTuanDuiJiJuModel) {
        tv_tuanduijiju_zongshu.setText(respTuanDuiJiJuModel.getTotal());
        tv_tuanduijiju_daijihuo.setText(respTuanDuiJiJuModel.getUnActive());

        // The third count is computed here rather than received: the total minus getUnActive,
        // rounded half up to a whole number. Example: a total of 10 and 3 unactive give 7; a
        // fractional difference such as 7.5 would be shown as 8.
        BigDecimal bigDecimal=new BigDecimal(respTuanDuiJiJuModel.getTotal())
                .subtract(new BigDecimal(respTuanDuiJiJuModel.getUnActive()))
                .setScale(0,BigDecimal.ROUND_HALF_UP);

        tv_tuanduijiju_yijihuo.setText(bigDecimal.toString());
    }

}
