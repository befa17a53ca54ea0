/*
 * Scrolls a RecyclerView slowly and without end: startPolling posts a ScrollRunnable, which moves
 * the list 2 px and then reposts itself after 60 ms. That gives about 33 px per second for as long
 * as the view exists.
 */
package com.cymenix.app.luckypan;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Delay between scroll steps in milliseconds; together with the 2 px step in run it sets the
     * scroll speed.
     */
    private static final long pollIntervalMs = 60;
    ScrollRunnable poller;

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
        initPoller();
    }

    private void initPoller() {
        poller = new ScrollRunnable(this);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        initPoller();
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPoller();
    }
    private int scrollOffset = 0;

    /**
     * Holds the view only weakly, so the self-reposting chain does not keep a released view alive;
     * once the view is collected, run stops reposting and the chain ends.
     */
    static class ScrollRunnable implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;
        public ScrollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null) {
                view.scrollBy(0, 2);
                view.postDelayed(view.poller, pollIntervalMs);
            }
        }
    }

    public void startPolling() {
        // Each call posts the runnable once more, and since run reposts itself, every call starts
        // its own repeating chain.
        postDelayed(poller,pollIntervalMs);
    }
}
