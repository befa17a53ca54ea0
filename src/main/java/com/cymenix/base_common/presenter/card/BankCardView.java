/*
 * Callbacks a bank-card screen implements, one per BankCardPresenter request: card analysis,
 * token, login, and the result of adding a card.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.base2.BaseView;

public interface BankCardView extends BaseView {
    void showAnalysisResult(RespAnalysisIdBankCardInfoModel model);
    void showToken(String token);
    void showLogin(String token);
    void showAddResult(CommonResult commonResult);
}
