/*
 * Connects ListActivity's view fields and click handler to its inflated layout. bind looks up each
 * view by id through the Finder and casts it into the matching field of the target. It also
 * attaches a debouncing click listener to the eight views that route to onViewClicked. unbind
 * nulls the twenty-one fields that bind assigned, so the target holds no view references
 * afterwards. bind has to run after the layout is on the source and before any field is read.
 */
package com.rennorel.help.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;
import com.rennorel.help.view.CustomViewPager;

/**
 * T is bounded by ListActivity so bind can assign that class's package-private fields directly.
 * The binder keeps no state of its own, so one instance can serve any number of targets.
 */
public class ListActivity$$ViewBinder<T extends com.rennorel.help.activity.ListActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which throws if the id is absent from source; the
   * quoted text only names the field or method for that error message. Lookups run in order, so a
   * failure partway leaves earlier fields assigned and later ones null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here ImageView; a view of
    // another type under that id fails with a message naming headerIvBack.
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // DebouncingOnClickListener forwards to doClick only while no other debounced click is
    // pending, so a fast double tap reaches onViewClicked once. The clicked View is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two top tabs and the two logistics sub-tabs each get both a field and the same shared
    // handler; onViewClicked tells them apart only by view id.
    view = finder.findRequiredView(source, R.id.list_tv_wuliu, "field 'listTvWuliu' and method 'onViewClicked'");
    target.listTvWuliu = finder.castView(view, R.id.list_tv_wuliu, "field 'listTvWuliu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_tv_shanghu, "field 'listTvShanghu' and method 'onViewClicked'");
    target.listTvShanghu = finder.castView(view, R.id.list_tv_shanghu, "field 'listTvShanghu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logisticslist_tv_pending, "field 'logisticslistTvPending' and method 'onViewClicked'");
    target.logisticslistTvPending = finder.castView(view, R.id.logisticslist_tv_pending, "field 'logisticslistTvPending'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logisticslist_tv_pass, "field 'logisticslistTvPass' and method 'onViewClicked'");
    target.logisticslistTvPass = finder.castView(view, R.id.logisticslist_tv_pass, "field 'logisticslistTvPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only stored in fields, with no listener: the indicator images, both
    // pagers, their containers, the three count badges and the search box, which ListActivity
    // styles or reads itself.
    view = finder.findRequiredView(source, R.id.logitsicslist_iv_pending, "field 'logitsicslistIvPending'");
    target.logitsicslistIvPending = finder.castView(view, R.id.logitsicslist_iv_pending, "field 'logitsicslistIvPending'");
    view = finder.findRequiredView(source, R.id.logisticslist_iv_pass, "field 'logisticslistIvPass'");
    target.logisticslistIvPass = finder.castView(view, R.id.logisticslist_iv_pass, "field 'logisticslistIvPass'");
    view = finder.findRequiredView(source, R.id.viewpager_wuliu, "field 'viewpagerWuliu'");
    target.viewpagerWuliu = finder.castView(view, R.id.viewpager_wuliu, "field 'viewpagerWuliu'");
    view = finder.findRequiredView(source, R.id.list_ll_wuliu, "field 'listLlWuliu'");
    target.listLlWuliu = finder.castView(view, R.id.list_ll_wuliu, "field 'listLlWuliu'");
    view = finder.findRequiredView(source, R.id.storelist_tv_pending, "field 'storelistTvPending'");
    target.storelistTvPending = finder.castView(view, R.id.storelist_tv_pending, "field 'storelistTvPending'");
    view = finder.findRequiredView(source, R.id.storelist_tv_inreview, "field 'storelistTvInreview'");
    target.storelistTvInreview = finder.castView(view, R.id.storelist_tv_inreview, "field 'storelistTvInreview'");
    view = finder.findRequiredView(source, R.id.storelist_tv_pass, "field 'storelistTvPass'");
    target.storelistTvPass = finder.castView(view, R.id.storelist_tv_pass, "field 'storelistTvPass'");
    view = finder.findRequiredView(source, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    target.storelistIvPending = finder.castView(view, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    view = finder.findRequiredView(source, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    target.storelistIvInreview = finder.castView(view, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    view = finder.findRequiredView(source, R.id.storelist_iv_pass, "field 'storelistIvPass'");
    target.storelistIvPass = finder.castView(view, R.id.storelist_iv_pass, "field 'storelistIvPass'");
    view = finder.findRequiredView(source, R.id.viewpager_shanghu, "field 'viewpagerShanghu'");
    target.viewpagerShanghu = finder.castView(view, R.id.viewpager_shanghu, "field 'viewpagerShanghu'");
    view = finder.findRequiredView(source, R.id.list_ll_shanghu, "field 'listLlShanghu'");
    target.listLlShanghu = finder.castView(view, R.id.list_ll_shanghu, "field 'listLlShanghu'");
    view = finder.findRequiredView(source, R.id.storelist_tv_pending_red, "field 'storelistTvPendingRed'");
    target.storelistTvPendingRed = finder.castView(view, R.id.storelist_tv_pending_red, "field 'storelistTvPendingRed'");
    view = finder.findRequiredView(source, R.id.storelist_tv_inreview_red, "field 'storelistTvInreviewRed'");
    target.storelistTvInreviewRed = finder.castView(view, R.id.storelist_tv_inreview_red, "field 'storelistTvInreviewRed'");
    view = finder.findRequiredView(source, R.id.storelist_tv_pass_red, "field 'storelistTvPassRed'");
    target.storelistTvPassRed = finder.castView(view, R.id.storelist_tv_pass_red, "field 'storelistTvPassRed'");
    view = finder.findRequiredView(source, R.id.store_et_search, "field 'storeEtSearch'");
    target.storeEtSearch = finder.castView(view, R.id.store_et_search, "field 'storeEtSearch'");
    // The three storelist_rl views get a listener but no field, so unbind has nothing to clear for
    // them; onViewClicked maps them to pages 0, 1 and 2 of viewpagerShanghu.
    view = finder.findRequiredView(source, R.id.storelist_rl_pending, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.storelist_rl_inreview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.storelist_rl_pass, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; calling a method on any of them after this throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.headerIvBack = null;
    target.listTvWuliu = null;
    target.listTvShanghu = null;
    target.logisticslistTvPending = null;
    target.logisticslistTvPass = null;
    target.logitsicslistIvPending = null;
    target.logisticslistIvPass = null;
    target.viewpagerWuliu = null;
    target.listLlWuliu = null;
    target.storelistTvPending = null;
    target.storelistTvInreview = null;
    target.storelistTvPass = null;
    target.storelistIvPending = null;
    target.storelistIvInreview = null;
    target.storelistIvPass = null;
    target.viewpagerShanghu = null;
    target.listLlShanghu = null;
    target.storelistTvPendingRed = null;
    target.storelistTvInreviewRed = null;
    target.storelistTvPassRed = null;
    target.storeEtSearch = null;
  }
}
