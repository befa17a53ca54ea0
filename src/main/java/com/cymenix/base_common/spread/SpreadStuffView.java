/*
 * Callback receiving the page of spread materials that SpreadStuffPresenter loaded in a successful
 * request.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;

public interface SpreadStuffView extends BaseView {

    void showSpreadStuff(CommonPage<RespSpreadStuffModel> spreadStuffList);
}
