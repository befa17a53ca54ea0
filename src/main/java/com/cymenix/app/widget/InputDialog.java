/*
 * A text-input dialog on top of BaseDialog: onCreate inflates a message, an input field and a
 * length counter into its content layout. Setters called before onCreate only store their values,
 * because the views are still null. onCreate replays those values through the same setters, and
 * later calls update the views directly. A LengthLimitWatcher trims input that goes past maxLength
 * and, when enabled, shows a remaining count. Dismissing the dialog clears the text.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.base_common.util.StringUtils;

public class InputDialog extends BaseDialog {
    private EditText inputView;
    private TextView messageView;
    private TextView lengthView;

    private String message;
    private String hint;
    private String text;

    /**
     * The default limit is 16, as measured by StringUtils.getLength; setMaxLength changes it and
     * also turns on the counter.
     */
    private int maxLength = 16;
    /**
     * The value 0 means no line limit is applied in onCreate.
     */
    private int maxLines = 0;
    private boolean singleLine = false;
    private boolean showLength = false;

    /**
     * The value -1 means unset: setInputType then skips the view, so the layout's own input type
     * stays.
     */
    private int inputType = -1;

    public InputDialog(Context context) {
        super(context);
    }

    public void setHint(String hint) {
        // A null or empty hint is ignored, so any earlier hint is kept.
        if (!TextUtils.isEmpty(hint)) {
            this.hint = hint;
            if (inputView != null) {
                inputView.setHint(hint);
            }
        }
    }

    public void setMessageVisible(boolean visible) {
        if (messageView != null) {
            messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setMessage(String message) {
        // A null message is ignored; any non-null message, even an empty one, makes the message
        // view visible.
        if (message != null) {
            this.message = message;
            setMessageVisible(true);
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

    public String getInput() {
        if (inputView != null) {
            // Before onCreate the input view doesn't exist, so null is returned.
            return inputView.getEditableText().toString();
        } else {
            return null;
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // maxLength and showLength are read in onCreate when the watcher is made, so this must be
        // called before the dialog is created to take effect.
        this.showLength = true;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (inputView != null && inputType != -1) {
            inputView.setInputType(inputType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a root given, inflate returns contentLayout itself, so the lookups below search the
        // whole content layout.
        View view = View.inflate(context, com.cymenix.app.R.layout.item_dialog_input, contentLayout);

        messageView = (TextView) view.findViewById(com.cymenix.app.R.id.text_view_message);
        inputView = (EditText) view.findViewById(com.cymenix.app.R.id.edit_text_input);
        lengthView = (TextView) view.findViewById(com.cymenix.app.R.id.text_view_length);

        // The stored values are replayed now that the views exist; a null message leaves the
        // message view as the layout sets it.
        setMessage(message);
        setInputType(inputType);
        setHint(hint);
        setText(text);

        lengthView.setVisibility(showLength ? View.VISIBLE : View.GONE);
        // The watcher copies maxLength and showLength as they are now, so changing them later has
        // no effect on it.
        inputView.addTextChangedListener(new LengthLimitWatcher(inputView, lengthView, maxLength, showLength));
        if (maxLines > 0) {
            inputView.setMaxLines(maxLines);
        }
        if (singleLine) {
            inputView.setSingleLine();
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The text is cleared on every dismiss, both in the view and in the stored field,
                // so a reshown dialog starts empty.
                InputDialog.this.setText((String) null);
            }
        });
    }

    public void setText(String text) {
        this.text = text;
        if (inputView != null) {
            inputView.setText(text);
        }
    }

    public void setSingleLine() {
        // This flag is read in onCreate, so it must be set before the dialog is created.
        this.singleLine = true;
    }

    public static class LengthLimitWatcher implements TextWatcher {
        private EditText input;
        private TextView lengthView;
        private int maxLength;
        private boolean showLength = false;

        public LengthLimitWatcher(EditText input, TextView lengthView, int maxLength, boolean showLength) {
            this.maxLength = maxLength;
            this.input = input;
            this.lengthView = lengthView;
            this.showLength = showLength;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (input == null) {
                return;
            }

            // The cursor position is saved before trimming, so deletion can start at the cursor.
            int selectionStart = input.getSelectionStart();
            int selectionEnd = input.getSelectionEnd();

            // Trim characters before the cursor until the text fits the limit
            input.removeTextChangedListener(this);
            // The watcher detached itself just above, so these deletes don't re-enter
            // afterTextChanged. Each pass deletes the character before the cursor together with
            // any selected range and moves the cursor back one. With the cursor at 0, it drops the
            // last character instead. The loop repeats until getLength fits maxLength.
            while (StringUtils.getLength(s.toString()) > maxLength) {
                if (selectionStart > 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                    --selectionStart;
                    --selectionEnd;
                } else {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // The cursor is restored to where trimming left it, and the watcher is reattached for
            // later edits.
            input.setSelection(selectionStart);
            input.addTextChangedListener(this);

            if (showLength && lengthView != null) {
                // The remaining budget is halved with integer division; for example, maxLength 16
                // and a length of 5 give 11, which is shown as "5".
                long week = maxLength - StringUtils.getLength(s.toString());
                lengthView.setText("" + week / 2);
                lengthView.setVisibility(View.VISIBLE);
            }
        }
    }
}
