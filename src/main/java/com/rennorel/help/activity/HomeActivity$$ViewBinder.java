/*
 * Connects the home screen's layout views to the fields and click handler of a HomeActivity. bind
 * looks up each required view by id in the source, casts it into the matching field on the target,
 * and, for clickable views, attaches a listener that forwards the click to target.onViewClicked.
 * Thirteen views become fields, and eight get click listeners. Four of those eight (home_rl_zero,
 * home_iv_paihang, home_ll_yewu, home_ll_jifen) are wired for clicks only and are never stored.
 * unbind clears the thirteen fields but leaves the listeners attached.
 */
package com.rennorel.help.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.help.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Typed on T so that one binder serves HomeActivity and any subclass, writing straight into its
 * package-visible fields.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is inflated, because every lookup is required: a missing id stops
   * binding with an error whose text is the description string passed alongside it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener has to be attached before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.home_ll_switch, "field 'homeLlSwitch'");
    target.homeLlSwitch = finder.castView(view, R.id.home_ll_switch, "field 'homeLlSwitch'");
    // The description names both the field and the method, so a failure message shows every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.home_tv_shenhe, "field 'homeTvShenhe' and method 'onViewClicked'");
    target.homeTvShenhe = finder.castView(view, R.id.home_tv_shenhe, "field 'homeTvShenhe'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap opens a screen or flips the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener forwards the clicked view itself, so onViewClicked tells the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tv_xinzeng, "field 'homeTvXinzeng' and method 'onViewClicked'");
    target.homeTvXinzeng = finder.castView(view, R.id.home_tv_xinzeng, "field 'homeTvXinzeng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_pc_bingtu, "field 'homePcBingtu'");
    target.homePcBingtu = finder.castView(view, R.id.home_pc_bingtu, "field 'homePcBingtu'");
    view = finder.findRequiredView(source, R.id.home_ll_xinzeng, "field 'homeLlXinzeng'");
    target.homeLlXinzeng = finder.castView(view, R.id.home_ll_xinzeng, "field 'homeLlXinzeng'");
    view = finder.findRequiredView(source, R.id.home_ll_shenhe, "field 'homeLlShenhe'");
    target.homeLlShenhe = finder.castView(view, R.id.home_ll_shenhe, "field 'homeLlShenhe'");
    view = finder.findRequiredView(source, R.id.home_geren_sb, "field 'homeGerenSb'");
    target.homeGerenSb = finder.castView(view, R.id.home_geren_sb, "field 'homeGerenSb'");
    view = finder.findRequiredView(source, R.id.home_geren_xinzeng, "field 'homeGerenXinzeng'");
    target.homeGerenXinzeng = finder.castView(view, R.id.home_geren_xinzeng, "field 'homeGerenXinzeng'");
    view = finder.findRequiredView(source, R.id.home_tv_geren, "field 'homeTvGeren'");
    target.homeTvGeren = finder.castView(view, R.id.home_tv_geren, "field 'homeTvGeren'");
    view = finder.findRequiredView(source, R.id.home_tv_wangdian, "field 'homeTvWangdian'");
    target.homeTvWangdian = finder.castView(view, R.id.home_tv_wangdian, "field 'homeTvWangdian'");
    view = finder.findRequiredView(source, R.id.home_tv_welcome, "field 'homeTvWelcome'");
    target.homeTvWelcome = finder.castView(view, R.id.home_tv_welcome, "field 'homeTvWelcome'");
    view = finder.findRequiredView(source, R.id.home_rl_pingtai, "field 'homeRlPingtai' and method 'onViewClicked'");
    target.homeRlPingtai = finder.castView(view, R.id.home_rl_pingtai, "field 'homeRlPingtai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_yonghu, "field 'homeRlYonghu' and method 'onViewClicked'");
    target.homeRlYonghu = finder.castView(view, R.id.home_rl_yonghu, "field 'homeRlYonghu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.home_rl_zero, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_iv_paihang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_yewu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_jifen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields that bind assigned, so after this call the activity's view
   * fields must not be used again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.homeLlSwitch = null;
    target.homeTvShenhe = null;
    target.homeTvXinzeng = null;
    target.homePcBingtu = null;
    target.homeLlXinzeng = null;
    target.homeLlShenhe = null;
    target.homeGerenSb = null;
    target.homeGerenXinzeng = null;
    target.homeTvGeren = null;
    target.homeTvWangdian = null;
    target.homeTvWelcome = null;
    target.homeRlPingtai = null;
    target.homeRlYonghu = null;
  }
}
