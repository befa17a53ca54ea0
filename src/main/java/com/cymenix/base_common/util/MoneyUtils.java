/*
 * Converts and formats money amounts between cents and yuan strings. Conversions in both
 * directions work on whole cents: yuanToCentsString cuts digits past two decimals and centsToYuan
 * drops any fractional cents, using string slicing and BigDecimal. Formatting adds thousands
 * separators, either by hand or through DecimalFormat.
 */
package com.cymenix.base_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {

    /**
     * An optional leading minus followed by one or more digits, with no decimal point.
     */
    public static final String NUMBER_PATTERN = "\\-?[0-9]+";

    /**
     * 把“分”数格式化为带千分位分隔的金额
     * @param unForamtedMoney 未格式化过的分数
     * @return 金额，形如 1,234.56
     */
    public static String formatCentsWithSeparators(Long unForamtedMoney) throws Exception {
        String moneyString;
        Boolean isEngatived = false;
        if (!unForamtedMoney.toString().matches(NUMBER_PATTERN)) {
            throw new Exception("金额格式有误");
        }

        moneyString = unForamtedMoney.toString();

        // 金额是负数的
        if (moneyString.charAt(0) == '-') {
            moneyString = moneyString.substring(1);
            isEngatived = true;
        }

        StringBuffer b = new StringBuffer();
        if (moneyString.length() == 1) {    // 金额是一位数，比如说是5分
            b.append("0.0").append(moneyString);
        }else if (moneyString.length() == 2) {  // 金额是两位数，比如说是56分
            b.append("0.").append(moneyString);
        }else { // 正常的金额
            String restMoney = moneyString.substring(0, moneyString.length() - 2);
            // Digits are copied from the right with a comma before every fourth, then reversed.
            // For -123456 the rest is "1234", built as "432,1", reversed to "1,234" and returned
            // as "-1,234.56".
            for (int i = 1; i <= restMoney.length(); i++) {
                if ((i - 1) % 3 == 0 && i != 1) {
                    b.append(",");
                }
                b.append(restMoney.substring(restMoney.length() - i, restMoney.length() - i + 1));
            }

            b.reverse().append(".").append(moneyString.substring(moneyString.length() - 2));
        }

        if (isEngatived == true) {
            return "-" + b.toString();
        }
        return b.toString();
    }

    /**
     * 普通金额单位由元变为分，原理是乘以100
     * @return 金额单位为分
     */
    public static String yuanToCents(Long moneyYuan){
        BigDecimal money = BigDecimal.valueOf(moneyYuan);
        BigDecimal times = new BigDecimal(100);
        // The result has scale 0, so 12 becomes "1200" with no decimal point.
        return money.multiply(times).toString();
    }

    /**
     * 对带有小数点的金额进行处理，将金额格式化为每三位加逗号
     * @param money 需要处理的money
     * @return 格式化后的金额
     */
    public static String formatWithThousands(String money){
        if (money != null){
            try {
                String m = "#,###.00";
                // A value with a decimal point is formatted only when its integer part has more
                // than three characters: "1234.5" gives "1,234.50", but "123.4" is returned
                // unchanged.
                if (money.indexOf(".") != -1) {
                    String[] strings = money.split("\\.");
                    Double mm = Double.parseDouble(money);
                    if(strings[0].length() >3){
                        DecimalFormat df = new DecimalFormat(m);
                        money = df.format(mm);
                    }
                }
                else {
                    // Values without a point are always formatted, so "1234567" gives
                    // "1,234,567.00", and "0" gives ".00" because the pattern has no required
                    // integer digit.
                    DecimalFormat df = new DecimalFormat(m);
                    money = df.format(Double.parseDouble(money));
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return money;
    }

    /**
     * 元（普通金额单位）转化为分（金融领域最小的金额单位）
     *
     * @param yuan 元
     * @return 分
     */
    public static String yuanToCentsString(String yuan) {
        String money = yuan.replaceAll("\\$|\\￥|\\,", "");  //处理包含, ￥ 或者$的金额
        int index = money.indexOf(".");
        int length = money.length();
        // Any character left besides digits and a leading minus makes Long.valueOf throw
        // NumberFormatException.
        Long amount = 0L;


        if (index == -1) {
            // With no point, two zeros are appended, so "12" becomes 1200.
            amount = Long.valueOf(money + "00");
        } else {
            // Extra decimals are cut, not rounded: "12.345" keeps "12.34" and yields 1234, while a
            // single decimal as in "12.5" gets a zero appended for 1250.
            if (length - index >= 3) {
                amount = Long.valueOf((money.substring(0, index + 3)).replace(".", ""));
            } else if (length - index == 2) {
                amount = Long.valueOf((money.substring(0, index + 2)).replace(".", "") + 0);
            } else {
                amount = Long.valueOf((money.substring(0, index + 1)).replace(".", "") + "00");  //处理小数点后没有数字的金额
            }
        }

        return amount.toString();
    }

    /**
     * 分（金融领域最小的金额单位）转化为元（普通金额单位）
     *
     * @param cent 分
     * @return 元
     */
    public static String centsToYuan(String cent) {
        if (TextUtils.isEmpty(cent)) {
            return "0.00";
        }
        if (cent.indexOf(".") != -1) {
            // Any fractional cents are dropped, so "1234.9" becomes 12.34.
            cent = cent.substring(0, cent.indexOf("."));
        }
        if (cent.matches(NUMBER_PATTERN)) {
            BigDecimal amount = BigDecimal.valueOf(Long.valueOf(cent));
            //除法
            BigDecimal divide = new BigDecimal(100);
            // Dividing whole cents by 100 is exact, and setScale(2) pads to two places: "5" gives
            // "0.05", "-5" gives "-0.05" and "1200" gives "12.00".
            return amount.divide(divide).setScale(2).toString();
        } else {
            try {
                // The exception is thrown only to print its stack trace; any text that isn't a
                // whole number returns "*0.00".
                throw new Exception("金额格式有误");
            } catch (Exception e) {
                e.printStackTrace();
                return "*0.00";
            }
        }

    }
}
