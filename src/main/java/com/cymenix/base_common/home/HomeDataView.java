/*
 * Callbacks through which HomeDataPresenter delivers the main home data and the bottom data, each
 * from its own request.
 */
package com.cymenix.base_common.home;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.data.RespHomeDataBottomModel;
import com.cymenix.base_common.model.data.RespHomeDataModel;

public interface HomeDataView extends BaseView {
    void showHomeData(RespHomeDataModel respHomeDataModel);
    void showBottomData(RespHomeDataBottomModel respHomeDataBottomModel);
}
