/*
 * Builds a non-cancelable dialog that lists text segments with each value highlighted in red, plus
 * a close button and an exchange button that opens GiftExChangeShowActivity. Callers construct it,
 * call build(content), optionally set a GiftDismissListener, then call show(). build must come
 * before show, because show uses the Dialog that build creates. Each button dismisses the dialog
 * first and then reports to the listener: false for close, true for exchange.
 */
package com.cymenix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.cymenix.app.R;
import com.cymenix.app.gift.GiftExChangeShowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * "收款利" 弹窗
 */

public class GiftExchangeDialog implements View.OnClickListener {
    /**
     * Used to inflate the layout, create the Dialog and start the exchange activity.
     */
    private Context context;

    public GiftExchangeDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display is captured once here; build reads its width to size the dialog.
        display = wm.getDefaultDisplay();
    }

    private Dialog dialog;
    private ImageView closeButton;
    private TextView contentText;
    private ImageView exchangeButton;// 兑换按钮
    private LinearLayout container;
    private final Display display;
    private boolean dismissed;
    private GiftDismissListener giftDismissListener;
    

    /**
     * 内容格式: "文本S,值;文本S,值"，每段中的 S 替换为值并标红
     */
    private void setContentText(String str) {
        
        // Example: "Pay S,10;Get S,3" produces the buffer "Pay 10\nGet 3\n". The value 10 gets a
        // span over 4..6, and 3 gets a span over 11..12.
        String[] splits = str.split(";");
        
        List<String> changedStringList  = new ArrayList<>();
        List<Integer> startList = new ArrayList<>();
        StringBuilder buffer = new StringBuilder();

        for (int i = 0; i < splits.length; i++) {
            String[] split = splits[i].split(",");
            // A segment without a comma has no split[1], so it throws
            // ArrayIndexOutOfBoundsException.
            String before = split[0];
            String after = split[1];
            changedStringList.add(after);
            int sIndex = before.indexOf("S");
            // The start is taken before this segment is appended, so it is an offset into the
            // whole buffer. Only the first S is recorded, even though replace swaps every S in the
            // segment.
            startList.add(sIndex < 0 ? -1 : buffer.length() + sIndex);
            
            String replace = before.replace("S", after);
            // Every segment, including the last one, ends with a newline.
            buffer.append(replace).append("\n");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(buffer.toString());

        // Highlights each value at the placeholder position within its own segment. A segment
        // without the placeholder is left uncoloured.
        for (int i = 0; i < changedStringList.size(); i++) {
            String changedStr = changedStringList.get(i);

            int indexOf = startList.get(i);
            if (indexOf < 0) {
                continue;
            }

            // The span end is exclusive, so it covers exactly the characters of the value.
            int lastIndex = indexOf + changedStr.length();

            builder.setSpan(new ForegroundColorSpan(Color.RED), indexOf, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        contentText.setText(builder);

    }


    /**
     * Inflates the layout, wires both buttons to this listener and wraps the view in a Dialog.
     * Returns this so the call can chain into show().
     */
    public GiftExchangeDialog build(String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shoukuanli_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        closeButton = (ImageView) view.findViewById(R.id.btn_close_dialog);
        exchangeButton = (ImageView) view.findViewById(R.id.btn_to_exchange);
        contentText = (TextView) view.findViewById(R.id.tv_shoukuanli_content);
        closeButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);


        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back presses do not cancel the dialog, so it closes only through the two buttons.
        dialog.setCancelable(false);
        // The root container takes the full display width and wraps its content height.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                display.getWidth() * 1, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This has to run after contentText is looked up above.
        setContentText(content);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view identity against the stored buttons.
        if (v == closeButton) {
            if (dialog != null) {
                dialog.dismiss();
                notifyDismiss(false);
            }
        } else if (v == exchangeButton) {
            // The activity is started before the dismiss, and the listener hears true afterwards.
            context.startActivity(new Intent(context, GiftExChangeShowActivity.class));
            dialog.dismiss();
            notifyDismiss(true);
        }
    }

    /**
     * The listener is optional, because notifyDismiss skips a null one. It is read at click time,
     * so it can be set before or after build.
     */
    public void setOnGiftDismissListener(GiftDismissListener dismissListener) {
        this.giftDismissListener = dismissListener;
    }

    private void notifyDismiss(boolean completed) {
        if (null != giftDismissListener) {
            giftDismissListener.onResult(completed);
        }
    }

    public GiftExchangeDialog show() {
        dialog.show();
        return this;
    }
}
