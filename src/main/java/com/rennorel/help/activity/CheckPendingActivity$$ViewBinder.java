/*
 * Wires a CheckPendingActivity to its inflated layout. bind finds each required view by id and
 * casts it into the matching annotated field of the target. These cover the header bar, five text
 * inputs, and the customer-type radio group with its two buttons. bind also attaches debounced
 * click listeners to the back arrow and the next button, both forwarding to onViewClicked, which
 * switches on the view id. unbind sets every stored field back to null. The next button is only
 * listened to and never stored, so it has no field to clear.
 */
package com.rennorel.help.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;

// Generated code from Butter Knife. Do not modify!
public class CheckPendingActivity$$ViewBinder<T extends CheckPendingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an error naming its field if the id is absent from the
    // layout; castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.pending_et_name, "field 'pendingEtName'");
    target.pendingEtName = finder.castView(view, R.id.pending_et_name, "field 'pendingEtName'");
    view = finder.findRequiredView(source, R.id.pending_et_sfz, "field 'pendingEtSfz'");
    target.pendingEtSfz = finder.castView(view, R.id.pending_et_sfz, "field 'pendingEtSfz'");
    view = finder.findRequiredView(source, R.id.pending_et_phone, "field 'pendingEtPhone'");
    target.pendingEtPhone = finder.castView(view, R.id.pending_et_phone, "field 'pendingEtPhone'");
    view = finder.findRequiredView(source, R.id.pending_et_sname, "field 'pendingEtSname'");
    target.pendingEtSname = finder.castView(view, R.id.pending_et_sname, "field 'pendingEtSname'");
    view = finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1'");
    target.radioButton1 = finder.castView(view, R.id.radioButton1, "field 'radioButton1'");
    view = finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2'");
    target.radioButton2 = finder.castView(view, R.id.radioButton2, "field 'radioButton2'");
    view = finder.findRequiredView(source, R.id.pending_rg_type, "field 'pendingRgType'");
    target.pendingRgType = finder.castView(view, R.id.pending_rg_type, "field 'pendingRgType'");
    view = finder.findRequiredView(source, R.id.pending_et_address, "field 'pendingEtAddress'");
    target.pendingEtAddress = finder.castView(view, R.id.pending_et_address, "field 'pendingEtAddress'");
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pending_btn_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only stored fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.headerTvTitle = null;
    target.headerTvRight = null;
    target.mainHeaderBar = null;
    target.pendingEtName = null;
    target.pendingEtSfz = null;
    target.pendingEtPhone = null;
    target.pendingEtSname = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.pendingRgType = null;
    target.pendingEtAddress = null;
    target.headerIvBack = null;
  }
}
