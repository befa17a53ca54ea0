/*
 * Walks a region hierarchy one level per tap and returns the chosen path to the caller. An
 * optional "data" extra, chnCode, decides both the query used for each next level and how many
 * taps end the walk. Every tap is pushed to the front of selected, and the presenter's reply comes
 * back through showCities. showCities swaps in a fresh adapter for the next level. When the walk
 * ends, showResult puts the whole list in the result intent, newest tap first.
 */
package com.cymenix.app.city;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.city.presenter.CityListPresenter;
import com.cymenix.base_common.city.presenter.CityListView;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.city.CityQueryData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择城市页面
 */
@ActivityScope
public class CitySelectorActivity extends BaseActivity implements CityListView {

    @Inject
    CityListPresenter presenter;

    private RecyclerView recyclerView;
    private ArrayList<CityModel> selected = new ArrayList<>();
    private String chnCode;

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .activityModule(activityModule)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // A null or empty extra means the default hierarchy, which uses level and parent id rather
        // than a channel code.
        chnCode = getIntent().getStringExtra("data");
    }

    @Override
    public void initViews() {
        configureBase(this, true);
        recyclerView = findViewById(R.id.rv_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no chnCode, the first request is an empty CityQueryData, leaving the starting level
        // to the presenter.
        CityQueryData data = new CityQueryData();
        if (!StringUtils.isEmpty(chnCode)) {
            data.setChnCode(chnCode);
        }
        presenter.loadCities(data);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showCities(List<CityModel> cities) {
        final CityAdapter adapter = new CityAdapter(context, cities);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityModel city) {
                // Inserting at index 0 keeps the list newest-first. After three taps it reads
                // [third, second, first].
                selected.add(0, city);
                if (StringUtils.isEmpty(chnCode)) {
                    // Without chnCode, only the first tap drills down, and the second tap returns
                    // two items. For example, tapping a city with level_id 1 and id 10 queries
                    // levelId "2" and pid "10".
                    if (selected.size() == 1) {
                        CityQueryData data = new CityQueryData();
                        data.setLevelId(String.valueOf(city.getLevel_id() + 1));
                        data.setPid(String.valueOf(city.getId()));
                        presenter.loadCities(data);
                        return;
                    }
                } else {
                    // With chnCode, taps one and two load another level, and the third tap falls
                    // through to showResult with three items.
                    if (selected.size() >= 1 && selected.size() < 3) {
                        CityQueryData data = new CityQueryData();
                        // "shopshop" drills down by level and id like the default path. Any other
                        // code queries by the city's code as pid and carries the channel code
                        // along.
                        if (StringUtils.equals("shopshop", chnCode)) {
                            data.setLevelId(String.valueOf(city.getLevel_id() + 1));
                            data.setPid(String.valueOf(city.getId()));
                        } else {
                            data.setPid(String.valueOf(city.getCode()));
                            data.setChnCode(chnCode);
                        }
                        presenter.loadCities(data);
                        // The return stops showResult from running while another level is still
                        // loading.
                        return;
                    }
                }
                showResult();
            }
        });
    }

    @Override
    public void setupTitle(TextView tvHeaderTitle) {
        tvHeaderTitle.setText("地区选择");
    }

    private void showResult() {
        Intent data = new Intent();
        // The whole ArrayList is passed as the extra, so the caller receives every tapped item,
        // not just the last one.
        data.putExtra("data", selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_selector;
    }
}
