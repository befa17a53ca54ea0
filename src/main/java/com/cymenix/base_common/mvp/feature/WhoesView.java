/*
 * Screen contract for WhoesPresenter, covering the login result, the loaded list and the
 * form-submit status string, each delivered on the main thread.
 */
package com.cymenix.base_common.mvp.feature;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;

import java.util.List;

public interface WhoesView extends BaseView {

    void showLoginResult(LoginResult loginResult );

    void showWhoesList(List<RespWhoesInfoModel> respWhoes);

    void showWhoesStatus(String respWhoesStatus);

}
