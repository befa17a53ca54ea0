/*
 * Holds one bank card for form use: its id, number, holder id number and the Bank it belongs to,
 * with the raw bank code and name kept in an ExtBank when the code is not a known Bank. Built
 * empty, from an id, from explicit values or from a server CardModel, it derives display text such
 * as formatted or last-four card numbers and resolves color and drawable resources from the Bank.
 * setBank keeps bankAbbr in step with the chosen constant.
 */
package com.cymenix.base_common.model.card;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.util.ResUtil;

import java.io.Serializable;

public class CardData extends FormData implements Serializable {
    /**
     * Defaults to OTHER so getters that dereference bank, such as getBackgroundColor, work before
     * setBank is called.
     */
    @MaskedField
    private Bank bank = Bank.OTHER;
    /**
     * Normally the lower-cased identifier of bank, set by setBank; setBankAbbr can overwrite it on
     * its own.
     */
    private String bankAbbr;
    private String cardNo;
    @MaskedField
    private ExtBank extBank;
    private String id;
    private String bindId;//绑卡ID
    @MaskedField
    private String idNo;//证件号

    private CardModel mCardModel;

    public CardData() {
    }

    public CardData(String id) {
        this();
        this.setId(id);
    }

    /**
     * Delegates to the four-argument constructor with the model's bank code, then keeps the model
     * and copies its id-card value.
     */
    public CardData(CardModel cardModel) {
        this(cardModel.getId(), cardModel.getCardNo(), cardModel.getBankAbbr(), cardModel.getBankName());
        this.mCardModel = cardModel;
        this.setIdNo(cardModel.getIdCard());
    }

    /**
     * Unknown or empty bank codes map to OTHER, and only then are the raw code and name kept, e.g.
     * "xyz" with its name becomes OTHER plus ExtBank("xyz", name).
     */
    public CardData(String id, String cardNo, String bank, String bankName) {
        this.setId(id);
        this.setNumber(cardNo);
        this.setBank(Bank.get(bank));
        if (this.getBank() == Bank.OTHER) {
            this.setExtBank(new ExtBank(bank, bankName));
        }
    }

    public int getBackgroundColor() {
        return ResUtil.getColor2(getBank().getColor());
    }

    public Bank getBank() {
        return bank;
    }

    public String getBankAbbr() {
        return bankAbbr;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public CardModel getCardModel() {
        return mCardModel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public ExtBank getExtBank() {
        return extBank;
    }

    public Drawable getIconDrawable() {
        // Returns null for OTHER, so callers must handle a missing icon.
        return getBank() == Bank.OTHER ? null : ResUtil.getDrawable2(getBank().getIcon());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public Drawable getLogoDrawable() {
        // Uses the background drawable, not the icon, and is likewise null for OTHER.
        return getBank() == Bank.OTHER ? null : ResUtil.getDrawable2(getBank().getBg());
    }

    public String getNumber() {
        return cardNo;
    }

    public void setNumber(String number) {
        this.cardNo = number;
    }

    public String getNumberStr() {
        String cardNo = getNumber();
        //部分卡号做分隔符
        if (!StringUtils.isEmpty(cardNo)) {
            // Needs at least four characters; the first and last four are passed to
            // pattern_card_number, so "6222001234565678" passes "6222" and "5678".
            cardNo = ResUtil.getString(R.string.pattern_card_number, cardNo.substring(0, 4), cardNo.substring(cardNo.length() - 4));
        }
        return cardNo;
    }

    public String getNumberStrLast4() {
        String cardNo = "";
        String lastFourCardNo = getNumber();
        if (!StringUtils.isEmpty(lastFourCardNo)) {
            // Numbers shorter than four characters are returned whole, e.g. "12" gives "12"; null
            // or empty gives "".
            if (lastFourCardNo.length() >= 4) {
                cardNo += lastFourCardNo.substring(lastFourCardNo.length() - 4);
            } else {
                cardNo += StringUtils.isEmpty(lastFourCardNo) ? "" : lastFourCardNo;
            }
        }
        return cardNo;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
        // Lower-cases the identifier, e.g. CMB gives "cmb", which Bank.get maps back to the same
        // constant.
        this.bankAbbr = this.bank.name().toLowerCase();
    }

    public void setBankAbbr(String bankAbbr) {
        this.bankAbbr = bankAbbr;
    }

    public void setCardModel(CardModel cardModel) {
        mCardModel = cardModel;
    }

    public void setExtBank(ExtBank extBank) {
        this.extBank = extBank;
    }
}
