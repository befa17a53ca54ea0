/*
 * Paged request with no fields beyond those PageData supplies.
 */
package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.PageData;

public class ReqWithdrawHistoryModel extends PageData {
}
