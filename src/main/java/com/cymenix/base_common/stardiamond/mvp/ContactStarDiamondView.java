/*
 * Callbacks ContactStarDiamondPresenter uses to deliver contact, star-diamond detail and
 * exchange-status responses; the presenter calls them on the Android main thread after a
 * successful request.
 */
package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.base2.BaseView;

public interface ContactStarDiamondView extends BaseView {
    void showContact(RespContactModel contact);
    void showDetail(RespStarDiamondDetailModel detail);
    void showExchangeStatus(RespStarDiamondExchangeStatusModel status);
}
