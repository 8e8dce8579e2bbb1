/*
 * Shows one store's details: onCreate reads the storeId extra, and initData requests that store
 * through RequestData.apiMerchant, parses a successful response with fastjson into a TopStoreBean
 * and fills the name, address, contact, count and amount text views. The back arrow finishes the
 * activity.
 */
package com.rennorel.help.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.bean.TopStoreBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;

public class TopDetailActivity extends BaseActivity {


    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.store_tv_name)
    TextView storeTvName;
    @Bind(R.id.store_tv_address)
    TextView storeTvAddress;
    @Bind(R.id.detail_tv_realname)
    TextView detailTvRealname;
    @Bind(R.id.detail_tv_phone)
    TextView detailTvPhone;
    @Bind(R.id.detail_tv_jiaoyibishu)
    TextView detailTvJiaoyibishu;
    @Bind(R.id.detail_tv_jiaoyijine)
    TextView detailTvJiaoyijine;
    @Bind(R.id.detail_tv_zongjiaoyibishu)
    TextView detailTvZongjiaoyibishu;
    @Bind(R.id.detail_tv_yifujine)
    TextView detailTvYifujine;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_btn_close)
    Button headerBtnClose;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.detail_tv_shangjiashangpin)
    TextView detailTvShangjiashangpin;
    @Bind(R.id.detail_tv_guanzhu)
    TextView detailTvGuanzhu;


    /**
     * Taken from the launching Intent's storeId extra in onCreate and passed unchanged to the
     * request; it is null when the extra was not supplied.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_detail);
        ButterKnife.bind(this);
        headerIvBack.setVisibility(View.VISIBLE);
        headerTvTitle.setText("开户助手");

        // Has to be read before initData, which sends it with the request.
        storeId = getIntent().getStringExtra("storeId");

        initData();

    }

    private void initData() {
        RequestData.apiMerchant(this, storeId, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean isSuccess, String result) {

                Log.e("shmshmshm","response = "+result);
                // When the request fails nothing is updated, so every detail view keeps its layout
                // text.
                if (isSuccess){
                    TopStoreBean topStoreBean = JSON.parseObject(result,TopStoreBean.class);

                    storeTvName.setText(topStoreBean.getSname());
                    storeTvAddress.setText(topStoreBean.getAddress());
                    detailTvPhone.setText(topStoreBean.getCellphone());
                    detailTvRealname.setText(topStoreBean.getRealName());
                    // Appending an empty string turns the value into a String, so setText shows it
                    // as text; if the getter returns an int, setText(int) would instead treat it
                    // as a resource id.
                    detailTvShangjiashangpin.setText(topStoreBean.getGoodsTotalCount()+"");
                    detailTvGuanzhu.setText(topStoreBean.getCollectCount()+"");
                    // Monthly and total figures are filled only when their nested object is
                    // present; e.g. a response without a total leaves the two total views as laid
                    // out while the monthly pair is still set.
                    if (topStoreBean.getCurrentMonth() != null){
                        detailTvJiaoyibishu.setText(topStoreBean.getCurrentMonth().getCount()+"");
                        detailTvJiaoyijine.setText(topStoreBean.getCurrentMonth().getAmount()+"");
                    }
                    if (topStoreBean.getTotal() != null){
                        detailTvZongjiaoyibishu.setText(topStoreBean.getTotal().getCount()+"");
                        detailTvYifujine.setText(topStoreBean.getTotal().getAmount()+"");
                    }

                }
            }
        });

    }


    /**
     * Handler for the two views given listeners in bind, told apart by id; the back arrow finishes
     * the activity.
     */
    @OnClick({R.id.header_iv_back, R.id.detail_tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.detail_tv_phone:
                break;
        }
    }
}
