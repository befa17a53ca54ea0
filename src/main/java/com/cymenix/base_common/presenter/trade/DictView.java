/*
 * Callback contract for DictPresenter. It gets one method per request type, so dictionary and
 * filter results arrive separately.
 */
package com.cymenix.base_common.presenter.trade;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import java.util.List;

public interface DictView extends BaseView {

    void showDicts(List<DictModel> list);

    void showFilters(List<RespCommonFilterModel> list);

}
