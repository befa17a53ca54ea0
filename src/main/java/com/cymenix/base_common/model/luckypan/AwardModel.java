package com.cymenix.base_common.model.luckypan;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A prize of the lucky wheel; bitmap is the loaded image of imgUrl, kept on the client only.
 */
public class AwardModel implements Serializable {
    private transient Bitmap bitmap;
    private String commodityName;
    private String ifPrize;
    private String imgUrl;
    private String index;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getIfPrize() {
        return ifPrize;
    }

    public void setIfPrize(String ifPrize) {
        this.ifPrize = ifPrize;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
