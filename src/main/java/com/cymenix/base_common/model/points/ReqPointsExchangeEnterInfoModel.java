/*
 * Form for exchanging points for goods, carrying the goods id, a delivery address, the recipient's
 * name and phone, and tatSimpleId, which starts at a fixed value.
 */
package com.cymenix.base_common.model.points;

import com.cymenix.base_common.model.base.FormData;

public class ReqPointsExchangeEnterInfoModel extends FormData {

    private String address;
    private String goodId;
    /**
     * Starts at the same fixed value ReqPointsGoodsModel uses for simpleTatId; setTatSimpleId
     * replaces it for a single form.
     */
    private String tatSimpleId = "3d8e026639404da09428be21dbbb8aaa";

    public String getAddress() {
        return address;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getTatSimpleId() {
        return tatSimpleId;
    }

    /**
     * Overrides the FormData accessor so it reads the userName field declared in this class;
     * setUserName below writes that same field.
     */
    @Override
    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setTatSimpleId(String tatSimpleId) {
        this.tatSimpleId = tatSimpleId;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    private String userName;
    private String userPhone;

}
