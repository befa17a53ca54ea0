package com.cymenix.base_common.model.cert;

import java.io.Serializable;

public class RespAnalysisIdCardFrontModel implements Serializable {
}
