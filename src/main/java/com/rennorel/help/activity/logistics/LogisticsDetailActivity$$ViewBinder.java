/*
 * Connects LogisticsDetailActivity to its layout. bind finds each required view by id, casts it to
 * the field's type and stores it in the activity, and for the six clickable views it installs a
 * listener that forwards to onViewClicked. unbind clears all ten fields afterwards so the activity
 * stops holding the views. Because this class writes the fields directly, the activity's bound
 * fields must stay non-private and in this package.
 */
package com.rennorel.help.activity.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the view with that id is missing or of another type; the quoted text
   * names the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title TextView and the three EditTexts only get fields, with no listener.
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.logistics_et_name, "field 'logisticsEtName'");
    target.logisticsEtName = finder.castView(view, R.id.logistics_et_name, "field 'logisticsEtName'");
    view = finder.findRequiredView(source, R.id.logistics_et_address, "field 'logisticsEtAddress'");
    target.logisticsEtAddress = finder.castView(view, R.id.logistics_et_address, "field 'logisticsEtAddress'");
    view = finder.findRequiredView(source, R.id.logistics_et_phone, "field 'logisticsEtPhone'");
    target.logisticsEtPhone = finder.castView(view, R.id.logistics_et_phone, "field 'logisticsEtPhone'");
    // Both image views below and both buttons are wired the same way as the back arrow, all
    // sharing one handler that switches on the view id.
    view = finder.findRequiredView(source, R.id.logistics_iv_licence, "field 'logisticsIvLicence' and method 'onViewClicked'");
    target.logisticsIvLicence = finder.castView(view, R.id.logistics_iv_licence, "field 'logisticsIvLicence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_iv_photo, "field 'logisticsIvPhoto' and method 'onViewClicked'");
    target.logisticsIvPhoto = finder.castView(view, R.id.logistics_iv_photo, "field 'logisticsIvPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_iv_logo, "field 'logisticsIvLogo' and method 'onViewClicked'");
    target.logisticsIvLogo = finder.castView(view, R.id.logistics_iv_logo, "field 'logisticsIvLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_btn_submit, "field 'logisticsBtnSubmit' and method 'onViewClicked'");
    target.logisticsBtnSubmit = finder.castView(view, R.id.logistics_btn_submit, "field 'logisticsBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_btn_e, "field 'logisticsBtnE' and method 'onViewClicked'");
    target.logisticsBtnE = finder.castView(view, R.id.logistics_btn_e, "field 'logisticsBtnE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the ten field references are nulled; the click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.headerIvBack = null;
    target.headerTvTitle = null;
    target.logisticsEtName = null;
    target.logisticsEtAddress = null;
    target.logisticsEtPhone = null;
    target.logisticsIvLicence = null;
    target.logisticsIvPhoto = null;
    target.logisticsIvLogo = null;
    target.logisticsBtnSubmit = null;
    target.logisticsBtnE = null;
  }
}
