/*
 * Wraps a CardModel for a card-picking list, with a per-instance choosed flag and a static
 * selectedCard shared by all wrappers.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.network.MaskedField;

public class PayCardData
{
    /**
     * Static, so one selection holds across every wrapper at once.
     */
    public static PayCardData selectedCard = null;

    @MaskedField
    private boolean choosed = false;   // 是否被选中
    private CardModel card;

    public PayCardData(CardModel card) {
        this.card = card;
    }

    public CardModel getCard() {
        return card;
    }

    public String getCardInfo() {
        // Takes the card number's last four characters, so "6222001234" yields "<bank>信用卡(1234)";
        // a number shorter than four characters throws.
        return String.format("%s信用卡(%s)", card.getBankName(),card.getCardNo().substring(card.getCardNo().length() - 4));
    }

    public boolean getChoosed() {
        return choosed;
    }

    public boolean getSelected() {
        // Matches by card number, not identity, so a new wrapper of the same card still reads as
        // selected.
        return (selectedCard != null && selectedCard.getCard().getCardNo().equals(card.getCardNo()));
    }

    public void setCard(CardModel card) {
        this.card = card;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
