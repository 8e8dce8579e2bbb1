/*
 * Overrides only the parent's three hooks, giving its own layout, status "0" and type "1";
 * everything else is inherited unchanged.
 */
package com.rennorel.help.fragment;

import com.rennorel.help.R;

/**
 * 待审核的物流公司列表：状态 "0"，详情页类型 "1"（可提交审核）
 */
public class LogisticsPendingFragment extends LogisticsPassFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_logistics_pending;
    }

    @Override
    protected String status() {
        return "0";
    }

    @Override
    protected String type() {
        return "1";
    }
}
