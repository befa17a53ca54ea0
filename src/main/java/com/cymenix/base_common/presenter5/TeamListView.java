/*
 * Callbacks for a paged list of RespJiJuWithSnModel entries and for a separate list of
 * RespCommonFilterModel filters.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.List;

public interface TeamListView extends BaseView {
    void showTeamJiJuPage(CommonPage<RespJiJuWithSnModel> page);
    void showListFilters(List<RespCommonFilterModel> ls);
}
