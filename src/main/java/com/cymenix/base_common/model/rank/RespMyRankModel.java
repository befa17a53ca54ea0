/*
 * Ranking entry for the current user, holding id, agent id, rank, points, real name and icon as
 * strings. Two derived getters shape values for display: getRankStr pads small numeric ranks, and
 * getRealNameStr passes a present name to MaskUtil.maskName or returns a placeholder.
 */
package com.cymenix.base_common.model.rank;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.util.MaskUtil;

public class RespMyRankModel {

    private String id;
    private String agentId;
    private String rank;
    private String integral;
    private String realName;
    private String icon;

    public String getAgentId() {
        return agentId;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getRank() {
        return rank;
    }

    // Pads single-digit ranks with a leading zero
    public String getRankStr(){
        try {
            // A null or non-numeric rank throws here; the catch below returns the raw value
            // unchanged.
            int num = Integer.parseInt(getRank());
            if (num < 10){
                // Uses the parsed int, so "7" and "007" both become "07".
                return "0" + num;
            }else {
                // Ranks of 10 or more return the original string, so "12" stays "12".
                return getRank();
            }
        }catch (Exception e){
            return getRank();
        }

    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameStr(){
        // A null or empty name shows the not-verified label instead of being masked.
        if (StringUtils.isEmpty(realName)){
            return "未实名";
        }else {
            return MaskUtil.maskName(realName);
        }
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
