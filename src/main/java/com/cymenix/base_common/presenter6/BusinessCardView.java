/*
 * Callback contract through which a presenter hands a screen a card list, a generic result and a
 * business-activation check, with a plain string sent to showError2.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;

import java.util.List;

public interface BusinessCardView extends BaseView {
    void showError2(String errMsg);

    void showCards(List<CardModel> cardModels);

    void showResult(CommonResult result);

    void showBusinessActived(CheckBusinessActivedResponseModel model);
}
