/*
 * Callback that receives recommendation data from MyRecommendPresenter.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;

public interface MyRecommendView extends BaseView {
    void showMyRecommend(RespMyRecommendModel data);
}
