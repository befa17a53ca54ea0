package com.cymenix.base_common.presenter5;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.jiju_model.RespWoDeJiJuModel;
import com.cymenix.base_common.model.member.LoginResult;

import java.util.List;

/**
 * Callbacks for UserPresenter; the two dictionary callbacks let two lists load without clashing.
 */
public interface UserView extends BaseView {
    void showLoginResult(LoginResult loginResult);
    void showMyJiJu(RespWoDeJiJuModel model);
    void showRateDicts(List<DictModel> ls);
    /**
     * Used only by loadDepositDicts; same data type as showRateDicts, but a separate target.
     */
    void showDepositDicts(List<DictModel> ls);
}
