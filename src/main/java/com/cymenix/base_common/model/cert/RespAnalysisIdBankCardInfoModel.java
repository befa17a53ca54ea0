/*
 * Read-only reply holding the card number read from a bank card.
 */
package com.cymenix.base_common.model.cert;

import java.io.Serializable;

public class RespAnalysisIdBankCardInfoModel implements Serializable {
    private String card_number;

    public String getCard_number() {
        return card_number;
    }
}
