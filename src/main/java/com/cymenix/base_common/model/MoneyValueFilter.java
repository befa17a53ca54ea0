/*
 * Input filter for a text field that accepts only unsigned decimal numbers of at most ten
 * characters, with at most digits places after the point (two by default). DigitsKeyListener first
 * strips anything but digits and a point. The result is then checked against the current text, and
 * an edit is refused by returning an empty string.
 */
package com.cymenix.base_common.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

//限制最多保存两位小数
public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // super.filter returns null when it keeps the source as it is, and the stripped text
        // otherwise.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // Only insertions are blocked at ten characters: a deletion has an empty source, so
        // returning "" still applies it.
        if (dest.length() == 10) {
            return "";
        }

        if (len == 0) {
            return source;
        }

        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // Refuses a digit after a lone zero, so "0" then "5" is dropped, while "0" then "." is
        // kept.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // With a point before the cursor, typed text adds to the decimals: in "12.3", typing "4"
        // at the end gives 4-3+1=2 and is kept, while typing "5" after "12.34" gives 3 and is
        // refused.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + len <= digits) ?
                        new SpannableStringBuilder(source, start, end) : "";
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // A typed point turns the existing characters after dend into decimals: typing "."
                // after the "1" of "1234" leaves 3 of them, which is over the limit.
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;  //存在小数点   满足长度  跳出整个循环
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }
}
