/*
 * Wires the decoder screen's views into DecoderActivity. bind looks up each view by ID in the
 * source, casts it to the field's declared type and stores it on the target. It also gives the
 * back arrow a listener that forwards to onViewClicked. unbind clears the same four fields, so it
 * belongs after the screen's views are no longer used.
 */
package com.rennorel.help.activity;

import android.view.View;

import com.rennorel.help.R;

public class DecoderActivity$$ViewBinder<T extends com.rennorel.help.activity.DecoderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this ID, so each
    // field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.qrdecoderview, "field 'qrdecoderview'");
    target.qrdecoderview = finder.castView(view, R.id.qrdecoderview, "field 'qrdecoderview'");
    view = finder.findRequiredView(source, R.id.rlly_decoder, "field 'rllyDecoder'");
    target.rllyDecoder = finder.castView(view, R.id.rlly_decoder, "field 'rllyDecoder'");
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.header_tv_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.qrdecoderview = null;
    target.rllyDecoder = null;
    target.tvHeaderTitle = null;
    target.headerIvBack = null;
  }
}
