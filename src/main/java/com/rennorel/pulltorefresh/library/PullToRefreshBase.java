/*
 * A vertical layout that holds a text header above a content view made by the subclass, and turns
 * vertical drags into refresh or load callbacks. Subclasses supply the content view and report
 * whether it sits at its top or bottom edge. onInterceptTouchEvent takes over a move once it
 * passes the touch slop at a ready edge. onTouchEvent then starts a refresh or load on release if
 * the drag went past three slops. The refreshing flag blocks further starts until
 * onRefreshComplete clears it.
 */
package com.rennorel.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：在顶部下拉调用 onPullDownToRefresh，在底部上拉调用 onPullUpToRefresh
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final TextView headerView;
    protected final T refreshableView;
    private final int touchSlop;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    /**
     * Y of the last ACTION_DOWN, shared by both touch methods to measure the drag.
     */
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The device's touch slop in pixels; drags shorter than this are ignored.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextColor(Color.parseColor("#656162"));
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        headerView.setPadding(0, padding, 0, padding);
        headerView.setText("下拉刷新");
        // This runs inside the base constructor, before subclass fields are initialised, so
        // overrides must rely only on the context passed in.
        refreshableView = createRefreshableView(context);
        // addHeader can be overridden; the list subclass puts the header inside the list instead
        // of above it.
        addHeader(headerView);
        // Height 0 with weight 1 makes the content fill whatever space the header leaves.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    protected void addHeader(View header) {
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 显示刷新状态并开始一次下拉刷新
     */
    public void setRefreshing() {
        // Calls the listener directly, whatever the scroll position, and ignores the current
        // refreshing flag.
        startRefresh(true);
    }

    /**
     * Must be called when loading ends. Until then refreshing stays true and no release starts
     * another refresh or load.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerView.setText("下拉刷新");
    }

    /**
     * The flag and text are set before the callback, so the listener already sees a refreshing
     * state.
     */
    private void startRefresh(boolean pullDown) {
        refreshing = true;
        headerView.setText(pullDown ? "正在刷新..." : "正在加载...");
        if (onRefreshListener != null) {
            if (pullDown) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // Intercepts only a pull that is already past the slop at a ready edge. With a slop of
            // 8, a 10 px downward move at the top returns true and a 5 px move does not.
            return (dy > touchSlop && isReadyForPullStart()) || (dy < -touchSlop && isReadyForPullEnd());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded here too, for a down event that reaches this method directly because no
            // child consumed it.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && !refreshing) {
            float dy = ev.getY() - downY;
            // A release must travel more than three slops: with a slop of 8 that means over 24 px
            // down at the top, or over 24 px up at the bottom.
            if (dy > touchSlop * 3 && isReadyForPullStart()) {
                startRefresh(true);
            } else if (dy < -touchSlop * 3 && isReadyForPullEnd()) {
                startRefresh(false);
            }
        }
        // Always returns true, so the rest of the gesture, including ACTION_UP, keeps coming here.
        return true;
    }
}
