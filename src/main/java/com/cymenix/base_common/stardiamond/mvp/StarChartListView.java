package com.cymenix.base_common.stardiamond.mvp;

import com.cymenix.base_common.model.stardiamond.RespStarChartListModel;
import com.cymenix.base_common.base2.BaseView;

/**
 * 星图钻石商品列表view
 */
public interface StarChartListView extends BaseView {
    //显示星图钻石商品列表
    void showStarChartList(RespStarChartListModel star);
}
