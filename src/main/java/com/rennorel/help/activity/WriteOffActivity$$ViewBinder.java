/*
 * Connects WriteOffActivity's widget fields and its single click handler to the inflated layout.
 * bind looks up each view by resource id, casts it to the field's declared type and stores it on
 * the target. Five views (the back arrow, the two tab labels, the QR row and the confirm button)
 * get click listeners that all route to onViewClicked, which tells them apart by view id. unbind
 * clears the stored fields so the activity no longer holds its views.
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
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class WriteOffActivity$$ViewBinder<T extends WriteOffActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the id is absent from source, and
   * castView does the same when the view's type differs from the field, so every id and type here
   * must match the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.write_tv_hexiaoliebiao, "field 'writeTvHexiaoliebiao' and method 'onViewClicked'");
    target.writeTvHexiaoliebiao = finder.castView(view, R.id.write_tv_hexiaoliebiao, "field 'writeTvHexiaoliebiao'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a tab
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_tv_lishi, "field 'writeTvLishi' and method 'onViewClicked'");
    target.writeTvLishi = finder.castView(view, R.id.write_tv_lishi, "field 'writeTvLishi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_et_code, "field 'writeEtCode'");
    target.writeEtCode = finder.castView(view, R.id.write_et_code, "field 'writeEtCode'");
    view = finder.findRequiredView(source, R.id.hexiao_ll_liebiao, "field 'hexiaoLlLiebiao'");
    target.hexiaoLlLiebiao = finder.castView(view, R.id.hexiao_ll_liebiao, "field 'hexiaoLlLiebiao'");
    view = finder.findRequiredView(source, R.id.write_lv_jifen, "field 'writeLvJifen'");
    target.writeLvJifen = finder.castView(view, R.id.write_lv_jifen, "field 'writeLvJifen'");
    view = finder.findRequiredView(source, R.id.write_ll_lishi, "field 'writeLlLishi'");
    target.writeLlLishi = finder.castView(view, R.id.write_ll_lishi, "field 'writeLlLishi'");
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR row and the confirm button get only a listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.write_rl_qr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only field references are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.headerTvTitle = null;
    target.writeTvHexiaoliebiao = null;
    target.writeTvLishi = null;
    target.writeEtCode = null;
    target.hexiaoLlLiebiao = null;
    target.writeLvJifen = null;
    target.writeLlLishi = null;
    target.headerIvBack = null;
  }
}
