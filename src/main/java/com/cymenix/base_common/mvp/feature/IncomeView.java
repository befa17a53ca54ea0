/*
 * Screen contract for IncomePresenter, covering the string results of save and submit and the
 * dictionary list from queryDict.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;

import java.util.List;

public interface IncomeView extends BaseView {

    void showSaveResult(String respStatus);

    void showSubmitResult(String respStatus);

    void showDictList(List<DictModel> respDictModelList );

}
