/*
 * Feeds a ListView with one row per ExchangeBean.RowsBean, showing each entry's logo, goods name,
 * user phone, cancel time and integral value. The adapter keeps the caller's list by reference,
 * not a copy, so getCount and getView always read its current contents, and the owner must notify
 * the adapter after changing it. Rows are recycled: each item_exchange view is inflated and
 * searched once, and its views are then reached through a ViewHolder stored in the view's tag.
 */
package com.rennorel.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.help.R;
import com.rennorel.help.bean.ExchangeBean;

import java.util.List;

public class ExchangeAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private List<ExchangeBean.RowsBean> list;
    private Context mContext;

    public ExchangeAdapter(Context context, List<ExchangeBean.RowsBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.mContext = context;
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
        // The id is simply the position, so it changes for a row whenever rows are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when the list offers no recycled one to reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_exchange, null);
            holder.headIV = (ImageView) convertView.findViewById(R.id.exchange_iv_header);
            holder.goodsTV = (TextView) convertView.findViewById(R.id.exchange_tv_goodsname);
            holder.nameTV = (TextView) convertView.findViewById(R.id.exchange_tv_username);
            holder.timeTV = (TextView) convertView.findViewById(R.id.exchange_tv_time);
            holder.jifenTV = (TextView) convertView.findViewById(R.id.exchange_tv_jifen);
            // The holder rides in the tag so the reuse branch can skip findViewById; that cast
            // relies on every recycled view having been built here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeBean.RowsBean rowsBean = list.get(position);
        // Glide ties the load to the ImageView, so when a recycled row is rebound, the new image
        // request replaces the earlier one for that view.
        Glide.with(mContext).load(rowsBean.getLogo()).into(holder.headIV);
        holder.goodsTV.setText(rowsBean.getGoodsName());
        holder.nameTV.setText(rowsBean.getUserPhone());
        holder.timeTV.setText(rowsBean.getCancelTime());
        holder.jifenTV.setText(rowsBean.getGoodsIntegralValue());

        return convertView;
    }

    /**
     * Caches the five views of one row, found once when the row is inflated.
     */
    static class ViewHolder {
        private ImageView headIV;
        private TextView goodsTV;
        private TextView nameTV;
        private TextView timeTV;
        private TextView jifenTV;
    }


}
