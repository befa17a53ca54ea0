/*
 * Shows the result of a single prize draw for one AwardModel. The constructor stores the award and
 * the display. build inflates the layout, picks win or lose texts and background from the award's
 * prize flag, and wires the close and action buttons; show displays it and needs build first. The
 * action listener is read at click time, so setActionListener may be called before or after build.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.luckypan.AwardModel;

public class LuckyAwardDialog {
    /**
     * Receives the award the dialog was built for when the action button is tapped.
     */
    public interface OnActionListener {
        void onAction(AwardModel award);
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private final Display display;
    private ImageView closeButton;
    private TextView titleText;
    private ImageView statusImage;
    private TextView tipText;
    private TextView contentText;
    private TextView actionButton;
    private AwardModel award;
    private OnActionListener actionListener;

    public LuckyAwardDialog(Context context, AwardModel award) {
        this.award = award;
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public LuckyAwardDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_lucky_award, null);
        container = view.findViewById(R.id.container1);
        closeButton = view.findViewById(R.id.btn_close);
        titleText = view.findViewById(R.id.tv_top_title);
        statusImage = view.findViewById(R.id.iv_bg_award_status);
        tipText = view.findViewById(R.id.tv_award_tip);
        contentText = view.findViewById(R.id.tv_award_content);
        actionButton = view.findViewById(R.id.btn_to_do_what);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // Sized to 90% of display width with wrapped height, e.g. 1080 px gives 972 px.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 是否中奖
        if (StringUtils.equals("0", award.getIfPrize())) {
            // 中奖啦
            titleText.setText("恭喜您中奖啦!");
            // Win branch, taken only when the prize flag equals the string "0": it sets the win
            // background, shows the commodity name in Chinese quotation marks and labels the
            // action as viewing records.
            Drawable background = context.getResources().getDrawable(R.drawable.bg_awrad_win);
            statusImage.setBackground(background);
            tipText.setText("恭喜您获得");
            contentText.setText("“" + award.getCommodityName() + "”");
            actionButton.setText("查看记录");
        } else {
            // 没中奖
            titleText.setText("很遗憾没抽中");
            // Lose branch for any other flag value: it sets the lose background, shows fixed
            // encouragement text and an acknowledge label, and never shows the commodity name.
            Drawable background = context.getResources().getDrawable(R.drawable.bg_awrad_lose);
            statusImage.setBackground(background);
            tipText.setText("刚刚大奖与您擦肩而过");
            contentText.setText("继续分享或刷卡可以获取次数哦");
            actionButton.setText("我知道了");
        }

        // Closing dismisses without calling the action listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing and the dialog stays open; with one, the
                // listener gets the award before the dialog is dismissed.
                if (actionListener != null) {
                    actionListener.onAction(award);
                    dialog.dismiss();
                }
            }
        });

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Stored for the action button handler, which reads it at tap time.
     */
    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }
}
