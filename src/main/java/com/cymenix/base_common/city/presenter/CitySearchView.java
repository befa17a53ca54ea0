/*
 * View contract that receives city search results from CitySearchPresenter on the main thread.
 */
package com.cymenix.base_common.city.presenter;

import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

public interface CitySearchView extends BaseView {

    void showSearchResults(List<CityModel> data);
}
