/*
 * Shows the member levels as swipeable pages, one EachVipForKFragment each, with a description
 * list below that follows the selected page. initView builds a LevelUpQueryData from the cached
 * user's member level and asks the presenter for level statuses. The presenter answers through
 * showLevelStatus, which stores the list, clamps the starting page, fills the pager and wires page
 * changes to refreshDescription. goToPay opens a payment screen for a chosen level model. The page
 * listener and refreshDescription both read levelList, so it must hold the same entries the pager
 * was built from.
 */
package com.cymenix.app.upgrade;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.cymenix.base_common.presenter6.LevelStatusPresenter;
import com.cymenix.base_common.presenter6.LevelStatusView;
import com.cymenix.base_common.util.UserCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LevelUpgradeForKActivity extends BaseActivity implements LevelStatusView {

    private TextView noDataView;
    private RecyclerView descRecycler;
    private LevelDescriptionAdapter descAdapter;
    private ViewPager viewPager;
    /**
     * Page to open first, taken from the intent. showLevelStatus lowers it to the last index when
     * it is past the end of the list.
     */
    private int initialIndex;
    private int currentPage=0;
    private LevelUpQueryData queryData;
    @Inject
    LevelStatusPresenter presenter;

    private List<LevelStatusModel> levelList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_upgrade_for_k;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntent() {
        // A missing extra falls back to 0, the first level page.
        initialIndex=getIntent().getIntExtra("data",0);
    }

    @Override
    public void initView() {
        initTitleBar(this,true);
        viewPager=findViewById(R.id.vp_vip);
        descRecycler=findViewById(R.id.rv_up_to_vip_desc);
        noDataView=findViewById(R.id.tv_up_to_vip_no_data);
        descRecycler.setLayoutManager(new LinearLayoutManager(context));
        descRecycler.setNestedScrollingEnabled(false);
        // The member level is stored as a string. Integer.parseInt throws NumberFormatException if
        // it is null or not a whole number, and then no request is made.
        queryData= new LevelUpQueryData(Integer.parseInt(UserCache.loadUser().getMemLevel()));
        presenter.loadLevelStatus(queryData);
    }

    @Override
    public void loadData() {
        presenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("V级别");
    }

    @Override
    public void detachPresenter() {
        this.presenter.detachView();
    }

    @Override
    public void showLevelStatus(List<LevelStatusModel> list) {
        levelList=list;
        // A null list skips this clamp and is then rejected by the check below.
        if (list != null && initialIndex>=list.size()){
            // Example: a start index of 5 with three levels becomes 2, the last page. With an
            // empty list this gives -1, but the size check below then skips every use of it.
            initialIndex = Math.min(initialIndex, list.size() - 1);
        }
        if(list != null && list.size() > 0){
            // The description is filled for the starting page here because the listener is only
            // added after setCurrentItem, so that call cannot trigger it.
            refreshDescription(levelList.get(initialIndex).getDescription(),initialIndex);
            LinkedList<BaseFragment> fragmentList = new LinkedList<>();
            // There is one fragment per level, in list order, so pager position i matches
            // levelList index i. onPageSelected relies on that to look up descriptions.
            for(int i = 0; i < levelList.size(); i++){
                fragmentList.add(EachVipForKFragment.newInstance(levelList.get(i)));
            }
            MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(initialIndex);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int pos) {
                    currentPage=pos;
                    refreshDescription(levelList.get(pos).getDescription(),pos);//注解：左右滑动滑动改变list也就是引导列表的内容以达到左右滑动的等级对应不同的引导列表功能
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


        }

    }

    /**
     * Shows the no-data text when the page's description is null or empty. Otherwise it builds a
     * new LevelDescriptionAdapter for the list at levelList index pos and shows the recycler. pos
     * must be a valid index into levelList.
     */
    private void refreshDescription(List<String> descList, int pos){
        if(descList == null || descList.size() == 0){
            descRecycler.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            final List<String> descList2=levelList.get(pos).getDescription();
            descAdapter = new LevelDescriptionAdapter(context, descList2);
            descRecycler.setAdapter(descAdapter);
            descAdapter.notifyDataSetChanged();
            descRecycler.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * remarkThree为空时跳转到收银台页面，否则跳转到BeforePayActivity
     */
    public void goToPay(LevelStatusModel m){
        // Both branches send upType "4" and the level model under "data". Only the target screen
        // differs.
        if (StringUtils.isEmpty(m.getRemarkThree())) {
            Intent intent = new Intent(context, CashierActivity.class);
            intent.putExtra("upType", "4");
            intent.putExtra("data", m);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(context, BeforePayActivity.class);
            intent.putExtra("upType", "4");
            intent.putExtra("data", m);
            startActivity(intent);
        }
    }
}
