/*
 * View contract for trade pages and dictionaries: showTradePage and showTrades both take a
 * CommonPage of TradeModel, and showDicts takes a DictModel list.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.TradeModel;

import java.util.List;

public interface TradeListView extends BaseView {
    void showTradePage(CommonPage<TradeModel> tradeModelCommonPage);

    void showTrades(CommonPage<TradeModel> tradeModelCommonPage);

    void showDicts(List<DictModel> dictModelList);
}
