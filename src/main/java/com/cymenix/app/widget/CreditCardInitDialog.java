/*
 * Shows a dialog for one credit card in which the user enters an amount to preview a plan. The
 * constructor keeps the card and an 8000 limit. build() inflates the layout, creates a
 * non-cancelable Dialog at 80% of the display width, shows the card's bank name and number, and
 * installs a money input filter. It also adds a watcher that enables or disables the preview
 * button on every edit. Preview hides the keyboard and passes the space-stripped amount to the
 * optional listener without dismissing; cancel hides the keyboard and dismisses.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.card.CreditCardData;

import java.math.BigDecimal;

public class CreditCardInitDialog {
    private CreditCardData card;
    private Dialog dialog;
    private Context context;
    private Display display;
    private TextView infoView;
    private Button previewButton;
    private EditText amountInput;
    private TextView cancelButton;

    private BigDecimal maxAmount;
    private LinearLayout container;

    /**
     * This filter is applied to the amount field in build(); its rules are defined in
     * MoneyValueFilter.
     */
    private MoneyValueFilter amountFilter = new MoneyValueFilter();

    public CreditCardInitDialog(Context context, CreditCardData card) {
        this.card = card;
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // This limit is compared in the watcher against each typed amount, which is parsed with
        // BigDecimal(String).
        maxAmount = new BigDecimal(8000.0);
    }

    public void setOnPreviewListener(OnPreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    /**
     * This listener is optional and is read at click time, so it may be set before or after
     * build().
     */
    private OnPreviewListener previewListener;

    public interface OnPreviewListener {
        void onPreview(String amount);
    }

    public CreditCardInitDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_card_init_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container_1);
        infoView = (TextView) view.findViewById(R.id.tv_empty_card_info);
        amountInput = (EditText) view.findViewById(R.id.et_plan_amt);
        previewButton = (Button) view.findViewById(R.id.btn_preview_plan);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);

        //定义 Dialog 布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        // After this, the container is sized to 80% of the display width; for example, 1080 px
        // gives 864 px.
        dialog.setContentView(view);

        //调整 dialog 背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        //初始化设置
        infoView.setText(card.getBankName() + " " + card.getNumberStr());
        amountInput.setFilters(new InputFilter[]{amountFilter});
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables preview. Text that BigDecimal cannot parse, such as a lone
                // ".", throws, and the catch also disables it.
                if (s.toString().length() > 0) {
                    try {
                        if (maxAmount.compareTo(new BigDecimal(s.toString())) < 1) {
                            previewButton.setEnabled(true);
                        } else {
                            previewButton.setEnabled(false);
                        }
                    } catch (Exception e) {
                        previewButton.setEnabled(false);
                    }
                } else {
                    previewButton.setEnabled(false);
                }
            }
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first. The dialog stays open, so the listener or the
                // caller has to dismiss it.
                KeyboardUtils.hideSoftInput(amountInput);
                if (previewListener != null) {
                    // Spaces are removed before the amount is passed on; for example, "1 000"
                    // becomes "1000".
                    previewListener.onPreview(amountInput.getText().toString().replace(" ", ""));
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(amountInput);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // show() and dismiss() use the dialog created in build(), so build() must run first.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
