/*
 * Shows the card-application screen: an auto-playing banner, today's total and a three-column grid
 * of card resources fetched through RegCardResourcePresenter. The presenter is attached in
 * initViews and detached in releaseResources. Through RegCardResourceView, this activity receives
 * the total in showResourceMessage, the grid data in showResources and messages in showToast.
 * Tapping a grid item opens RegCardEnterInfoActivity with the chosen model as the "data" extra.
 * The result button opens RegCardResultListActivity.
 */
package com.cymenix.app.regcard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.BannerImageLoader;
import com.cymenix.base_common.c.regcard.RegCardResourcePresenter;
import com.cymenix.base_common.c.regcard.RegCardResourceView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegCardShowActivity extends BaseActivity implements View.OnClickListener, RegCardResourceView {

    private TextView todayTotalText;
    private RecyclerView recyclerView;
    private RegCardListAdapter adapter;
    private TextView resultButton;
    /**
     * Assigned through the inject call in initInjection; it is package-visible because
     * RegCardShowMembersInjector writes it directly.
     */
    @Inject
    RegCardResourcePresenter presenter;

    /**
     * Column count shared by the GridLayoutManager and SpaceItemDecoration; the spacing formula in
     * showResources writes the same column count as the literal 3.
     */
    public static final int SPAN_COUNT = 3;
    /**
     * Edge spacing in dp: SpaceItemDecoration converts it to pixels itself, while showResources
     * converts it with SizeUtils.dp2px to compute the total.
     */
    private static final int SPACING_DP = 15;

    @Override
    public void initToolbarTitle(TextView titleView) {
        titleView.setText("我要办卡");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_card_show;
    }

    @Override
    public void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void initInjection() {
        DaggerAppComponent.builder().appModule(appComponent).build().inject(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

        initBanner();

        setStatusBarDarkMode(this, true);

        todayTotalText = this.findViewById(R.id.tv_reg_card_today_total);
        resultButton = this.findViewById(R.id.btn_reg_card_result);
        recyclerView = this.findViewById(R.id.rv_reg_card_list);

        // Nested scrolling is turned off so the RecyclerView does not take part in nested
        // scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        presenter.requestTodayTotal(new FormData());
        presenter.requestResources(new FormData());

        resultButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    public void showToast(String message) {
        // Besides the base toast, every message routed here resets the total to "0", so it also
        // clears whatever total was on screen.
        super.showToast(message);
        todayTotalText.setText("0");
    }

    @Override
    public void showResourceMessage(String message) {
        // When StringUtils.isEmpty holds for the message, the total shows "0" instead of the message.
        if (StringUtils.isEmpty(message)) {
            todayTotalText.setText("0");
        } else {
            todayTotalText.setText("" + message);
        }
    }

    @Override
    public void showResources(List<RespRegCardResourceModel> data) {
        // A null or empty list returns without touching the grid, so any adapter set earlier stays
        // in place.
        if (data != null && data.size() > 0) {
            adapter = new RegCardListAdapter(context, data);
            int width = ScreenUtils.getScreenWidth();
            // The integer division drops the remainder, and that remainder ends up in spacing.
            // With width 1080 and SizeUtils.dp2px(SPACING_DP) = 45: (1080 - 135) / 3 * 3 = 945, so
            // spacing = 135. Width 1081 gives 136.
            int spacing =
                    width - (width - SizeUtils.dp2px(SPACING_DP) * 3) / 3 * 3;
            recyclerView.addItemDecoration(new SpaceItemDecoration(SPAN_COUNT, spacing, SPACING_DP));
            // The layout manager and the decoration both use SPAN_COUNT, so the decoration's
            // position % spanCount matches the grid's real column.
            recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
            recyclerView.setAdapter(adapter);
            adapter.setListener(new RegCardListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RespRegCardResourceModel data) {
                    Intent intent = new Intent(context, RegCardEnterInfoActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by identity; this activity is registered as the click listener only on
        // resultButton.
        if (v == resultButton) {
            startActivity(new Intent(context, RegCardResultListActivity.class));
        }
    }

    /**
     * Builds the banner from three local drawables loaded through BannerImageLoader; start() runs
     * after style, images, delay and indicator are set, and the banner advances every 3000 ms
     * while auto-play is on.
     */
    private void initBanner() {
        Banner mBanner = findViewById(R.id.banner_reg_card);
        List<Integer> mResources = new ArrayList<>();
        mResources.add(R.drawable.reg_card_banner_1);
        mResources.add(R.drawable.reg_card_banner_2);
        mResources.add(R.drawable.reg_card_banner_3);
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(mResources);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
            }
        });
    }
}
