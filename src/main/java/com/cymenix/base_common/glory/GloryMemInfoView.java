/*
 * Receives member info from GloryMemInfoPresenter after the result is observed on the main thread.
 */
package com.cymenix.base_common.glory;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.glory.RespGloryMemInfo;

public interface GloryMemInfoView extends BaseView {
    void showMemInfo(RespGloryMemInfo info);
}
