/*
 * Formats card numbers typed into an EditText into groups of four digits separated by spaces,
 * keeping the cursor in place. The three TextWatcher callbacks work in sequence through shared
 * fields. beforeTextChanged records the old length and space count, onTextChanged copies the new
 * text and decides whether to reformat, and afterTextChanged rewrites the field. selfChanging both
 * flags a pending reformat and stops the setText inside afterTextChanged from reformatting again.
 */
package com.cymenix.base_common.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardNumberFormatWatcher implements TextWatcher {
    private EditText editText;

    private static final int MAX_LENGTH = 26;    // 默认的卡号最大长度
    /**
     * Used only to cap the cursor position after reformatting; it does not limit how much text is
     * kept.
     */
    private int maxLength = MAX_LENGTH;
    private int previousLength = 0;     // 原先输入框的长度
    private boolean selfChanging = false;   //是否正在改变
    private int spaceCount = 0;      // 空格的个数
    private StringBuffer digitsBuffer = new StringBuffer();     // 当前输入内容


    public CardNumberFormatWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.addTextChangedListener(this);
    }

    /**
     * The constructor registers the watcher on the field, so the caller needs to keep no
     * reference.
     */
    public static void attach(EditText editText) {
        new CardNumberFormatWatcher(editText, MAX_LENGTH);
    }

    public static void attach(EditText editText, int maxLength) {
        new CardNumberFormatWatcher(editText, maxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();

        if (digitsBuffer.length() > 0) {
            digitsBuffer.delete(0, digitsBuffer.length());
        }

        spaceCount = 0;

        // 计算原有空格个数
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int currentLength = s.length();

        digitsBuffer.append(s.toString());

        if (currentLength != previousLength) {

            // Reformatting starts from four characters, where the first space can appear; a change
            // that leaves the length the same, or one made while selfChanging is already set,
            // clears the flag instead.
            if (currentLength > 3 && !selfChanging) {
                selfChanging = true;
                return;
            }
        }
        selfChanging = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChanging) {
            int index = editText.getSelectionEnd();

            // 删除所有空格
            for (int i = 0; i < digitsBuffer.length(); ) {
                if (digitsBuffer.charAt(i) == ' ') {
                    // 删除一个空格
                    digitsBuffer.deleteCharAt(i);
                } else {
                    i++;
                }
            }

            // 计算增加后空格数
            int afterSpacesCount = 0;
            for (int i = 0; i < digitsBuffer.length(); i++) {
                // Because each inserted space shifts the text, these indices fall on every fifth
                // position and give groups of four: 16 digits become "1234 5678 9012 3456", with
                // spaces at 4, 9 and 14.
                if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
                    digitsBuffer.insert(i, ' ');  // 插入一个空格
                    afterSpacesCount++;
                }
            }

            if (afterSpacesCount > spaceCount) {
                // Typing a fifth digit after "1234" leaves the cursor at 5 and yields "1234 5"
                // with one more space, so the cursor moves to 6.
                index += (afterSpacesCount - spaceCount); // 新增了空格时光标相应后移
            }

            char[] tempChar = new char[digitsBuffer.length()];
            digitsBuffer.getChars(0, digitsBuffer.length(), tempChar, 0);

            String str = digitsBuffer.toString();

            // Clamping keeps the selection inside the rewritten text, which can be shorter than
            // before when spaces were removed.
            if (index > str.length()) {
                index = str.length();
            } else if (index < 0) {
                index = 0;
            }
            // setText runs these callbacks again. With selfChanging still true, the nested
            // onTextChanged clears it and the nested afterTextChanged does nothing.
            editText.setText(str);
            Editable ea = editText.getText();
            Selection.setSelection(ea, index >= maxLength ? maxLength : index);  // 保持光标在原来的位置
            selfChanging = false;
        }
    }
}
