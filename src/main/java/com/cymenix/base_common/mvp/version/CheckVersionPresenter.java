package com.cymenix.base_common.mvp.version;

import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.version.VersionPresenter;

import javax.inject.Inject;

/**
 * Presenter of the update check screen (CheckVersionActivity): the version check of
 * VersionPresenter.
 */
public class CheckVersionPresenter extends VersionPresenter {
    /**
     * Adds nothing; the injected ApiService goes straight to VersionPresenter.
     */
    @Inject
    public CheckVersionPresenter(ApiService api) {
        super(api);
    }
}
