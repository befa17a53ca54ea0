/*
 * Callback that DictPresenter calls on success, with the DictModel list returned by the dicts
 * call.
 */
package com.cymenix.base_common.merchant;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;

import java.util.List;

public interface DictView extends BaseView {
    void showDicts(List<DictModel> data);
}
