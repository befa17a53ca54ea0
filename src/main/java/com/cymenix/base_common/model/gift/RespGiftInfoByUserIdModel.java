/*
 * Response whose JSON keys are the digits "1" to "4". Gson's @SerializedName binds them to result1
 * through result4. Key "2" is read as a nested object with money, image URL and name, and the
 * other three keys are read as plain strings. A key absent from the JSON leaves its field null.
 */
package com.cymenix.base_common.model.gift;

import com.google.gson.annotations.SerializedName;

public class RespGiftInfoByUserIdModel {
    @SerializedName("1")
    private String result1;
    @SerializedName("2")
    private Result2Bean result2;
    @SerializedName("3")
    private String result3;
    @SerializedName("4")
    private String result4;

    public String getResult1() {
        return result1;
    }

    public Result2Bean getResult2() {
        return result2;
    }

    public String getResult3() {
        return result3;
    }

    public String getResult4() {
        return result4;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }

    public void setResult2(Result2Bean result2) {
        this.result2 = result2;
    }

    public void setResult3(String result3) {
        this.result3 = result3;
    }

    public void setResult4(String result4) {
        this.result4 = result4;
    }

    /**
     * Gson fills this nested object from the value under key "2". Its three fields are strings, so
     * money is not parsed as a number.
     */
    public static class Result2Bean {
        /**
         * money : string
         * imgUrl : string
         * name : string
         */

        private String money;
        private String imgUrl;
        private String name;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
