/*
 * Receives the single goods-tea detail model from GoodsTeaDetailPresenter after it is observed on
 * the main thread.
 */
package com.cymenix.base_common.goodstea;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaDetailModel;

public interface GoodsTeaDetailView extends BaseView {
    void showGoodsTeaDetail(RespGoodsTeaDetailModel detailModels);
}
