/*
 * View contract that receives the city list loaded by CityListPresenter on the main thread.
 */
package com.cymenix.base_common.city.presenter;

import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

public interface CityListView extends BaseView {

    void showCities(List<CityModel> data);

}
