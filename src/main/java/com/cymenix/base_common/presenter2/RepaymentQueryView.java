/*
 * Callbacks that RepaymentQueryPresenter calls on the main thread. Two of them receive a
 * CommonResult, so which one fires tells the view whether the query call or the commit call
 * answered.
 */
package com.cymenix.base_common.presenter2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.emptycard.EmptyRepayPlanDetail;

import java.util.List;

/**
 * 还款 - 的各种操作
 */
public interface RepaymentQueryView extends BaseView {
    void showRepaymentList(List<EmptyRepayPlanDetail> result);
    void showQueryResult(CommonResult result);
    void showCommitResult(CommonResult result);
}
