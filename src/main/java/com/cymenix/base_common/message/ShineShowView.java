/*
 * Callback receiving the page of shine shows that ShineShowPresenter loaded in a successful
 * request.
 */
package com.cymenix.base_common.message;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;

public interface ShineShowView extends BaseView {

    void showShinePage(CommonPage<RespShineShowModel> shineList);
}
