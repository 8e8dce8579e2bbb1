package com.rennorel.help.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.activity.logistics.LogisticsDetailActivity;
import com.rennorel.help.adapter.LogisticsCompanyAdapter;
import com.rennorel.help.bean.LogisticsCompanyBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核的物流公司列表
 */
public class LogisticsPendingFragment extends Fragment {
    @Bind(R.id.pending_lv_logistics)
    PullToRefreshListView pendingLvLogistics;
    private LogisticsCompanyAdapter logisticsAdapter;
    private List<LogisticsCompanyBean.RowsBean> list = new ArrayList<>();
    private int page;
    private boolean isLast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics_pending, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initView() {
        logisticsAdapter = new LogisticsCompanyAdapter(getContext(), list);
        pendingLvLogistics.setAdapter(logisticsAdapter);
        logisticsAdapter.notifyDataSetInvalidated();
        pendingLvLogistics.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });
        pendingLvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    position = position - 1;
                }
                try {
                    Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                    intent.putExtra("id", "" + list.get(position).getId());
                    intent.putExtra("type", "1");
                    intent.putExtra("epayFlag", list.get(position).isEpayFlag());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    private void initData(boolean first) {
        if (first) {
            list.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page = page + 1;
            }
        }

        RequestData.logisticalFlowList(getContext(), "0", "" + page, "10", new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (pendingLvLogistics != null) {
                    pendingLvLogistics.onRefreshComplete();
                    if (success) {
                        LogisticsCompanyBean storeDetailBean = JSON.parseObject(response, LogisticsCompanyBean.class);
                        if (!isLast) {
                            list.addAll(storeDetailBean.getRows());
                            logisticsAdapter.notifyDataSetChanged();
                        }
                        isLast = storeDetailBean.isLast();
                    }
                }
            }
        });
    }


}
