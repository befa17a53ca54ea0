/*
 * Receives the level-status list that LevelStatusListPresenter loads, on the Android main thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;

import java.util.List;

public interface LevelStatusListView extends BaseView {
    void showLevelStatusList(List<LevelStatusModel> data);
}
