package com.cymenix.base_common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymenix.base_common.R;
import com.cymenix.base_common.activity.ActivityStackManager;
import com.cymenix.base_common.di.component.BaseComponent;

/**
 * Base of every screen. Screens override its hooks under several names; onCreate calls each name
 * in this order: layout, injection, status bar, intent, presenter attach, data, title, views.
 * A screen that overrides initListeners reads its intent there, attaches in initViews and builds
 * its views in initData, so its initViews runs before initData. onDestroy calls the detach names.
 * The application sets {@link #component} before the first screen starts.
 */
public abstract class BaseCommonActivity extends AppCompatActivity {
    /**
     * Must be set before any screen is constructed, because the fields below copy it when the
     * screen is created. Setting it later does not reach screens that already exist.
     */
    public static BaseComponent component;

    /** Finishes every screen on exit; the application registers it for the activity callbacks. */
    public static final ActivityStackManager exitHelper = new ActivityStackManager();

    /**
     * All three refer to this activity from the start of onCreate, and are null before that.
     */
    protected Activity context, activity, mContext;
    /** The content root of the screen. */
    protected View rootView;
    /**
     * Each of these copies component when the screen is constructed, and all of them hold the same
     * value.
     */
    protected BaseComponent appComponent = component, baseComponent = component, appModule = component,
            activityModule = component, applicationComponent = component, activityComponent = component,
            application = component, main = component;
    /** The title bar (@id/toolbar, holding @id/tv_title); null when the layout has none. */
    protected Toolbar toolbar, titleBar, titleBarView;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity = mContext = this;
        // getLayoutResId is asked only when getLayoutId returns 0. When both return 0, no content
        // view is set here.
        int layoutId = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        rootView = findViewById(android.R.id.content);
        // Injection runs before the intent, attach and data hooks, so anything injected is in
        // place when they use it.
        injectDependencies(); injectComponent(); initInjection(); initInjector(); setupComponent();
        setupActivityComponent(); setupInjection(); inject();
        initParams(); setStatusBarColor(); setStatusBar();
        readIntentData(); readIntent(); readIntentExtras(); initListeners(); initRequestParams();
        // loadData and stopPresenter attach in some screens and detach in others: they run before
        // the attach names here, and first in onDestroy, before the detach names.
        loadData(); stopPresenter();
        attachPresenter(); attachView(); bindPresenter(); initPresenter(); loadPresenterView(); initListener();
        // This checks only whether a subclass declares the method, so an empty initListeners
        // override still moves initViews ahead of initData.
        boolean ownListeners = overrides("initListeners");
        if (ownListeners) {
            initViews();
        }
        initData(); onViewReady(); initObserver(); initOther();
        // All three names hold the same toolbar, or null when the layout has no @id/toolbar.
        toolbar = titleBar = titleBarView = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.tv_title);
        if (toolbar != null) {
            // The back arrow goes through onBackPressed, so the screen's own back handling runs
            // instead of the screen simply finishing.
            toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (title != null) {
            // Every title hook gets the same TextView, in this order, and only when the layout
            // holds @id/tv_title. Screens without that view never get these calls.
            setTitle(title); setTitleText(title); initTitle(title); initToolbarTitle(title); setupToolbar(title);
            bindTitle(title); setupTitle(title); applyTitle(title); setTitleBar(title); styleTitle(title);
            initToolbar(title); setTitleView(title); applyTextStyle(title); setTitleStyle(title);
            setupRightMenu(title); setupTitleBar(title); showTitle(title); initTitleBar(title); setSelectHint(title);
        }
        // initView runs for every screen, after the toolbar and title are set up.
        initView();
        // Screens that do not declare initListeners build their views here, after initData and the
        // title hooks.
        if (!ownListeners) {
            initViews();
        }
        setupViews(); init(); onPostInit();
    }

    @Override
    protected void onDestroy() {
        // Screen hooks run before the framework's own destroy work in super.onDestroy.
        releaseHooks();
        super.onDestroy();
    }

    private void releaseHooks() {
        // Every hook named here runs on destroy, so an override of any of them must suit teardown.
        // loadData and stopPresenter run before the detach names. dismissLoading and hideLoading
        // close a loading dialog that would otherwise outlive the screen's window.
        loadData(); stopPresenter(); detachPresenter(); detachView(); releasePresenter(); releaseResources();
        unbindPresenter(); onDestroyHook(); dismissLoading(); hideLoading(); hideLoading2(); loadInitialData();
        releaseData(); onDestroyExtra(); requestFormData(); requestPlanDetail(); fetchIntegral();
        loadVersionInfo(); onRefresh(); onRetry(); onLoadFinished();
    }

    /** Whether the screen's class, or a class between it and this one, declares the hook. */
    private boolean overrides(String hook) {
        return overrides(this, BaseCommonActivity.class, hook);
    }

    /** Whether the screen's (or fragment's) class, or a class between it and the base, declares the hook. */
    static boolean overrides(Object screen, Class<?> base, String hook) {
        // The walk stops before base, so the base class's own empty stubs never count as
        // overrides.
        for (Class<?> c = screen.getClass(); c != base; c = c.getSuperclass()) {
            try {
                // Only the no-argument form matches. Hooks that take a parameter, such as the
                // title hooks, are never found this way.
                c.getDeclaredMethod(hook);
                return true;
            } catch (NoSuchMethodException e) {
                // not declared here
            }
        }
        return false;
    }

    /**
     * When both layout hooks return 0, onCreate sets no content view.
     */
    protected int getLayoutId() { return 0; }
    protected int getLayoutResId() { return 0; }

    protected void injectDependencies() { }
    protected void injectComponent() { }
    protected void initInjection() { }
    protected void initInjector() { }
    protected void setupComponent() { }
    protected void setupActivityComponent() { }
    protected void setupInjection() { }
    protected void inject() { }

    protected void initParams() { }
    protected void setStatusBarColor() { }
    protected void setStatusBar() { }

    protected void attachPresenter() { }
    protected void attachView() { }
    protected void bindPresenter() { }
    protected void initPresenter() { }
    protected void loadPresenterView() { }
    protected void initListener() { }

    protected void loadData() { }
    protected void detachPresenter() { }
    protected void detachView() { }
    protected void releasePresenter() { }
    protected void releaseResources() { }
    protected void stopPresenter() { }
    protected void unbindPresenter() { }
    protected void onDestroyHook() { }
    protected void hideLoading2() { }
    protected void loadInitialData() { }
    protected void releaseData() { }
    protected void onDestroyExtra() { }
    protected void requestFormData() { }
    protected void requestPlanDetail() { }
    protected void fetchIntegral() { }
    protected void loadVersionInfo() { }
    protected void onRefresh() { }
    protected void onRetry() { }
    protected void onLoadFinished() { }

    protected void initData() { }
    protected void readIntentData() { }
    protected void readIntent() { }
    protected void readIntentExtras() { }
    protected void initListeners() { }
    protected void initRequestParams() { }
    protected void onViewReady() { }
    protected void initObserver() { }
    protected void initOther() { }

    protected void setTitle(TextView title) { }
    protected void setTitleText(TextView title) { }
    protected void initTitle(TextView title) { }
    protected void initToolbarTitle(TextView title) { }
    protected void setupToolbar(TextView title) { }
    protected void bindTitle(TextView title) { }
    protected void setupTitle(TextView title) { }
    protected void applyTitle(TextView title) { }
    protected void setTitleBar(TextView title) { }
    protected void styleTitle(TextView title) { }
    protected void initToolbar(TextView title) { }
    protected void setTitleView(TextView title) { }
    protected void applyTextStyle(TextView title) { }
    protected void setTitleStyle(TextView title) { }
    protected void setupRightMenu(TextView title) { }
    protected void setupTitleBar(TextView title) { }
    protected void showTitle(TextView title) { }
    protected void initTitleBar(TextView title) { }
    protected void setSelectHint(TextView title) { }

    protected void initView() { }
    protected void initViews() { }
    protected void setupViews() { }
    protected void init() { }
    protected void onPostInit() { }

    /** Dark or light status bar icons; the app's base activity does the work. */
    public void setStatusBarDarkMode(Activity activity, boolean darkMode) { }

    // Names under which screens ask for setStatusBarDarkMode(activity, darkMode).
    public void initTitleBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initStatusBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setupTitleBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initToolbar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setStatusBarMode(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setupWindow(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setStatusBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initHeader(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void configureBase(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initPage(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setStatusBarStyle(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initWindowStyle(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initImmersionBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setStatusBarLightMode(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initActivity(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void enableBackIcon(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setupToolbar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setupStatusBar(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setStatusBarTransparent(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void setDarkStatusIcon(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initBaseViews(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    public void initTitleView(Activity a, boolean dark) { setStatusBarDarkMode(a, dark); }
    /**
     * These forms apply the status bar mode to this screen.
     */
    public void setStatusBarDarkMode(boolean dark) { setStatusBarDarkMode(this, dark); }
    public void setStatusBarDarkFont(boolean dark) { setStatusBarDarkMode(this, dark); }
    public void setLightStatusBar(boolean dark) { setStatusBarDarkMode(this, dark); }

    /** Draws the layout under a transparent status bar; the app's base activity does the work. */
    protected void setTransparentStatusBar() { }
    protected void setTranslucentStatus() { setTransparentStatusBar(); }
    protected void enableTranslucentStatus() { setTransparentStatusBar(); }

    /** Lets the root of the layout keep clear of the status bar, or not. */
    protected void setFitsSystemWindows(boolean fitSystemWindow) { }
    protected void setStatusBarPadding(boolean padding) { setFitsSystemWindows(padding); }
    protected void setStatusBarPadding() { setFitsSystemWindows(true); }

    /** The status bar colour of initParams, for versions without the translucent bar. */
    protected void setDefaultStatusBar() { initParams(); }
    protected void initLegacyStatusBar() { initParams(); }
    protected void applyDefaultStatusBar() { initParams(); }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Back presses cannot close the dialog; only hideLoading or dismissLoading do.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        // Nothing is shown while the screen is finishing. A call while the dialog is already
        // showing only updates its message.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void setLoadingText(String message) {
        showLoading(message);
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /** The trimmed text of an input. */
    public String getInputText(EditText editText) {
        // editText must not be null. Surrounding whitespace is dropped, so an input of "  " reads
        // as "".
        return editText.getText().toString().trim();
    }

    public String textOf(EditText editText) {
        return getInputText(editText);
    }

    public String getText(EditText editText) {
        return getInputText(editText);
    }

    public boolean isEmpty2(String text) {
        return TextUtils.isEmpty(text);
    }

    public boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Whether a feature's value is still missing, so the feature is not offered yet. */
    public boolean isBuildingFeature(String value) {
        // Both null and "" count as missing.
        return TextUtils.isEmpty(value);
    }

    public String getStringRes(int resId) {
        return getString(resId);
    }

    public String getStringById(int resId) {
        return getString(resId);
    }

    public String formatResString(int resId, Object... args) {
        // Formats with the default locale, so number formatting follows the device settings.
        return String.format(getString(resId), args);
    }

    public String formatString(int resId, Object... args) {
        return String.format(getString(resId), args);
    }

    /** A short notice; the app's base activity shows it its own way. */
    public void showMessage(String message) {
        showToast(message);
    }

    public void showHint(String message) { showMessage(message); }
    public void showMessageText(String message) { showMessage(message); }
    public void showTip(String message) { showMessage(message); }
    public void showErrorMessage(String message) { showError(message); }
    public void showErrorToast(String message) { showError(message); }

    public void showMessageRes(int resId) {
        showMessage(getString(resId));
    }

    /** A notice in a dialog without title; the app's base activity shows it. */
    public void showMessageNoTitle(String message) { }
    public void showInfoDialog(String message) { showMessageNoTitle(message); }

    /** Explains that storage permission was refused; the app's base activity shows it. */
    public void showDefaultStoragePermissionDialog() { }
    public void showPermissionDenied() { showDefaultStoragePermissionDialog(); }
    public void onPermissionDenied() { showDefaultStoragePermissionDialog(); }

    /** Copies the text and shows the hint; the app's base activity does the work. */
    public void copyToClipboard(String text, String hint) { }
    public void copyText(String text, String hint) { copyToClipboard(text, hint); }
}
