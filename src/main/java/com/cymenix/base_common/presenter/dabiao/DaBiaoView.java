/*
 * The screen that shows DaBiao results implements this; DaBiaoPresenter calls showDaBiaoPage on
 * the Android main thread with each page it receives.
 */
package com.cymenix.base_common.presenter.dabiao;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.dabiao.RespDaBiaoModel;

public interface DaBiaoView extends BaseView {

    void showDaBiaoPage(CommonPage<RespDaBiaoModel> page);
}
