/*
 * Lets the user pick a region in three taps and returns only the last one picked. initViews starts
 * a search with an empty query, and the presenter answers through showSearchResults. Each answer
 * replaces the adapter, and the new click handler pushes the tapped item onto selected. It then
 * either searches the children of that item or finishes.
 */
package com.cymenix.app.city;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.city.presenter.CitySearchPresenter;
import com.cymenix.base_common.city.presenter.CitySearchView;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.city.CityQueryData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegionSelectorActivity extends BaseActivity implements CitySearchView {

    @Inject
    CitySearchPresenter presenter;
    private RecyclerView recyclerView;
    private ArrayList<CityModel> selected = new ArrayList<>();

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

    }

    @Override
    public void initViews() {
        configureBase(this, true);
        recyclerView = findViewById(R.id.rv_region);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // An empty CityQueryData carries no pid, so the top level is left to the presenter.
        presenter.searchCities(new CityQueryData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showSearchResults(List<CityModel> cities) {
        final CityAdapter adapter = new CityAdapter(context, cities);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityModel city) {
                // Newest-first insertion means selected.get(0) is always the most recent tap.
                selected.add(0, city);
                // Taps one and two fetch children, with pid set to the tapped item's id. For
                // example, tapping id 42 queries pid "42". The third tap, at size 3, ends the
                // walk, so the result is always three levels deep.
                if (selected.size() < 3) {
                    CityQueryData cityQueryData = new CityQueryData();
                    cityQueryData.setPid(String.valueOf(city.getId()));
                    presenter.searchCities(cityQueryData);
                } else {
                    showResult();
                }
            }
        });
    }

    @Override
    public void setupTitle(TextView tvHeaderTitle) {
        tvHeaderTitle.setText(getStringById(R.string.title_city_selector));
    }

    private void showResult() {
        Intent data = new Intent();
        // Only the final pick is returned as the "data" extra. The earlier levels stay in selected
        // and are discarded with the activity.
        data.putExtra("data", selected.get(0));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_selector;
    }
}
