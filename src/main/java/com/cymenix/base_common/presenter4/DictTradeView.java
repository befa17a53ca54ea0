/*
 * Receives DictTradePresenter results on the Android main thread: showDicts gets the dictionary
 * list and showTradePage a page of trades.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.TradeModel;

import java.util.List;

public interface DictTradeView extends BaseView {
    void showDicts(List<DictModel> models);

    void showTradePage(CommonPage<TradeModel> page);
}
