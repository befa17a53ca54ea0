/*
 * Single callback receiving a CommonPage of award records from AwardRecordPresenter.
 */
package com.cymenix.base_common.luckypan;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;

public interface AwardRecordView extends BaseView {

    void showAwardRecords(CommonPage<RespAwardRecordModel> awardRecords);
}
