/*
 * Form model asking for the goods of one category, given by the category table key in
 * goodsCategory.
 */
package com.cymenix.base_common.model.shop;

import com.cymenix.base_common.model.base.FormData;

public class ReqShopsModel extends FormData {

    /**  商品分类表主键 */
    private String goodsCategory;

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }
}
