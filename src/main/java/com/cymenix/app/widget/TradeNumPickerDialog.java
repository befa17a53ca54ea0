/*
 * Keeps min, max and value in fields, so they can be set before onCreate builds the NumberPicker.
 * Each setter clamps value into range and, once the picker exists, pushes all three to it.
 * getValue reads the picker when there is one, otherwise the stored value.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

/**
 * Dialog that picks a whole number between min and max (days of the month, number of trades),
 * shown with a suffix; confirm hands the chosen value to the listener through getValue().
 */
public class TradeNumPickerDialog extends BaseDialog {
    private NumberPicker picker;
    private int minValue = 1;
    private int maxValue = 1;
    private int value = 1;
    private String suffix = "";

    public TradeNumPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = new NumberPicker(getContext());
        // The formatter appends the suffix when it formats, e.g. 5 with " days" shows "5 days".
        picker.setFormatter(v -> v + suffix);
        contentLayout.addView(picker);
        applyRange();
    }

    private void applyRange() {
        // Clamping with min 1 and max 31 turns 40 into 31 and 0 into 1. If max is below min, min
        // wins: with min 5 and max 3, value becomes 5.
        value = Math.max(minValue, Math.min(maxValue, value));
        if (picker != null) {
            picker.setMinValue(minValue);
            // The picker's maximum is kept at or above its minimum, giving a range of 5..5 in that
            // case.
            picker.setMaxValue(Math.max(minValue, maxValue));
            picker.setValue(value);
        }
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        applyRange();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        applyRange();
    }

    public void setValue(int value) {
        this.value = value;
        applyRange();
    }

    public void setCurrentValue(int value) {
        setValue(value);
    }

    public int getValue() {
        return picker != null ? picker.getValue() : value;
    }

    public int getCurrentValue() {
        return getValue();
    }

    /**
     * Returns the lower bound, not the current value.
     */
    public int getDefaultValue() {
        return minValue;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setContentClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setContentClickListener(listener);
    }
}
