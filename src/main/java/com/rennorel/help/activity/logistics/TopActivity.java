/*
 * Shows a ranking screen of stores: a podium for the first three entries above a paged list of all
 * ranked stores, fetched from the server with a period flag that the week tab sets to "7" and the
 * month tab to "30". onCreate binds the views and calls initView, which attaches a TopAdapter over
 * the shared list and hooks up item clicks and pull-to-refresh; getData(true) then loads page 1.
 * Pull-down and the tabs reload from page 1, while pull-up appends the next page. A request
 * counter makes sure only the newest reply changes the list. Tapping a row opens TopDetailActivity
 * for that store.
 */
package com.rennorel.help.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.help.R;
import com.rennorel.help.activity.BaseActivity;
import com.rennorel.help.activity.TopDetailActivity;
import com.rennorel.help.bean.TopBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.view.CircleImageView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class TopActivity extends BaseActivity {


    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.top_two_civ_header)
    CircleImageView topTwoCivHeader;
    @Bind(R.id.top_two_tv_name)
    TextView topTwoTvName;
    @Bind(R.id.top_one_civ_header)
    CircleImageView topOneCivHeader;
    @Bind(R.id.top_one_tv_name)
    TextView topOneTvName;
    @Bind(R.id.top_three_civ_header)
    CircleImageView topThreeCivHeader;
    @Bind(R.id.top_three_tv_name)
    TextView topThreeTvName;
    @Bind(R.id.top_ll_three)
    LinearLayout topLlThree;
    @Bind(R.id.top_ll_list)
    ListView topLlList;
    @Bind(R.id.top_tv_month)
    TextView topTvMonth;
    @Bind(R.id.top_v_month)
    View topVMonth;
    @Bind(R.id.top_tv_week)
    TextView topTvWeek;
    @Bind(R.id.top_v_week)
    View topVWeek;
    @Bind(R.id.header_btn_close)
    Button headerBtnClose;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.top_ll_bang)
    LinearLayout topLlBang;
    @Bind(R.id.pulltorefreshscrollview)
    PullToRefreshScrollView pulltorefreshscrollview;

    /**
     * The same list object is handed to TopAdapter, so changing it and then calling
     * notifyDataSetChanged is how the ListView updates. Its first three rows also feed the podium.
     */
    private List<TopBean.RowsBean> list = new ArrayList<>();
    private TopAdapter topAdapter;
    /**
     * Period parameter sent with every request. It starts at "7", matching the week tab, and
     * onViewClicked switches it between "7" and "30".
     */
    private String flag = "7";
    /**
     * 1-based number of the page most recently requested, kept in step with load-more results by
     * getData.
     */
    private int page = 1;
    /**
     * Copied from each successful response. While it is true, further replies are not appended to
     * the list.
     */
    private boolean isLast = false;
    private int request = 0;   //最新请求的序号，较早请求的回复不再使用


    /**
     * Order matters here: views must be bound before initView touches them, and initView must
     * create topAdapter before getData notifies it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top);
        ButterKnife.bind(this);
        headerIvBack.setVisibility(View.VISIBLE);
        headerTvTitle.setText("商户排行榜");
        initView();
        getData(true);
    }
    @SuppressLint("ResourceAsColor")
    private void initView() {
        topAdapter = new TopAdapter(TopActivity.this, list);
        topLlList.setAdapter(topAdapter);
        topAdapter.notifyDataSetInvalidated();


        // position indexes list directly because no header views are added to this ListView. The
        // store id is passed on as a string extra.
        topLlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(TopActivity.this, TopDetailActivity.class);
                intent.putExtra("storeId", "" + list.get(position).getId());
                TopActivity.this.startActivity(intent);
            }
        });
        // OnRefreshListener2 separates the two gestures: pulling down reloads from page 1, and
        // pulling up asks for the next page.
        pulltorefreshscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(false);
            }
        });
    }

    /**
     * A refresh (true) restarts at page 1 with an empty list and clears isLast. A load-more
     * (false) advances the page only while more pages remain, so once isLast is set the same page
     * is requested again. For example, pages 1 and 2 load, page 2 reports last, and the next
     * pull-up asks for page 2 again. A load-more that fails steps the page back.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            list.clear();
            topAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
            // The podium images and names are blanked before a refresh, not before load-more
            // requests. They are filled in again when the response belongs to page 1.
            topOneCivHeader.setImageBitmap(null);
            topTwoCivHeader.setImageBitmap(null);
            topThreeCivHeader.setImageBitmap(null);
            topOneTvName.setText("");
            topTwoTvName.setText("");
            topThreeTvName.setText("");
        } else {
            // stay on the current page once the last page has been reached
            if (!isLast) {
                page++;
            }
        }
        // Refreshes and load-mores both take a new sequence number. For example, if the week tab
        // sends request 3 and the month tab then sends 4, a late reply to 3 sees current 3 against
        // request 4 and is ignored.
        final int current = ++request;
        // Asks for ten rows per page; the page number and flag go out as strings.
        RequestData.merchantGetlist(this, "" + page, "10", flag, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                // A reply overtaken by a later request is dropped.
                if (current != request) {
                    return;
                }
                // Runs for every reply that is still current, whether it succeeded or failed, so
                // the pull indicator is released.
                pulltorefreshscrollview.onRefreshComplete();
                if (success) {
                    TopBean topBean = JSON.parseObject(response, TopBean.class);
                    // At this point isLast still holds the previous reply's value. For example,
                    // page 2 arrives with isLast true and is appended; the next pull-up requests
                    // page 2 again, and those rows are skipped.
                    if (!isLast) {
                        list.addAll(topBean.getRows());
                        topAdapter.notifyDataSetChanged();
                    }
                    isLast = topBean.isLast();
                    // The podium is filled only from page 1 replies, using the first three list
                    // entries. With fewer rows, the unused slots keep the blank state set at
                    // refresh time.
                    if (page == 1) {

                        //top_one_civ_header
                        if (list.size() > 0) {
                            // Glide loads the store logo and shows the default store image if
                            // loading fails.
                            Glide.with(TopActivity.this)
                                    .load(list.get(0).getLogo())
                                    .apply(new RequestOptions().error(R.drawable.store_default_header))
                                    .into(topOneCivHeader);
                            // First place gets a 6-pixel-wide border value; second and third get
                            // 4, all in the same orange.
                            topOneCivHeader.setBorderWidth(6);
                            topOneCivHeader.setBorderColor(Color.parseColor("#ff8902"));
                            topOneTvName.setText(list.get(0).getSname());
                        }
                        if (list.size() > 1) {
                            Glide.with(TopActivity.this)
                                    .load(list.get(1).getLogo())
                                    .apply(new RequestOptions().error(R.drawable.store_default_header))
                                    .into(topTwoCivHeader);
                            topTwoCivHeader.setBorderWidth(4);
                            topTwoCivHeader.setBorderColor(Color.parseColor("#ff8902"));
                            topTwoTvName.setText(list.get(1).getSname());

                        }
                        if (list.size() > 2) {
                            Glide.with(TopActivity.this)
                                    .load(list.get(2).getLogo())
                                    .apply(new RequestOptions().error(R.drawable.store_default_header))
                                    .into(topThreeCivHeader);
                            topThreeCivHeader.setBorderWidth(4);
                            topThreeCivHeader.setBorderColor(Color.parseColor("#ff8902"));
                            topThreeTvName.setText(list.get(2).getSname());
                        }
                    }
                } else if (!isRefresh && !isLast) {
                    // the page asked for didn't come, so the next pull-up asks for it again
                    page--;
                }
            }
        });


    }

    /**
     * Renders each ranked store as one row, reading directly from the list reference passed in by
     * the activity.
     */
    public class TopAdapter extends BaseAdapter {

        private List<TopBean.RowsBean> list = new ArrayList<>();
        private LayoutInflater mInflater;
        private Context context;

        public TopAdapter(Context context, List<TopBean.RowsBean> list) {
            this.mInflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled. A new row inflates item_top and caches its child views in a
            // ViewHolder set as the tag, and a reused row reads that holder back.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_top, null);
                holder.topIV = view.findViewById(R.id.top_iv_top);
                holder.headerIV = view.findViewById(R.id.top_iv_header);
                holder.topTV = view.findViewById(R.id.top_tv_top);
                holder.nameTV = view.findViewById(R.id.top_iv_name);
                holder.phoneTV = view.findViewById(R.id.top_iv_phone);
                holder.jiaoyiTV = view.findViewById(R.id.top_iv_jiaoyi);
                holder.dingdanTV = view.findViewById(R.id.top_iv_dingdan);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final TopBean.RowsBean rowsBean = list.get(i);

            //top_iv_top  top_tv_top
            holder.topIV.setVisibility(View.VISIBLE);
            holder.topTV.setVisibility(View.GONE);

            if (i == 0) {
                holder.topIV.setImageResource(R.drawable.top_one);
            } else if (i == 1) {
                holder.topIV.setImageResource(R.drawable.top_two);
            } else if (i == 2) {
                holder.topIV.setImageResource(R.drawable.top_three);
            } else {
                holder.topIV.setVisibility(View.GONE);
                holder.topTV.setVisibility(View.VISIBLE);
                holder.topTV.setText("" + (i + 1));
            }


            Glide.with(context).load(rowsBean.getLogo())
                    .apply(new RequestOptions().error(R.drawable.store_default_header))
                    .into(holder.headerIV);

            //top_iv_name top_iv_phone top_iv_jiaoyi top_iv_dingdan
            holder.nameTV.setText(rowsBean.getSname());
            holder.phoneTV.setText(rowsBean.getCellphone());
            // The value from getOrderTotals is shown with the unit 元, and the value from
            // getOrderAmount with the unit 笔.
            holder.jiaoyiTV.setText(rowsBean.getOrderTotals() + "元");
            holder.dingdanTV.setText(rowsBean.getOrderAmount() + "笔");
            return view;
        }

        /**
         * Holds one row's child views so getView skips findViewById on recycled rows.
         */
        class ViewHolder {
            private ImageView topIV;
            private ImageView headerIV;
            private TextView topTV;
            private TextView nameTV;
            private TextView phoneTV;
            private TextView jiaoyiTV;
            private TextView dingdanTV;
        }

    }

    /**
     * Back closes the screen. Each tab moves the underline view to itself, sets flag and starts a
     * fresh load from page 1, and the request counter then drops any pending reply for the other
     * tab.
     */
    @OnClick({R.id.header_iv_back, R.id.top_tv_month, R.id.top_tv_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.top_tv_month:
                topVWeek.setVisibility(View.GONE);
                topVMonth.setVisibility(View.VISIBLE);
                flag = "30";
                getData(true);
                break;
            case R.id.top_tv_week:
                topVWeek.setVisibility(View.VISIBLE);
                topVMonth.setVisibility(View.GONE);
                flag = "7";
                getData(true);
                break;
        }
    }
}
