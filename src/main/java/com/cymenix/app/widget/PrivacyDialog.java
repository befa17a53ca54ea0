/*
 * Non-cancelable privacy consent dialog with four text buttons sharing one click handler. onClick
 * maps each button to a fixed code for the OnChoiceListener: 0 agreement, 1 privacy, 2 enter, 3
 * exit. Only enter and exit close the dialog, and only when a listener is set; agreement and
 * privacy leave it open. build must run before show.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class PrivacyDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private TextView agreementButton;
    private TextView privacyButton;
    private TextView exitButton;
    private TextView enterButton;
    /**
     * Read at click time; while it is null, every button click does nothing and the dialog stays
     * open.
     */
    private OnChoiceListener choiceListener;
    private final Display display;

    /**
     * Callers switch on the 0 to 3 codes chosen in onClick, so changing a code changes what every
     * listener does.
     */
    public interface OnChoiceListener {
        void onChoice(int puts);
    }

    public PrivacyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PrivacyDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_private, null);
        container = view.findViewById(R.id.container);
        agreementButton = view.findViewById(R.id.btn_xieyi);
        privacyButton = view.findViewById(R.id.btn_yinsi);
        exitButton = view.findViewById(R.id.btn_exit);
        enterButton = view.findViewById(R.id.btn_enter);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // RelativeLayout params here, unlike the FrameLayout params in the other dialogs; the
        // params type must match the container's parent in the layout. Width is 90% of the
        // display.
        container.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) (display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        agreementButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);

        return this;
    }

    public void show() {
        dialog.show();
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by identity against the fields assigned in build.
        if (view == agreementButton) { // 点击了协议
            if (choiceListener != null) {
                choiceListener.onChoice(0);
            }
        } else if (view == privacyButton) { // 点击了隐私
            if (choiceListener != null) {
                choiceListener.onChoice(1);
            }
        } else if (view == enterButton) { // 点击了进入
            // The listener runs before dismiss, so it sees the dialog still showing.
            if (choiceListener != null) {
                choiceListener.onChoice(2);
                dismissDialog();
            }
        } else if (view == exitButton) { // 点击了退出
            if (choiceListener != null) {
                choiceListener.onChoice(3);
                dismissDialog();
            }
        }
    }

    /**
     * Sets the choice listener used by onClick; it may be called before or after build.
     */
    public void setOnClickListener(OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }
}
