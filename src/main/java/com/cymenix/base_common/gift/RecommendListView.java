/*
 * Callback for the screen that shows recommendation data, using the same RespMyRecommendModel as
 * MyRecommendView.
 */
package com.cymenix.base_common.gift;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;

public interface RecommendListView extends BaseView {
    void showRecommendList(RespMyRecommendModel data);
}
