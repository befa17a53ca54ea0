/*
 * Callback contract that receives the common filter list loaded by the filter presenter.
 */
package com.cymenix.base_common.presenter.activation;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import java.util.List;

public interface FilterView extends BaseView {
    void showFilters(List<RespCommonFilterModel> list);
}
