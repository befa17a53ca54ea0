package com.cymenix.base_common.model.luckypan;

import java.io.Serializable;

public class RespAwardRecordModel implements Serializable {
    private String createTime;
    private String goodsAlias;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsAlias() {
        return goodsAlias;
    }

    public void setGoodsAlias(String goodsAlias) {
        this.goodsAlias = goodsAlias;
    }
}
