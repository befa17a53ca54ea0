/*
 * Callback contract through which the activation detail presenter hands its fetched list to the
 * screen.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;

import java.util.List;

public interface ActivationDetailView extends BaseView {
    void showDetailList(List<RespJiHuoMingXiModel> list);
}
