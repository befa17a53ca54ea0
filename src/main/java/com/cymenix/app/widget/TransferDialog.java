/*
 * Builds a modal amount-entry dialog. The constructor reads the minimum from preferences under
 * keyAgentIntegral, falling back to 500 when the stored string is empty. create(type) inflates the
 * layout, picks the transfer field for type 1 or the jifen field otherwise, sizes the container to
 * 90% of the display width, and wires the close button. setOnConfirmListener must follow create,
 * because it attaches to the confirm button that create looks up. Its handler validates the input,
 * shows a toast and keeps the dialog open on failure, and otherwise passes the raw text to the
 * listener and dismisses the dialog; show displays whatever create built.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;

import java.math.BigDecimal;

/**
 * 转账弹窗
 */

public class TransferDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Preferences file named after the app's package.
     */
    private SPUtils spUtils = SPUtils.getInstance(AppUtils.getAppPackageName());
    private int type;
    private BigDecimal minIntegral;
    /**
     * Kept as text for the hint and error messages; minIntegral holds the parsed value used in
     * comparisons.
     */
    private final String agentIntegral;

    private TextView closeText, confirmText, balanceText;
    private LinearLayout container;
    private EditText jifenEdit, transferEdit;

    public TransferDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        agentIntegral = spUtils.getString("keyAgentIntegral");
        if (StringUtils.isEmpty(agentIntegral)) {
            minIntegral = new BigDecimal(500);
        } else {
            // A stored value that is not a number makes this constructor throw
            // NumberFormatException.
            minIntegral = new BigDecimal(agentIntegral);
        }
    }

    public TransferDialog create(int type) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_trans_my_jifen_input, null);
        container = (LinearLayout) view.findViewById(R.id.container_jihuoma_input);
        balanceText = (TextView) view.findViewById(R.id.tv_yu_e_content);
        jifenEdit = (EditText) view.findViewById(R.id.et_enter_jifen);
        transferEdit = (EditText) view.findViewById(R.id.et_enter_jifen2);
        closeText = (TextView) view.findViewById(R.id.btn_close);
        confirmText = (TextView) view.findViewById(R.id.btn_confirm);

        this.type = type;

        // Type 1 is the transfer mode: it changes the label and button text and shows only the
        // transfer field. Any other type keeps the layout's labels and puts the minimum into the
        // jifen field's hint.
        if (type == 1) {
            balanceText.setText("请输入转账金额(元)");
            confirmText.setText("确认转账");
            transferEdit.setVisibility(View.VISIBLE);
            jifenEdit.setVisibility(View.GONE);
        } else {
            String msg = StringUtils.getString(R.string.atleast_500_hint, new Object[]{agentIntegral});
            jifenEdit.setHint(msg);
        }

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Not cancelable, so the back key does not close it; only the close button or a confirm
        // that passes validation dismisses it.
        dialog.setCancelable(false);
        // The width is 90% of the display, e.g. 972px on a 1080px display; the height wraps the
        // content.
        FrameLayout.LayoutParams containerParms = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);

        container.setLayoutParams(containerParms);

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public void show() {
        dialog.show();
    }

    public TransferDialog createDefault() {
        // Any type other than 1 gives the minimum-checked mode; 0 is used here.
        return create(0);
    }

    public TransferDialog setOnConfirmListener(final OnConfirmListener listener) {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断 输入金额是否符合最低值要求
                if (type == 1) {
                    // In transfer mode only emptiness is checked; the text is passed on unparsed.
                    if (StringUtils.isEmpty(transferEdit.getText().toString())) {
                        ToastUtils.showShort("请输入金额");
                        return;
                    }
                } else {
                    try {
                        // Empty or non-numeric text makes the BigDecimal constructor throw, and
                        // the catch shows the same message as a too-small value; with a minimum of
                        // 500, 499.99 is rejected and 500 is accepted.
                        BigDecimal inputValue = new BigDecimal(jifenEdit.getText().toString());
                        if (inputValue.compareTo(minIntegral) < 0) {
                            ToastUtils.showShort(StringUtils.getString(R.string.atleast_500, new Object[]{agentIntegral}));
                            return;
                        }
                    }catch (Exception e){
                        ToastUtils.showShort(StringUtils.getString(R.string.atleast_500, new Object[]{agentIntegral}));
                        return;
                    }
                }
                if (type == 1) {
                    listener.onConfirm(transferEdit.getText().toString());
                } else {
                    listener.onConfirm(jifenEdit.getText().toString());
                }
                // The dialog is dismissed only after the listener runs; the validation paths above
                // return early and leave it open.
                dialog.dismiss();
            }
        });
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String value);
    }
}
