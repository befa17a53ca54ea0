// Stand-in for AndroidPicker 1.5.x WheelPicker/ConfirmPopup: an AlertDialog with cancel/submit buttons around
// android NumberPicker wheels; holds the setters the app calls (colours, sizes, title, gravity, height).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {
    protected final Activity activity;
    private boolean cycleDisable = true;
    private CharSequence title;
    private int titleColor = 0xFF000000;
    private int cancelColor = 0xFF0288CE;
    private int submitColor = 0xFF0288CE;
    private int lineColor = 0xFFDDDDDD;
    private int labelColor = 0xFF999999;
    private int titleSize = 16;
    private int cancelSize = 16;
    private int submitSize = 16;
    private int textSize;
    private int gravity = Gravity.BOTTOM;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void setTitleTextColor(int color) {
        titleColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitColor = color;
    }

    public void setTopLineColor(int color) {
        lineColor = color;
    }

    public void setLabelTextColor(int color) {
        labelColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleSize = sp;
    }

    public void setCancelTextSize(int sp) {
        cancelSize = sp;
    }

    public void setSubmitTextSize(int sp) {
        submitSize = sp;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int heightPx) {
        height = heightPx;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void setTitleText(int titleRes) {
        title = activity.getString(titleRes);
    }

    public void show() {
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(titleSize);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        content.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        content.addView(makeCenterView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AlertDialog dialog = new AlertDialog.Builder(activity).setCustomTitle(titleView).setView(content)
                .setNegativeButton("取消", null).setPositiveButton("确定", (d, which) -> onSubmit()).create();
        dialog.getWindow().setGravity(gravity);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        TextView cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setTextColor(cancelColor);
        cancel.setTextSize(cancelSize);
        TextView submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        submit.setTextColor(submitColor);
        submit.setTextSize(submitSize);
    }

    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker accepts a text size only from API 29, so below that setTextSize has no
        // effect in this stub, whereas the library's own wheel view applies it on any API level.
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        }
        row.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(labelColor);
            row.addView(labelView);
        }
        return wheel;
    }

    protected void setRange(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }
}
