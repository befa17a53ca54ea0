/*
 * Wraps a non-cancelable two-button confirmation dialog built from a layout. Callers construct it,
 * call build to inflate the view and create the Dialog, then attach listeners and call show. The
 * listener setters and show use fields that only build assigns, so build must come first. Each
 * button wrapper runs the caller's listener and then dismisses the dialog.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cymenix.app.R;

public class LogoffConfirmDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private Button negButton;
    private Button posButton;
    /**
     * Default display, captured once in the constructor; build reads its width to size the
     * container.
     */
    private Display display;

    public LogoffConfirmDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * The caller's listener runs first and the dialog dismisses afterwards, so it closes whatever
     * the listener does.
     */
    public LogoffConfirmDialog setPositiveListener(final View.OnClickListener listener){
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
       return this;
    }

    public LogoffConfirmDialog setNegativeListener(final View.OnClickListener listener){
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public LogoffConfirmDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.logoff_confirm_dialog, null);
        container = view.findViewById(R.id.container);
        negButton = view.findViewById(R.id.btn_neg);
        posButton = view.findViewById(R.id.btn_pos);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Back and outside taps cannot close it, so the only exits are the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Container width is 90% of the display width, e.g. a 1080 px display gives (int)(1080 *
        // 0.9) = 972 px; height wraps content.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int)(display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show(){
        this.dialog.show();
    }
}
