/*
 * Callback through which SpreadLinksPresenter hands over the list of enabled spread links after a
 * successful request.
 */
package com.cymenix.base_common.spread;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;

import java.util.List;

public interface SpreadLinksView extends BaseView {

    void showSpreadLinks(List<RespSpreadLinksModel> spreadLinksList);
}
