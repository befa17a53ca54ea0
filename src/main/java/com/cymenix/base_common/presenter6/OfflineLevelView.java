/*
 * Declares the four callbacks OfflinePresenter routes its responses to: the upload reply string,
 * offline levels, the offline form submission result and QR info, each called on the Android main
 * thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;

import java.util.List;

/**
 * View contract required by OfflinePresenter.
 */
public interface OfflineLevelView extends BaseView {
    void showUploadedImage(String errMsg);

    void showOfflineLevels(List<RespOfflineLevelModel> levels);

    void showSubmitResult(CommonResult data);

    void showQrInfo(RespOfflineQrInfoModel data);
}
