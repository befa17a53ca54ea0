package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.PageData;

public class ReqTeaOrderModel extends PageData {
}
