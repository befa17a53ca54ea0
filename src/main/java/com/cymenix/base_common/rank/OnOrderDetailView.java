/*
 * Receives the page of on-order detail records that MemLevelPresenter.loadMemLevel fetches, on the
 * main thread.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.rank.RespOnOrderDetailModel;
import com.cymenix.base_common.base2.BaseView;

public interface OnOrderDetailView extends BaseView {

    void showOnOrderDetail(CommonPage<RespOnOrderDetailModel> page);
}
