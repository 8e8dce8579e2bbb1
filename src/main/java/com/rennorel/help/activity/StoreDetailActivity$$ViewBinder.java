/*
 * Connects the fields of a StoreDetailActivity to the views in its inflated layout, and later lets
 * go of them. bind looks up each id through the supplied Finder, casts the found view to the type
 * of the matching field and stores it on the target. For seven of the views (the header back
 * image, five document images and the bottom button) it also attaches a click listener that passes
 * the clicked view to target.onViewClicked. unbind clears the same sixteen fields that bind sets,
 * so the two lists must be kept in step. bind can only succeed after the activity has set its
 * content view, because every lookup searches that hierarchy.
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

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reassigned before each cast, so each listener below is attached to
   * the view that was just looked up.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, instead of
    // leaving the field null; the text names both the field and the handler being wired.
    view = finder.findRequiredView(source, R.id.header_iv_back, "field 'headerIvBack' and method 'onViewClicked'");
    target.headerIvBack = finder.castView(view, R.id.header_iv_back, "field 'headerIvBack'");
    // The debouncing listener ignores repeat taps that arrive in quick succession, so one quick
    // double tap does not run onViewClicked twice. The activity later replaces this particular
    // listener on the back image with its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_tv_title, "field 'headerTvTitle'");
    target.headerTvTitle = finder.castView(view, R.id.header_tv_title, "field 'headerTvTitle'");
    view = finder.findRequiredView(source, R.id.detail_tv_sname, "field 'detailTvSname'");
    target.detailTvSname = finder.castView(view, R.id.detail_tv_sname, "field 'detailTvSname'");
    view = finder.findRequiredView(source, R.id.detail_tv_phone, "field 'detailTvPhone'");
    target.detailTvPhone = finder.castView(view, R.id.detail_tv_phone, "field 'detailTvPhone'");
    view = finder.findRequiredView(source, R.id.detail_iv_cradface, "field 'detailIvCradface' and method 'onViewClicked'");
    target.detailIvCradface = finder.castView(view, R.id.detail_iv_cradface, "field 'detailIvCradface'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_iv_cradback, "field 'detailIvCradback' and method 'onViewClicked'");
    target.detailIvCradback = finder.castView(view, R.id.detail_iv_cradback, "field 'detailIvCradback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_iv_yyzz, "field 'detailIvYyzz' and method 'onViewClicked'");
    target.detailIvYyzz = finder.castView(view, R.id.detail_iv_yyzz, "field 'detailIvYyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_iv_sqb, "field 'detailIvSqb' and method 'onViewClicked'");
    target.detailIvSqb = finder.castView(view, R.id.detail_iv_sqb, "field 'detailIvSqb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_iv_hy, "field 'detailIvHy' and method 'onViewClicked'");
    target.detailIvHy = finder.castView(view, R.id.detail_iv_hy, "field 'detailIvHy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three fields from here through detailIvIdnumber are declared as TextView in the
    // activity, so castView returns text views for them. None of the three gets a click listener.
    view = finder.findRequiredView(source, R.id.detail_iv_sqr, "field 'detailIvSqr'");
    target.detailIvSqr = finder.castView(view, R.id.detail_iv_sqr, "field 'detailIvSqr'");
    view = finder.findRequiredView(source, R.id.detail_iv_date, "field 'detailIvDate'");
    target.detailIvDate = finder.castView(view, R.id.detail_iv_date, "field 'detailIvDate'");
    view = finder.findRequiredView(source, R.id.detail_iv_idnumber, "field 'detailIvIdnumber'");
    target.detailIvIdnumber = finder.castView(view, R.id.detail_iv_idnumber, "field 'detailIvIdnumber'");
    view = finder.findRequiredView(source, R.id.detail_rv_account, "field 'detailRvAccount'");
    target.detailRvAccount = finder.castView(view, R.id.detail_rv_account, "field 'detailRvAccount'");
    view = finder.findRequiredView(source, R.id.detail_iv_bankface, "field 'detailIvBankface'");
    target.detailIvBankface = finder.castView(view, R.id.detail_iv_bankface, "field 'detailIvBankface'");
    view = finder.findRequiredView(source, R.id.detail_iv_bankback, "field 'detailIvBankback'");
    target.detailIvBankback = finder.castView(view, R.id.detail_iv_bankback, "field 'detailIvBankback'");
    // The button's clicks reach onViewClicked only while it is enabled. initView decides that from
    // the isE and epayFlag extras.
    view = finder.findRequiredView(source, R.id.storedetail_btn_e, "field 'storedetailBtnE' and method 'onViewClicked'");
    target.storedetailBtnE = finder.castView(view, R.id.storedetail_btn_e, "field 'storedetailBtnE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the target no longer holds its views. The listeners stay
   * attached to the views themselves, and the fields must not be used again until bind runs once
   * more.
   */
  @Override public void unbind(T target) {
    target.headerIvBack = null;
    target.headerTvTitle = null;
    target.detailTvSname = null;
    target.detailTvPhone = null;
    target.detailIvCradface = null;
    target.detailIvCradback = null;
    target.detailIvYyzz = null;
    target.detailIvSqb = null;
    target.detailIvHy = null;
    target.detailIvSqr = null;
    target.detailIvDate = null;
    target.detailIvIdnumber = null;
    target.detailRvAccount = null;
    target.detailIvBankface = null;
    target.detailIvBankback = null;
    target.storedetailBtnE = null;
  }
}
