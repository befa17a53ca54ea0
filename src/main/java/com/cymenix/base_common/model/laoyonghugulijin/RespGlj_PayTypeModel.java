/*
 * Describes one pay type option as a payKey/payValue pair with fee, id and status strings, plus a
 * selection flag. Getters and setters access the fields directly, and toString prints every field.
 */
package com.cymenix.base_common.model.laoyonghugulijin;

public class RespGlj_PayTypeModel {

    /**
     * Starts false and changes only through setSelected. It is independent of status, which this
     * class never reads.
     */
    private boolean selected;


    private String fee;


    private String id;


    private String payKey;


    private String payValue;


    private String status;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPayValue() {
        return payValue;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Puts each string field in single quotes, so a null prints as 'null' and an empty string as
     * ''. For example, fee "0.6" prints as fee='0.6'.
     */
    @Override
    public String toString() {
        return "RespGlj_PayTypeModel{" +
                "selected=" + selected +
                ", fee='" + fee + '\'' +
                ", id='" + id + '\'' +
                ", payKey='" + payKey + '\'' +
                ", payValue='" + payValue + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
