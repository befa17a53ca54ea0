// Stand-in for AndroidPicker 1.5.x picker.SinglePicker: the real-named face of c.i_2 (its obfuscated members are inherited).
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.c.i_2;

import java.util.List;

public class SinglePicker<T> extends i_2<T> {
    public interface OnItemPickListener<T> extends b_2<T> {
        void onItemPicked(int index, T item);

        @Override
        default void a(int index, T item) {
            onItemPicked(index, item);
        }
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity, items);
    }
}
