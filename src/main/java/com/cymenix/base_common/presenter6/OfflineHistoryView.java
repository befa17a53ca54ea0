/*
 * Receives the CommonPage of offline history records that OfflineHistoryPresenter loads, on the
 * main thread.
 */
package com.cymenix.base_common.presenter6;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;

public interface OfflineHistoryView extends BaseView {
    void showOfflineHistory(CommonPage<RespOfflineHistoryModel> results);
}
