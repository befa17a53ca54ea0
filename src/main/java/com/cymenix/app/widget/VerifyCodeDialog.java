/*
 * Collects a verification code in a non-cancelable dialog sized to 90% of the display width.
 * build() inflates the layout, creates the Dialog and wires the close icon to dismiss.
 * setOnConfirmListener, show() and dismiss() all use views or the dialog made there, so build()
 * must come first. Confirm passes the code to the listener and then closes the dialog.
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

public class VerifyCodeDialog {
    private Dialog dialog;
    private LinearLayout container;
    private EditText codeInput;
    private ImageView closeButton;
    private TextView confirmButton;

    private Context context;
    private final Display display;

    public VerifyCodeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Calling this again replaces the earlier confirm handler, because a view holds one click
     * listener.
     */
    public VerifyCodeDialog setOnConfirmListener(final OnVerifyCodeListener onVerifyCodeListener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast from a string resource and keeps the dialog open
                // without calling the listener.
                if (StringUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showShort(R.string.hint_verify_code);
                    return;
                }
                onVerifyCodeListener.onConfirm(codeInput.getText().toString());
                dialog.dismiss();
            }
        });
        return this;
    }

    public VerifyCodeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_yanzhengma_input, null);

        container = (LinearLayout) view.findViewById(R.id.container_jihuoma_input);
        codeInput = (EditText) view.findViewById(R.id.et_yanzhengma);
        closeButton = (ImageView) view.findViewById(R.id.btn_close);
        confirmButton = (TextView) view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps don't close it; the close icon, a confirmed code or
        // dismiss() do.
        dialog.setCancelable(false);
        // For example, a 1080 px wide display gives a 972 px container; its height wraps the
        // content.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnVerifyCodeListener {
        void onConfirm(String code);
    }
}
