/*
 * Callback contract the outside activation presenter uses to pass its fetched list to the screen.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;

import java.util.List;

public interface ActivationOutsideView extends BaseView {
    void showOutsideList(List<RespJiHuoOutSideModel> list);
}
