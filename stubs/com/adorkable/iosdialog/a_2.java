// iOS-style AlertDialog (obfuscated com.adorkable.iosdialog.a_2) on appcompat's AlertDialog: a(text, l) left button, b(text, l) right button.
package com.adorkable.iosdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class a_2 {
    private final Context context;
    private AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;
    private final Integer[] colors = new Integer[2];
    private final boolean[] bold = new boolean[2];
    private final View.OnClickListener[] listeners = new View.OnClickListener[2];

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 a() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public a_2 a(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public a_2 b(String title) {
        builder.setTitle(title);
        return this;
    }

    public a_2 a(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public a_2 b(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public a_2 a(int color, boolean isBold) {
        colors[0] = color;
        bold[0] = isBold;
        return this;
    }

    public a_2 b(int color, boolean isBold) {
        colors[1] = color;
        bold[1] = isBold;
        return this;
    }

    public a_2 a(String text, View.OnClickListener listener) {
        listeners[0] = listener;
        builder.setNegativeButton(text, null);
        return this;
    }

    public a_2 b(String text, View.OnClickListener listener) {
        listeners[1] = listener;
        builder.setPositiveButton(text, null);
        return this;
    }

    public void b() {
        AlertDialog dialog = builder.setCancelable(cancelable).create();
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
