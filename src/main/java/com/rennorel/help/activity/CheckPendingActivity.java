/*
 * Shows an applicant's pending details for review and lets the user correct them before moving on.
 * onCreate reads the BaseInfoId extra; when it is present, initData fetches the application
 * through RequestData.certificateApply and parses the JSON into a BaseInfoBean. initData then
 * copies the bean's fields and its first bank account into the shared
 * MemberUtil.infoAfterCheckedBean, and initView fills the form. Pressing next checks the inputs,
 * writes the edited values back into that shared bean and starts CheckingDataActivity. The bank
 * account list and member id set during the fetch are left as they were. The static activity field
 * lets later screens finish this one.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.bean.BankAccountBean;
import com.rennorel.help.bean.BaseInfoBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.help.utils.VerifyUtil;
import com.rennorel.help.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckPendingActivity extends AppCompatActivity {
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.pending_et_name)
    EditText pendingEtName;
    @Bind(R.id.pending_et_sfz)
    EditText pendingEtSfz;
    @Bind(R.id.pending_et_phone)
    EditText pendingEtPhone;
    @Bind(R.id.pending_et_sname)
    EditText pendingEtSname;
    @Bind(R.id.radioButton1)
    RadioButton radioButton1;
    @Bind(R.id.radioButton2)
    RadioButton radioButton2;
    @Bind(R.id.pending_rg_type)
    RadioGroup pendingRgType;
    @Bind(R.id.pending_et_address)
    EditText pendingEtAddress;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    private BaseInfoBean baseInfoBean;
    private String baseInfoId;
    private LoadingDialog dialog;
    private Context mContext;
    /**
     * Set in onCreate to the current instance; BankAccountActivity calls finish() on it after a
     * successful submission.
     */
    public static AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pending);
        ButterKnife.bind(this);
        mContext = this;
        activity = this;
        // Without this extra nothing is fetched and the form stays empty, though next still works
        // on whatever the user types.
        baseInfoId = getIntent().getStringExtra("BaseInfoId");
        headerTvTitle.setText("待审核");
        headerIvBack.setVisibility(View.VISIBLE);
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
        initData();
    }

    private void initData() {
        if (baseInfoId != null) {
            // The dialog is shown before the call and dismissed at the start of the callback,
            // whatever the result.
            dialog.show();
            Log.e("shmshmshm", "baseInfoId = " + baseInfoId);
            RequestData.certificateApply(mContext, baseInfoId, new NetWorkCallBack() {
                @Override
                public void onResponse(boolean result, String responseInfo) {
                    Log.e("shmshmshm", "response = " + responseInfo);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result) {
                        // Runs only when result is true; otherwise responseInfo is shown as the
                        // error text and the shared bean is left untouched.
                        baseInfoBean = JSON.parseObject(responseInfo, BaseInfoBean.class);
                        // Only the first bank account is copied; with none, the list is emptied so
                        // no earlier applicant's account is kept.
                        if (baseInfoBean.getBankAccounts() != null && baseInfoBean.getBankAccounts().size() > 0) {
                            List<BankAccountBean> list = new ArrayList<>();
                            BankAccountBean bankAccountBean = new BankAccountBean();
                            bankAccountBean.setName(baseInfoBean.getBankAccounts().get(0).getAccountHolder());
                            bankAccountBean.setAccount(baseInfoBean.getBankAccounts().get(0).getAccountNumber());
                            list.add(bankAccountBean);
                            MemberUtil.infoAfterCheckedBean.setList(list);
                        } else {
                            MemberUtil.infoAfterCheckedBean.setList(new ArrayList<BankAccountBean>());
                        }
                        // customType is compared with 0 in initView, so it is numeric; both values
                        // are stored as strings via + "", e.g. 0 becomes "0".
                        MemberUtil.infoAfterCheckedBean.setMemberId(baseInfoBean.getMemberId() + "");
                        MemberUtil.infoAfterCheckedBean.setCustomType(baseInfoBean.getCustomType() + "");
                        MemberUtil.infoAfterCheckedBean.setClientName(baseInfoBean.getClientName());
                        MemberUtil.infoAfterCheckedBean.setCertificateNo(baseInfoBean.getCertificateNo());
                        MemberUtil.infoAfterCheckedBean.setMobileNo(baseInfoBean.getMobileNo());
                        MemberUtil.infoAfterCheckedBean.setAddress(baseInfoBean.getAddress());
                        MemberUtil.infoAfterCheckedBean.setSname(baseInfoBean.getSname());
                        // Called only after baseInfoBean is set, since initView reads it directly.
                        initView();
                    } else ToastUtil.showShortTip(responseInfo);
                }
            });
        }
    }

    private void initView() {
        pendingEtName.setText(baseInfoBean.getClientName());
        pendingEtSfz.setText(baseInfoBean.getCertificateNo());
        pendingEtPhone.setText(baseInfoBean.getMobileNo());
        pendingEtSname.setText(baseInfoBean.getSname());
        pendingEtAddress.setText(baseInfoBean.getAddress());
        // customType 0 checks radioButton1; any other value checks radioButton2. Next maps that
        // back: radioButton1 gives "0", otherwise "1", so a fetched value of 2 returns as "1".
        if (baseInfoBean.getCustomType() == 0) {
            radioButton1.setChecked(true);
        } else {
            radioButton2.setChecked(true);
        }
    }

    @OnClick({R.id.header_iv_back, R.id.pending_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.pending_btn_next:
                String name = pendingEtName.getText().toString();
                String sfz = pendingEtSfz.getText().toString();
                String phone = pendingEtPhone.getText().toString();
                String sname = pendingEtSname.getText().toString();
                String address = pendingEtAddress.getText().toString();
                // Checks run in this order and stop at the first failure with its own toast:
                // pendingEtName, pendingEtSfz, pendingEtSname, pendingEtAddress, an empty
                // pendingEtPhone, then the phone format through VerifyUtil.isMobileNO. Each break
                // leaves the switch, so nothing is saved and no screen opens.
                if (name.isEmpty()) {
                    ToastUtil.showShortTip("请输入客户名称");
                    break;
                }
                if (sfz.isEmpty()) {
                    ToastUtil.showShortTip("请输入身份证");
                    break;
                }
                if (sname.isEmpty()) {
                    ToastUtil.showShortTip("请输入店铺名称");
                    break;
                }
                if (address.isEmpty()) {
                    ToastUtil.showShortTip("请输入店铺地址");
                    break;
                }
                if (phone.isEmpty()) {
                    ToastUtil.showShortTip("请输入手机号码");
                    break;
                }
                if (!VerifyUtil.isMobileNO(phone)) {
                    ToastUtil.showShortTip("请输入正确的手机号码");
                    break;
                }
                // Only the form fields are overwritten; the bank account list and member id set by
                // initData stay, and BankAccountActivity later reads that list.
                MemberUtil.infoAfterCheckedBean.setSname(sname);
                MemberUtil.infoAfterCheckedBean.setMobileNo(phone);
                MemberUtil.infoAfterCheckedBean.setClientName(name);
                MemberUtil.infoAfterCheckedBean.setAddress(address);
                MemberUtil.infoAfterCheckedBean.setCertificateNo(sfz);
                if (radioButton1.isChecked()) {
                    MemberUtil.infoAfterCheckedBean.setCustomType("0");
                } else {
                    MemberUtil.infoAfterCheckedBean.setCustomType("1");
                }
                // No extras are passed; what this click collected is left in
                // MemberUtil.infoAfterCheckedBean.
                Intent intent = new Intent(this, CheckingDataActivity.class);
                startActivity(intent);
                break;
        }
    }
}
