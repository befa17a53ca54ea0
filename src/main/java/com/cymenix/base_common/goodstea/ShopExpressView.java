/*
 * Receives the express detail list from ShopExpressPresenter once it is observed on the main
 * thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import java.util.List;

public interface ShopExpressView extends BaseView {
    void showExpressDetails(List<RespShopExpressDetailModel> expressDetails);
}
