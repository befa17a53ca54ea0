/*
 * Builds and shows a custom alert dialog with a title, a message and up to two buttons. build()
 * must run before any setter or show(). It inflates the layout, hides every view, creates the
 * Dialog and sizes it. Each setter then writes text or listeners into those views and records a
 * has-flag. show() calls refreshViews, which reads the four flags to decide which views become
 * visible and which button backgrounds they get, so nothing becomes visible before show().
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class AlertDialogBuilder {
    private Dialog dialog;
    private LinearLayout container;

    private TextView titleView;
    private TextView messageView;

    private Button positiveButton;
    private Button negativeButton;

    private ImageView lineView;

    private Context context;
    private Display display;

    /**
     * The setters set these flags and refreshViews reads them, so the layout is decided when the
     * dialog is shown, not when each value is set.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display is captured once here; build() later uses its width to size the
        // dialog.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 根据已设置的内容刷新标题、消息和按钮的显示状态
     */
    private void refreshViews() {
        // With neither a title nor a message set, a fallback title text is shown so the top of the
        // dialog is not empty.
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // With no button set at all, the positive button is shown alone with default text and a
        // listener that only dismisses.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        //两个按钮
        if (hasPositive && hasNegative) {
            // With both buttons, the negative button gets the left-corner background and the
            // positive the right, and the divider image between them is shown.
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);

            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);

            lineView.setVisibility(View.VISIBLE);
        }

        //有确定，无取消按钮
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // With only a negative button, it alone gets the single-button background and the positive
        // button stays gone.
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        // An empty title gets placeholder text instead of a blank title; any other value,
        // including null, goes to setText as is.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * 获取实例
     **/
    public AlertDialogBuilder build() {
        //获取 dialog 的布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_test_confirm_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);

        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Each view is hidden right after lookup; refreshViews later shows only what the flags
        // call for.
        titleView.setVisibility(View.GONE);

        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);

        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);

        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);

        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);

        //定义 Dialog 布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Right after this, the container is resized to 90% of the display width with wrapped
        // height; for example, a 1080 px wide display gives 972 px.
        dialog.setContentView(view);

        //调整 dialog 背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * 设置消息体
     **/
    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        // An empty message is replaced by placeholder text rather than shown blank.
        if ("".equals(msg)) {
            messageView.setText("暂无内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * 设置取消按钮
     **/
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        // The click handler calls the caller's listener first and then dismisses; the listener
        // must be non-null because it is called without a check.
        hasNegative = true;

        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        // Same pattern as the negative button: the caller's listener runs before dismiss, so it
        // must be non-null.
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // refreshViews has to run here, after all setters, because visibility depends on the final
        // state of the flags.
        refreshViews();
        dialog.show();
    }

    public AlertDialogBuilder setMessageLeftAligned(boolean isLeftAligned) {
        if (isLeftAligned) {
            // Passing false leaves the gravity unchanged; it does not undo an earlier left
            // alignment.
            messageView.setGravity(Gravity.LEFT);
        }
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        // The dialog is created in build(), so this call needs build() to have run first.
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setPositiveTextColor(int color, boolean isBold) {
        // This marks the positive button as present, so show() makes it visible even if
        // setPositiveButton was never called.
        hasPositive = true;
        positiveButton.setTextColor(color);
        if (isBold) {
            positiveButton.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return this;
    }

    public AlertDialogBuilder setNegativeTextColor(int color, boolean isBold) {
        // This marks the negative button as present, so show() makes it visible even without
        // setNegativeButton.
        hasNegative = true;
        negativeButton.setTextColor(color);
        if (isBold) {
            negativeButton.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return this;
    }
}
