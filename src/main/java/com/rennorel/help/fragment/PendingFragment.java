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
import com.rennorel.help.activity.ListActivity;
import com.rennorel.help.activity.CheckPendingActivity;
import com.rennorel.help.adapter.StoreAdapter;
import com.rennorel.help.bean.StoreDetailBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核界面
 */
public class PendingFragment extends Fragment {

    @Bind(R.id.pending_lv_store)
    PullToRefreshListView pendingLvStore;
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
        view = inflater.inflate(R.layout.fragment_pending, null);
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
                pendingLvStore.setRefreshing();
            }
        },200);
    }

    private void initView() {
        storeAdapter = new StoreAdapter(getContext(), list);
        pendingLvStore.setAdapter(storeAdapter);
        storeAdapter.notifyDataSetInvalidated();
        pendingLvStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });

        pendingLvStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position != 0) {
                        position = position - 1;
                    }
                    Intent intent = new Intent(getActivity(), CheckPendingActivity.class);
                    intent.putExtra("BaseInfoId", "" + list.get(position).getBaseInfoId());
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

        RequestData.certificateApplyRecs(getContext(), "1", "" + page, "10", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                if (pendingLvStore != null) {
                    pendingLvStore.onRefreshComplete();
                    if (success) {
                        StoreDetailBean storeDetailBean = JSON.parseObject(response, StoreDetailBean.class);
                        if (!isLast) {
                            list.addAll(storeDetailBean.getOscApplyResultPage().getRows());
                            storeAdapter.notifyDataSetChanged();
                        }
                        isLast = storeDetailBean.getOscApplyResultPage().isLast();
                        if (getActivity() instanceof ListActivity) {
                            ((ListActivity) getActivity()).setReb(storeDetailBean.getCount());
                        }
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
