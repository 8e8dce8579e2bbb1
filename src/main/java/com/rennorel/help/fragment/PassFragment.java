package com.rennorel.help.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.activity.StoreDetailActivity;
import com.rennorel.help.adapter.StoreAdapter;
import com.rennorel.help.bean.StoreDetailBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核通过界面
 */
public class PassFragment extends Fragment {

    @Bind(R.id.pass_lv_store)
    PullToRefreshListView passLvStore;
    private int page;
    private StoreAdapter storeAdapter;
    private View view;
    private List<StoreDetailBean.OscApplyResultPageBean.RowsBean> list = new ArrayList<>();
    private boolean isLast = false;
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pass, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passLvStore.setRefreshing();
            }
        },200);
    }

    private void initView() {
        storeAdapter = new StoreAdapter(getContext(), list);
        passLvStore.setAdapter(storeAdapter);
        storeAdapter.notifyDataSetInvalidated();
        passLvStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });

        passLvStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position != 0) {
                        position = position - 1;
                    }
                    Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                    intent.putExtra("BaseInfoId", "" + list.get(position).getBaseInfoId());
                    intent.putExtra("isE", true);
                    intent.putExtra("epayFlag", list.get(position).isEpayFlag());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    public void search(String str) {
        keyword = str;
        initData(true);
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

        RequestData.certificateApplyRecs(getContext(), "2", "" + page, "10", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                if (passLvStore != null) {
                    passLvStore.onRefreshComplete();
                    if (success) {
                        StoreDetailBean storeDetailBean = JSON.parseObject(response, StoreDetailBean.class);
                        if (!isLast) {
                            list.addAll(storeDetailBean.getOscApplyResultPage().getRows());
                            storeAdapter.notifyDataSetChanged();
                        }
                        isLast = storeDetailBean.getOscApplyResultPage().isLast();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
