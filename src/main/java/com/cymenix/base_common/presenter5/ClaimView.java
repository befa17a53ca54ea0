/*
 * ClaimPresenter invokes these callbacks on the main thread: showClaimResult after the liJiLingQu
 * call, and showClaimItem after the getJiJuLingQuItem call.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.model.jiju_model.RespLiJiLingQuModel;

public interface ClaimView extends BaseView {
    void showClaimResult(RespLiJiLingQuModel model);
    void showClaimItem(RespJiJuLingQuItemModel model);
}
