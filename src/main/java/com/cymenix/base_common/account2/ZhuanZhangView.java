/*
 * Receives the CommonPage of items that ZhuanZhangPresenter.loadDetails fetched, delivered on the
 * main thread.
 */
package com.cymenix.base_common.account2;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;

/**
 * 明细
 */
public interface ZhuanZhangView extends BaseView {
    void showDetails(CommonPage<RespZhuanZhangMingXiItemModel> details);
}
