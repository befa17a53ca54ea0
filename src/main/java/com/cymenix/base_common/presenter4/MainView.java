/*
 * View contract with seven callbacks for trades, contact, income, login, dictionaries and card
 * data. showTrades and showTradePage take the same type, a CommonPage of TradeModel, through two
 * separate methods. Several signatures match those in AccountView and DictTradeView.
 */
package com.cymenix.base_common.presenter4;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.member.LoginResult;

import java.util.List;

public interface MainView extends BaseView {
    void showTrades(CommonPage<TradeModel> tradeModelCommonPage);

    void showContact(RespContactModel contactModels);

    void showIncome(IncomeModel incomeModel);

    void showLogin(LoginResult loginResult);

    void showDicts(List<DictModel> dictModels);

    void showCard(CardModel cardModel);

    void showTradePage(CommonPage<TradeModel> tradeModelCommonPage);
}
