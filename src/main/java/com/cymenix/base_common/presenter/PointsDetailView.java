/*
 * Single callback that PointsDetailPresenter uses to hand over a CommonPage of
 * RespJiFenXiangQingModel on the Android main thread.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;

public interface PointsDetailView extends BaseView {
    public void showPointsDetail(CommonPage<RespJiFenXiangQingModel> result);
}
