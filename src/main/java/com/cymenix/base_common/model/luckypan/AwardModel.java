package com.cymenix.base_common.model.luckypan;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A prize of the lucky wheel; bitmap is the loaded image of imgUrl, kept on the client only.
 */
public class AwardModel implements Serializable {
    /**
     * transient, so serialization and Gson both skip the bitmap. A deserialized copy has a null
     * bitmap and must load the image from imgUrl again.
     */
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

    public String getIfPrize() {
        return ifPrize;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIndex() {
        return index;
    }
}
