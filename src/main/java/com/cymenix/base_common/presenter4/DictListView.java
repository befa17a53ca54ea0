/*
 * View contract with one callback, showDictList, which takes a list of DictModel.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;

import java.util.List;

public interface DictListView extends BaseView {
    void showDictList(List<DictModel> dictModels);
}
