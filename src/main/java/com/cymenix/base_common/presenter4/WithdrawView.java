/*
 * Callbacks for WithdrawPresenter: the pay password reply as a String, the card list, and the
 * CommonResult of an extract submission.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

public interface WithdrawView extends BaseView {
    void showPayPasswordResult(String s);

    void showCards(List<CardModel> models);

    void showExtractResult(CommonResult result);
}
