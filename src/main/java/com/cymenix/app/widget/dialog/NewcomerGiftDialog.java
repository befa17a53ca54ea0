/*
 * Shows a non-cancelable dialog with a gift image loaded through Glide and a two-line message
 * naming an amount and a gift name, with the amount highlighted. build must run before show. The
 * close button is the only one wired; it dismisses the dialog and always reports false to the
 * optional listener.
 */
package com.cymenix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;

public class NewcomerGiftDialog implements View.OnClickListener {
    /**
     * Used for inflation, the Dialog and the Glide request.
     */
    private Context context;
    private Dialog dialog;
    private ImageView closeButton;
    private TextView contentText;
    private SquareImageView giftImage;
    private LinearLayout container;
    private final Display display;
    private GiftDismissListener listener;


    public NewcomerGiftDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    /**
     * Any exception here, including a null bean, null money or a missing view, is caught and only
     * logged via ToastUtils.showShort, leaving the text unset while the dialog still shows.
     */
    private void setGiftInfo(RespGiftInfoByUserIdModel.Result2Bean getSettingBean) {
        try {
            // Glide loads the image into giftImage asynchronously, so the text below is set before
            // the image arrives.
            Glide.with(context).load(getSettingBean.getImgUrl()).into(giftImage);
            StringBuilder builder = new StringBuilder();
            // The money value is appended as a string, and the same string is searched for below
            // to place the highlight.
            builder.append("并且累计达到").append(getSettingBean.getMoney()).append("元").append("\n");
            builder.append("将获得").append(getSettingBean.getName()).append("!");

            // Example: money "100" gives "并且累计达到100元\n将获得…!". The six-character prefix puts
            // indexOf at 6, so lastIndex is 9.
            int indexOf = builder.toString().indexOf(getSettingBean.getMoney());
            int lastIndex = indexOf + getSettingBean.getMoney().length();

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder.toString());
            // The colour is ARGB: fully opaque, pale yellow.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFF3A0")),
                    indexOf, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            contentText.setText(spannableStringBuilder);

        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * Inflates the layout, looks up the views, wires the close button and creates the dialog. It
     * then fills in the gift info and returns this for chaining.
     */
    public NewcomerGiftDialog build(RespGiftInfoByUserIdModel.Result2Bean getSettingBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_xinrenli_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        closeButton = (ImageView) view.findViewById(R.id.btn_close_dialog);
        giftImage = (SquareImageView) view.findViewById(R.id.iv_xinrenli_img);
        contentText = (TextView) view.findViewById(R.id.tv_xx2);
        closeButton.setOnClickListener(this);


        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // The dialog content is 85% of the display width. For example, a 1080-pixel-wide display
        // gives 918 pixels.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        // This must follow the view lookups, since it writes into giftImage and contentText.
        setGiftInfo(getSettingBean);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled here, so the listener never receives true from this
        // dialog.
        if (v == closeButton) {
            if (dialog != null) {
                dialog.dismiss();
                notifyDismiss(false);
            }
        }
    }

    public void setOnGiftDismissListener(GiftDismissListener dismissListener) {
        this.listener = dismissListener;
    }

    private void notifyDismiss(boolean completed) {
        if (null != listener) {
            listener.onResult(completed);
        }
    }

    public NewcomerGiftDialog show() {
        dialog.show();
        return this;
    }
}
