/*
 * Read-only record of a goods alias and its creation time, with the time kept as a raw string.
 */
package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;

public class RespAwardRecordModel implements Serializable {
    private String createTime;
    private String goodsAlias;

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsAlias() {
        return goodsAlias;
    }
}
