/*
 * Receiving side of JiJuOrderPresenter, with one callback per request: the paged order list, the
 * express detail list and the submit result, each called on the Android main thread.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import java.util.List;

public interface JiJuOrderView extends BaseView {
    public void showJiJuOrders(CommonPage<RespJiJuOrderModel> result);

    public void showExpressDetails(List<RespShopExpressDetailModel> result);

    public void showJiJuResult(CommonResult result);
}
