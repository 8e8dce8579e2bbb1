/*
 * Lets the user review and extend a list of one to five bank account rows before submitting them.
 * initView seeds the first row from the shared MemberUtil.infoAfterCheckedBean, which
 * CheckPendingActivity fills from the server. onViewClicked handles adding, removing, going back
 * and submitting. Submitting checks that every visible row is filled and that row 0 matches the
 * applicant's account, then sends the rows with RequestData.infoAfterChecked behind a loading
 * dialog. A success closes CheckingDataActivity and CheckPendingActivity through their static
 * activity fields, then closes this screen.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.help.R;
import com.rennorel.help.adapter.BankAccountAdapter;
import com.rennorel.help.bean.BankAccountBean;
import com.rennorel.help.bean.BaseResponse;
import com.rennorel.help.interfaces.OnFileResponseListener;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BankAccountActivity extends BaseActivity {
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.bank_account_rc)
    RecyclerView bankAccountRc;
    @Bind(R.id.bank_account_btn_complete)
    Button bankAccountBtnComplete;
    private LoadingDialog dialog;
    private LinearLayoutManager mLayoutManager;
    private BankAccountAdapter bankAccountAdapter;
    private Context mContext;
    /**
     * Number of rows the adapter shows, kept in 1..5 by the add and delete cases; it, not
     * list.size(), bounds the validation loops and is sent with the request.
     */
    private int accountSize = 1;
    private List<BankAccountBean> list = new ArrayList<>();
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        ButterKnife.bind(this);
        mContext = this;
        headerTvTitle.setText("核对资料");
        headerIvBack.setVisibility(View.VISIBLE);
        // Set after ButterKnife.bind, so this listener replaces the debounced one the binder put
        // on the back arrow; both end in finish().
        headerIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built with setCancelable(false); it is closed only by the two request callbacks in
        // onViewClicked.
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
        initView();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bankAccountRc.setLayoutManager(mLayoutManager);
        bankAccountAdapter = new BankAccountAdapter(this);
        bankAccountRc.setAdapter(bankAccountAdapter);
        bankAccountRc.setItemAnimator(new DefaultItemAnimator());
        BankAccountBean bankAccountBean = new BankAccountBean();
        // Seeds row 0 from the shared bean's first account; without one the row starts empty.
        if (MemberUtil.infoAfterCheckedBean.getList() != null && MemberUtil.infoAfterCheckedBean.getList().size() > 0) {
            bankAccountBean.setName(MemberUtil.infoAfterCheckedBean.getList().get(0).getName());
            bankAccountBean.setAccount(MemberUtil.infoAfterCheckedBean.getList().get(0).getAccount());
        }
        // The list holds this one seeded bean; extra rows come only from setCount in
        // onViewClicked.
        list.add(bankAccountBean);
        bankAccountAdapter.setData(list);
        bankAccountAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bank_account_ll_delete, R.id.bank_account_ll_add, R.id.header_iv_back, R.id.bank_account_btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_account_ll_delete:
                // Removing stops at one row: at accountSize 1 only a toast is shown, otherwise 3
                // becomes 2 and the adapter redraws.
                if (accountSize != 1) {
                    accountSize--;
                    bankAccountAdapter.setCount(accountSize);
                    bankAccountAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortTip("入账帐号不能少于一个");
                }
                break;
            case R.id.bank_account_ll_add:
                // At five rows the click does nothing and shows no toast.
                if (accountSize != 5) {
                    // A new row is added only when every current row has both name and account;
                    // e.g. with 2 rows and row 1's name blank, the toast shows and accountSize
                    // stays 2.
                    for (int i = 0; i < accountSize; i++) {
                        if (bankAccountAdapter.getAccount().get(i).getAccount().isEmpty() || bankAccountAdapter.getAccount().get(i).getName().isEmpty()) {
                            ToastUtil.showShortTip("入账帐号不能为空");
                            return;
                        }
                    }
                    accountSize++;
                    bankAccountAdapter.setCount(accountSize);
                    bankAccountAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.bank_account_btn_complete:
                // Same emptiness check as for adding, run over all accountSize rows before
                // anything is sent.
                for (int i = 0; i < accountSize; i++) {
                    if (bankAccountAdapter.getAccount().get(i).getAccount().isEmpty() || bankAccountAdapter.getAccount().get(i).getName().isEmpty()) {
                        ToastUtil.showShortTip("入账帐号不能为空");
                        return;
                    }
                }
                // The first entered account must match the account given in the application
                if (MemberUtil.infoAfterCheckedBean.getList() != null && MemberUtil.infoAfterCheckedBean.getList().size() > 0) {
                    if (!bankAccountAdapter.getAccount().get(0).getAccount().equals(MemberUtil.infoAfterCheckedBean.getList().get(0).getAccount())) {
                        ToastUtil.showShortTip("入账帐号与申请帐号不一致，请重新输入");
                        return;
                    }
                }
                // Shown before the call; each callback dismisses it only if it is still showing.
                dialog.show();
                RequestData.infoAfterChecked(mContext, bankAccountAdapter.getAccount(), accountSize, new OnFileResponseListener() {
                    @Override
                    public void onFileResponse(BaseResponse baseResponse) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Code 0 ends the whole flow: the two earlier screens are finished via
                        // their static activity fields, then this one. The server's message is
                        // toasted whether or not the code is 0.
                        if (baseResponse.code == 0) {
                            CheckingDataActivity.activity.finish();
                            CheckPendingActivity.activity.finish();
                            finish();
                        }
                        ToastUtil.showShortTip(baseResponse.message);
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the dialog is closed and the message is shown.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtil.showShortTip(message);
                    }
                });
                break;
            default:
                break;
        }
    }
}
