/*
 * Callbacks that PosPresenter uses to deliver each response, one per request method, on the
 * Android main thread.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos.RespPosRateModel;
import com.cymenix.base_common.base2.BaseView;

public interface PosView extends BaseView {

    void showCard(CardModel data);

    void showActResult(RespActResultModel data);

    void showPosActive(RespPosActiveModel data);

    /**
     * Receives the rate result of queryRate.
     */
    void showPosRate(RespPosRateModel data);

}
