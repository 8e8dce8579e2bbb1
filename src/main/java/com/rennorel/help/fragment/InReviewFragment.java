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
 * 在审核界面
 */
public class InReviewFragment extends Fragment {

    /**
     * Set by the ViewBinder in onCreateView and cleared to null in onDestroyView.
     */
    @Bind(R.id.inreview_lv_store)
    PullToRefreshListView inreviewLvStore;
    private int page;
    private StoreAdapter storeAdapter;
    private View view;
    private List<StoreDetailBean.OscApplyResultPageBean.RowsBean> list = new ArrayList<>();
    private boolean isLast = false;
    private String keyword = "";
    private int request = 0;   //最新请求的序号，较早请求的回复不再使用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout params are not applied.
        view = inflater.inflate(layoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delayed setRefreshing shows the refresh header and starts a pull-down load each time
        // the fragment resumes, which clears the list and reloads page 1, unless the view is gone
        // by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inreviewLvStore != null) {
                    inreviewLvStore.setRefreshing();
                }
            }
        },200);
    }

    private void initView() {
        storeAdapter = new StoreAdapter(getContext(), list);
        inreviewLvStore.setAdapter(storeAdapter);
        // Clears any rows shown from the previous view before new data arrives.
        storeAdapter.notifyDataSetInvalidated();
        inreviewLvStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });

        inreviewLvStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position is shifted by one for the pull to refresh header; a tap on the
                    // header, position 0, opens nothing.
                    if (position != 0) {
                        position = position - 1;
                    } else {
                        return;
                    }
                    // Any failure, such as an index past the end of the list, is caught and the
                    // tap does nothing.
                    startActivity(detailIntent(list.get(position)));
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The tab's layout, the status of the applications it lists ("3", in review) and the screen a
     * tapped row opens; the pending and passed tabs override them.
     */
    protected int layoutId() {
        return R.layout.fragment_in_review;
    }

    protected String status() {
        return "3";
    }

    protected Intent detailIntent(StoreDetailBean.OscApplyResultPageBean.RowsBean row) {
        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
        intent.putExtra("BaseInfoId", "" + row.getBaseInfoId());
        return intent;
    }

    /**
     * A new keyword always restarts from page 1 with an empty list.
     */
    public void search(String str) {
        keyword = str;
        initData(true);
    }

    private void initData(boolean first) {
        if (first) {
            list.clear();
            storeAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page = page + 1;
            }
        }

        final int current = ++request;
        // Page size "10" is fixed here; for example the third pull up asks for page 3 with 10 rows.
        RequestData.certificateApplyRecs(getContext(), status(), "" + page, "10", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                // The field is null after onDestroyView, so a reply arriving late is dropped, as is
                // one overtaken by a later request.
                if (inreviewLvStore != null && current == request) {
                    inreviewLvStore.onRefreshComplete();
                    if (success) {
                        StoreDetailBean storeDetailBean = JSON.parseObject(response, StoreDetailBean.class);
                        // Rows are appended only while the previous reply did not mark the last
                        // page; isLast is then updated from this reply.
                        if (!isLast) {
                            list.addAll(storeDetailBean.getOscApplyResultPage().getRows());
                            storeAdapter.notifyDataSetChanged();
                        }
                        isLast = storeDetailBean.getOscApplyResultPage().isLast();
                        // Only ListActivity has the badges; under another host the badge update
                        // is skipped.
                        if (getActivity() instanceof ListActivity) {
                            ListActivity listActivity = (ListActivity) getActivity();
                            listActivity.setRed(storeDetailBean.getCount());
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
