/*
 * Screen contract receiving the user list that OtherUserListPresenter loads, possibly null.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import java.util.List;

public interface OtherUserListView extends BaseView {
    void showOtherUsers(List<RespOtherUserInfoModel> otherUsers);
}
