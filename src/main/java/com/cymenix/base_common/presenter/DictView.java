/*
 * Callbacks that DictPresenter calls on the Android main thread with a LoginResult or a list of
 * DictModel entries.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.member.LoginResult;

import java.util.List;

public interface DictView extends BaseView {
    public void showLoginResult(LoginResult loginResult);

    public void showDicts(List<DictModel> result);
}
