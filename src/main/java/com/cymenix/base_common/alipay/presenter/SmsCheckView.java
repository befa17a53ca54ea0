/*
 * View contract through which AlipaySmsCheckPresenter delivers the order model returned by a
 * successful SMS code check.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.base2.BaseView;

public interface SmsCheckView extends BaseView {

    void showAlipayOrder(RespCreateAlipayOrderModel data);

}
