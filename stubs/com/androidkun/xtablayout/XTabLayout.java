// Stand-in for XTabLayout (com.androidkun.xtablayout) wrapping material's TabLayout;
// its attributes from XML go to the inner TabLayout (e.g. app:tabIndicatorColor).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends FrameLayout {
    public interface OnTabSelectedListener {
        default void onTabSelected(Tab tab) {
        }

        default void onTabUnselected(Tab tab) {
        }

        default void onTabReselected(Tab tab) {
        }
    }

    public static class Tab {
        final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
            tab.setTag(this);
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public int getPosition() {
            return tab.getPosition();
        }
    }

    public static class TabLayoutOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            super(tabLayout.tabs);
        }
    }

    private final TabLayout tabs;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read as material TabLayout ones, so the library's xTab-prefixed
        // attributes have no effect here.
        tabs = new TabLayout(context, attrs);
        tabs.setId(View.NO_ID);
        tabs.setPadding(0, 0, 0, 0);
        tabs.setBackground(null);
        addView(tabs, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabSelected((Tab) t.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabUnselected((Tab) t.getTag());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabReselected((Tab) t.getTag());
                }
            }
        });
    }

    public Tab newTab() {
        return new Tab(tabs.newTab());
    }

    public void addTab(Tab tab) {
        tabs.addTab(tab.tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }
}
