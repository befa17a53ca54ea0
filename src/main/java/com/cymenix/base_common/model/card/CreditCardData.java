/*
 * Extends CardData with credit-card scheduling: statement and repayment days, both as ints and as
 * zero-padded strings, plus bank name, channel id, limit, phone, status and a read-only flag. The
 * CardModel constructor parses the model's day strings, maps its bank code through Bank.get and
 * copies the remaining values. getRemainDataText compares today with the two days and returns how
 * many days remain until the next one, setting canDo and clamping both days to the current month's
 * length as a side effect.
 */
package com.cymenix.base_common.model.card;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.network.MaskedField;

import java.util.Calendar;

public class CreditCardData extends CardData {
    private String bankName;
    private String chnId;
    @MaskedField
    private int statementDate = 1;
    private String billDate="01";
    @MaskedField
    private int repaymentDate = 1;
    private String paymentDate="01";
    private String quota;
    @MaskedField
    private String phone;
    @MaskedField
    private int status;

    /**
     * Written by getRemainDataText; before its first call it holds true or whatever setCanDo
     * stored.
     */
    private boolean canDo = true;
    @MaskedField
    private boolean readonly;
    /**
     * Separate from CardData's own model field; getCardModel is overridden to return this one, and
     * the CardModel constructors fill only this one.
     */
    private CardModel mCardModel;

    public CreditCardData() {
    }

    public CreditCardData(int statementDate, int paymentDate, String number, Bank bank) {
        this();
        this.setStatementDate(statementDate);
        this.setRepaymentDate(paymentDate);
        this.setNumber(number);
        setBank(bank);
    }

    public CreditCardData(CardModel cardModel) {
        this(cardModel, true);
    }

    public CreditCardData(CardModel cardModel, boolean readonly) {
        // The model's day getters return "1" for empty values, so parseInt sees a number unless
        // the server sent other text, which throws NumberFormatException out of the constructor.
        this(Integer.parseInt(cardModel.getBillDate()), Integer.parseInt(cardModel.getPaymentDate()),
                cardModel.getCardNo(), Bank.get(cardModel.getBankAbbr()));
        this.mCardModel = cardModel;
        this.setQuota(cardModel.getQuota());
        this.setId(cardModel.getId());
        // Keeps the raw code and name for unknown banks, as CardData's four-argument constructor
        // does.
        if (this.getBank() == Bank.OTHER)
            this.setExtBank(new ExtBank(cardModel.getBankAbbr(), cardModel.getBankName()));
        this.setPhone(cardModel.getPhone());
        // A status that fails to parse is ignored, leaving status at 0.
        if (!StringUtils.isEmpty(cardModel.getStatus())) {
            try {
                this.setStatus(Integer.parseInt(cardModel.getStatus()));
            } catch (Exception ignored) {
            }

        }
        this.setReadonly(readonly);
    }

    public String getBankName() {
        return bankName;
    }

    public String getBillDate() {
        return billDate;
    }

    @Override
    public CardModel getCardModel() {
        return mCardModel;
    }

