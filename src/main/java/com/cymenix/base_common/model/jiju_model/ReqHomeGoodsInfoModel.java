/*
 * Paged request that declares no fields and sends only PageData's paging values.
 */
package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.PageData;

public class ReqHomeGoodsInfoModel extends PageData {
}
