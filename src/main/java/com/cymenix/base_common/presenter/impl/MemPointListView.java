/*
 * The single callback MemPointListPresenter uses to deliver a page of point items.
 */
package com.cymenix.base_common.presenter.impl;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;

public interface MemPointListView extends BaseView {
    /**
     * Called on the main thread only after a successful request.
     */
    void showMemPointItems(CommonPage<RespMemPointItemModel> commonPage);
}
