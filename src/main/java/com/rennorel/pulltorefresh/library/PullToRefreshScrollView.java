/*
 * Wraps a ScrollView that fills its viewport as the refreshable view, moves children added from
 * layout into that ScrollView, and counts as ready for a pull at the start or end once it can no
 * longer scroll up or down.
 */
package com.rennorel.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 带下拉刷新的 ScrollView；布局里写在它里面的子 View 放进内部的 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        return scrollView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Before the refreshable view exists (null), every child goes to the base layout.
        // Afterwards only the ScrollView itself and the header stay there, and a moved child keeps
        // its params but not its index.
        if (refreshableView != null && child != refreshableView && child != headerView) {
            refreshableView.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }
}
