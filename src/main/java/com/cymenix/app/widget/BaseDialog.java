/*
 * A Dialog subclass with a title header, a content area, a positive button and a negative button,
 * whose text, color and size can be set before or after the views exist. Each setter stores its
 * values in fields and applies them only if the matching view has already been found. onCreate
 * inflates layoutResId, looks up the views and replays the stored values through setTitleParts,
 * setContentParts and setNegativeParts. Both buttons hide the owning Activity's soft keyboard,
 * dismiss, then call the stored listener. Extra click listeners keyed by view id live in
 * listenerMap and are attached again on create.
 */
package com.cymenix.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseDialog extends Dialog {

    /**
     * Sentinel meaning "keep the layout's own color or size". Every apply step compares against it
     * before calling setTextColor or setTextSize; for example, a titleColor left at this value
     * keeps the color from the XML.
     */
    public static final int UNSET_VALUE = -99999999;

    protected View.OnClickListener positiveClickListener;
    protected View.OnClickListener negativeClickListener;

    protected View header;
    protected TextView titleView;

    protected ViewGroup contentLayout;

    protected Button positiveButton;
    protected Button negativeButton;
    /**
     * Listeners registered by view id through setViewClickListener, kept so onCreate can attach
     * them once the layout exists.
     */
    protected HashMap<Integer, View.OnClickListener> listenerMap;

    /**
     * Inflated in onCreate, which runs once on first show, so setLayoutRes only takes effect if
     * called before that.
     */
    protected int layoutResId = -1;
    protected CharSequence titleText = "";
    protected CharSequence contentText = "";
    protected CharSequence negativeText = "";
    protected int titleColor = UNSET_VALUE;
    protected int contentColor = UNSET_VALUE;
    protected int negativeColor = UNSET_VALUE;
    protected float titleSize = UNSET_VALUE;
    protected float contentSize = UNSET_VALUE;
    protected float negativeSize = UNSET_VALUE;
    /**
     * Read only inside setNegativeParts. A change through setNegativeVisible shows up at the next
     * setNegativeParts call or at onCreate.
     */
    protected boolean negativeVisible = true;
    protected Context context;

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int theme) {
        this(context, R.layout.layout_dialog_wrapper, theme);
    }

    /**
     * Both shorter constructors end here. The window is stretched to fill the screen, and the
     * visible card width is set later in onCreate.
     */
    public BaseDialog(Context context, int res, int theme) {
        super(context, theme);
        this.listenerMap = new HashMap<>();
        this.context = context;
        this.layoutResId = res;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each single-part setter rebuilds the full set from the current fields, changing one part and
     * keeping the rest.
     */
    public BaseDialog setNegativeText(CharSequence negativeText) {
        return setNegativeParts(negativeText, negativeColor, negativeSize, negativeClickListener);
    }

    public BaseDialog setNegativeSize(float size) {
        return setNegativeParts(negativeText, negativeColor, size, negativeClickListener);
    }

    public BaseDialog setNegativeClickListener(View.OnClickListener clickListener) {
        return setNegativeParts(negativeText, negativeColor, negativeSize, clickListener);
    }

    public void setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
    }

    public BaseDialog setNegativeColor(int color) {
        return setNegativeParts(negativeText, color, negativeSize, negativeClickListener);
    }

    public BaseDialog setTitleSize(float size) {
        return setTitleParts(titleText, titleColor, size);
    }

    /**
     * These content setters drive the positive button's text, color, size and listener, not
     * contentLayout.
     */
    public BaseDialog setContentSize(float size) {
        return setContentParts(contentText, contentColor, size, positiveClickListener);
    }

    public BaseDialog setContentText(CharSequence contentText) {
        return setContentParts(contentText, contentColor, contentSize, positiveClickListener);
    }

    public BaseDialog setContentClickListener(View.OnClickListener clickListener) {
        return setContentParts(contentText, contentColor, contentSize, clickListener);
    }

    public BaseDialog setContentColor(int color) {
        return setContentParts(contentText, color, contentSize, positiveClickListener);
    }

    public BaseDialog setTitleColor(int color) {
        return setTitleParts(titleText, color, titleSize);
    }

    public BaseDialog setTitleText(CharSequence titleText) {
        return setTitleParts(titleText, titleColor, titleSize);
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    /**
     * @param title   标题内容
     * @param color   标题颜色
     * @param setSize 标题大小
     */
    public BaseDialog setTitleParts(CharSequence title, int color, float setSize) {
        // An empty or null title hides the whole header. The values are stored first, so onCreate
        // can replay them later.
        boolean showHeader = !StringUtils.isEmpty(title);
        this.titleText = title;
        this.titleColor = color;
        this.titleSize = setSize;
        // Before onCreate the views are still null, so only the fields are updated.
        if (header == null) {
            return this;
        }
        header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        if (!showHeader) {
            return this;
        }
        if (titleView != null) {
            titleView.setText(title);
            if (UNSET_VALUE != color) titleView.setTextColor(color);
            if (UNSET_VALUE != setSize) titleView.setTextSize(setSize);
        }

        return this;
    }

    /**
     * @param ok_text 确定按钮文案
     * @param setSize 文案字体大小
     * @param color   文案字体颜色
     */
    public BaseDialog setContentParts(CharSequence ok_text, int color, float setSize, View.OnClickListener clickListener) {
        // Empty text falls back to R.string.ok, so the positive button is never blank. The
        // fallback is also stored in contentText.
        if (TextUtils.isEmpty(ok_text)) {
            ok_text = context.getString(R.string.ok);
        }
        this.contentText = ok_text;
        this.contentColor = color;
        this.contentSize = setSize;
        this.positiveClickListener = clickListener;

        if (positiveButton == null) return this;
        positiveButton.setText(ok_text);
        if (UNSET_VALUE != contentColor) positiveButton.setTextColor(contentColor);
        // Checks setSize but applies contentSize; both hold the same value here, since contentSize
        // was just assigned.
        if (UNSET_VALUE != setSize) positiveButton.setTextSize(contentSize);
        return this;
    }


    public BaseDialog setNegativeParts(CharSequence cancelText, int color, float setSize, View.OnClickListener listener) {
        // Visibility is applied first. A hidden button still gets its fields updated, but not its
        // text, color or size.
        if (negativeButton != null)
            negativeButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        // Empty text falls back to R.string.cancel, as the positive side does with R.string.ok.
        if (TextUtils.isEmpty(cancelText)) {
            cancelText = context.getString(R.string.cancel);
        }
        this.negativeText = cancelText;
        this.negativeColor = color;
        this.negativeSize = setSize;
        this.negativeClickListener = listener;


        // A hidden button skips the view updates. The stored values are used if it is made visible
        // and this method runs again.
        if (!negativeVisible) {
            return this;
        }
        if (negativeButton == null) return this;
        negativeButton.setText(cancelText);
        if (UNSET_VALUE != negativeColor) negativeButton.setTextColor(negativeColor);
        if (UNSET_VALUE != negativeSize) negativeButton.setTextSize(negativeSize);
        return this;
    }


    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Also routes the resource title through setTitleText, so the custom header shows it
        // besides the window title set by super.
        setTitleText(ResUtil.getString4(titleId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(layoutResId);
        ViewGroup layout = (ViewGroup) findViewById(R.id.layout_dialog);
        if (layout != null) {
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // The card width comes from ScreenUtil.computeContentSize. It is applied only if the
            // chosen layout contains R.id.layout_dialog.
            layoutParams.width = ScreenUtil.computeContentSize();
            layout.setLayoutParams(layoutParams);
        }
        this.header = findViewById(R.id.layout_header);
        this.titleView = (TextView) findViewById(R.id.text_view_title);

        this.contentLayout = (ViewGroup) findViewById(R.id.layout_content);

        this.positiveButton = (Button) findViewById(R.id.btn_dialog_submit);
        this.negativeButton = (Button) findViewById(R.id.btn_dialog_cancel);
        // Replays values that were set before the dialog was created, now that the views exist.
        setTitleParts(titleText, titleColor, titleSize);
        setContentParts(contentText, contentColor, contentSize, positiveClickListener);
        setNegativeParts(negativeText, negativeColor, negativeSize, negativeClickListener);
        // Both buttons are used without a null check, so any layout given through setLayoutRes
        // must contain both button ids. The owner context must be an Activity, because the
        // handlers cast it to hide its soft keyboard.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Dismiss comes before the callback, so the listener runs after the dialog has
                // been asked to close.
                dismiss();
                if (positiveClickListener != null)
                    positiveClickListener.onClick(view);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dismiss();
                if (negativeClickListener != null)
                    negativeClickListener.onClick(view);
            }
        });
        // Attaches listeners registered before onCreate, when findViewById could not yet find
        // their views.
        if (listenerMap != null && listenerMap.size() != 0) {
            for (Map.Entry<Integer, View.OnClickListener> entry : listenerMap.entrySet()) {
                View view = findViewById(entry.getKey());
                if (view != null && entry.getValue() != null) view.setOnClickListener(entry.getValue());
            }
        }

    }


    public int getLayoutRes() {

        return layoutResId;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutResId = layoutRes;
    }

    /**
     * Stores the listener for replay in onCreate and also attaches it now if the view already
     * exists. A second call for the same id replaces the earlier map entry.
     */
    public void setViewClickListener(int id, View.OnClickListener listener) {

        listenerMap.put(id, listener);
        View view = findViewById(id);
        if (view != null && listener != null) {

            view.setOnClickListener(listener);
        }
    }

}
