/*
 * Returns an EditText's text with every space removed, e.g. 6222 0000 1111 becomes 622200001111;
 * tabs and other whitespace stay.
 */
package com.cymenix.base_common.util;

import android.widget.EditText;

public class EditTextUtil {

    public static String getTextWithoutSpaces(EditText mEditText){
        String text = mEditText.getText().toString();
        String newNumber = text.replace(" ", "");
        return newNumber;
    }

}
