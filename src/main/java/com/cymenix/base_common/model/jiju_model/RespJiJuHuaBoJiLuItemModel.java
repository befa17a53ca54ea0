/*
 * Holds one record with source and target party fields plus display helpers. opID, opName and
 * opPhone pick a label from the type argument alone, without reading any field. The masked getters
 * pass the stored name or phone through MaskUtil, while the plain getters return values unchanged.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.MaskUtil;

import java.io.Serializable;

public class RespJiJuHuaBoJiLuItemModel implements Serializable {

    //硬件型号
    private String hardwareType;
    //操作时间
    private String optTime;
    //sn
    private String sn;
    //划拨人ID
    private String sourceId;
    //划拨人姓名
    private String sourceName;
    //划拨人手机号
    private String sourcePhone;
    //接收人ID
    private String targetId;
    //接收人姓名
    private String targetName;
    //接收人手机号
    private String targetPhone;
    //划拨台数
    private String transNumber;


    // type 1:划拨人   其他:接收人
    public String opID(String type){
        // Only the exact string "1" selects the source labels; "2", "" and null all give the
        // target labels, e.g. opID(null) returns "接收人ID".
        if(StringUtils.equals("1",type)){
           return "划拨人ID";
        }else{
            return "接收人ID";
        }
    }

    public String opName(String type){
        // Same test as opID, so for one type value the ID, name and phone labels always describe
        // the same side.
        if(StringUtils.equals("1",type)){
            return "划拨人姓名";
        }else{
            return "接收人姓名";
        }
    }

    public String opPhone(String type){
        if(StringUtils.equals("1",type)){
            return "划拨人手机号";
        }else{
            return "接收人手机号";
        }
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getSn() {
        return sn;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    /**
     * Reads through getSourceName rather than the field, so an override of that getter changes the
     * masked result too; the mask format is set by MaskUtil.maskName.
     */
    public String getSourceNameLastStar() {
        return MaskUtil.maskName(getSourceName());
    }

    public String getSourcePhone() {
        return sourcePhone;
    }

    /**
     * Masks the source phone via MaskUtil.maskPhone; what a null or short number gives is decided
     * there.
     */
    public String getSourcePhoneMiddle4star() {
        return MaskUtil.maskPhone(getSourcePhone());
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    /**
     * Target-side counterpart of getSourceNameLastStar, using the same MaskUtil.maskName call.
     */
    public String getTargetNameLastStar() {
        return MaskUtil.maskName(getTargetName());
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    /**
     * Target-side counterpart of getSourcePhoneMiddle4star; both sides share MaskUtil.maskPhone,
     * so one masking rule applies to both.
     */
    public String getTargetPhoneMiddle4star() {
        return MaskUtil.maskPhone(getTargetPhone());
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourcePhone(String sourcePhone) {
        this.sourcePhone = sourcePhone;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }
}
