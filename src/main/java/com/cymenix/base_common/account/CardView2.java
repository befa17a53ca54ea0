/*
 * Callback contract through which CardPresenter hands a loaded CardModel to the screen.
 */
package com.cymenix.base_common.account;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.card.CardModel;

public interface CardView2 extends BaseView {
    void onCardLoaded(CardModel cardModel);
}
