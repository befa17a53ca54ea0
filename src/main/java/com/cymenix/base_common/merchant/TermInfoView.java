/*
 * Callback that TermInfoPresenter calls on success, with the RespTermInfoModel list from the
 * termInfo call.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;

import java.util.List;

public interface TermInfoView extends BaseView {
    void showTermInfo(List<RespTermInfoModel> data);
}
