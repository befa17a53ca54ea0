/*
 * Callback contract for FundActivityPresenter. It has one method for each of its four requests, so
 * two lists and two pages with shared payload types arrive through separate methods.
 */
package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.jiju_model.RespGuLiJinFindModel;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;

import java.util.List;

public interface FundActivityView extends BaseView {

    /**
     * Receives the list from the first activity-type endpoint.
     */
    void showActivityTypes(List<RespHuoDongLeiXingModel> list);

    /**
     * Receives the list from the alternate activity-type endpoint.
     */
    void showActivityTypesAlt(List<RespHuoDongLeiXingModel> list);

    /**
     * Receives the page from the find query.
     */
    void showFundFindPage(CommonPage<RespGuLiJinFindModel> t);

    /**
     * Receives the page from the record query.
     */
    void showFundRecordsPage(CommonPage<RespGuLiJinFindModel> t);
}
