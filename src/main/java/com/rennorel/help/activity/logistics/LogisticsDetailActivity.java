/*
 * Shows one logistics company's details, loaded from the server by id, and lets the user edit them
 * depending on the type extra. onCreate reads the id, type and epayFlag extras, initView uses them
 * to set which controls are editable or visible, and initData fetches the record into rowsBean and
 * fills the form. While pending (type "1"), tapping the licence or the photo picks an image into a
 * File field, which submit later uploads with the text fields. Otherwise the logo can be replaced
 * at once, and the e-payment binding is requested with the loaded member id.
 */
package com.rennorel.help.activity.logistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.help.R;
import com.rennorel.help.activity.BaseActivity;
import com.rennorel.help.bean.BaseResponse;
import com.rennorel.help.bean.LogisticsCompanyBean;
import com.rennorel.help.interfaces.OnFileResponseListener;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.interfaces.OnImageSelectedListener;

import java.io.File;

/**
 * 物流公司详情：type "1" 待审核，可修改资料、选择营业执照和公司照片后提交审核；
 * type "2" 已通过，可更换 logo 和绑定 e收款
 */
public class LogisticsDetailActivity extends BaseActivity {

    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.logistics_et_name)
    EditText logisticsEtName;
    @Bind(R.id.logistics_et_address)
    EditText logisticsEtAddress;
    @Bind(R.id.logistics_et_phone)
    EditText logisticsEtPhone;
    @Bind(R.id.logistics_iv_licence)
    ImageView logisticsIvLicence;
    @Bind(R.id.logistics_iv_photo)
    ImageView logisticsIvPhoto;
    @Bind(R.id.logistics_iv_logo)
    ImageView logisticsIvLogo;
    @Bind(R.id.logistics_btn_submit)
    Button logisticsBtnSubmit;
    @Bind(R.id.logistics_btn_e)
    Button logisticsBtnE;

    /**
     * Same object as this; kept so callbacks from anonymous listeners can pass the activity as a
     * Context.
     */
    private Context mContext;
    private String id;
    private String type;
    /**
     * Comes only from the intent extra; when the extra is absent getBooleanExtra yields false, so
     * the bind button starts enabled.
     */
    private boolean epayFlag;
    /**
     * Null until the detail request succeeds; the e-payment click checks it before reading
     * memberId.
     */
    private LogisticsCompanyBean.RowsBean rowsBean;
    /**
     * Set only when the user picks an image on this screen; images loaded from the server into the
     * view do not fill these fields, so submit needs both picked anew.
     */
    private File businessLicence;     //营业执照
    private File companyPhoto;        //公司照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks up the views in that layout
        // and fails if they are absent.
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        mContext = this;
        headerTvTitle.setText("物流公司详情");
        headerIvBack.setVisibility(View.VISIBLE);

        // The extras are read before initView, which depends on type and epayFlag.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        epayFlag = getIntent().getBooleanExtra("epayFlag", false);

        initView();
        initData();
    }

    private void initView() {
        // Any type other than "1", including a missing extra (null), counts as approved: type "2",
        // for example, locks the text fields, hides submit and shows the logo and the bind button.
        boolean pending = "1".equals(type);
        logisticsEtName.setEnabled(pending);
        logisticsEtAddress.setEnabled(pending);
        logisticsEtPhone.setEnabled(pending);
        logisticsBtnSubmit.setVisibility(pending ? View.VISIBLE : View.GONE);
        logisticsBtnE.setVisibility(pending ? View.GONE : View.VISIBLE);
        logisticsIvLogo.setVisibility(pending ? View.GONE : View.VISIBLE);
        // Once bound, the button is disabled so the bind request cannot be sent again from here.
        if (epayFlag) {
            logisticsBtnE.setEnabled(false);
            logisticsBtnE.setText("e收款已绑定");
        } else {
            logisticsBtnE.setEnabled(true);
            logisticsBtnE.setText("e收款绑定");
        }
    }

    private void initData() {
        // The request is asynchronous; until onResponse runs, the form stays empty and rowsBean
        // stays null.
        RequestData.logisticalFlowDetail(mContext, id, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                if (status) {
                    // On success the response body is the RowsBean JSON itself, and its three
                    // image fields are used as sources for Glide.
                    rowsBean = JSON.parseObject(response, LogisticsCompanyBean.RowsBean.class);
                    logisticsEtName.setText(rowsBean.getCompanyName());
                    logisticsEtAddress.setText(rowsBean.getAddress());
                    logisticsEtPhone.setText(rowsBean.getContactPhone());
                    Glide.with(mContext).load(rowsBean.getBusinessLicence()).into(logisticsIvLicence);
                    Glide.with(mContext).load(rowsBean.getCompanyPhoto()).into(logisticsIvPhoto);
                    Glide.with(mContext).load(rowsBean.getLogo()).into(logisticsIvLogo);
                } else {
                    // On failure the response text is shown as the message.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick({R.id.header_iv_back, R.id.logistics_iv_licence, R.id.logistics_iv_photo, R.id.logistics_iv_logo,
            R.id.logistics_btn_submit, R.id.logistics_btn_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.logistics_iv_licence:
                // Image picking for the licence and the photo works only while pending; for other
                // types a tap does nothing.
                if ("1".equals(type)) {
                    SelectImageUtils.selectImage(mContext, new OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(String path) {
                            businessLicence = new File(path);
                            // This is only a local preview; nothing is uploaded until submit.
                            Glide.with(mContext).load(businessLicence).into(logisticsIvLicence);
                        }
                    });
                }
                break;
            case R.id.logistics_iv_photo:
                if ("1".equals(type)) {
                    SelectImageUtils.selectImage(mContext, new OnImageSelectedListener() {
                        @Override
                        public void onImageSelected(String path) {
                            companyPhoto = new File(path);
                            Glide.with(mContext).load(companyPhoto).into(logisticsIvPhoto);
                        }
                    });
                }
                break;
            // Unlike the licence and the photo, the logo is not type-checked here, but its view is
            // visible only for non-pending types.
            case R.id.logistics_iv_logo:
                //更换 logo，上传成功后重新加载详情
                SelectImageUtils.selectImage(mContext, new OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(String path) {
                        RequestData.logisticalflowalterlogo(mContext, id, new File(path), new OnFileResponseListener() {
                            @Override
                            public void onFileResponse(BaseResponse baseResponse) {
                                ToastUtil.showShortTip("logo修改成功");
                                // Reloading refreshes all fields and images from the server,
                                // including the new logo URL.
                                initData();
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastUtil.showShortTip(message);
                            }
                        });
                    }
                });
                break;
            case R.id.logistics_btn_submit:
                submit();
                break;
            case R.id.logistics_btn_e:
                if (rowsBean == null) {
                    break; // the company's record hasn't loaded
                }
                // memberId is an int, so appending "" turns it into the string id, e.g. 1024
                // becomes "1024"; the server's message is shown whether status is true or false.
                RequestData.logisticalCompanyEpayBind(mContext, rowsBean.getMemberId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(boolean status, String response) {
                        ToastUtil.showShortTip(response);
                    }
                });
                break;
        }
    }

    /**
     * 依次检查公司名称、地址、联系电话、营业执照、公司照片，全部填写后提交审核
     */
    private void submit() {
        String name = logisticsEtName.getText().toString();
        String address = logisticsEtAddress.getText().toString();
        String phone = logisticsEtPhone.getText().toString();
        // The checks stop at the first failure, showing one message and sending nothing; e.g. a
        // filled name with an empty address shows the address prompt only.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortTip("请输入公司名称");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortTip("请输入地址");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortTip("请输入联系电话");
        } else if (businessLicence == null) {
            ToastUtil.showShortTip("请上传营业执照");
        } else if (companyPhoto == null) {
            ToastUtil.showShortTip("请上传公司照片");
        } else {
            // Both files and the three texts are uploaded in one request; on success the screen
            // closes.
            RequestData.infoAfterChecked(mContext, id, name, address, phone, businessLicence, companyPhoto, new OnFileResponseListener() {
                @Override
                public void onFileResponse(BaseResponse baseResponse) {
                    ToastUtil.showShortTip("审核成功");
                    finish();
                }

                @Override
                public void onFailure(String message) {
                    ToastUtil.showShortTip(message);
                }
            });
        }
    }
}
