/*
 * Wires StoreListActivity's layout to its fields: bind looks up each view by id under the given
 * source, casts it into the matching target field and, for the three tab labels and the back
 * arrow, attaches a click listener that forwards to onViewClicked. unbind clears the same ten
 * fields so the activity no longer holds the views. bind must run before any of these fields is
 * read, and they are null again after unbind.
 */
package com.rennorel.help.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;
import com.rennorel.help.view.CustomViewPager;

public class StoreListActivity$$ViewBinder<T extends StoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each findRequiredView it holds the view just
    // found, which is the one the following listener, if any, is attached to.
    View view;
    // findRequiredView throws with the quoted description if the id is absent under source, so a
    // layout missing any of these ids fails here at bind time instead of later with a null field.
    view = finder.findRequiredView(source, R.id.storelist_tv_pending, "field 'storelistTvPending' and method 'onViewClicked'");
    target.storelistTvPending = finder.castView(view, R.id.storelist_tv_pending, "field 'storelistTvPending'");
    // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a quick
    // double tap yields one onViewClicked call; the clicked view is passed on so onViewClicked can
    // tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.storelist_tv_inreview, "field 'storelistTvInreview' and method 'onViewClicked'");
    target.storelistTvInreview = finder.castView(view, R.id.storelist_tv_inreview, "field 'storelistTvInreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.storelist_tv_pass, "field 'storelistTvPass' and method 'onViewClicked'");
    target.storelistTvPass = finder.castView(view, R.id.storelist_tv_pass, "field 'storelistTvPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, right header text, pager and the three indicator images are stored as fields only and
    // get no listener here.
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    target.storelistIvPending = finder.castView(view, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    view = finder.findRequiredView(source, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    target.storelistIvInreview = finder.castView(view, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    view = finder.findRequiredView(source, R.id.storelist_iv_pass, "field 'storelistIvPass'");
    target.storelistIvPass = finder.castView(view, R.id.storelist_iv_pass, "field 'storelistIvPass'");
    // The back arrow is the fourth view routed to the shared onViewClicked handler.
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.storelistTvPending = null;
    target.storelistTvInreview = null;
    target.storelistTvPass = null;
    target.headerTvTitle = null;
    target.headerTvRight = null;
    target.viewpager = null;
    target.storelistIvPending = null;
    target.storelistIvInreview = null;
    target.storelistIvPass = null;
    target.headerIvBack = null;
  }
}
