/*
 * Reuses the parent review list with its own layout and status "1". It replaces the parent's
 * detail intent with one that opens CheckPendingActivity.
 */
package com.rennorel.help.fragment;

import android.content.Intent;

import com.rennorel.help.R;
import com.rennorel.help.activity.CheckPendingActivity;
import com.rennorel.help.bean.StoreDetailBean;

/**
 * 待审核界面：状态 "1" 的申请，点击进入审核资料
 */
public class PendingFragment extends InReviewFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_pending;
    }

    @Override
    protected String status() {
        return "1";
    }

    @Override
    protected Intent detailIntent(StoreDetailBean.OscApplyResultPageBean.RowsBean row) {
        Intent intent = new Intent(getActivity(), CheckPendingActivity.class);
        // Concatenating with an empty string makes the id a String extra, so the receiver must
        // read it with getStringExtra.
        intent.putExtra("BaseInfoId", "" + row.getBaseInfoId());
        return intent;
    }
}
