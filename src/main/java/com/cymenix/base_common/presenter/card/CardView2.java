/*
 * Callbacks for a card screen: showText takes a raw string reply, and showCards takes a list of
 * CardModel.
 */
package com.cymenix.base_common.presenter.card;

import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.base2.BaseView;

import java.util.List;

public interface CardView2 extends BaseView {

    void showText(String rawText);

    void showCards(List<CardModel> list);
}
