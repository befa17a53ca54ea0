/*
 * Callbacks a lucky-wheel screen implements so LuckyPanPresenter can hand it the wheel's awards, a
 * draw result and the list of drawn records, each after its own request completes.
 */
package com.cymenix.base_common.contract.luckypan;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.luckypan.RespLuckyGuysRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyPanAwardModel;
import com.cymenix.base_common.model.luckypan.RespLuckyResultModel;

import java.util.List;

public interface LuckyPanPageView extends BaseView {

    void showPanAward(RespLuckyPanAwardModel luckyPanAward);

    void showLuckyResult(RespLuckyResultModel respLuckyResult);

    void showGuysRecords(List<RespLuckyGuysRecordModel> guysRecords);
}
