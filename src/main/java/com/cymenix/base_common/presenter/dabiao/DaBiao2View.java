/*
 * The screen that shows DaBiao2 results implements this callback to receive each page
 * DaBiao2Presenter loads, on the Android main thread.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.dabiao.RespDaBiao2Model;

public interface DaBiao2View extends BaseView {
    void showDaBiao2Page(CommonPage<RespDaBiao2Model> page);
}
