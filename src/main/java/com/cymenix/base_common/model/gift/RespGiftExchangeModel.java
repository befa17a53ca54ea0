/*
 * Serializable response holding a money string, a personNum string and a list of exchangeable
 * gifts. Each gift carries an id, name, type code, image URL, hint and an optional type name, and
 * getTypeName derives a display label from the type code. All values are kept as strings exactly
 * as received.
 */
package com.cymenix.base_common.model.gift;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换礼品信息model
 */
public class RespGiftExchangeModel implements Serializable {


    /**
     * money : string
     * personNum : string
     * giftList : [{"id":"string","giftName":"string","giftType":"string","imgUrl":"string","hint":"string"}]
     */

    private String money;
    private String personNum;
    /**
     * Stays null until set, because there is no default empty list, so callers iterating it must
     * handle null.
     */
    private List<GiftExchangeModel> giftList;

    public List<GiftExchangeModel> getGiftList() {
        return giftList;
    }

    public String getMoney() {
        return money;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setGiftList(List<GiftExchangeModel> giftList) {
        this.giftList = giftList;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    /**
     * Must be Serializable itself, because serializing the outer model also writes each element of
     * giftList.
     */
    public static class GiftExchangeModel implements Serializable {
        /**
         * id : string
         * giftName : string
         * giftType : string
         * imgUrl : string
         * hint : string
         */

        private String id;
        private String giftName;
        private String giftType;
        private String imgUrl;
        private String hint;
        /**
         * Stored separately from giftType, and getTypeName never reads it.
         */
        private String giftTypeName;

        public String getGiftName() {
            return giftName;
        }

        public String getGiftType() {
            return giftType;
        }

        public String getGiftTypeName() {
            return giftTypeName;
        }

        public String getHint() {
            return hint;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Maps giftType "1", "2" and "3" to fixed labels. For example, "2" gives "[类型]交易". Any
         * other value, including null, gives "[类型]未知", because StringUtils.equals is null-safe.
         * The same mapping appears in both gift order models, so a label change must be made in
         * all three classes.
         */
        public String getTypeName() {
            if (StringUtils.equals("1", this.getGiftType())) {
                return "[类型]首推";
            } else if (StringUtils.equals("2", this.getGiftType())) {
                return "[类型]交易";
            } else if (StringUtils.equals("3", this.getGiftType())) {
                return "[类型]推荐";
            }
            return "[类型]未知";
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setGiftTypeName(String giftTypeName) {
            this.giftTypeName = giftTypeName;
        }
        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
