/*
 * Callbacks that AccountPresenter calls on the Android main thread, one for each of its four
 * requests: showCard, showLogin, showIncome and showContact, each given the raw response model.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.member.LoginResult;

public interface AccountView extends BaseView {
    void showContact(RespContactModel contactModels);

    void showIncome(IncomeModel incomeModel);

    void showLogin(LoginResult loginResult);

    void showCard(CardModel cardModel);
}
