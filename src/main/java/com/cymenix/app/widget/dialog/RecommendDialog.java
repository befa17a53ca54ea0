/*
 * Shows a non-cancelable dialog telling the user how many referrals are close to qualifying, with
 * that count coloured. A detail button opens MyRecommendActivity. Usage is construct,
 * build(count), optionally set a listener, then show(). Each button dismisses the dialog and then
 * reports to the listener: false for close, true for the detail button.
 */
package com.cymenix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.cymenix.app.gift.MyRecommendActivity;

/**
 * 推荐理 弹窗
 */

public class RecommendDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private ImageView closeButton;
    private TextView contentText;
    private ImageView viewDetailButton;
    private LinearLayout container;
    private final Display display;
    private GiftDismissListener listener;


    public RecommendDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }


    /**
     * The count arrives as a string and is inserted verbatim. Its length sets the width of the
     * coloured span.
     */
    public RecommendDialog build(String remainderGiftCount) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tuijianli_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        closeButton = (ImageView) view.findViewById(R.id.btn_close_dialog);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        viewDetailButton = (ImageView) view.findViewById(R.id.btn_tuijianli_chakan);
        closeButton.setOnClickListener(this);
        viewDetailButton.setOnClickListener(this);


        // The dialog uses AlertDialogStyle and takes the inflated layout as its content.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        StringBuilder builder = new StringBuilder();

        builder.append("\t\t").append("您有").append(remainderGiftCount).append("个").append("推荐好友交易即将达标!")
                .append("\n").append("\t\t").append("您离大奖只差一步了哦,快去提醒TA,大奖立马拿下.");

        // 数量紧跟在 "\t\t您有" 这 4 个字符之后
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#C02922"));
        // The span runs from 4 to 4 plus the count's length. For example, "12" colours offsets
        // 4..6, and the end is exclusive.
        spannableStringBuilder.setSpan(colorSpan, 4, 4 + remainderGiftCount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentText.setText(spannableStringBuilder);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity with the fields assigned in build.
        if (v == closeButton) {
            if (dialog != null) {
                dialog.dismiss();
                notifyDismiss(false);
            }
        } else if (v == viewDetailButton) {
            // The detail screen is launched before the dismiss, and completed is reported as true.
            context.startActivity(new Intent(context, MyRecommendActivity.class));
            dialog.dismiss();
            notifyDismiss(true);
        }
    }

    /**
     * The listener is optional; notifyDismiss ignores a null one.
     */
    public void setOnGiftDismissListener(GiftDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    private void notifyDismiss(boolean completed) {
        if (null != listener) {
            listener.onResult(completed);
        }
    }

    public RecommendDialog show() {
        dialog.show();
        return this;
    }

}
