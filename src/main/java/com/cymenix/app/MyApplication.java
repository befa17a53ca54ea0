package com.cymenix.app;

import android.app.Application;

import app.context.AppContext;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.base_common.base.BaseCommonActivity;
import com.cymenix.base_common.base.BaseCommonFragment;
import com.cymenix.base_common.di.component.BaseComponent;
import com.cymenix.base_common.inject.component.AppComponent;
import com.cymenix.base_common.model.member.AccountManagerDao;
import com.cymenix.base_common.net.ApiClient;
import com.google.gson.Gson;

/**
 * The application: hands the HTTP client, Gson and the preferences to the screens' components,
 * and keeps the saved accounts of the account switcher.
 */
public class MyApplication extends Application implements BaseComponent, AppComponent {
    /**
     * This one Gson is handed out by both gson() and dataCache(), and it is also the one passed to
     * the ApiClient.
     */
    private Gson gson;
    private ApiClient apiClient;
    private SPUtils spUtils;
    private AppDatabase appDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        // The res helpers and other static lookups read the context through AppContext, so it is
        // set before anything else here.
        AppContext.setContext(this);
        gson = new Gson();
        // One preferences file, named after the package, serves both appHelper() and spUtils().
        spUtils = SPUtils.getInstance(AppUtils.getAppPackageName());
        // The DAO is built with the Application as its context, so it isn't tied to any screen.
        appDatabase = new AppDatabase(new AccountManagerDao(this));
        // Activities and fragments read these static fields. Application.onCreate runs before any
        // of them is created, so the fields are set by then.
        BaseCommonActivity.component = this;
        BaseCommonFragment.component = this;
        // The exit helper sees only activities created after this registration. logout() closes
        // the ones it has seen.
        registerActivityLifecycleCallbacks(BaseCommonActivity.exitHelper);
    }

    /** Closes every screen of the logged-in user; the caller opens the login page and keeps only the user name. */
    public void logout() {
        BaseCommonActivity.exitHelper.exit();
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    @Override
    public ApiClient apiClient() {
        // Made on first use, so that it reads the backend setting (cymenix.api.base) as it is then.
        if (apiClient == null) {
            apiClient = new ApiClient(gson);
        }
        return apiClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Gson dataCache() {
        return gson;
    }

    @Override
    public SPUtils appHelper() {
        return spUtils;
    }

    @Override
    public SPUtils spUtils() {
        return spUtils;
    }

    /** The local database of the saved accounts. */
    public static class AppDatabase {
        private final AccountManagerDao dao;

        /**
         * Package-private, so only code in this package can build it. onCreate builds exactly one.
         */
        AppDatabase(AccountManagerDao dao) {
            this.dao = dao;
        }

        public AccountManagerDao dao() {
            return dao;
        }
    }
}
