// Stand-in for obfuscated AndroidPicker 1.5.x SinglePicker (cn.qqtheme.framework.c.i_2): one wheel over the items;
// the listener gets the chosen index and item.
package cn.qqtheme.framework.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.picker.WheelPicker;

import java.util.Arrays;
import java.util.List;

public class i_2<T> extends WheelPicker {
    public interface b_2<T> {
        void a(int index, T item);
    }

    protected final List<T> items;
    private int selectedIndex;
    private b_2<T> listener;
    private NumberPicker wheel;

    public i_2(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public i_2(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public void E(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(b_2<T> listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        wheel = addWheel(row, null);
        String[] labels = new String[Math.max(items.size(), 1)];
        Arrays.fill(labels, "");
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(labels);
        setRange(wheel, 0, labels.length - 1);
        wheel.setValue(selectedIndex);
        return row;
    }

    @Override
    protected void onSubmit() {
        int index = wheel.getValue();
        if (listener != null && index < items.size()) listener.a(index, items.get(index));
    }
}
