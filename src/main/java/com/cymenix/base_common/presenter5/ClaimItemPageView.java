/*
 * View contract with a single callback that receives one CommonPage of RespJiJuLingQuItemModel
 * entries; it adds nothing else to BaseView.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;

public interface ClaimItemPageView extends BaseView {
    void showClaimItemPage(CommonPage<RespJiJuLingQuItemModel> page);
}
