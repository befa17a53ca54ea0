package com.cymenix.base_common.model.jiju_model;

import com.cymenix.base_common.model.base.FormData;

/**
 * Description：激活划拨参数
 */
public class ReqJiJuHuaBoModel extends FormData {
}
