/*
 * Shows a non-cancelable dialog that displays a nickname, sized to 85% of the display width.
 * build(nick) creates the dialog and must run before show(). Tapping close dismisses it and
 * reports false to the optional GiftDismissListener.
 */
package com.cymenix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class NewcomerNameDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private ImageView closeButton;
    private TextView nameText;
    private ImageView viewButton;

    private LinearLayout container;
    private final Display display;
    private GiftDismissListener listener;

    public NewcomerNameDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }


    /**
     * Inflates the layout, wires both image buttons to this listener and creates the styled
     * Dialog. It then sets the nickname and returns this so show() can be chained.
     */
    public NewcomerNameDialog build(String nick) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_xinrenli_new_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        closeButton = (ImageView) view.findViewById(R.id.btn_close_dialog);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        viewButton = (ImageView) view.findViewById(R.id.btn_xinrenli_chakan);
        closeButton.setOnClickListener(this);
        viewButton.setOnClickListener(this);


        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses do not dismiss the dialog.
        dialog.setCancelable(false);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The nickname is shown as plain text, with no styling applied.
        nameText.setText(nick);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity; the close branch checks for a dialog before
        // dismissing.
        if (v == closeButton) {
            if (dialog != null) {
                dialog.dismiss();
                notifyDismiss(false);
            }
        }
    }

    /**
     * The listener is read when close is clicked, so it may be set before or after build.
     */
    public void setOnGiftDismissListener(GiftDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    private void notifyDismiss(boolean completed) {
        if (null != listener) {
            listener.onResult(completed);
        }
    }

    /**
     * build must have run first, since this uses the Dialog it created.
     */
    public NewcomerNameDialog show() {
        dialog.show();
        return this;
    }
}
