/*
 * View contract through which MemPointPresenter passes a page of POS orders on the main thread.
 */
package com.cymenix.base_common.pos.presenter;

import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.pos.RespPosOrderModel;
import com.cymenix.base_common.base2.BaseView;

public interface PosOrderView extends BaseView {

    void showPosOrders(CommonPage<RespPosOrderModel> data);

}
