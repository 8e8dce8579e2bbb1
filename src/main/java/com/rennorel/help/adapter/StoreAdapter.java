/*
 * Binds store application rows (StoreDetailBean.OscApplyResultPageBean.RowsBean) to item_store
 * views with name, mobile number, address and operate time, plus one status image. The same
 * bohuiIV view shows either the rejected drawable or the e bind drawable, chosen per row in
 * getView. The list is the caller's own and is read live by getCount and getView. InReviewFragment
 * owns that list and clears or appends to it, then notifies the adapter.
 */
package com.rennorel.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorel.help.R;
import com.rennorel.help.bean.StoreDetailBean;

import java.util.List;

/**
 * 审核通过、审核中、审核驳回，网点办理审批状态的通用适配器
 */
public class StoreAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private List<StoreDetailBean.OscApplyResultPageBean.RowsBean> list;

    public StoreAdapter(Context context, List<StoreDetailBean.OscApplyResultPageBean.RowsBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a field of the row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new item_store view is inflated only when no recycled view is handed in.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_store, null);
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_store_name);
            holder.phoneTV = (TextView) convertView.findViewById(R.id.item_store_phone);
            holder.addressTV = (TextView) convertView.findViewById(R.id.item_store_address);
            holder.bohuiIV = (ImageView) convertView.findViewById(R.id.item_store_bohui);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_store_time);
            // The holder is stored in the tag, so reused views skip the five findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StoreDetailBean.OscApplyResultPageBean.RowsBean rowsBean = list.get(position);
        holder.nameTV.setText(rowsBean.getSname());
        holder.phoneTV.setText(rowsBean.getMobileNo());
        holder.addressTV.setText(rowsBean.getAddress());
        holder.timeTV.setText(rowsBean.getOperateTime());

        // Visibility is set on both branches because a recycled row may still show a marker from
        // its previous position; the drawable is changed only when the image is shown.
        if (rowsBean.isReject()) {
            holder.bohuiIV.setVisibility(View.VISIBLE);
            holder.bohuiIV.setImageResource(R.drawable.ic_rejected);
        } else {
            holder.bohuiIV.setVisibility(View.GONE);
        }

        // This check runs after the reject check: with epayFlag true it shows the e bind image
        // whatever isReject returns, and with false it leaves the reject marker as set above.
        if (rowsBean.isEpayFlag()) {
            holder.bohuiIV.setVisibility(View.VISIBLE);
            holder.bohuiIV.setImageResource(R.drawable.item_e_bind);
        }
        return convertView;
    }

    /**
     * Holds the row's views; bohuiIV is shared by the reject marker and the e bind marker.
     */
    static class ViewHolder {
        private TextView nameTV;
        private TextView phoneTV;
        private TextView addressTV;
        private TextView timeTV;
        private ImageView bohuiIV;
    }

}
