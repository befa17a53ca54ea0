/*
 * Single callback through which WithdrawHistoryPresenter delivers a page of
 * RespWithdrawHistoryModel on the Android main thread.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;

public interface WithdrawHistoryView extends BaseView {
    void showWithdrawHistory(CommonPage<RespWithdrawHistoryModel> respWithdrawHistoryModelCommonPage);
}
