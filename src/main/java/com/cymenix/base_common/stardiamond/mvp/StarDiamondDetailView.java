/*
 * Callbacks StarDiamondDetailPresenter uses to hand a successful detail load or exchange-status
 * response to the screen, always on the Android main thread.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.BaseView;

public interface StarDiamondDetailView extends BaseView {
    //显示星图钻石详情
    void showDetail(RespStarDiamondDetailModel detail);

    //显示星图钻石兑换结果
    void showExchangeStatus(RespStarDiamondExchangeStatusModel status);
}
