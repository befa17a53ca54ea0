/*
 * Callback contract for a QR screen: an uploaded-image reply string, the QR info model, and a
 * generic CommonResult.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;

public interface OfflineQrView extends BaseView {
    void showUploadedImage(String errMsg);

    void showQrInfo(RespOfflineQrInfoModel data);

    void showResult(CommonResult result);
}
