/*
 * Callback that PointsExchangePresenter calls on the Android main thread with the exchange
 * submission's CommonResult.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;

public interface PointsExchangeView extends BaseView {
    public void showExchangeResult(CommonResult result);
}
