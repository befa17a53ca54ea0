/*
 * Shows a non-cancelable prompt whose single button opens RegionSelectorActivity for a result and
 * then closes the prompt. The result goes to the fragment passed to the constructor, under the
 * requestCode given there, so that fragment's onActivityResult receives it. build() must run
 * before show().
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cymenix.app.R;
import com.cymenix.app.city.RegionSelectorActivity;

public class AppendRegionDialog {
    private Context context;
    private Dialog dialog;
    private final Display display;
    private Fragment fragment;
    private int requestCode;

    private LinearLayout container;
    private TextView openRegionButton;

    public AppendRegionDialog(Context context, Fragment fragment, int requestCode) {
        this.context = context;
        this.fragment = fragment;
        this.requestCode = requestCode;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    public AppendRegionDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_append_region, null);

        container = view.findViewById(R.id.container1);
        openRegionButton = view.findViewById(R.id.btn_to_open_region);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // No close control is wired and back press is disabled, so the button is the only way to
        // leave the prompt.
        dialog.setCancelable(false);

        // The card width is 90% of the display width; the height wraps the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);

        openRegionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RegionSelectorActivity.class);
                // Started through the fragment, not the context, so the result is delivered to
                // that fragment. The dialog is dismissed only after the launch has been requested.
                fragment.startActivityForResult(intent, requestCode);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
