/*
 * Main screen with three pages in a pager, switched by a radio group, plus a share entry, a
 * draggable customer-service button and a version check. initViews builds the fragment list and
 * wires the listeners, and bindPresenter attaches the upgrade presenter. Each onResume sends the
 * installed version to the presenter. Its showVersion callback requests storage permission and
 * then shows the update dialog. The back key is intercepted, so leaving takes two presses within
 * two seconds, timed through a two-slot array.
 */
package com.cymenix.app.mainpage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.GlideImageLoader;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.spreadpage.SpreadMaterialActivity;
import com.cymenix.app.widget.MyDragImageView;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.app.widget.UpdateVersionDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.link.HomeLinkModel;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.upgrade.UpgradePresenter;
import com.cymenix.base_common.upgrade.UpgradeView;
import com.cymenix.base_common.util.UserCache;
import com.cymenix.private_lib.MerchantConfig;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainActivity extends BaseActivity implements UpgradeView{

    /**
     * Filled in by injectDependencies and attached in bindPresenter. The result of a version check
     * comes back through showVersion.
     */
    @Inject
    UpgradePresenter presenter;

    @Inject
    SPUtils utils;

    @Inject
    MerchantConfig merchantConfig;

    private MyViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton homeRadio;
    private RadioButton myRadio;
    private RadioButton meetingRadio;
    private LinkedList<BaseFragment> fragments;
    private TextView shareText;
    private MyDragImageView kefuButton;
    private MainFragmentPagerAdapter pagerAdapter;
    private String title;
    private List<HomeLinkModel> homeLinks = new ArrayList<>();
    /**
     * Sliding window of the last two back-press times, in uptime milliseconds. Index 0 holds the
     * earlier press and stays 0 until a second press has happened.
     */
    private long[] clickTimes = new long[2];

    public Bitmap logoBitmap;
    public Bitmap qrBitmap;
    /** The poster template and the last composed poster (PosterFragment). */
    public Bitmap posterBase, posterBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    /**
     * The version code is sent as a string next to the version name. Because onResume calls this,
     * the check repeats every time the screen comes back to the foreground, not only at launch.
     */
    private void checkVersion(){
        VersionData versionData = new VersionData();
        versionData.setVersion(AppUtils.getAppVersionName());
        versionData.setBuild(String.valueOf(AppUtils.getAppVersionCode()));
        presenter.checkVersion(versionData);
    }

    // A second back press within two seconds exits, otherwise a hint is shown.
    private void exitOnBackPress() {
        // Shifts the older entry out and records this press last. Example: presses at 10000 and
        // 11500 ms give [10000, 11500]. Since 10000 is not older than 11500 - 2000 = 9500, the app
        // exits. Presses at 10000 and 12500 instead give 10000 < 10500, and the hint toast is
        // shown again.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - 2000)) {
            exitHelper.exit(true);
        } else {
            ToastUtils.showShort("再按一次退出程序");
        }
    }

    /**
     * Builds the chat identity as "<AppUtils.getAppName()>-<user id>-<phone>". The same string is passed as both
     * the client "id" and the customized id.
     */
    private void openCustomerService() {
        UserModel model = UserCache.loadUser();
        // With app name "Shop", user id 42 and phone "555", the code is "Shop-42-555". A null id
        // or phone is appended as the text "null" by Java string concatenation.
        String code = AppUtils.getAppName() + "-" + model.getId() + "-" +model.getPhoneNumber();
        HashMap<String, String> clientInfo = new HashMap<String, String>();
        Log.e("MainActivity", "open customer service");
        clientInfo.put("id", code);
        clientInfo.put("tel", model.getPhoneNumber());
        // The placeholder replaces the real name whenever StringUtils.isEmpty returns true for it.
        clientInfo.put("name", StringUtils.isEmpty(model.getRealName()) ? "未实名": model.getRealName());

        // The chat library is given a Glide-based image loader before its screen is started.
        MQImage.setImageLoader(new GlideImageLoader());
        startActivity(new MQIntentBuilder(context)
                .setClientInfo(clientInfo)
                .setCustomizedId(code)
                .build());
    }

    @Override
    public void loadVersionInfo() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        // Builds the app component from the base class's appModule and fills the three @Inject
        // fields. presenter, utils and merchantConfig stay null until this has run.
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void initViews() {
        // From KitKat on, the status bar is made translucent and the content is not fitted below
        // it. Older versions fall back to setStatusBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
            setFitsSystemWindows(false);
        } else {
            setStatusBar();
        }
        setDarkStatusIcon(this, false);
        viewPager = findViewById(R.id.main_view_pager);
        viewPager.setNotTouchScoll(true);
        kefuButton = findViewById(R.id.btn_move_kefu);

        radioGroup = findViewById(R.id.main_radio_group);
        homeRadio = findViewById(R.id.rdbtn_home);
        shareText = findViewById(R.id.rdbtn_share);
        meetingRadio = findViewById(R.id.rdbtn_meeting);
        myRadio = findViewById(R.id.rdbtn_my);

        // The order here fixes the indexes that TabCheckedListener uses: 0 is HomeFragment, 1 is
        // HomeDataFragment (selected by the meeting tab) and 2 is MyFragment.
        fragments = new LinkedList<>();
        fragments.add(0, new HomeFragment());
        fragments.add(1, new HomeDataFragment());
        fragments.add(2, new MyFragment());

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers more than the two neighbours any of the three pages can have. Every
        // page therefore keeps its view while another page is shown.
        viewPager.setOffscreenPageLimit(3);
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The share item is not one of the pager tabs. It opens the share-material screen instead
        // of selecting a page.
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSpreadMaterial();
            }
        });
        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click that ends a drag does not open the service page.
                if (kefuButton.isMoved()){
                    Log.e("MainActivity", "btn_move_kefu -is drag");
                    return;
                }
                openCustomerService();
            }
        });
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs for it. Only
        // exitOnBackPress decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitOnBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void applyTextStyle(TextView view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkVersion();
    }

    public void openSpreadMaterial() {
        startActivity(new Intent(context, SpreadMaterialActivity.class));
    }

    /** The share posters (the page has no side drawer). */
    public void openDrawer() {
        openSpreadMaterial();
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission(final VersionModel model) {
        // The update dialog is shown only after the permission result arrives asynchronously. If
        // the permission is already granted, RxPermissions emits true right away.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    showUpdateDialog(model);
                } else {
                    showPermissionDenied();
                }
            }
        });
    }

    private void showUpdateDialog(VersionModel model) {
        new UpdateVersionDialog(context).
                build(model, merchantConfig).show();
    }

    @Override
    public void showVersion(VersionModel model) {
        // When StringUtils.isEmpty is true for the id, there is nothing to offer and no permission is requested.
        if (StringUtils.isEmpty(model.getId())) {
            return;
        }
        requestStoragePermission(model);
    }

    /**
     * Maps the checked radio id to a page index. Any id without a case leaves the current page
     * unchanged.
     */
    public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            switch (id) {
                case R.id.rdbtn_home: {
                    viewPager.setCurrentItem(0);
                    break;
                }
                case R.id.rdbtn_meeting: {
                    viewPager.setCurrentItem(1);
                    break;
                }
                case R.id.rdbtn_my: {
                    viewPager.setCurrentItem(2);
                    break;
                }
            }
        }
    }
}
