/*
 * Callbacks that PointsGoodsPresenter calls on the Android main thread: one for the login result,
 * one for the exchange submission's CommonResult and one for a page of RespPointsGoodsModel.
 */
package com.cymenix.base_common.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;

public interface PointsGoodsView extends BaseView {

    public void showLoginResult(LoginResult result);

    public void showResult(CommonResult result);

    public void showPointsGoods(CommonPage<RespPointsGoodsModel> result);
}
