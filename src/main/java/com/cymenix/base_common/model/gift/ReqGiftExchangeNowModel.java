/*
 * Request form for exchanging a gift. It carries a config id and the recipient's name, phone and
 * address as strings on a FormData subclass. Every field stays null until its setter is called,
 * and none is validated here.
 */
package com.cymenix.base_common.model.gift;

import com.cymenix.base_common.model.base.FormData;

public class ReqGiftExchangeNowModel extends FormData {
    private String recipientsAddress;
    private String configId;
    private String recipientsName;
    private String recipientsPhone;

    public String getConfigId() {
        return configId;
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

    public void setConfigId(String configId) {
        this.configId = configId;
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
