/*
 * Shows one store's submitted record for checking: its name, phone, applicant details, document
 * images and bank accounts, fetched by the id passed in the launching intent. onCreate binds the
 * views and reads three intent extras. Then initView prepares the account list and the bottom
 * button from those extras, and initData requests the record, whose callback parses the JSON into
 * storeDataBean and fills the views. Tapping a document image opens a full-screen copy, and the
 * button sends a bind request built from the loaded record. storeDataBean stays null until a
 * successful response arrives, and the click handler does nothing until then.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.help.R;
import com.rennorel.help.bean.StoreDataBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {

    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.detail_tv_sname)
    TextView detailTvSname;
    @Bind(R.id.detail_tv_phone)
    TextView detailTvPhone;
    @Bind(R.id.detail_iv_cradface)
    ImageView detailIvCradface;
    @Bind(R.id.detail_iv_cradback)
    ImageView detailIvCradback;
    @Bind(R.id.detail_iv_yyzz)
    ImageView detailIvYyzz;
    @Bind(R.id.detail_iv_sqb)
    ImageView detailIvSqb;
    @Bind(R.id.detail_iv_hy)
    ImageView detailIvHy;
    @Bind(R.id.detail_iv_sqr)
    TextView detailIvSqr;
    @Bind(R.id.detail_iv_date)
    TextView detailIvDate;
    @Bind(R.id.detail_iv_idnumber)
    TextView detailIvIdnumber;
    @Bind(R.id.detail_rv_account)
    RecyclerView detailRvAccount;
    @Bind(R.id.detail_iv_bankface)
    ImageView detailIvBankface;
    @Bind(R.id.detail_iv_bankback)
    ImageView detailIvBankback;
    @Bind(R.id.storedetail_btn_e)
    Button storedetailBtnE;

    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private AccountAdapter accountAdapter;
    private List<StoreDataBean.BankAccountsBean> list = new ArrayList<>();
    private String baseInfoId;
    private boolean isE = false;
    private boolean epayFlag;
    private StoreDataBean storeDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        // Binding has to follow setContentView, since the generated binder searches that layout
        // for every id.
        ButterKnife.bind(this);

        mContext = this;
        headerTvTitle.setText("核对资料");
        headerIvBack.setVisibility(View.VISIBLE);
        // This replaces the listener the binder attached a moment earlier, so a back tap finishes
        // the activity directly and never reaches onViewClicked, which has no case for that id
        // anyway.
        headerIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These extras must be read before initView, because isE and epayFlag decide the button's
        // state there. A missing BaseInfoId leaves baseInfoId null, and it is passed to the
        // request unchanged.
        baseInfoId = getIntent().getStringExtra("BaseInfoId");
        isE = getIntent().getBooleanExtra("isE", false);
        epayFlag = getIntent().getBooleanExtra("epayFlag", false);

        initView();
        initData();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailRvAccount.setLayoutManager(mLayoutManager);
        // initData later clears and refills this same list field and then notifies the adapter.
        accountAdapter = new AccountAdapter(StoreDetailActivity.this, list);
        detailRvAccount.setAdapter(accountAdapter);
        detailRvAccount.setItemAnimator(new DefaultItemAnimator());

        // Worked cases: isE true with epayFlag true shows the button disabled with its bound
        // label. isE true with epayFlag false shows it enabled. isE false hides it with GONE, so
        // it takes no layout space.
        if (isE) {
            storedetailBtnE.setVisibility(View.VISIBLE);
            if (epayFlag) {
                storedetailBtnE.setEnabled(false);
                storedetailBtnE.setText("e收款已绑定");
            } else {
                storedetailBtnE.setEnabled(true);
                storedetailBtnE.setText("e收款绑定");
            }
        } else {
            storedetailBtnE.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Log.e("shmshmshm", "baseInfoId = " + baseInfoId);
        // Views are filled only inside this callback and only when status is true. Otherwise the
        // screen stays empty and storeDataBean stays null, which keeps every click inert.
        RequestData.certificateApply(mContext, baseInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    // The parsed record is kept in a field so onViewClicked can later reuse its
                    // image addresses and applicant fields.
                    storeDataBean = JSON.parseObject(response, StoreDataBean.class);

                    detailTvSname.setText(storeDataBean.getSname());
                    detailTvPhone.setText(storeDataBean.getMobileNo());
                    Glide.with(mContext).load(storeDataBean.getIdCardFace()).into(detailIvCradface);
                    Glide.with(mContext).load(storeDataBean.getIdCardBack()).into(detailIvCradback);
                    Glide.with(mContext).load(storeDataBean.getPaperApplicationForm()).into(detailIvSqb);
                    Glide.with(mContext).load(storeDataBean.getBusinessLicence()).into(detailIvYyzz);
                    Glide.with(mContext).load(storeDataBean.getGroupPhoto()).into(detailIvHy);

                    // Only the first bank account's card images are shown here. If the account
                    // list is empty or absent, the exception is swallowed, so the three text
                    // fields below are still filled.
                    try {
                        Glide.with(mContext).load(storeDataBean.getBankAccounts().get(0).getBankcardFace()).into(detailIvBankface);
                        Glide.with(mContext).load(storeDataBean.getBankAccounts().get(0).getBankcardBack()).into(detailIvBankback);
                    } catch (Exception e) {

                    }
                    detailIvSqr.setText(storeDataBean.getClientName());
                    detailIvDate.setText(storeDataBean.getCreateTime());
                    detailIvIdnumber.setText(storeDataBean.getCertificateNo());

                    // Clearing first means a repeated response replaces the accounts instead of
                    // appending duplicates. notifyDataSetChanged then redraws the whole list.
                    list.clear();
                    list.addAll(storeDataBean.getBankAccounts());
                    accountAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Opens a borderless dialog whose single image is sized to fill the screen, loading uri afresh
     * on each call.
     */
    private void showBigImage(String uri) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();

        // The title feature is requested before show. The content view is replaced only after
        // show, once the dialog's window has been set up, so dialog_big_image stays in place.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        Window window = dialog.getWindow();
        // Zero decor padding, together with the MATCH_PARENT width and height set below, lets the
        // image span the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);//弹窗的位置
        window.setContentView(R.layout.dialog_big_image);

        ImageView img = (ImageView) window.findViewById(R.id.imageView1);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Both the disk and memory caches are skipped, so every enlargement loads the image from
        // uri again rather than reusing the thumbnail fetched in initData.
        Glide.with(this).load(uri).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(img);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.header_iv_back, R.id.detail_iv_cradface, R.id.detail_iv_cradback, R.id.detail_iv_yyzz,
            R.id.detail_iv_sqb, R.id.detail_iv_hy, R.id.storedetail_btn_e})
    public void onViewClicked(View view) {
        // Until the store record has loaded there is nothing to show or bind.
        if (storeDataBean == null) {
            return;
        }
        // Each image case passes the same getter that initData used for that view's thumbnail, so
        // the enlarged picture matches the one tapped.
        switch (view.getId()) {
            case R.id.detail_iv_cradface:
                showBigImage(storeDataBean.getIdCardFace());
                break;
            case R.id.detail_iv_cradback:
                showBigImage(storeDataBean.getIdCardBack());
                break;
            case R.id.detail_iv_yyzz:
                showBigImage(storeDataBean.getBusinessLicence());
                break;
            case R.id.detail_iv_sqb:
                showBigImage(storeDataBean.getPaperApplicationForm());
                break;
            case R.id.detail_iv_hy:
                showBigImage(storeDataBean.getGroupPhoto());
                break;
            case R.id.storedetail_btn_e:
                // Appending +"" turns memberId into a String for the request. Whatever text comes
                // back is shown as a short toast, whether status is true or false.
                RequestData.merchantinfoBind(StoreDetailActivity.this, storeDataBean.getClientName(), storeDataBean.getCertificateNo(), storeDataBean.getMemberId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(boolean status, String response) {
                        ToastUtil.showShortTip(response);
                    }
                });
                break;
        }
    }
}
