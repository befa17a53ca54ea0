/*
 * Warning dialog that shows an amount and one button. build is buildWithPlan(false), where the
 * button only dismisses. With plan true the button is relabelled and, after dismissing, calls the
 * confirm listener if one is set. setAmount writes to a view created while building, so it must
 * come after build. The listener is read at click time.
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

public class RemainWarningDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private TextView amountText;
    private TextView knowButton;
    private final Display display;
    private OnConfirmListener confirmListener;

    public RemainWarningDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RemainWarningDialog build() {
        return buildWithPlan(false);
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * @param plan 为true时按钮显示“执行计划”，点击后触发确认回调
     */
    public RemainWarningDialog buildWithPlan(final boolean plan) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_remain_warming_dialog, null);
        container = view.findViewById(R.id.container_tip);
        amountText = view.findViewById(R.id.tv_amount_yuliu);
        knowButton = view.findViewById(R.id.btn_i_know);

        // Cancelable is left at the Dialog default, so back can close it without calling the
        // confirm listener.
        this.dialog = new Dialog(context, R.style.AlertDialogStyle);
        this.dialog.setContentView(view);

        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        // Relabelled to an execute-plan text only in plan mode; otherwise the layout's own label
        // stays.
        if (plan) {
            knowButton.setText("执行计划");
        }

        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the listener runs with the dialog already
                // closing.
                dialog.dismiss();
                if (plan){
                    if (confirmListener != null){
                        confirmListener.onConfirm();
                    }
                }
            }
        });

        return this;
    }

    /**
     * Needs build first, since amountText is assigned there; the string is shown as given, with no
     * formatting.
     */
    public RemainWarningDialog setAmount(String amount) {
        this.amountText.setText(amount);
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
