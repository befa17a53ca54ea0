/*
 * Asks for a mobile number in a non-cancelable dialog sized to 90% of the display width. build()
 * inflates the layout, creates the Dialog and wires the close icon to dismiss.
 * setOnConfirmListener then sets the confirm handler, and show() displays the dialog; both need
 * build() first. The confirm handler checks the text before passing it to the listener and
 * dismissing.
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;

public class PhoneInputDialog {
    private Dialog dialog;
    private LinearLayout container;
    private EditText phoneInput;
    private ImageView closeButton;
    private TextView confirmButton;

    private Context context;
    /**
     * Captured once in the constructor; used for the width in build().
     */
    private final Display display;

    public PhoneInputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PhoneInputDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_jihuo_shouji_input, null);

        container = (LinearLayout) view.findViewById(R.id.container_jihuoma_input);
        phoneInput = (EditText) view.findViewById(R.id.et_jihuoma);
        closeButton = (ImageView) view.findViewById(R.id.btn_close);
        confirmButton = (TextView) view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps don't close it; the close icon or a confirmed valid number
        // do.
        dialog.setCancelable(false);
        // For example, a 720 px wide display gives a 648 px container; its height wraps the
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

    public void show() {
        dialog.show();
    }

    /**
     * Calling this again replaces the earlier handler, because a view holds one click listener.
     */
    public PhoneInputDialog setOnConfirmListener(final OnPhoneConfirmListener onPhoneConfirmListener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input and an input that RegexUtils.isMobileExact rejects each show a toast and keep the
                // dialog open; the listener gets the number only when both checks pass.
                if (StringUtils.isEmpty(phoneInput.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phoneInput.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The number is passed exactly as typed; the dialog closes after the listener
                // returns.
                onPhoneConfirmListener.onConfirm(phoneInput.getText().toString());
                dialog.dismiss();
            }
        });
        return this;
    }

    public interface OnPhoneConfirmListener {
        void onConfirm(String phone);
    }
}
