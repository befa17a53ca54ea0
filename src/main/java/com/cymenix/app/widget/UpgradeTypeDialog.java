/*
 * Offers a choice between two options in a non-cancelable dialog, plus a close button. Each option
 * reports through its own one-method listener. build() must run before setTypeOneListener,
 * setTypeTwoListener or show(), because they attach to the views and dialog it creates. Each
 * option calls its listener first and then dismisses; the close button only dismisses, without
 * notifying anyone.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class UpgradeTypeDialog {
    private Context context;
    private Dialog dialog;
    private final Display display;

    private LinearLayout container;
    private TextView typeOneButton, typeTwoButton;
    private ImageView closeButton;

    public UpgradeTypeDialog(Context context) {
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
    }

    public UpgradeTypeDialog build(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_two_type, null);

        container = view.findViewById(R.id.container_upgrade_type);
        typeOneButton = view.findViewById(R.id.btn_type_one);
        typeTwoButton = view.findViewById(R.id.btn_type_two);
        closeButton = view.findViewById(R.id.btn_close);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back press is disabled, so the close button or an option tap is the only way out.
        dialog.setCancelable(false);

        // The card width is 90% of the display width; the height wraps the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Until a listener is set, tapping that option does nothing. Setting it again replaces the
     * earlier click handler.
     */
    public UpgradeTypeDialog setTypeOneListener(final TypeOneListener listener){
        typeOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onSelected();
                dialog.dismiss();
            }
        });
        return this;
    }

    public UpgradeTypeDialog setTypeTwoListener(final TypeTwoListener listener){
        typeTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelected();
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Two separate interfaces with the same method let callers pass a distinct handler for each
     * option.
     */
    public interface TypeOneListener{
        void onSelected();
    }

    public interface TypeTwoListener{
        void onSelected();
    }
}
