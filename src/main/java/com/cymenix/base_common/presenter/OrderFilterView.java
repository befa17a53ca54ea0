/*
 * Receives the order status list and the order type list from OrderFilterPresenter, each on the
 * Android main thread after its own request completes.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespOrderStatusModel;
import com.cymenix.base_common.model.jiju_model.RespOrderTypeModel;

import java.util.List;

public interface OrderFilterView extends BaseView {
    public void showOrderStatuses(List<RespOrderStatusModel> result);

    public void showOrderTypes(List<RespOrderTypeModel> result);
}
