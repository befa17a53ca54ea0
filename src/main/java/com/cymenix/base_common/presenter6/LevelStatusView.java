/*
 * Receives the list of level statuses loaded by LevelStatusPresenter, delivered on the Android
 * main thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;

import java.util.List;

public interface LevelStatusView extends BaseView {
    void showLevelStatus(List<LevelStatusModel> data);
}
