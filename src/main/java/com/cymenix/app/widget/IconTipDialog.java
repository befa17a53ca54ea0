/*
 * Builds a plain dialog in code: a vertical layout holding an image and a button with a fixed
 * label. builder() must run before setIcon, the listener setters and show(), because those use the
 * views and the dialog it creates. The confirm wrapper dismisses the dialog first, then calls the
 * caller's listener if there is one.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A tip dialog showing a sample picture (how to take the photo) and one confirm button; the confirm
 * listener runs after the dialog closes.
 */
public class IconTipDialog {
    private final Context context;
    private Dialog dialog;
    private ImageView iconView;
    private Button confirmButton;

    public IconTipDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes new views and a new dialog. Icons and listeners set earlier stay on the old
     * ones.
     */
    public IconTipDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        iconView = new ImageView(context);
        confirmButton = new Button(context);
        confirmButton.setText("我知道了");
        root.addView(iconView);
        root.addView(confirmButton);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        return this;
    }

    public IconTipDialog setIcon(int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    public IconTipDialog setImage(int resId) {
        return setIcon(resId);
    }

    /**
     * With a null listener, the button only closes the dialog.
     */
    public IconTipDialog setOnConfirmClickListener(final View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public IconTipDialog setOnConfirmListener(View.OnClickListener listener) {
        return setOnConfirmClickListener(listener);
    }

    public IconTipDialog setOnClickListener(View.OnClickListener listener) {
        return setOnConfirmClickListener(listener);
    }

    public void show() {
        dialog.show();
    }
}
