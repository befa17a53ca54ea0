/*
 * Request form that names an existing order by id and carries the replacement recipient address,
 * name and phone. All four fields start null and are plain strings, so no format check on the
 * phone number or address happens here.
 */
package com.cymenix.base_common.model.goods_tea;

import com.cymenix.base_common.model.base.FormData;

public class ReqChangeGoodsTeaOrderAddressModel extends FormData {

    /**
     * The id selects the order, and the three recipients fields hold the new values that replace
     * the old ones.
     */
    private String id;
    private String recipientsAddress;
    private String recipientsName;
    private String recipientsPhone;

    public String getId() {
        return id;
    }

    public String getRecipientsAddress() {
        return recipientsAddress;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecipientsAddress(String recipientsAddress) {
        this.recipientsAddress = recipientsAddress;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
    }
}
