/*
 * Shows a pager of images whose URLs and starting index come from the launching Intent, with left
 * and right arrow buttons that step between pages. readIntentExtras stores the "pos" and "urls"
 * extras, and initView builds one ImageShowFragment per URL, gives them to a FragmentPagerAdapter
 * and opens the pager at the starting index. The page-change listener updates currentIndex on each
 * selection, and onClick steps one page from that value. updateArrowVisibility hides the arrow at
 * each end of the list. finish swaps in a fade animation.
 */
package com.cymenix.app.spreadpage;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;

public class SpreadImageShowActivity extends BaseActivity implements View.OnClickListener {

    private ImageView leftButton;
    private ImageView rightButton;
    /**
     * Tracks the pager's selected page; it starts at the intent position and onPageSelected keeps
     * it current.
     */
    private int currentIndex;
    private ViewPager viewPager;

    /**
     * Starting page from the intent, or -1 when the "pos" extra is missing, in which case the
     * pager gets no adapter.
     */
    private int position;

    private ArrayList<String> imageUrls;

    /**
     * 更新箭头状态
     */
    private void updateArrowVisibility(int pos) {

        // Worked cases with 3 URLs: pos 0 shows only the right arrow, pos 2 shows only the left,
        // and pos 1 shows both. With a single URL at pos 0, both arrows are hidden.
        if (pos == 0 && imageUrls.size() == 1) {

            leftButton.setVisibility(View.GONE);

            rightButton.setVisibility(View.GONE);

        } else if (pos == 0 && imageUrls.size() > 1) {

            leftButton.setVisibility(View.GONE);

            rightButton.setVisibility(View.VISIBLE);

        } else if (pos == imageUrls.size() - 1) {

            leftButton.setVisibility(View.VISIBLE);

            rightButton.setVisibility(View.GONE);
        } else {

            leftButton.setVisibility(View.VISIBLE);

            rightButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The transition override comes right after super.finish() so that closing this screen fades
     * instead of using the default animation.
     */
    @Override
    public void finish() {

        super.finish();

        //设置渐隐动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread_image_show;
    }


    @Override
    public void readIntentExtras() {

        Intent intent = getIntent();

        // -1 stands for a missing extra; initView checks for it before building the pager.
        position = intent.getIntExtra("pos", -1);
        // Null when the extra is absent; initView checks for this before using it.
        imageUrls = intent.getStringArrayListExtra("urls");

    }

    @Override
    public void initView() {

        // On KitKat and later the status bar is made translucent and the content is laid out under
        // it; older versions use setStatusBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            setFitsSystemWindows(false);
        } else {

            setStatusBar();
        }

        viewPager = findViewById(R.id.vp_imgs_container);
        // Keeps up to three pages on each side of the current page alive, so nearby fragments are
        // not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(3);


        leftButton = findViewById(R.id.btn_show_to_left);
        rightButton = findViewById(R.id.btn_show_to_right);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);


        // The arrows are set from the intent position here because the page listener is attached
        // only after the initial setCurrentItem.
        if (imageUrls != null) {
            updateArrowVisibility(position);
        }

        currentIndex = position;

        if (imageUrls != null && currentIndex != -1) {

            // All fragments are created up front, one per URL in list order, and getItem returns
            // these same instances by index.
            final LinkedList<Fragment> showFragments = new LinkedList<>();

            for (int i = 0; i < imageUrls.size(); i++) {
                showFragments.add(ImageShowFragment.newInstance(imageUrls.get(i)));
            }

            FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {

                    return showFragments.size();
                }

                @Override
                public Fragment getItem(int i) {

                    return showFragments.get(i);
                }
            };

            viewPager.setAdapter(pagerAdapter);
            // Runs before the listener is added, so this jump does not call onPageSelected; the
            // arrow state set above covers the first page.
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int pos) {


                    // Keeping currentIndex in step here lets the arrow clicks move relative to
                    // whatever page the user swiped to.
                    currentIndex = pos;
                    updateArrowVisibility(pos);
                }

                @Override
                public void onPageScrollStateChanged(int i) {


                }
            });
        }

    }

    @Override
    public void initInjection() {


    }


    /**
     * This activity calls it only on the pre-KitKat path of initView.
     */
    @Override
    public void setStatusBar() {

        setStatusBarMode(this, true);

    }

    @Override
    public void setTitleText(TextView title) {

    }

    @Override
    public void attachPresenter() {


    }

    @Override
    public void onDestroyHook() {


    }

    /**
     * Steps one page from currentIndex; the resulting selection comes back through onPageSelected,
     * which updates currentIndex and the arrows.
     */
    @Override
    public void onClick(View view) {

        if (view == leftButton) {

            viewPager.setCurrentItem(currentIndex-1);

        } else if (view == rightButton) {

            viewPager.setCurrentItem(currentIndex+1);
        }
    }
}
