/*
 * Reply wrapping a list of UserModel rows. The list has only a getter and is null if the reply
 * leaves it out.
 */
package com.cymenix.base_common.model.gift;

import com.cymenix.base_common.model.member.UserModel;

import java.io.Serializable;
import java.util.List;

public class RespMyRecommendModel implements Serializable {
    /** The friends the member recommended (invited). */
    private List<UserModel> rows;

    public List<UserModel> getRows() {
        return rows;
    }
}
