/*
 * Pairs a machine name with a machine number. Both are kept as strings, so a caller that does
 * arithmetic on the number must parse it first.
 */
package com.cymenix.base_common.model.jiju_model;

public class RespTeamMemberMachineModel {
    private String machineName;
    private String machineNumber;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }
}
