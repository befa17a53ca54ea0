package com.cymenix.base_common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cymenix.base_common.inject.component.AppComponent;

/**
 * Base of every fragment. Fragments override its hooks under several names: the view comes from
 * whichever inflate hook returns one, then injection, presenter attach, data and view hooks run.
 * Data loads lazily: a fragment marks its view as created (under one of the flag names) and calls
 * lazyLoad, which loads once the fragment is visible: in refreshData where the fragment overrides
 * it (its loadData then detaches, in onDestroyView), else in loadData. The application sets
 * {@link #component}.
 */
public abstract class BaseCommonFragment extends Fragment {
    /**
     * Must be set before any fragment is constructed, because the fields below copy it when the
     * fragment is created.
     */
    public static AppComponent component;

    protected Activity context, activity;
    protected AppComponent appComponent = component, baseComponent = component, activityComponent = component,
            applicationComponent = component, fragmentModule = component, module = component;
    /** Set by the fragment once its view exists. */
    protected boolean viewCreated, isViewCreated, isPrepared, isFirstLoad;
    /** Set by the fragment once its data has arrived, so reloads skip the loading indicator. */
    protected boolean dataLoaded, loaded, hasLoadedData, isLoaded, isDataLoaded;
    /**
     * Never reset, even in onDestroyView, so onFirstVisible runs once for each fragment instance.
     */
    private boolean visibleOnce;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first non-null view wins. Each later inflate hook is called only while every earlier
        // one has returned null.
        View view = createView(inflater, container, savedInstanceState);
        view = view != null ? view : createContentView(inflater, container, savedInstanceState);
        view = view != null ? view : inflateView(inflater, container, savedInstanceState);
        view = view != null ? view : inflateLayout(inflater, container, savedInstanceState);
        view = view != null ? view : inflateContentView(inflater, container, savedInstanceState);
        // The injection, attach and data hooks run even when no inflate hook returned a view.
        injectDependencies(); injectComponent(); initInjector(); initInjection(); setupComponent();
        setupFragmentComponent(); inject();
        attachPresenter(); attachView(); bindPresenter(); initPresenter(); bindView();
        initData(); onInitData(); initActivity(); bindActivity(); readProfitVisibility(); initRequest();
        setListeners(); initListener();
        // When no view was made, initView and initViews are skipped and the fragment has no view.
        if (view != null) {
            initView(view); initViews(view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // loadData detaches in a fragment that lazy-loads in refreshData or takes no part in lazy loading.
        boolean lazyInLoadData = (viewCreated || isViewCreated || isPrepared || isFirstLoad)
                && !overrides("refreshData");
        // With a flag set and refreshData declared, loadData runs here. With a flag set and no
        // refreshData, loadData is the load and is skipped. With no flag set, it runs here.
        if (overrides("loadData") && !lazyInLoadData) {
            loadData();
        }
        detachPresenter(); detachView(); releasePresenter(); releaseResources(); unbindPresenter();
        onDestroyHook(); loadInitialData(); fetchData(); loadPresenterData(); clearData();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden triggers nothing. Only a host that calls setUserVisibleHint drives this
        // path.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /** Loads the data once the view exists and the fragment is visible. */
    protected void lazyLoad() {
        // The hint may arrive before the view exists, so a fragment must also call lazyLoad after
        // it sets its flag. getUserVisibleHint is true by default, so a fragment outside a pager
        // passes this check.
        if ((viewCreated || isViewCreated || isPrepared || isFirstLoad) && getUserVisibleHint()) {
            if (!visibleOnce) {
                visibleOnce = true;
                // onFirstVisible runs before the first load.
                onFirstVisible();
            }
            // This reflection lookup runs on every lazy load.
            if (overrides("refreshData")) {
                refreshData();
            } else {
                loadData();
            }
        }
    }

    /** Whether the fragment's class, or a class between it and this one, declares the hook. */
    private boolean overrides(String hook) {
        return BaseCommonActivity.overrides(this, BaseCommonFragment.class, hook);
    }

    protected void tryLoadData() {
        lazyLoad();
    }

    /** The data load; fragments override it or one of the names it calls. */
    protected void loadData() {
        // Unless a subclass overrides this method, each call runs these four hooks in this order.
        refreshData(); refresh(); resetAndLoad(); onVisible();
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    protected void injectDependencies() { }
    protected void injectComponent() { }
    protected void initInjector() { }
    protected void initInjection() { }
    protected void setupComponent() { }
    protected void setupFragmentComponent() { }
    protected void inject() { }

    protected void attachPresenter() { }
    protected void attachView() { }
    protected void bindPresenter() { }
    protected void initPresenter() { }
    protected void bindView() { }

    protected void initData() { }
    protected void onInitData() { }
    protected void initActivity() { }
    protected void bindActivity() { }
    protected void readProfitVisibility() { }
    protected void initRequest() { }
    protected void setListeners() { }
    protected void initListener() { }

    protected void initView(View view) { }
    protected void initViews(View view) { }

    protected void detachPresenter() { }
    protected void detachView() { }
    protected void releasePresenter() { }
    protected void releaseResources() { }
    protected void unbindPresenter() { }
    protected void onDestroyHook() { }
    protected void loadInitialData() { }
    protected void fetchData() { }
    protected void loadPresenterData() { }
    protected void clearData() { }

    protected void onFirstVisible() { }
    protected void refreshData() { }
    protected void refresh() { }
    protected void resetAndLoad() { }
    protected void onVisible() { }

    public void showToast(String message) {
        // Needs the fragment to be attached, because getContext is null otherwise.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showErrorMessage(String message) {
        showError(message);
    }

    /** Loading shows in the host screen. */
    public void showLoading() {
        // Nothing is shown before onAttach, or when the host is not a BaseCommonActivity.
        if (activity instanceof BaseCommonActivity) {
            ((BaseCommonActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        if (activity instanceof BaseCommonActivity) {
            ((BaseCommonActivity) activity).hideLoading();
        }
    }

    public void showMessageRes(int resId) {
        showToast(getString(resId));
    }

    /** Asks the user to certify; the app's base fragment does the work. */
    public void showAuthDialog() { }
    public void showCertTip() { showAuthDialog(); }
    public void showBindCardHint() { showAuthDialog(); }
    public void showNoCardTip() { showAuthDialog(); }

    public String formatString(int resId, Object... formatArgs) {
        return String.format(getString(resId), formatArgs);
    }

    public boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    /** The trimmed text of an input. */
    public String getInputText(EditText editText) {
        // editText must not be null. Surrounding whitespace is dropped, so an input of "  " reads
        // as "".
        return editText.getText().toString().trim();
    }
}
