/*
 * Wires a BankAccountActivity to its inflated layout. bind looks up each required view by id and
 * casts it into the target's annotated field. It also hangs debounced click listeners on four
 * views, all forwarding to the single onViewClicked, which tells them apart by id. unbind clears
 * the stored fields. The add and delete rows get only a listener and never a field, so unbind has
 * nothing of theirs to clear.
 */
package com.rennorel.help.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;

// Generated code from Butter Knife. Do not modify!
public class BankAccountActivity$$ViewBinder<T extends BankAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.bank_account_rc, "field 'bankAccountRc'");
    target.bankAccountRc = finder.castView(view, R.id.bank_account_rc, "field 'bankAccountRc'");
    // The description string is what the error names if this id is missing from the layout or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.bank_account_btn_complete, "field 'bankAccountBtnComplete' and method 'onViewClicked'");
    target.bankAccountBtnComplete = finder.castView(view, R.id.bank_account_btn_complete, "field 'bankAccountBtnComplete'");
    // DebouncingOnClickListener swallows a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_account_ll_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_account_ll_delete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.headerTvTitle = null;
    target.bankAccountRc = null;
    target.bankAccountBtnComplete = null;
    target.headerIvBack = null;
  }
}
