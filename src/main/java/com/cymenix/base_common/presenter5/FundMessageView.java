/*
 * View contract that receives a CommonResult or a plain message string.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;

public interface FundMessageView extends BaseView {

  void showResult(CommonResult message);

  void showMessage(String string);
}
