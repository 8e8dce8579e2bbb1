/*
 * Shows a paged, pull to refresh list of logistics flows with one status, one row per
 * LogisticsCompanyBean.RowsBean. Each resume and each pull down clears the shared list and
 * requests page 1; each pull up requests the next page, and replies append to the same list the
 * adapter reads. A request counter discards replies overtaken by newer ones, and the field nulled
 * on unbind discards late replies. Tapping a row opens LogisticsDetailActivity with the row's id.
 * The protected hooks layoutId, status and type supply the tab's layout, the list filter and the
 * detail screen's type.
 */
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

public class LogisticsPassFragment extends Fragment {
    @Bind(R.id.pass_lv_logistics)
    PullToRefreshListView passLvLogistics;
    private LogisticsCompanyAdapter logisticsAdapter;
    /**
     * This list is owned here and handed to the adapter by reference, so clear and addAll on it
     * change what the list view shows once the adapter is notified.
     */
    private List<LogisticsCompanyBean.RowsBean> list = new ArrayList<>();
    /**
     * The page number most recently requested; a fresh load resets it to 1.
     */
    private int page;
    /**
     * Set from the latest reply. While it is true, pull up does not advance the page and reply
     * rows are not appended.
     */
    private boolean isLast = false;
    private int request = 0;   //最新请求的序号，较早请求的回复不再使用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against the container without attaching it, since the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from the detail screen shows fresh rows.
        initData(true);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls passLvLogistics, which makes replies that are still in flight return
        // early.
        ButterKnife.unbind(this);
    }

    /**
     * The tab's layout, the status of the flows it lists ("1", passed) and the detail screen's type
     * ("2"); the pending tab overrides them.
     */
    protected int layoutId() {
        return R.layout.fragment_logistics_pass;
    }

    protected String status() {
        return "1";
    }

    protected String type() {
        return "2";
    }

    private void initView() {
        logisticsAdapter = new LogisticsCompanyAdapter(getContext(), list);
        passLvLogistics.setAdapter(logisticsAdapter);
        logisticsAdapter.notifyDataSetInvalidated();
        passLvLogistics.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData(false);
            }
        });
        passLvLogistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shifts past the pull to refresh header row; a tap on the header opens nothing.
                if (position != 0) {
                    position = position - 1;
                } else {
                    return;
                }
                try {
                    Intent intent = new Intent(getActivity(), LogisticsDetailActivity.class);
                    // The shifted position indexes the list directly; an index past its end, for
                    // example after a reload has just cleared it, ends in the catch and opens
                    // nothing.
                    intent.putExtra("id", "" + list.get(position).getId());
                    // The type and the epay flag are passed as they are to the detail screen.
                    intent.putExtra("type", type());
                    intent.putExtra("epayFlag", list.get(position).isEpayFlag());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    private void initData(boolean first) {
        // A fresh load empties the list and notifies at once, so old rows are not shown while page
        // 1 loads.
        if (first) {
            list.clear();
            logisticsAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // On the last page the number stays put, so a further pull up requests the same page
            // again and its rows are skipped because isLast is still true. Example: after page 3
            // reports last, pull up asks for page 3 again and appends nothing.
            if (!isLast) {
                page = page + 1;
            }
        }

        // Example: a pull down takes number 1, then a pull up before its reply takes number 2;
        // reply 1 then fails the check below and is ignored.
        final int current = ++request;
        // Page size "10" is fixed; the list has no keyword filter.
        RequestData.logisticalFlowList(getContext(), status(), "" + page, "10", new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                // A reply arriving after onDestroyView, or overtaken by a later request, is dropped.
                if (passLvLogistics == null || current != request) {
                    return;
                }
                // The refresh indicator is stopped whether or not the call succeeded, so a failed
                // load does not leave it spinning.
                passLvLogistics.onRefreshComplete();
                if (success) {
                    LogisticsCompanyBean logisticsCompanyBean = JSON.parseObject(response, LogisticsCompanyBean.class);
                    // Rows are appended only while the previous reply's isLast is false; the flag
                    // is then updated from this reply, so the reply that reports the last page
                    // still has its rows added.
                    if (!isLast) {
                        list.addAll(logisticsCompanyBean.getRows());
                        logisticsAdapter.notifyDataSetChanged();
                    }
                    isLast = logisticsCompanyBean.isLast();
                }
            }
        });
    }


}
