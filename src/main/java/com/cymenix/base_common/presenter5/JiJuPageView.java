/*
 * Single-callback view contract that receives one CommonPage of RespJiJuWithSnModel entries;
 * everything else comes from BaseView.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

public interface JiJuPageView extends BaseView {
    void showJiJuPage(CommonPage<RespJiJuWithSnModel> page);
}
