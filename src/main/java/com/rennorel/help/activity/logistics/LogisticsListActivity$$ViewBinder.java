/*
 * Binds the logistics list screen's views to its activity. `bind` looks up each view in `source`
 * by id through the finder and casts it into the matching activity field. For the back button and
 * the two tab labels, it also attaches a click listener that forwards to `onViewClicked`. `unbind`
 * clears the same fields, so `bind` must run before any of them is read.
 */
package com.rennorel.help.activity.logistics;

import android.view.View;

import com.rennorel.help.R;

public class LogisticsListActivity$$ViewBinder<T extends com.rennorel.help.activity.logistics.LogisticsListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is absent, and the description string names both the
    // field and the click method so the error message points at both.
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // The debouncing listener collapses rapid repeated taps into one `onViewClicked` call, so one
    // tap on back cannot call `finish` twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.logitsicslist_iv_pending, "field 'logitsicslistIvPending'");
    target.logitsicslistIvPending = finder.castView(view, R.id.logitsicslist_iv_pending, "field 'logitsicslistIvPending'");
    view = finder.findRequiredView(source, R.id.logisticslist_iv_pass, "field 'logisticslistIvPass'");
    target.logisticslistIvPass = finder.castView(view, R.id.logisticslist_iv_pass, "field 'logisticslistIvPass'");
    // The field is typed `CustomViewPager`, so `castView` must return that subclass; the layout
    // must declare that view type under this id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.logisticslist_tv_pending, "field 'logisticslistTvPending' and method 'onViewClicked'");
    target.logisticslistTvPending = finder.castView(view, R.id.logisticslist_tv_pending, "field 'logisticslistTvPending'");
    // This listener and the one on the pass tab share the single `onViewClicked` method, which
    // tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logisticslist_tv_pass, "field 'logisticslistTvPass' and method 'onViewClicked'");
    target.logisticslistTvPass = finder.castView(view, R.id.logisticslist_tv_pass, "field 'logisticslistTvPass'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all seven fields set in `bind`, so the activity no longer holds views; reading a field
   * after this throws `NullPointerException`.
   */
  @Override public void unbind(T target) {
    target.headerIvBack = null;
    target.headerTvTitle = null;
    target.logitsicslistIvPending = null;
    target.logisticslistIvPass = null;
    target.viewpager = null;
    target.logisticslistTvPending = null;
    target.logisticslistTvPass = null;
  }
}
