package com.cymenix.base_common.model.gift;

import java.io.Serializable;

public class RespMyRecommendModel implements Serializable {
}
