/*
 * Callbacks MyRankPresenter invokes on the main thread, one per load method. Paired callbacks
 * share a parameter type, so only the load method that was called tells them apart.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.rank.RespMyRankModel;
import com.cymenix.base_common.model.rank.RespRankWeekModel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

public interface MyRankView extends BaseView{

    void showMyRankPage(CommonPage<RespMyRankModel> page);

    void showMyRankListPage(CommonPage<RespMyRankModel> page);

    void showMyRank(RespMyRankModel model);

    void showMyRankDetail(RespMyRankModel model);

    void showRankWeeks(List<RespRankWeekModel> weeks);
}
