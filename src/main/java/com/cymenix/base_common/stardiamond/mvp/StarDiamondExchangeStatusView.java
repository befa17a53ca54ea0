/*
 * Callbacks StarDiamondExchangePresenter calls on the main thread, one for status-query results
 * and one for exchange results, both typed RespStarDiamondExchangeStatusModel.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.BaseView;

public interface StarDiamondExchangeStatusView extends BaseView {
    //星图钻石兑换状态查询
    void showExchangeStatus(RespStarDiamondExchangeStatusModel status);

    //星图钻石兑换
    void showExchangeUpdate(RespStarDiamondExchangeStatusModel exchange);
}
