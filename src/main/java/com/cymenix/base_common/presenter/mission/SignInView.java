/*
 * Results of SignInPresenter's four requests: the info model, then reply strings for status,
 * submission and reward, each delivered on the main thread.
 */
package com.cymenix.base_common.presenter.mission;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.mission.RespSignInfoModel;

/**
 * description : 签到View
 */
public interface SignInView extends BaseView{

    void onSignInInfoLoaded(RespSignInfoModel signInInfo);

    void onSignInStatusLoaded(String msg);

    void onSignInSubmitted(String commonResult);

    void onSignInRewarded(String commonResult);
}
