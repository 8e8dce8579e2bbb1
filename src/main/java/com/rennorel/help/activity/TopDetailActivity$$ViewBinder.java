/*
 * Connects TopDetailActivity's fifteen bound fields to views in its layout: bind finds each id
 * under source, casts it to the field's declared type and stores it, and unbind nulls the same
 * fields. Only the phone text and the back arrow get click listeners, both routed to
 * onViewClicked. bind has to finish before the activity touches any of these fields, since every
 * later use reads them from the target.
 */
package com.rennorel.help.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;

public class TopDetailActivity$$ViewBinder<T extends TopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each findRequiredView it holds the view that the
    // next listener, if any, is attached to.
    View view;
    // Each required lookup throws with the quoted field description when the id is missing, and
    // castView throws if the found view does not match the field's type, e.g. if main_header_bar
    // were not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.store_tv_name, "field 'storeTvName'");
    target.storeTvName = finder.castView(view, R.id.store_tv_name, "field 'storeTvName'");
    view = finder.findRequiredView(source, R.id.store_tv_address, "field 'storeTvAddress'");
    target.storeTvAddress = finder.castView(view, R.id.store_tv_address, "field 'storeTvAddress'");
    view = finder.findRequiredView(source, R.id.detail_tv_realname, "field 'detailTvRealname'");
    target.detailTvRealname = finder.castView(view, R.id.detail_tv_realname, "field 'detailTvRealname'");
    // The phone text is both stored and made clickable; the debouncing listener ignores repeat
    // clicks until the next main-thread frame before passing the view to onViewClicked.
    view = finder.findRequiredView(source, R.id.detail_tv_phone, "field 'detailTvPhone' and method 'onViewClicked'");
    target.detailTvPhone = finder.castView(view, R.id.detail_tv_phone, "field 'detailTvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_tv_jiaoyibishu, "field 'detailTvJiaoyibishu'");
    target.detailTvJiaoyibishu = finder.castView(view, R.id.detail_tv_jiaoyibishu, "field 'detailTvJiaoyibishu'");
    view = finder.findRequiredView(source, R.id.detail_tv_jiaoyijine, "field 'detailTvJiaoyijine'");
    target.detailTvJiaoyijine = finder.castView(view, R.id.detail_tv_jiaoyijine, "field 'detailTvJiaoyijine'");
    view = finder.findRequiredView(source, R.id.detail_tv_zongjiaoyibishu, "field 'detailTvZongjiaoyibishu'");
    target.detailTvZongjiaoyibishu = finder.castView(view, R.id.detail_tv_zongjiaoyibishu, "field 'detailTvZongjiaoyibishu'");
    view = finder.findRequiredView(source, R.id.detail_tv_yifujine, "field 'detailTvYifujine'");
    target.detailTvYifujine = finder.castView(view, R.id.detail_tv_yifujine, "field 'detailTvYifujine'");
    // The back arrow shares the same handler, which tells the two sources apart by view id.
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button, right header text and header bar are bound as fields only; no listener is
    // set on them here.
    view = finder.findRequiredView(source, R.id.header_btn_close, "field 'headerBtnClose'");
    target.headerBtnClose = finder.castView(view, R.id.header_btn_close, "field 'headerBtnClose'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.detail_tv_shangjiashangpin, "field 'detailTvShangjiashangpin'");
    target.detailTvShangjiashangpin = finder.castView(view, R.id.detail_tv_shangjiashangpin, "field 'detailTvShangjiashangpin'");
    view = finder.findRequiredView(source, R.id.detail_tv_guanzhu, "field 'detailTvGuanzhu'");
    target.detailTvGuanzhu = finder.castView(view, R.id.detail_tv_guanzhu, "field 'detailTvGuanzhu'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, in the same order, so the activity drops its view
    // references; the listeners remain on the views.
    target.headerTvTitle = null;
    target.storeTvName = null;
    target.storeTvAddress = null;
    target.detailTvRealname = null;
    target.detailTvPhone = null;
    target.detailTvJiaoyibishu = null;
    target.detailTvJiaoyijine = null;
    target.detailTvZongjiaoyibishu = null;
    target.detailTvYifujine = null;
    target.headerIvBack = null;
    target.headerBtnClose = null;
    target.headerTvRight = null;
    target.mainHeaderBar = null;
    target.detailTvShangjiashangpin = null;
    target.detailTvGuanzhu = null;
  }
}
