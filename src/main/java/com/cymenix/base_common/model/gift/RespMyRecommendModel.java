package com.cymenix.base_common.model.gift;

import java.io.Serializable;
import java.util.List;

public class RespMyRecommendModel implements Serializable {
    /** The member's recommendation gifts. */
    private List<RespGiftorderQueryOrderModel> rows;

    public List<RespGiftorderQueryOrderModel> getRows() {
        return rows;
    }
}
