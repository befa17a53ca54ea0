/*
 * Receives the reward page from RankRewardPresenter.loadRankRewards on the main thread.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.base2.BaseView;

public interface RankRewardView extends BaseView{

    void showRankRewardPage(CommonPage<RankRewardModel> page);
}
