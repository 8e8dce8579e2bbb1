/*
 * Connects LoginActivity's layout views to its fields and to its click handler. bind looks up each
 * required view by id from source, then casts and assigns the four field views. It also attaches
 * debouncing click listeners to the code button, the login button and the forget link, and all
 * three forward to onViewClicked, which branches on the view id. unbind clears the four fields
 * only, so the listeners stay attached to the views.
 */
package com.rennorel.help.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone'");
    target.loginEtPhone = finder.castView(view, R.id.login_et_phone, "field 'loginEtPhone'");
    view = finder.findRequiredView(source, R.id.login_et_password, "field 'loginEtPassword'");
    target.loginEtPassword = finder.castView(view, R.id.login_et_password, "field 'loginEtPassword'");
    view = finder.findRequiredView(source, R.id.edt_login_code, "field 'edtLoginCode'");
    target.edtLoginCode = finder.castView(view, R.id.edt_login_code, "field 'edtLoginCode'");
    // The code button is both a field and a click target, so one lookup serves both the assignment
    // and its listener.
    view = finder.findRequiredView(source, R.id.btn_login_code, "field 'btnLoginCode' and method 'onViewClicked'");
    target.btnLoginCode = finder.castView(view, R.id.btn_login_code, "field 'btnLoginCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button and the forget link only take listeners, so no field receives them.
    view = finder.findRequiredView(source, R.id.login_btn_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv_forget, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.edtLoginCode = null;
    target.btnLoginCode = null;
  }
}
