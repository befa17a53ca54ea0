/*
 * Single callback through which ReceiveHistoryPresenter delivers a page of receive log entries.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.receive.ReceiveLogModel;

public interface ReceiveHistoryView extends BaseView {
    void showReceiveHistory(CommonPage<ReceiveLogModel> commonPage);
}
