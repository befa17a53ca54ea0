package com.cymenix.base_common.model.emptycard;

import com.cymenix.base_common.model.base.FormData;

public class ReqExecuteEmptyPlanIdModel extends FormData {
}
