/*
 * Lets the user edit a list of bank accounts shown as count rows, each with a name EditText and an
 * account EditText. setData copies the incoming accounts and setCount pads or trims the list, so
 * after either call the list holds exactly count beans. Text watchers in each ViewHolder write
 * edits straight into the row's bean, so getAccount returns the current input.
 */
package com.rennorel.help.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rennorel.help.R;
import com.rennorel.help.bean.BankAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 入账帐号编辑列表：显示 count 行，输入随时写回 getAccount() 的对应行
 */
public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private List<BankAccountBean> list = new ArrayList<>();
    private int count = 1;

    public BankAccountAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Copies each bean and turns a null name or account into "", so edits never touch the caller's
     * objects; data must be non-null. The current count is then applied: count 3 with one input
     * account, for example, adds two blank rows.
     */
    public void setData(List<BankAccountBean> data) {
        list = new ArrayList<>();
        for (BankAccountBean bean : data) {
            list.add(newBean(bean.getName(), bean.getAccount()));
        }
        setCount(count);
    }

    /**
     * 行数变化时补足空行或去掉多余的行
     */
    public void setCount(int count) {
        // Example: a list of 4 with count 2 drops the last two beans and their text, and a list of
        // 4 with count 5 appends one blank bean. Callers refresh the view themselves, because
        // nothing here notifies the RecyclerView.
        this.count = count;
        while (list.size() < count) {
            list.add(newBean("", ""));
        }
        while (list.size() > count) {
            list.remove(list.size() - 1);
        }
    }

    /**
     * Returns the live list, not a copy, so it reflects the text typed so far.
     */
    public List<BankAccountBean> getAccount() {
        return list;
    }

    private BankAccountBean newBean(String name, String account) {
        BankAccountBean bean = new BankAccountBean();
        bean.setName(name == null ? "" : name);
        bean.setAccount(account == null ? "" : account);
        return bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_bank_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean must be assigned before setText. setText fires the watchers, which write into
        // holder.bean, so the reverse order would copy this row's text into the bean of the row
        // bound before.
        holder.bean = list.get(position);
        holder.nameET.setText(holder.bean.getName());
        holder.accountET.setText(holder.bean.getAccount());
    }

    @Override
    public int getItemCount() {
        return count;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private EditText nameET;
        private EditText accountET;
        private BankAccountBean bean;

        ViewHolder(View itemView) {
            super(itemView);
            nameET = (EditText) itemView.findViewById(R.id.item_bank_et_name);
            accountET = (EditText) itemView.findViewById(R.id.item_bank_et_account);
            nameET.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    bean.setName(s.toString());
                }
            });
            accountET.addTextChangedListener(new Watcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    bean.setAccount(s.toString());
                }
            });
        }
    }

    /**
     * Empty before-change and on-change methods let each watcher override only afterTextChanged.
     */
    abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
