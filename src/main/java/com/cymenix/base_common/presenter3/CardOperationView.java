/*
 * Callback that receives the CommonResult of a card operation.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;

public interface CardOperationView extends BaseView {
    void showOperationResult(CommonResult data);
}
