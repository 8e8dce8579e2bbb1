/*
 * Connects ZeroStoreListActivity's header and list widgets and its click handler to the inflated
 * layout. bind resolves each view by id, casts it to the field's type and stores it on the target;
 * the back arrow and the two filter labels also get debounced listeners that route to
 * onViewClicked. unbind clears every field, and the activity's network callback checks one of
 * those fields to tell that the screen is gone.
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
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class ZeroStoreListActivity$$ViewBinder<T extends ZeroStoreListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from source, or a view of the wrong type, makes bind fail with the quoted
   * description, so layout and fields must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.zero_ll_list, "field 'zeroLlList'");
    target.zeroLlList = finder.castView(view, R.id.zero_ll_list, "field 'zeroLlList'");
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headerTvRight and headerBtnClose are bound without listeners, so tapping them triggers
    // nothing here.
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.header_btn_close, "field 'headerBtnClose'");
    target.headerBtnClose = finder.castView(view, R.id.header_btn_close, "field 'headerBtnClose'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.benyue, "field 'benyue' and method 'onViewClicked'");
    target.benyue = finder.castView(view, R.id.benyue, "field 'benyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingtai, "field 'pingtai' and method 'onViewClicked'");
    target.pingtai = finder.castView(view, R.id.pingtai, "field 'pingtai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * zeroLlList becoming null here is what the response callback checks before it touches the list.
   */
  @Override public void unbind(T target) {
    target.headerTvTitle = null;
    target.zeroLlList = null;
    target.headerIvBack = null;
    target.headerTvRight = null;
    target.headerBtnClose = null;
    target.mainHeaderBar = null;
    target.benyue = null;
    target.pingtai = null;
  }
}
