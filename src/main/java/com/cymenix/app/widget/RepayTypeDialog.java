/*
 * Repay type chooser with two option buttons and a cancel button. build must run before the
 * listener setters, because they attach to buttons created there. Each setter wraps the caller's
 * callback so the dialog dismisses after it runs. Cancel only dismisses, and an option with no
 * listener set does nothing when tapped.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class RepayTypeDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private TextView cancelButton;
    private TextView smartButton;
    private TextView emptyButton;
    private final Display display;

    public RepayTypeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * Replaces any earlier handler on this button; the callback runs before dismiss.
     */
    public RepayTypeDialog setSmartListener(final OnSmartListener listener){
        smartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSmart();
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Same wrapping as setSmartListener, for the other option button.
     */
    public RepayTypeDialog setEmptyListener(final OnEmptyListener listener){
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmpty();
                dialog.dismiss();
            }
        });
        return this;
    }

    public RepayTypeDialog build(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_repay_type,null);
        container = view.findViewById(R.id.container_repay_type);
        smartButton = view.findViewById(R.id.btn_repaytype_smart);
        emptyButton = view.findViewById(R.id.btn_repaytype_empty);
        cancelButton = view.findViewById(R.id.btn_paytype_cancel);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back and outside taps are ignored, so cancel or a listened option must be tapped to
        // close.
        dialog.setCancelable(false);

        // 90% of display width, e.g. 720 px gives 648 px; height wraps content.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * One no-argument callback per option button; the dialog dismisses after each runs.
     */
    public interface OnSmartListener{
        void onSmart();
    }

    public interface OnEmptyListener{
        void onEmpty();
    }
}
