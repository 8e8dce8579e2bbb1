/*
 * Connects CheckingDataActivity's view fields to the inflated layout and routes its taps. bind
 * looks up each id in source through the ButterKnife finder, casts the view to the field's type
 * and stores it on target. For ids that also name onViewClicked it attaches a debouncing listener
 * that passes the tapped view on, so the activity tells taps apart only by view id. unbind clears
 * the same fields. bind must run after the activity's content view is set, and a view added to the
 * activity needs a matching step in both methods.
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

/**
 * T may be CheckingDataActivity or a subclass; the binder writes its package-private fields
 * directly, so it has to stay in the same package.
 */
public class CheckingDataActivity$$ViewBinder<T extends CheckingDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup is used only in the error raised when the id is
   * missing or has the wrong type; such an error stops binding at that step, and the fields after
   * it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener closes over target, not view, so
    // reassigning view does not change which object receives the click.
    View view;
    // headerIvBack gets a forwarding listener here, but CheckingDataActivity.onCreate calls
    // setOnClickListener on it after binding, which replaces this one.
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // DebouncingOnClickListener drops further clicks until the main thread has run once more after
    // the previous click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining header views are bound as fields only; taps on them do not reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.header_btn_close, "field 'headerBtnClose'");
    target.headerBtnClose = finder.castView(view, R.id.header_btn_close, "field 'headerBtnClose'");
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.header_tv_right, "field 'headerTvRight'");
    target.headerTvRight = finder.castView(view, R.id.header_tv_right, "field 'headerTvRight'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The add views of the first five photo groups are bound without a listener, so taps on them
    // never reach onViewClicked; in those groups only the photo view and its delete view are
    // wired.
    view = finder.findRequiredView(source, R.id.data_iv_sfzz_add, "field 'dataIvSfzzAdd'");
    target.dataIvSfzzAdd = finder.castView(view, R.id.data_iv_sfzz_add, "field 'dataIvSfzzAdd'");
    view = finder.findRequiredView(source, R.id.data_iv_sfzz, "field 'dataIvSfzz' and method 'onViewClicked'");
    target.dataIvSfzz = finder.castView(view, R.id.data_iv_sfzz, "field 'dataIvSfzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete views share the forwarding target with their photo view; onViewClicked separates them
    // by id.
    view = finder.findRequiredView(source, R.id.data_iv_sfzz_delete, "field 'dataIvSfzzDelete' and method 'onViewClicked'");
    target.dataIvSfzzDelete = finder.castView(view, R.id.data_iv_sfzz_delete, "field 'dataIvSfzzDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_sfzb_add, "field 'dataIvSfzbAdd'");
    target.dataIvSfzbAdd = finder.castView(view, R.id.data_iv_sfzb_add, "field 'dataIvSfzbAdd'");
    view = finder.findRequiredView(source, R.id.data_iv_sfzb, "field 'dataIvSfzb' and method 'onViewClicked'");
    target.dataIvSfzb = finder.castView(view, R.id.data_iv_sfzb, "field 'dataIvSfzb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_sfzb_delete, "field 'dataIvSfzbDelete' and method 'onViewClicked'");
    target.dataIvSfzbDelete = finder.castView(view, R.id.data_iv_sfzb_delete, "field 'dataIvSfzbDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_yyzz_add, "field 'dataIvYyzzAdd'");
    target.dataIvYyzzAdd = finder.castView(view, R.id.data_iv_yyzz_add, "field 'dataIvYyzzAdd'");
    view = finder.findRequiredView(source, R.id.data_iv_yyzz, "field 'dataIvYyzz' and method 'onViewClicked'");
    target.dataIvYyzz = finder.castView(view, R.id.data_iv_yyzz, "field 'dataIvYyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_yyzz_delete, "field 'dataIvYyzzDelete' and method 'onViewClicked'");
    target.dataIvYyzzDelete = finder.castView(view, R.id.data_iv_yyzz_delete, "field 'dataIvYyzzDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_sqb_add, "field 'dataIvSqbAdd'");
    target.dataIvSqbAdd = finder.castView(view, R.id.data_iv_sqb_add, "field 'dataIvSqbAdd'");
    view = finder.findRequiredView(source, R.id.data_iv_sqb, "field 'dataIvSqb' and method 'onViewClicked'");
    target.dataIvSqb = finder.castView(view, R.id.data_iv_sqb, "field 'dataIvSqb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_sqb_delete, "field 'dataIvSqbDelete' and method 'onViewClicked'");
    target.dataIvSqbDelete = finder.castView(view, R.id.data_iv_sqb_delete, "field 'dataIvSqbDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_hy_add, "field 'dataIvHyAdd'");
    target.dataIvHyAdd = finder.castView(view, R.id.data_iv_hy_add, "field 'dataIvHyAdd'");
    view = finder.findRequiredView(source, R.id.data_iv_hy, "field 'dataIvHy' and method 'onViewClicked'");
    target.dataIvHy = finder.castView(view, R.id.data_iv_hy, "field 'dataIvHy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_hy_delete, "field 'dataIvHyDelete' and method 'onViewClicked'");
    target.dataIvHyDelete = finder.castView(view, R.id.data_iv_hy_delete, "field 'dataIvHyDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button uses the same onViewClicked entry point, where it runs the check on the
    // seven stored files.
    view = finder.findRequiredView(source, R.id.data_btn_next, "field 'dataBtnNext' and method 'onViewClicked'");
    target.dataBtnNext = finder.castView(view, R.id.data_btn_next, "field 'dataBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the groups above, both bank card add views get a listener; onViewClicked handles each
    // add id in the same case as its photo view.
    view = finder.findRequiredView(source, R.id.data_iv_bankcardface_add, "field 'dataIvBankcardfaceAdd' and method 'onViewClicked'");
    target.dataIvBankcardfaceAdd = finder.castView(view, R.id.data_iv_bankcardface_add, "field 'dataIvBankcardfaceAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_bankcardface, "field 'dataIvBankcardface' and method 'onViewClicked'");
    target.dataIvBankcardface = finder.castView(view, R.id.data_iv_bankcardface, "field 'dataIvBankcardface'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_bankcardface_delete, "field 'dataIvBankcardfaceDelete' and method 'onViewClicked'");
    target.dataIvBankcardfaceDelete = finder.castView(view, R.id.data_iv_bankcardface_delete, "field 'dataIvBankcardfaceDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_bankcardback_add, "field 'dataIvBankcardbackAdd' and method 'onViewClicked'");
    target.dataIvBankcardbackAdd = finder.castView(view, R.id.data_iv_bankcardback_add, "field 'dataIvBankcardbackAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_bankcardback, "field 'dataIvBankcardback' and method 'onViewClicked'");
    target.dataIvBankcardback = finder.castView(view, R.id.data_iv_bankcardback, "field 'dataIvBankcardback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.data_iv_bankcardback_delete, "field 'dataIvBankcardbackDelete' and method 'onViewClicked'");
    target.dataIvBankcardbackDelete = finder.castView(view, R.id.data_iv_bankcardback_delete, "field 'dataIvBankcardbackDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the 27 fields that bind set, so target no longer holds the views; the listeners
   * attached to those views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.headerIvBack = null;
    target.headerBtnClose = null;
    target.headerTvTitle = null;
    target.headerTvRight = null;
    target.mainHeaderBar = null;
    target.dataIvSfzzAdd = null;
    target.dataIvSfzz = null;
    target.dataIvSfzzDelete = null;
    target.dataIvSfzbAdd = null;
    target.dataIvSfzb = null;
    target.dataIvSfzbDelete = null;
    target.dataIvYyzzAdd = null;
    target.dataIvYyzz = null;
    target.dataIvYyzzDelete = null;
    target.dataIvSqbAdd = null;
    target.dataIvSqb = null;
    target.dataIvSqbDelete = null;
    target.dataIvHyAdd = null;
    target.dataIvHy = null;
    target.dataIvHyDelete = null;
    target.dataBtnNext = null;
    target.dataIvBankcardfaceAdd = null;
    target.dataIvBankcardface = null;
    target.dataIvBankcardfaceDelete = null;
    target.dataIvBankcardbackAdd = null;
    target.dataIvBankcardback = null;
    target.dataIvBankcardbackDelete = null;
  }
}
