package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

/**
 * 物件列表
 */
public interface StarDiamondItemListView extends BaseView {
    //显示物件列表
    void showItemList(List<RespStarDiamondItemDetailModel> list);
}
