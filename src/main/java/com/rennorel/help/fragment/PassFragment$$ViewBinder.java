package com.rennorel.help.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.help.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the list (inreviewLvStore) to its view; findRequiredView fails if the id is missing from
 * the layout.
 */
public class PassFragment$$ViewBinder<T extends PassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // PendingFragment fills the same inreviewLvStore field from pending_lv_store, so each layout
    // must use its own id or binding fails.
    view = (View) finder.findRequiredView(source, R.id.pass_lv_store, "field 'inreviewLvStore'");
    // castView fails if pass_lv_store is not a PullToRefreshListView.
    target.inreviewLvStore = (PullToRefreshListView) finder.castView(view, R.id.pass_lv_store, "field 'inreviewLvStore'");
  }

  @Override public void unbind(T target) {
    // Clearing the field is what lets callbacks detect a destroyed view by a null check.
    target.inreviewLvStore = null;
  }
}
