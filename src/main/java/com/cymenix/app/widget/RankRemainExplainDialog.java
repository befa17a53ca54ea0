/*
 * Non-cancelable explanation dialog with a single OK button that closes it. Unlike the other
 * dialogs here, the constructor already calls build, so show can follow construction directly.
 * Calling build again creates a new Dialog and views and replaces the old ones.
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

import io.reactivex.disposables.Disposable;

import java.io.File;

public class RankRemainExplainDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private Display display;
    private TextView okButton;

    private int mode = 1;
    private Disposable disposable;
    private File file;

    public RankRemainExplainDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        build();
    }

    public RankRemainExplainDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_rank_remain_explain, null);
        container = view.findViewById(R.id.container_rank_remain_explain);
        okButton = view.findViewById(R.id.btn_rank_reamin_explain_ok);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // 85% of display width, narrower than the 90% used by most dialogs here; e.g. 1080 px
        // gives 918 px.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        okButton.setOnClickListener(this);

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Shared handler; only okButton is registered with it, and that button just dismisses.
     */
    @Override
    public void onClick(View view) {
        if (view == okButton) {
            dialog.dismiss();
        }
    }
}
