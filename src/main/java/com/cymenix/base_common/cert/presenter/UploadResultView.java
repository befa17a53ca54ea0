/*
 * Receives the String returned by the certification upload, on the main thread.
 */
package com.cymenix.base_common.cert.presenter;

import com.cymenix.base_common.base2.BaseView;

public interface UploadResultView extends BaseView{

    /**
     * 上传证明材料
     */
    void showUploadResult(String fileId);
}
