/*
 * Callbacks that separate the result of a plain card bind from that of a credit card bind.
 */
package com.cymenix.base_common.presenter3;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;

public interface CardBindView extends BaseView {
    void showBindCardResult(CommonResult data);
    void showBindCreditCardResult(CommonResult data);
}
