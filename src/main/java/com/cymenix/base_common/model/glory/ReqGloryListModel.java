/*
 * Paged request that adds no fields; all it sends comes from PageData.
 */
package com.cymenix.base_common.model.glory;

import com.cymenix.base_common.model.base.PageData;

public class ReqGloryListModel extends PageData {
}
