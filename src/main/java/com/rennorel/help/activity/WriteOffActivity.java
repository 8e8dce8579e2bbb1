/*
 * Screen for redeeming points: the user types or scans a code and confirms it, and a second tab
 * shows a paged history of past exchanges in a pull-to-refresh list. initData drives paging
 * through page, isLast and list, which the adapter reads; pull-down restarts at page 1 and pull-up
 * advances a page. Every request takes a new number from the request counter, and its callback
 * applies the reply only if that number is still the latest, so replies arriving out of order
 * never mix pages. initView must run before initData because initData notifies exchangeAdapter.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.adapter.ExchangeAdapter;
import com.rennorel.help.bean.ExchangeBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class WriteOffActivity extends BaseActivity {

    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.write_tv_hexiaoliebiao)
    TextView writeTvHexiaoliebiao;
    @Bind(R.id.write_tv_lishi)
    TextView writeTvLishi;
    @Bind(R.id.write_et_code)
    EditText writeEtCode;
    @Bind(R.id.hexiao_ll_liebiao)
    LinearLayout hexiaoLlLiebiao;
    @Bind(R.id.write_lv_jifen)
    PullToRefreshListView writeLvJifen;
    @Bind(R.id.write_ll_lishi)
    LinearLayout writeLlLishi;
    private Context mContext;
    /**
     * Passed to ExchangeAdapter at construction and only changed in place with clear and addAll,
     * never reassigned.
     */
    private List<ExchangeBean.RowsBean> list = new ArrayList<>();
    private ExchangeAdapter exchangeAdapter;
    /**
     * 1-based page number sent to the server; reset to 1 on refresh and advanced by pull-up only
     * while isLast is false.
     */
    private int page;
    private boolean isLast = false;   //false可获取数据
    private int request = 0;   //最新请求的序号，较早请求的回复不再使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off);
        ButterKnife.bind(this);
        headerTvTitle.setText("积分核销");
        headerIvBack.setVisibility(View.VISIBLE);
        mContext = this;
        initView();
        initData(true);
    }

    private void initView() {
        exchangeAdapter = new ExchangeAdapter(mContext, list);
        writeLvJifen.setAdapter(exchangeAdapter);
        exchangeAdapter.notifyDataSetInvalidated();

        writeLvJifen.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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

    private void initData(final boolean isRefresh) {
        if (isRefresh) {
            list.clear();
            exchangeAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        // Example: a pull-down takes number 3, then tapping the history tab takes 4; when the
        // reply to 3 arrives, current is 3 but request is 4, so it is discarded and only the reply
        // to 4 fills the list.
        final int current = ++request;
        RequestData.integralExchangeHistory(this, "" + page, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // A reply overtaken by a later request is dropped.
                if (current != request) {
                    return;
                }
                try {
                    // The refresh spinner is stopped before parsing, so it also stops when status
                    // is false or parsing throws into the catch below.
                    writeLvJifen.onRefreshComplete();
                    if (status) {
                        ExchangeBean bean = JSON.parseObject(response, ExchangeBean.class);
                        // isLast here still holds the previous reply's flag: once a page has
                        // reported last, a further pull-up resends the same page number and this
                        // branch shows the last-page toast instead of appending those rows again.
                        if (isLast) {
                            ToastUtil.showShortTip("已到最后一页");
                        } else {
                            list.addAll(bean.getRows());
                            exchangeAdapter.notifyDataSetChanged();
                        }
                        // Stored after the rows are handled, so it governs the next pull-up, not
                        // this one.
                        isLast = bean.isLast();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Both tab labels toggle which panel is visible and swap the highlight colour; only the
     * history tab reloads its data.
     */
    @OnClick({R.id.header_iv_back, R.id.write_tv_hexiaoliebiao, R.id.write_tv_lishi, R.id.write_btn_confirm, R.id.write_rl_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.write_tv_hexiaoliebiao:
                hexiaoLlLiebiao.setVisibility(View.VISIBLE);
                writeLlLishi.setVisibility(View.GONE);
                writeTvHexiaoliebiao.setTextColor(Color.parseColor("#12d9cb"));
                writeTvLishi.setTextColor(Color.parseColor("#1F1F1F"));
                break;
            case R.id.write_tv_lishi:
                writeLlLishi.setVisibility(View.VISIBLE);
                hexiaoLlLiebiao.setVisibility(View.GONE);
                writeTvLishi.setTextColor(Color.parseColor("#12d9cb"));
                writeTvHexiaoliebiao.setTextColor(Color.parseColor("#1F1F1F"));
                // 刷新历史数据
                initData(true);
                break;
            case R.id.write_btn_confirm:
                final String code = writeEtCode.getText().toString();
                // An empty field stops here without a network call.
                if (code.isEmpty()) {
                    ToastUtil.showShortTip("请输入兑换码或扫描二维码");
                    return;
                }

                RequestData.integralExchangeCancel(mContext, code, new NetWorkCallBack() {
                    @Override
                    public void onResponse(boolean status, String response) {
                        if (status) {
                            // On success the field is cleared; on failure the server's response
                            // text is shown as the toast and the code stays in the field.
                            writeEtCode.setText("");
                            ToastUtil.showShortTip("兑换成功");
                        } else {
                            ToastUtil.showShortTip(response);
                        }
                    }
                });
                break;
            case R.id.write_rl_qr:
                // Scanning happens in DecoderActivity; nothing here reads a result back from it.
                startActivity(new Intent(this, DecoderActivity.class));
                break;
        }
    }
}