    public String getChnId() {
        return chnId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuota() {
        return quota;
    }

    public String getRemainDataText() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar lastDayOfCurMonth = Calendar.getInstance();
        lastDayOfCurMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastDayOfCurMonth.add(Calendar.MONTH, 1);
        lastDayOfCurMonth.add(Calendar.DAY_OF_MONTH, -1);
        int lastDay = lastDayOfCurMonth.get(Calendar.DAY_OF_MONTH);
        // Clamps both days to this month's length and stores the result, e.g. a 31st statement day
        // becomes 30 in a 30-day month and stays 30 on later calls.
        this.statementDate = Math.min(this.statementDate, lastDay);
        this.repaymentDate = Math.min(this.repaymentDate, lastDay);
        // The statement day is checked first, so when both days are equal only the statement
        // message shows.
        if (day == statementDate) {
            canDo = true;
            return "今日账单日";
        } else if (day == repaymentDate) {
            canDo = true;
            return "今日还款日";
        } else {
            // Statement before repayment: before the statement day count to it, between the two
            // count to repayment, after repayment count to next month's statement day; e.g.
            // statement 5, repayment 20, today 10 gives "剩余10天还款".
            if (statementDate < repaymentDate) {
                if (day < statementDate) {
                    canDo = false;
                    return "剩余" + (statementDate - day) + "天出账";
                } else if (day < repaymentDate) {
                    canDo = true;
                    return "剩余" + (repaymentDate - day) + "天还款";
                } else {
                    // Copies the current time and moves one month on, so the difference to now is
                    // in whole days; e.g. statement 5 on 25 March gives 5 April, 11 days.
                    Calendar c2 = Calendar.getInstance();
                    c2.add(Calendar.MONTH, 1);
                    // The day is capped at next month's last day, so a late day does not roll
                    // over into the month after.
                    c2.set(Calendar.DAY_OF_MONTH, Math.min(statementDate, c2.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    canDo = false;
                    // 1000 * 3600 * 24 is the milliseconds in a day and fits in an int; the long
                    // difference is divided by it and truncated to whole days.
                    return "剩余" + ((c2.getTimeInMillis() - calendar.getTimeInMillis()) / (1000 * 3600 * 24)) + "天出账";
                }
            } else {
                if (day < repaymentDate) {
                    canDo = true;
                    return "剩余" + (repaymentDate - day) + "天还款";
                } else {
                    if (day < statementDate) {
                        canDo = false;
                        return "剩余" + (statementDate - day) + "天出账";
                    } else {
                        Calendar c2 = Calendar.getInstance();
                        c2.add(Calendar.MONTH, 1);
                        c2.set(Calendar.DAY_OF_MONTH, Math.min(repaymentDate, c2.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        canDo = true;
                        return "剩余" + ((c2.getTimeInMillis() - calendar.getTimeInMillis()) / (1000 * 3600 * 24)) + "天还款";
                    }
                }
            }
        }
    }

    public int getRepaymentDate() {
        return repaymentDate;
    }

    public int getStatementDate() {
        return statementDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        // Only 1 maps to the in-progress text; every other value, 0 included, shows the repayment
        // text.
        return getStatus() == 1 ? "进行中" : "还款";
    }

    public String getStatusTextDJ() {
        // Maps 0, 1 and 2 to pending, in-progress and repayment text; any other value gives an
        // empty string.
        if (getStatus() == 0) {
            return "待执行";
        } else if (getStatus() == 1) {
            return "进行中";
        } else if (getStatus() == 2) {
            return "还款";
        }
        return "";
    }

    public boolean isCanDo() {
        return canDo;
    }

    public boolean isReadonly() {
        return readonly;
    }

    @Override
    public void setBank(Bank bank) {
        super.setBank(bank);
        // Uses ExtBank's name only when bank is OTHER and extBank is already set at the time of
        // the call; otherwise the Bank constant's display name.
        bankName = (getBank() == Bank.OTHER && getExtBank() != null) ? getExtBank().getName() : getBank().getName();
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setCanDo(boolean canDo) {
        this.canDo = canDo;
    }

    public void setChnId(String chnId) {
        this.chnId = chnId;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setRepaymentDate(int repaymentDate) {
        this.repaymentDate = repaymentDate;
        // Keeps the string form in step, zero-padded to two digits, e.g. 5 gives "05".
        this.paymentDate = String.format("%02d", repaymentDate);
    }

    public void setStatementDate(int statementDate) {
        this.statementDate = statementDate;
        // Same pairing for the statement day and billDate.
        this.billDate = String.format("%02d", statementDate);
    }

    public void setStatus(int status) {
        // getStatusText and getStatusTextDJ read this value.
        this.status = status;
    }
}
