/*
 * Sends the installed version name and version code to the injected presenter, which answers
 * through showVersion. An empty model id means there is nothing newer, so the screen shows a toast
 * and closes itself. Otherwise the screen shows an UpdateVersionDialog built from the model and
 * the injected PrivateLib.
 */
package com.cymenix.app;

import com.blankj.utilcode.util.AppUtils;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.UpdateVersionDialog;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.mvp.version.CheckVersionPresenter;
import com.cymenix.base_common.version.VersionView;
import com.cymenix.private_lib.PrivateLib;

import javax.inject.Inject;

/**
 * Checks for a newer version (from the settings): offers the update, or says it is the latest.
 */
public class CheckVersionActivity extends BaseActivity implements VersionView {
    @Inject
    CheckVersionPresenter presenter;
    @Inject
    PrivateLib privateLib;

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().initialize(activityModule).build().inject(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initViews() {
        VersionData data = new VersionData();
        data.setVersion(AppUtils.getAppVersionName());
        // The integer version code travels as a string in the build field, and the name travels in
        // the version field.
        data.setBuild(String.valueOf(AppUtils.getAppVersionCode()));
        presenter.checkVersion(data);
    }

    @Override
    public void showVersion(VersionModel version) {
        // An empty id is the only check for "no update"; only that branch finishes the activity,
        // so when the dialog is shown the screen stays open behind it.
        if (isEmpty(version.getId())) {
            showToast("已是最新版本");
            finish();
            return;
        }
        new UpdateVersionDialog(this).build(version, privateLib).show();
    }
}
