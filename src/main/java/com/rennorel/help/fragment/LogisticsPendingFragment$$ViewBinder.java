package com.rennorel.help.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.help.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the list (passLvLogistics) to its view; the required view lookup fails if the id is missing from the
 * layout.
 */
public class LogisticsPendingFragment$$ViewBinder<T extends LogisticsPendingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout from layoutId() must hold pending_lv_logistics, or findRequiredView throws during
    // binding.
    view = (View) finder.findRequiredView(source, R.id.pending_lv_logistics, "field 'passLvLogistics'");
    // castView also fails if that id belongs to a view that is not a PullToRefreshListView.
    target.passLvLogistics = (PullToRefreshListView) finder.castView(view, R.id.pending_lv_logistics, "field 'passLvLogistics'");
  }

  @Override public void unbind(T target) {
    // After unbind the field is null until the next onCreateView binds it again.
    target.passLvLogistics = null;
  }
}
