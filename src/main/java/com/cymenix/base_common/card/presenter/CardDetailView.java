/*
 * Main-thread callbacks from CardDetailPresenter: fetchCard yields one card and fetchCardList
 * yields a list.
 */
package com.cymenix.base_common.card.presenter;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

//查看银行卡详情的View
public interface CardDetailView extends BaseView{

    void onCardLoaded(CardModel card);

    void onCardListLoaded(List<CardModel> value);

}
