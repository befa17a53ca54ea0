/*
 * Single callback through which HuabeiHistoryPresenter delivers a page of HuaBei receive log
 * entries once the request succeeds.
 */
package com.cymenix.base_common.c.payment;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;

public interface HuabeiHistoryView extends BaseView {
    void showHuabeiHistory(CommonPage<HuabeiReceiveLogModel> commonPage);
}
