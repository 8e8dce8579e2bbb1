/*
 * Lists logistics companies, one row per LogisticsCompanyBean.RowsBean, with company name, contact
 * phone and address, and shows the bohuiIV image only for rows whose status is 2. The list is the
 * caller's own and is read live, so the fragment that owns it changes it and then calls
 * notifyDataSetChanged. Row views are reused through a ViewHolder kept in each view's tag.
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
import com.rennorel.help.bean.LogisticsCompanyBean;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private List<LogisticsCompanyBean.RowsBean> list;

    public LogisticsCompanyAdapter(Context context, List<LogisticsCompanyBean.RowsBean> list) {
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
        // The position doubles as the id, so ids follow list order rather than the company.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation happens only for a fresh row; recycled rows take the tag path below.
            convertView = mInflater.inflate(R.layout.item_logistics, null);
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_logistics_name);
            holder.phoneTV = (TextView) convertView.findViewById(R.id.item_logistics_phone);
            holder.addressTV = (TextView) convertView.findViewById(R.id.item_logistics_address);
            holder.bohuiIV = (ImageView) convertView.findViewById(R.id.item_logistics_bohui);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LogisticsCompanyBean.RowsBean rowsBean = list.get(position);
        holder.nameTV.setText(rowsBean.getCompanyName());
        holder.phoneTV.setText(rowsBean.getContactPhone());
        holder.addressTV.setText(rowsBean.getAddress());
        // The image is hidden on every bind because a recycled row may come from a status 2 entry.
        // Example: a status 2 row scrolled away and reused for a status 1 row ends GONE instead of
        // keeping the old marker.
        holder.bohuiIV.setVisibility(View.GONE);
        if (rowsBean.getStatus() ==2) {
            holder.bohuiIV.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView nameTV;
        private TextView phoneTV;
        private TextView addressTV;
        private ImageView bohuiIV;
    }

}
