/*
 * Callback through which DictPresenter hands over the fetched dictionary list after a successful
 * request.
 */
package com.cymenix.base_common.helpcenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;

import java.util.List;

public interface DictView extends BaseView {

    void showDicts(List<DictModel> dictModels);
}
