/*
 * Single callback through which AuthorizationPresenter delivers the authorization info model.
 */
package com.cymenix.base_common.login;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;

public interface AuthorizationView extends BaseView {

    void showAuthorizationInfo(RespAuthorizationInfoModel authorizationInfo);
}
