// iOS-style AlertDialog (com.adorkable.iosdialog.AlertDialog) on appcompat's AlertDialog: setNegativeButton is the left
// button, setPositiveButton the right one.
package com.adorkable.iosdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

public class AlertDialog {
    private final Context context;
    private androidx.appcompat.app.AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;
    private final Integer[] colors = new Integer[2];
    private final boolean[] bold = new boolean[2];
    private final View.OnClickListener[] listeners = new View.OnClickListener[2];

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        return this;
    }

    public AlertDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public AlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialog setMsg(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialog setNegativeButtonStyle(int color, boolean isBold) {
        colors[0] = color;
        bold[0] = isBold;
        return this;
    }

    public AlertDialog setPositiveButtonStyle(int color, boolean isBold) {
        colors[1] = color;
        bold[1] = isBold;
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        listeners[0] = listener;
        builder.setNegativeButton(text, null);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        listeners[1] = listener;
        builder.setPositiveButton(text, null);
        return this;
    }

    public void show() {
        androidx.appcompat.app.AlertDialog dialog = builder.setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        int[] which = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        for (int i = 0; i < 2; i++) {
            Button button = dialog.getButton(which[i]);
            if (button == null) {
                continue;
            }
            if (colors[i] != null) {
                button.setTextColor(colors[i]);
            }
            button.setTypeface(null, bold[i] ? Typeface.BOLD : Typeface.NORMAL);
            View.OnClickListener listener = listeners[i];
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            });
        }
    }
}
