/*
 * Lists membership levels as swipeable pages, with the selected level's benefit texts below.
 * initViews asks the presenter for the levels, using the cached member level parsed as an int.
 * showLevelStatusList clamps the starting index, builds one EachVipFragment per level into the
 * ViewPager, and keeps the description list and title in step with the current page. A page button
 * calls goToPayment, which opens CashierActivity or BeforePayActivity for a result. A matching
 * result with "openOtherPay" set closes this screen.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.mainpage.MainFragmentPagerAdapter;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpQueryData;
import com.cymenix.base_common.presenter6.LevelStatusListPresenter;
import com.cymenix.base_common.presenter6.LevelStatusListView;
import com.cymenix.base_common.util.UserCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LevelUpgradeActivity extends BaseActivity implements LevelStatusListView {

    @Inject
    LevelStatusListPresenter presenter;

    private LevelUpQueryData queryData;
    private RecyclerView descRecycler;

    private TextView noDataText;
    private LevelDescriptionAdapter descAdapter;
    private TextView benefitTitleText;

    private ViewPager viewPager;
    /**
     * Starting page from the intent's "data" extra; it may exceed the list, so showLevelStatusList
     * clamps it.
     */
    private int selectedIndex;

    /**
     * Updated in onPageSelected with the page the user moved to.
     */
    private int currentPage = 0;

    /**
     * Replaced by the presenter's list; showDescription and the page listener read this field.
     */
    private List<LevelStatusModel> levels = new ArrayList<>();

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void showLevelStatusList(List<LevelStatusModel> levels) {
        this.levels = levels;
        // Clamps an out-of-range start, e.g. index 5 with 3 levels becomes 2. An empty list makes
        // it -1, but the size check below then skips all use of it.
        if (levels != null && selectedIndex >= levels.size()) {
            selectedIndex = Math.min(selectedIndex, levels.size()-1);
        }
        if (levels != null && levels.size() > 0) {
            // The description and title are set directly because setCurrentItem does not report
            // the first page through onPageSelected.
            showDescription(this.levels.get(selectedIndex).getDescription(), selectedIndex);
            benefitTitleText.setText(this.levels.get(selectedIndex).getLevelName()+"享受平台五大收益");
            LinkedList<BaseFragment> fragments = new LinkedList<>();
            for (int i = 0; i < levels.size(); i++) {
                fragments.add(EachVipFragment.newInstance(levels.get(i)));
            }
            MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(selectedIndex, false);
            // Each time the list arrives, another listener is added to the same ViewPager.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // Reads the field rather than the parameter so the lookup uses the list
                    // currently shown.
                    showDescription(LevelUpgradeActivity.this.levels.get(position).getDescription(), position);
                    benefitTitleText.setText(LevelUpgradeActivity.this.levels.get(position).getLevelName()+"享受平台五大收益");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(activityModule).build().inject(this);
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra("data", 0);
    }

    @Override
    public void initViews() {
        initToolbar(this, true);
        viewPager = findViewById(R.id.vp_vip);
        descRecycler = findViewById(R.id.rv_up_to_vip_desc);
        noDataText = findViewById(R.id.tv_up_to_vip_no_data);
        benefitTitleText = findViewById(R.id.tv_quanyi);

        descRecycler.setLayoutManager(new LinearLayoutManager(context));
        descRecycler.setNestedScrollingEnabled(false);

        // The cached member level must be numeric, or parseInt throws NumberFormatException.
        queryData = new LevelUpQueryData(Integer.parseInt(UserCache.loadUser().getMemLevel()));
        presenter.loadLevelStatusList(queryData);

    }

    /**
     * 绑定View
     */
    @Override
    public void attachView() {
        presenter.attachView(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 273 matches the one used in goToPayment; only that pair of codes with
        // "openOtherPay" true closes this screen.
        if (requestCode == 273 && resultCode == 2184) {
            if (null != data) {
                if (data.getBooleanExtra("openOtherPay", false)) {
                    finish();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_upgrade_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showDescription(List<String> descriptions, int level) {
        // A null or empty list hides the recycler and shows the no-data text.
        if (descriptions == null || descriptions.size() == 0) {
            descRecycler.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            // Fetches the same list the callers passed in, taken again from levels at the given
            // index.
            List<String> list = levels.get(level).getDescription();
            // A new adapter is made on every page change, so rows always match the current level.
            descAdapter = new LevelDescriptionAdapter(context, list);
            descRecycler.setAdapter(descAdapter);
            descAdapter.notifyDataSetChanged();
            descRecycler.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }

    }

    @Override
    public void applyTitle(TextView title){
        title.setText(getResString(R.string.entry_home_vip));
    }

    public void goToPayment(LevelStatusModel statusModel) {
        // An empty getRemarkThree opens CashierActivity, otherwise BeforePayActivity. Both get
        // upType "1" and the level under "data", and both use request code 273.
        if (StringUtils.isEmpty(statusModel.getRemarkThree())) {
            Intent intent = new Intent(context, CashierActivity.class);
            intent.putExtra("upType", "1");
            intent.putExtra("data", statusModel);
            startActivityForResult(intent, 273);
        } else {
            Intent intent = new Intent(context, BeforePayActivity.class);
            intent.putExtra("upType", "1");
            intent.putExtra("data", statusModel);
            startActivityForResult(intent, 273);
        }
    }
}
