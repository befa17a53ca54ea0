/*
 * Builds and shows a non-cancelable dialog with one text field, a confirm button and a close
 * button. The constructor only captures the default display. build() must run before show() or
 * setConfirmListener(), because both use the dialog and views it creates. Confirm passes the typed
 * text to the caller's listener and dismisses. Empty input only raises a toast and keeps the
 * dialog open.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;

public class ActivationCodeDialog {
    private Context context;
    private Dialog dialog;
    private final Display display;

    private LinearLayout container;
    private EditText codeInput;
    private TextView confirmButton;
    private ImageView closeButton;

    public ActivationCodeDialog(Context context) {
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept so build() can size the card relative to the screen width.
        display = wm.getDefaultDisplay();
    }

    public ActivationCodeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_jihuoma_input, null);

        container = view.findViewById(R.id.container_jihuoma_input);
        codeInput = view.findViewById(R.id.et_jihuoma);
        closeButton = view.findViewById(R.id.btn_close);
        confirmButton = view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps cannot close it; only the close button or a successful
        // confirm does.
        dialog.setCancelable(false);

        // The card width is 90% of the display width, truncated to an int. On a 1080-pixel-wide
        // display that is 972 pixels; the height wraps the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Must be called after build(). Calling it again replaces the earlier confirm handler, since a
     * view keeps one click listener.
     */
    public ActivationCodeDialog setConfirmListener(final ActivationCodeListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StringUtils.isEmpty only rejects a zero-length string, so input made only of
                // spaces is passed on as typed.
                if (StringUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showShort("请输入激活码");
                } else {
                    listener.onConfirm(codeInput.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Receives the text of the field as typed, never empty.
     */
    public interface ActivationCodeListener {
        void onConfirm(String code);
    }
}
