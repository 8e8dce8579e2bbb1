/*
 * Reuses the parent review list with its own layout and status "2", and adds two extras to the
 * parent's detail intent.
 */
package com.rennorel.help.fragment;

import android.content.Intent;

import com.rennorel.help.R;
import com.rennorel.help.bean.StoreDetailBean;

/**
 * 审核通过界面：状态 "2" 的申请，详情页可绑定 e收款
 */
public class PassFragment extends InReviewFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_pass;
    }

    @Override
    protected String status() {
        return "2";
    }

    @Override
    protected Intent detailIntent(StoreDetailBean.OscApplyResultPageBean.RowsBean row) {
        // Builds on the parent's intent so its target and extras stay; isE and epayFlag are added
        // on top.
        Intent intent = super.detailIntent(row);
        intent.putExtra("isE", true);
        intent.putExtra("epayFlag", row.isEpayFlag());
        return intent;
    }
}
