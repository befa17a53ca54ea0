/*
 * Response bean for one binding entry with another person: the entry's ids, the operator id, a
 * bill status code with its display text, and the user's name and phone, all as plain strings.
 */
package com.cymenix.base_common.model.otherpeople;

public class RespOtherPeopleModel {

    /**
     * billStatus : apply
     * billStatusStr : 待同意
     * bindingId : 37a7b115c20f4be19bd6b0a53ae0296f
     * id : e056db21bb004df1a1767583689963f6
     * operatorId : 033f9b104e76464cb17ab108b28c6244
     */

    private String billStatus;
    /**
     * billStatusStr is the display label paired with the billStatus code, as in the sample where
     * apply pairs with 待同意 (awaiting consent); nothing here derives one from the other, so each is
     * only what was set.
     */
    private String billStatusStr;
    private String bindingId;
    private String id;
    private String operatorId;
    /**
     * userName and userPhone are not in the sample above, and like every field here they stay null
     * unless a setter or deserializer fills them.
     */
    private String userName;
    private String userPhone;

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getId() {
        return id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusStr(String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

}
