/*
 * Shows a list of bank accounts in a RecyclerView, one inflated item_account row per entry with
 * the holder name and the account number.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.help.R;
import com.rennorel.help.bean.StoreDataBean;

import java.util.List;

/**
 * 资料详情页的入账帐号列表
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Held by reference, not copied; the list must be non-null, and changes to it show only after
     * the adapter is notified.
     */
    private List<StoreDataBean.BankAccountsBean> list;

    public AccountAdapter(Context context, List<StoreDataBean.BankAccountsBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row itself; RecyclerView adds it to
        // the parent.
        return new ViewHolder(mInflater.inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTV.setText(list.get(position).getAccountHolder());
        holder.numberTV.setText(list.get(position).getAccountNumber());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two TextViews once per row so that binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTV;
        private TextView numberTV;

        ViewHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.item_account_name);
            numberTV = (TextView) itemView.findViewById(R.id.item_account_number);
        }
    }
}
