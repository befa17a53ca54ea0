// Stand-in for obfuscated AndroidPicker 1.5.x OptionPicker (cn.qqtheme.framework.c.h_2): a single picker of strings.
package cn.qqtheme.framework.c;

import android.app.Activity;

import java.util.List;

public class h_2 extends i_2<String> {
    public interface a_2 {
        void b(int index, String item);
    }

    public h_2(Activity activity, String[] items) {
        super(activity, items);
    }

    public h_2(Activity activity, List<String> items) {
        super(activity, items);
    }

    public void setOnOptionPickListener(a_2 listener) {
        setOnItemPickListener(listener::b);
    }
}
