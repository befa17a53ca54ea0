/*
 * Callbacks that UserIdPresenter calls on the Android main thread with one id string or a list of
 * RespMyUserIdModel.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.points.RespMyUserIdModel;

import java.util.List;

public interface UserIdView extends BaseView {
    public void showUserId(String result);

    public void showUserIdList(List<RespMyUserIdModel> result);
}
