/*
 * Lists merchants with no transactions, either for the current month or across the whole platform,
 * in a pull-to-refresh list that pages ten rows at a time. The isMonth filter, page, isLast and
 * dataList are shared by initData, its response callback and the inner adapter, which renders
 * dataList directly. Tapping a filter label switches the filter and reloads from page 1, and
 * tapping a row opens TopDetailActivity for that merchant. Each accepted reply also writes the
 * total row count into the label that matches the filter.
 */
package com.rennorel.help.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.bean.ZeroStoreBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ZeroStoreListActivity extends BaseActivity {

    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.zero_ll_list)
    PullToRefreshListView zeroLlList;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.header_btn_close)
    Button headerBtnClose;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.benyue)
    TextView benyue;
    @Bind(R.id.pingtai)
    TextView pingtai;

    private ZeroStoreAdapter zeroStoreAdapter;

    /**
     * ZeroStoreAdapter keeps this same list object, so rows are only cleared and appended in
     * place, never reassigned.
     */
    private List<ZeroStoreBean.RowsBean> dataList = new ArrayList<>();
    private int page;
    private boolean isLast = false;   //false可获取数据
    /**
     * Sent to the server as the filter, "1" for this month and "0" for the whole platform; it also
     * decides which label receives the total count.
     */
    private String isMonth = "1";  //1,本月即月  0,平台即全部
    private int request = 0;   //最新请求的序号，较早请求的回复不再使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_store_list);
        ButterKnife.bind(this);
        headerIvBack.setVisibility(View.VISIBLE);
        headerTvTitle.setText("0交易商户列表");
        headerTvRight.setVisibility(View.VISIBLE);
        initView();
        initData(true);
    }

    private void initView() {
        zeroStoreAdapter = new ZeroStoreAdapter(dataList);
        zeroLlList.setAdapter(zeroStoreAdapter);
        zeroStoreAdapter.notifyDataSetInvalidated();

        zeroLlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZeroStoreListActivity.this, TopDetailActivity.class);
                // TopDetailActivity receives the merchant id as a String extra under the key
                // storeId.
                intent.putExtra("storeId", dataList.get(position - 1).getId() + "");
                startActivity(intent);
            }
        });

        zeroLlList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });
    }

    /**
     * A refresh empties the list and restarts at page 1; a load-more advances the page only while
     * the last reply did not mark the end, and otherwise asks for the same page again.
     */
    private void initData(final boolean isRefresh) {
        if(isRefresh){
            dataList.clear();
            zeroStoreAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if(!isLast){
                page++;
            }
        }
        // Example: tapping the platform label while a month request numbered 5 is pending takes
        // number 6, so the month reply is ignored and cannot put month rows into the platform
        // list.
        final int current = ++request;
        RequestData.apiMerchantGetnosaleslist(this,"" + page,"10",isMonth, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // The view is null after unbind, so a response that arrives after the screen is
                // gone is ignored, as is one overtaken by a later request.
                if (zeroLlList != null && current == request) {
                    zeroLlList.onRefreshComplete();
                    if (status) {
                        ZeroStoreBean zeroStoreBean = JSON.parseObject(response, ZeroStoreBean.class);
                        // isLast still reflects the previous reply, so after a page marked last, a
                        // repeat request for that page adds no duplicate rows, though the count
                        // label is still updated.
                        if(!isLast){
                            dataList.addAll(zeroStoreBean.getRows());
                            zeroStoreAdapter.notifyDataSetChanged();
                        }
                        // isMonth is read when the reply arrives; it can differ from the request's
                        // value only if a newer request was made, and then current != request has
                        // already dropped this reply.
                        if (isMonth.equals("1")){
                            benyue.setText("本月0交易(" + zeroStoreBean.getTotalRows() + ")");
                        }else {
                            pingtai.setText("平台0交易("+ zeroStoreBean.getTotalRows() + ")");
                        }
                        // Saved for the next pull-up rather than applied to this page.
                        isLast = zeroStoreBean.isLast();
                    }
                }
            }
        });

    }

    /**
     * The filter is set before initData so the new request carries it; the label colours then swap
     * to mark the active filter.
     */
    @OnClick({R.id.header_iv_back, R.id.benyue, R.id.pingtai})
        public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.benyue:
                isMonth = "1";
                initData(true);
                benyue.setTextColor(Color.parseColor("#12d9cb"));
                pingtai.setTextColor(Color.parseColor("#3e3e3e"));
                break;
            case R.id.pingtai:
                isMonth = "0";
                initData(true);
                benyue.setTextColor(Color.parseColor("#3e3e3e"));
                pingtai.setTextColor(Color.parseColor("#12d9cb"));
                break;
        }
    }

    /**
     * Adapter over the activity's dataList; getItem and getItemId return constants, so only
     * getCount and getView carry data.
     */
    public class ZeroStoreAdapter extends BaseAdapter {
        private List<ZeroStoreBean.RowsBean> dataList;
        private LayoutInflater mInflater = LayoutInflater.from(ZeroStoreListActivity.this);


        public ZeroStoreAdapter(List<ZeroStoreBean.RowsBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Recycles row views: a new row is inflated and its four TextViews are cached in a
         * ViewHolder stored as the view tag, while a reused row takes the holder from the tag and
         * only its texts are rewritten.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_zero_store,null);
                viewHolder.snameTV = (TextView) convertView.findViewById(R.id.item_tv_sname);
                viewHolder.nameTV = (TextView) convertView.findViewById(R.id.item_tv_name);
                viewHolder.phoneTV = (TextView) convertView.findViewById(R.id.item_tv_phone);
                viewHolder.addressTV = (TextView) convertView.findViewById(R.id.item_tv_address);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ZeroStoreBean.RowsBean rowsBean = dataList.get(position);
            viewHolder.snameTV.setText(rowsBean.getSname());
            viewHolder.nameTV.setText(rowsBean.getRealName());
            viewHolder.phoneTV.setText(rowsBean.getCellphone());
            viewHolder.addressTV.setText(rowsBean.getAddress());
            return convertView;
        }
        public class ViewHolder {
            TextView snameTV;
            TextView nameTV;
            TextView phoneTV;
            TextView addressTV;
        }
    }
}
