/*
 * Shows a bottom-anchored, full-width pay password entry sheet through one shared instance. Each
 * show call creates a new Dialog and PassView for the given context and replaces the previous
 * ones, so getPassView returns the view from the latest show and is null before the first. The
 * forgotten-password link dismisses the sheet and opens UpdatePayPasswordActivity. The close icon
 * and dismiss only close the sheet while it is showing.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.setting.UpdatePayPasswordActivity;

/**
 * 支付密码输入对话框
 */

public class PayPasswordDialog {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PayPasswordDialog instance;
    private PassView passView;
    private Dialog dialog;
    private Context context;

    public static PayPasswordDialog getInstance() {
        if (instance == null) {
            instance = new PayPasswordDialog();
        }
        return instance;
    }

    public PassView getPassView() {
        return passView;
    }

    public void show(final Context context) {
        this.dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        passView = new PassView(context);
        final ImageView ivDissmiss = passView.findViewById(R.id.iv_dissmiss);
        TextView tvLostPass = passView.findViewById(R.id.tv_lost_pass);
        tvLostPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by isShowing, so a tap after the sheet has closed neither dismisses nor
                // navigates.
                if (dialog != null && dialog.isShowing()) {
                    // 消除支付密码窗口
                    dialog.dismiss();
                    // 来到找回支付密码界面
                    Intent intentUPCP = new Intent(context, UpdatePayPasswordActivity.class);
                    // Passes false under the "data" key to the password update screen.
                    intentUPCP.putExtra("data", false);
                    context.startActivity(intentUPCP);
                }
            }
        });


        ivDissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    // 消除支付密码窗口
                    dialog.dismiss();
                }
            }
        });

        // 设置弹窗不可取消
        dialog.setCancelable(false);
        dialog.setContentView(passView);
        Window window = dialog.getWindow();
        // 设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        // Window spans the screen width in pixels with no offset from the bottom edge.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        // 宽度设为屏幕宽度
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        // 测量一下高度
        passView.measure(0, 0);
        wl.height = passView.getMeasuredHeight();
        // 设置透明度
        wl.alpha = 9f;
        window.setAttributes(wl);
        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * Does nothing before the first show or when the sheet is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
