/*
 * Callbacks AccountPresenter invokes, one per request it issues, each receiving the value that
 * request produced.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.UserModel;

public interface AccountView extends BaseView {

    void showUserInfo(UserModel userInfo);

    void showPhone(String phone);

    void showCode(String code);

    void showFlag(String flag);

    void showState(String state);
}
