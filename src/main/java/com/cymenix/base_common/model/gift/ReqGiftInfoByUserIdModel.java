/*
 * Form request that adds no fields; everything it sends comes from FormData.
 */
package com.cymenix.base_common.model.gift;

import com.cymenix.base_common.model.base.FormData;

public class ReqGiftInfoByUserIdModel extends FormData {
}
