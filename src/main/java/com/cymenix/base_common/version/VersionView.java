/*
 * Callback that VersionPresenter runs on the main thread with the successful version reply.
 */
package com.cymenix.base_common.version;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.version.VersionModel;

public interface VersionView extends BaseView{
    void showVersion(VersionModel versionModel);
}
