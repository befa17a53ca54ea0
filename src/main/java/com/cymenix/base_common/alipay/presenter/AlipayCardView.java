/*
 * View contract whose showCard receives the card model returned after a form submission.
 */
package com.cymenix.base_common.alipay.presenter;

import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.base2.BaseView;

public interface AlipayCardView extends BaseView {

    void showCard(CardModel data);

}
