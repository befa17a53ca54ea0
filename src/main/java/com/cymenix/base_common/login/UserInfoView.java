/*
 * Single callback receiving the UserModel fetched by UserInfoPresenter.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.UserModel;

public interface UserInfoView extends BaseView {

    void showUser(UserModel user);
}
