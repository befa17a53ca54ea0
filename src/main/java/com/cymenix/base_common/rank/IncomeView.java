/*
 * Callbacks that IncomePresenter invokes on the main thread: showRankIncome after loadIncomeRank
 * succeeds, and showOnOrderIncome after loadOnOrderIncome succeeds.
 */
package com.cymenix.base_common.rank;

import com.cymenix.base_common.model.rank.RespOnOrderInComeModel;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;
import com.cymenix.base_common.base2.BaseView;

public interface IncomeView extends BaseView{

    void showOnOrderIncome(RespOnOrderInComeModel inComeModel);

    void showRankIncome(RespRankIncomeModel rankIncomeModel);
}
