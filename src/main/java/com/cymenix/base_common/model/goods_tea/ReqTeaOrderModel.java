/*
 * Form request that adds no fields; FormData supplies everything it carries.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqTeaOrderModel extends FormData {
}
