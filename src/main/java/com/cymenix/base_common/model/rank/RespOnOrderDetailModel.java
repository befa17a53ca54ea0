package com.cymenix.base_common.model.rank;

import java.io.Serializable;

public class RespOnOrderDetailModel implements Serializable {
}
