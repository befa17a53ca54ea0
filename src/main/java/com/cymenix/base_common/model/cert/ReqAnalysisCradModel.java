/*
 * Form request for card OCR analysis, pairing a card type string with the picture file to analyse
 * and an OCR id string. It extends FormData; the File field is carried as a java.io.File, and this
 * class itself does not open or check it.
 */
package com.cymenix.base_common.model.cert;

import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.network.MaskedField;

import java.io.File;

public class ReqAnalysisCradModel extends FormData {

    /**
     * 卡片类型
     */
    private String type;
    /**
     * 银行卡和身份证用的OCR接口
     */
    @MaskedField
    private File cardPic;
    /**
     * Plain text set and read only through its own accessors; nothing here links it to cardPic or
     * type.
     */
    private String cardOrcId;

    public String getCardOrcId() {
        return cardOrcId;
    }

    public File getCardPic() {
        return cardPic;
    }

    public String getType() {
        return type;
    }

    public void setCardOrcId(String cardOrcId) {
        this.cardOrcId = cardOrcId;
    }

    public void setCardPic(File cardPic) {
        this.cardPic = cardPic;
    }

    public void setType(String type) {
        this.type = type;
    }
}
