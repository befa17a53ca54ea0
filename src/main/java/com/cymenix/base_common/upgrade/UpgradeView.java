/*
 * Receives the VersionModel returned by UpgradePresenter.checkVersion.
 */
package com.cymenix.base_common.upgrade;

import com.cymenix.base_common.base2.BaseView;

public interface UpgradeView extends BaseView {
    void showVersion(com.cymenix.base_common.model.version.VersionModel versionModel);
}
