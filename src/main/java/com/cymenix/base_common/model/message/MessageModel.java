/*
 * Holds one message from a result payload and resolves its type and icon for display. When the
 * server sends no type, getMsgType supplies a default type name, choosing between two MessageType
 * constants by whether status is empty. getIcon turns that name into a MessageType and looks up
 * its drawable. The numeric fields are primitives, so absent values read as 0 rather than null.
 */
package com.cymenix.base_common.model.message;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.util.ResUtil;

public class MessageModel extends CommonResult {
    private String id;
    private String tatId;
    private String subject;
    private String msgType;
    private String content;
    private String createUserName;
    private String updateUserName;
    /**
     * status is read only to pick the default type in getMsgType; its own values are not
     * interpreted here.
     */
    private String status;
    private String readFlag;
    private String closeTime;
    private String createTime;
    private String updateTime;
    private long userId;
    private long createUser;
    private long updateUser;
    private int msgStatus;
    private int deleteStatus;

    public String getCloseTime() {
        return closeTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Calls getMsgType rather than reading the field, so an empty msgType still maps to a
     * constant. A non-empty value that is not exactly a MessageType constant name, such as "XTGG"
     * or "1", makes valueOf throw IllegalArgumentException.
     */
    public Drawable getIcon() {
        return ResUtil.getDrawable2(MessageType.valueOf(getMsgType()).getIcon());
    }

    public String getId() {
        return id;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    /**
     * Example: msgType null with status "1" returns "hdtz"; msgType null with status null or ""
     * returns "xtgg"; any non-empty msgType is returned as stored.
     */
    public String getMsgType() {
        if (StringUtils.isEmpty(msgType))
            return (StringUtils.isEmpty(getStatus()) ? MessageType.xtgg : MessageType.hdtz).name();
        // The stored value is not checked against MessageType here, so a bad type only surfaces
        // later in getIcon.
        return msgType;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTatId() {
        return tatId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public long getUserId() {
        return userId;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTatId(String tatId) {
        this.tatId = tatId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(long updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
