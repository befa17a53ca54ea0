/*
 * Asks for a card quota in a dialog with one text field. build() inflates the layout, creates a
 * non-cancelable Dialog, sizes it to 90% of the display width and wires cancel to dismiss.
 * setOnConfirmListener and show() both need build() first, since they use the confirm button and
 * the dialog it creates. On confirm, the raw input text goes to the listener and then the dialog
 * closes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;

public class CardQuotaDialog {
    private Dialog dialog;
    private LinearLayout container;
    private EditText quotaInput;
    private TextView cancelButton;
    private TextView confirmButton;

    private Context context;
    private final Display display;

    public CardQuotaDialog(Context context) {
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
    public CardQuotaDialog setOnConfirmListener(final OnQuotaConfirmListener onQuotaConfirmListener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the dialog open without calling the
                // listener.
                if (StringUtils.isEmpty(quotaInput.getText().toString())) {
                    ToastUtils.showShort("请输入卡片额度");
                    return;
                }
                onQuotaConfirmListener.onConfirm(quotaInput.getText().toString());
                dialog.dismiss();
            }
        });
        return this;
    }

    public CardQuotaDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fill_card_quota, null);

        container = (LinearLayout) view.findViewById(R.id.container_jihuoma_input);
        quotaInput = (EditText) view.findViewById(R.id.et_card_quota);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        confirmButton = (TextView) view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses and outside taps don't close it; cancel, a confirmed entry or dismiss() do.
        dialog.setCancelable(false);
        // For example, a 720 px wide display gives a 648 px container; its height wraps the
        // content.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public void dismiss() {
        // The dialog exists only after build(), so this needs build() first.
        dialog.dismiss();
    }

    public interface OnQuotaConfirmListener {
        void onConfirm(String quota);
    }
}
