/*
 * Connects the forgot-password layout to ForgetActivity. Each of the seven fields is found by ID,
 * cast to its declared type and assigned on the target. The code button, submit button and back
 * arrow each get a click listener that forwards to the same onViewClicked, which tells them apart
 * by view ID. unbind nulls all seven fields, dropping the target's references to the layout's
 * views.
 */
package com.rennorel.help.activity;

import android.view.View;

import com.rennorel.help.R;

public class ForgetActivity$$ViewBinder<T extends com.rennorel.help.activity.ForgetActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.edt_verification_code, "field 'edtVerificationCode'");
    // The description names both the field and the method, so a missing ID reports both uses of
    // this view.
    view = finder.findRequiredView(source, R.id.btn_register_code, "field 'btnRegisterCode' and method 'onViewClicked'");
    target.btnRegisterCode = finder.castView(view, R.id.btn_register_code, "field 'btnRegisterCode'");
    // ButterKnife's debouncing listener drops a click that follows another too closely, which
    // limits repeated code requests from fast taps.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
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

  /**
   * Clears every field that bind set; after this, reading a view field on the target gives null.
   */
  @Override public void unbind(T target) {
    target.headerTvTitle = null;
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.btnRegisterCode = null;
    target.edtPwd = null;
    target.btnLogin = null;
    target.headerIvBack = null;
  }
}
