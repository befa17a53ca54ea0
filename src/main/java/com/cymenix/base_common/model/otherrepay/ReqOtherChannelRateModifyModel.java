/*
 * Form that submits a new rate for one friend: friendId picks the friend and largeRate carries the
 * rate.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.FormData;

public class ReqOtherChannelRateModifyModel extends FormData {

    private String friendId;

    /**
     * Kept as a String, so no number format or range is checked in this class.
     */
    private String largeRate;

    public String getFriendId() {
        return friendId;
    }

    public String getLargeRate() {
        return largeRate;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setLargeRate(String largeRate) {
        this.largeRate = largeRate;
    }

}
