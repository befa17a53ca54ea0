/*
 * Holds one team member entry: agent id, agent name, machine number and phone number, plus a
 * collapse flag for display state. getStr builds the member's label from the name and id, and the
 * other accessors read and write fields directly.
 */
package com.cymenix.base_common.model.jiju_model;

import com.blankj.utilcode.util.StringUtils;

public class RespTuanDuiJiJuItemModel {
    private String agentId;
    private String agentName;
    /**
     * Starts false and changes only through setCollapse. Nothing else in this class reads it.
     */
    private boolean isCollapse;
    private String machineNumber;
    private String phoneNumber;

    public String getAgentId() {
        return this.agentId;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public String getMachineNumber() {
        return this.machineNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getStr() {
        // Uses 未实名 when agentName is null or empty, then joins the name and id with one space. For
        // example, an empty name with id "A1" gives "未实名 A1". A null agentId is appended as the
        // text "null".
        StringBuilder builder = new StringBuilder();
        String displayName;
        if (StringUtils.isEmpty(this.agentName)) {
            displayName = "未实名";
        } else {
            displayName = this.agentName;
        }

        builder.append(displayName);
        builder.append(" ");
        builder.append(this.agentId);
        return builder.toString();
    }

    public boolean isCollapse() {
        return this.isCollapse;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCollapse(boolean isCollapse) {
        this.isCollapse = isCollapse;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
