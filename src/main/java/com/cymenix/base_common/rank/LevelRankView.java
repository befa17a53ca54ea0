/*
 * Receives the level-rank result from LevelRankPresenter.loadLevelRank on the main thread.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.rank.RespLevelRankModel;
import com.cymenix.base_common.base2.BaseView;

public interface LevelRankView extends BaseView {

    void showLevelRank(RespLevelRankModel respLevelRankModel);
}
