/*
 * Contract that GloryListPresenter casts its attached view to; showItemDetails receives one page
 * of glory item details.
 */
package com.cymenix.base_common.glory;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.glory.RespGloryItemDetailModel;

public interface GloryItemDetailView extends BaseView {
    void showItemDetails(CommonPage<RespGloryItemDetailModel> respGloryItemDetailModel);
}
