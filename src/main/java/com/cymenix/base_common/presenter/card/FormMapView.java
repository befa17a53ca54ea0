/*
 * Callbacks for a form screen: showMap receives a string-to-string map, and showResult receives a
 * CommonResult.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.base2.BaseView;

import java.util.Map;

public interface FormMapView extends BaseView {

    void showMap(Map<String, String> map);

    void showResult(CommonResult result);
}
