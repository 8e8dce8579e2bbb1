/*
 * Connects TopActivity's view fields to the views in its inflated layout and routes three of those
 * views' clicks to onViewClicked. bind looks up each view by resource id through the Finder, casts
 * it to the field's declared type and stores it on the target. unbind nulls the same nineteen
 * fields. The back icon, the month tab and the week tab share one click path: each listener
 * forwards the clicked view to target.onViewClicked, which tells them apart by id.
 */
package com.rennorel.help.activity.logistics;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;
import com.rennorel.help.view.CircleImageView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Assigns the activity's package-private fields directly, which compiles because this binder is
 * declared in the same package as TopActivity.
 */
public class TopActivity$$ViewBinder<T extends TopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses findRequiredView, so a layout missing any of these ids makes bind
        // throw rather than leave a null field. The quoted description names the field in that
        // error. The single view variable is reused, so each listener must be attached before view
        // is reassigned by the next lookup.
        view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
        target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
        // ButterKnife's debouncing listener ignores rapid repeat clicks and then passes the
        // clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
        target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
        view = finder.findRequiredView(source, R.id.top_two_civ_header, "field 'topTwoCivHeader'");
        target.topTwoCivHeader = finder.castView(view, R.id.top_two_civ_header, "field 'topTwoCivHeader'");
        view = finder.findRequiredView(source, R.id.top_two_tv_name, "field 'topTwoTvName'");
        target.topTwoTvName = finder.castView(view, R.id.top_two_tv_name, "field 'topTwoTvName'");
        view = finder.findRequiredView(source, R.id.top_one_civ_header, "field 'topOneCivHeader'");
        target.topOneCivHeader = finder.castView(view, R.id.top_one_civ_header, "field 'topOneCivHeader'");
        view = finder.findRequiredView(source, R.id.top_one_tv_name, "field 'topOneTvName'");
        target.topOneTvName = finder.castView(view, R.id.top_one_tv_name, "field 'topOneTvName'");
        view = finder.findRequiredView(source, R.id.top_three_civ_header, "field 'topThreeCivHeader'");
        target.topThreeCivHeader = finder.castView(view, R.id.top_three_civ_header, "field 'topThreeCivHeader'");
        view = finder.findRequiredView(source, R.id.top_three_tv_name, "field 'topThreeTvName'");
        target.topThreeTvName = finder.castView(view, R.id.top_three_tv_name, "field 'topThreeTvName'");
        view = finder.findRequiredView(source, R.id.top_ll_three, "field 'topLlThree'");
        target.topLlThree = finder.castView(view, R.id.top_ll_three, "field 'topLlThree'");
        view = finder.findRequiredView(source, R.id.top_ll_list, "field 'topLlList'");
        target.topLlList = finder.castView(view, R.id.top_ll_list, "field 'topLlList'");
        // The month tab is bound both as a field and as a click source, so its description
        // mentions the method as well.
        view = finder.findRequiredView(source, R.id.top_tv_month, "field 'topTvMonth' and method 'onViewClicked'");
        target.topTvMonth = finder.castView(view, R.id.top_tv_month, "field 'topTvMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // topVMonth is declared as a plain View, so the found view is stored without a cast;
        // topVWeek below is handled the same way.
        view = finder.findRequiredView(source, R.id.top_v_month, "field 'topVMonth'");
        target.topVMonth = view;
        view = finder.findRequiredView(source, R.id.top_tv_week, "field 'topTvWeek' and method 'onViewClicked'");
        target.topTvWeek = finder.castView(view, R.id.top_tv_week, "field 'topTvWeek'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.top_v_week, "field 'topVWeek'");
        target.topVWeek = view;
        view = finder.findRequiredView(source, R.id.header_btn_close, "field 'headerBtnClose'");
        target.headerBtnClose = finder.castView(view, R.id.header_btn_close, "field 'headerBtnClose'");
        view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
        target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
        view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        view = finder.findRequiredView(source, R.id.top_ll_bang, "field 'topLlBang'");
        target.topLlBang = finder.castView(view, R.id.top_ll_bang, "field 'topLlBang'");
        // The cast to the pull-to-refresh type lets TopActivity register its OnRefreshListener2 on
        // this field.
        view = finder.findRequiredView(source, R.id.pulltorefreshscrollview, "field 'pulltorefreshscrollview'");
        target.pulltorefreshscrollview = finder.castView(view, R.id.pulltorefreshscrollview, "field 'pulltorefreshscrollview'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set. Click listeners attached in bind stay on the views
        // themselves.
        target.headerIvBack = null;
        target.headerTvTitle = null;
        target.topTwoCivHeader = null;
        target.topTwoTvName = null;
        target.topOneCivHeader = null;
        target.topOneTvName = null;
        target.topThreeCivHeader = null;
        target.topThreeTvName = null;
        target.topLlThree = null;
        target.topLlList = null;
        target.topTvMonth = null;
        target.topVMonth = null;
        target.topTvWeek = null;
        target.topVWeek = null;
        target.headerBtnClose = null;
        target.headerTvRight = null;
        target.mainHeaderBar = null;
        target.topLlBang = null;
        target.pulltorefreshscrollview = null;
    }
}
