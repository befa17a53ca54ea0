/*
 * Callback contract for MessagePresenter: each method receives the result of one of its load
 * calls, so a screen implementing it must handle all eight result types.
 */
package com.cymenix.base_common.presenter.message;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.contact.RespTatInfoModel;
import com.cymenix.base_common.model.contact.TatPayManageMap;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.rank.ActionResult;

import java.util.List;

public interface MessageView extends BaseView {
    /**
     * Receives the enabled spread links from MessagePresenter.loadSpreadLinks, mirroring
     * SpreadLinksView's method of the same name.
     */
    void showSpreadLinks(List<RespSpreadLinksModel> resList);

    void showMessages(CommonPage<MessageModel> messagePage);

    void showMessage(MessageModel message);

    void showShinePage(CommonPage<RespShineShowModel> shines);

    void showTatPayManage(TatPayManageMap tatPayManage);

    void showTatInfo(RespTatInfoModel tatInfo);

    void showLoginResult(LoginResult loginResult);

    /**
     * Receives the rank game detail that loadActionResult fetches.
     */
    void showRankPage(ActionResult actionResult);


}
