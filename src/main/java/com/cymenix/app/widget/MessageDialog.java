/*
 * Modal notice that shows one MessageModel's subject and content. build inflates the layout, sizes
 * the card to 90% of display width, fills the two texts and makes both the detail and close
 * buttons dismiss; show needs build first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.message.MessageModel;

/**
 * 消息弹窗
 */
public class MessageDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout container;
    private final Display display;
    private TextView subjectText;
    private TextView contentText;
    private TextView detailButton;
    private ImageView closeButton;

    /**
     * Read only in build, so changes after build do not appear in the dialog.
     */
    private MessageModel message;

    public MessageDialog(Context context, MessageModel message) {
        this.message = message;
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
    }

    public MessageDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_notification, null);
        container = view.findViewById(R.id.container1);
        subjectText = view.findViewById(R.id.tv_subject);
        contentText = view.findViewById(R.id.tv_content);
        detailButton = view.findViewById(R.id.btn_to_detail);
        closeButton = view.findViewById(R.id.btn_closex);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);

        // 自适应屏幕尺寸
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int)(display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        subjectText.setText(message.getSubject());
        // Content goes through the project's own StringUtils.toDisplayText helper before display,
        // unlike the subject, which is set as given.
        contentText.setText(com.cymenix.base_common.util.StringUtils.toDisplayText(message.getContent()));

        // The detail button only dismisses; it opens no further screen.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return this;
    }
}
