/*
 * Callback contract for TradePresenter, with one method for the paged item list and one for the
 * text result.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.trade.RespTradeItemModel;

public interface TradeView extends BaseView {

    void showTradePage(CommonPage<RespTradeItemModel> page);

    void showTradeResult(String result);
}
