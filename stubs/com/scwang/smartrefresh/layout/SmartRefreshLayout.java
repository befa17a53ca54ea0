// Stand-in for SmartRefreshLayout 1.1.x on androidx SwipeRefreshLayout: pulling the
// content down refreshes; scrolling or dragging past its end loads more. No footer is drawn. The content is the
// last child, or the first scrolling view inside it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;
    private RefreshState state = RefreshState.None;
    private Runnable refreshListener;
    private Runnable loadMoreListener;
    private boolean enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(this::onPulled);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = () -> listener.onLoadMore(this);
    }

    /**
     * Returns nothing here, while the library's autoRefresh returns a boolean telling whether a
     * refresh was started.
     */
    public void autoRefresh() {
        post(() -> {
            if (state != RefreshState.None) return;
            setRefreshing(true);
            onPulled();
        });
    }

    /**
     * finishRefresh, finishLoadMore and setEnableLoadMore return nothing here, while the library's
     * versions return the RefreshLayout for chaining.
     */
    public void finishRefresh() {
        setRefreshing(false);
        if (state == RefreshState.Refreshing) state = RefreshState.None;
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) state = RefreshState.None;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public RefreshState getState() {
        return state;
    }

    private void onPulled() {
        if (state == RefreshState.Loading) {
            setRefreshing(false);
            return;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) refreshListener.run();
        else finishRefresh();
    }

    private void loadMore() {
        if (!enableLoadMore || state != RefreshState.None || loadMoreListener == null) return;
        state = RefreshState.Loading;
        loadMoreListener.run();
    }

    private View content() {
        View child = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        View scrolling = child != null ? scrolling(child) : null;
        return scrolling != null ? scrolling : child;
    }

    private static View scrolling(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrolling(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        View content = content();
        return content != null ? content.canScrollVertically(-1) : super.canChildScrollUp();
    }

    private void onContentScrolled() {
        View content = content();
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) loadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop) {
            View content = content();
            if (content != null && !content.canScrollVertically(1)) loadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
