/*
 * Request form for a star-diamond exchange. It adds one string star count to the fields inherited
 * from FormData.
 */
package com.cymenix.base_common.model.stardiamond;

import com.cymenix.base_common.model.base.FormData;

public class ReqStarDiamondExchangeModel extends FormData {
    private String starNumber;

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }
}
