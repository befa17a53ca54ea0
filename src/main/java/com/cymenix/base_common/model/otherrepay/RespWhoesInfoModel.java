package com.cymenix.base_common.model.otherrepay;

/**
 * The "whose" list rows carry the same member fields as the other-user rows.
 */
public class RespWhoesInfoModel extends RespOtherUserInfoModel {
}
