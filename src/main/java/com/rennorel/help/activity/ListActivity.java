/*
 * Screen with two sections, switched by the listTvWuliu and listTvShanghu tabs. One section holds
 * a two-page pager of logistics fragments; the other holds a three-page pager of pending,
 * in-review and pass fragments, plus count badges and a search box. onCreate binds the views,
 * initView wires both pagers, their sub-tab highlighting and the search action, and initData then
 * fetches the badge counts. Sub-tab clicks only move a pager with setCurrentItem, and each pager's
 * onPageSelected recolors its sub-tabs, so the highlight follows the page however it was reached.
 * The fragment lists fix page positions, and onViewClicked and the search listener both depend on
 * that order.
 */
package com.rennorel.help.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.help.R;
import com.rennorel.help.bean.ApplyCountBean;
import com.rennorel.help.bean.StoreDetailBean;
import com.rennorel.help.fragment.InReviewFragment;
import com.rennorel.help.fragment.LogisticsPassFragment;
import com.rennorel.help.fragment.LogisticsPendingFragment;
import com.rennorel.help.fragment.PassFragment;
import com.rennorel.help.fragment.PendingFragment;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity {


    /**
     * Fields are package-private so ListActivity$$ViewBinder can assign them; each id here must
     * also be looked up in that binder, which does the actual binding.
     */
    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.list_tv_wuliu)
    TextView listTvWuliu;
    @Bind(R.id.list_tv_shanghu)
    TextView listTvShanghu;
    @Bind(R.id.logisticslist_tv_pending)
    TextView logisticslistTvPending;
    @Bind(R.id.logisticslist_tv_pass)
    TextView logisticslistTvPass;
    @Bind(R.id.logitsicslist_iv_pending)
    ImageView logitsicslistIvPending;
    @Bind(R.id.logisticslist_iv_pass)
    ImageView logisticslistIvPass;
    @Bind(R.id.viewpager_wuliu)
    CustomViewPager viewpagerWuliu;
    @Bind(R.id.list_ll_wuliu)
    LinearLayout listLlWuliu;
    @Bind(R.id.storelist_tv_pending)
    TextView storelistTvPending;
    @Bind(R.id.storelist_tv_inreview)
    TextView storelistTvInreview;
    @Bind(R.id.storelist_tv_pass)
    TextView storelistTvPass;
    @Bind(R.id.storelist_iv_pending)
    ImageView storelistIvPending;
    @Bind(R.id.storelist_iv_inreview)
    ImageView storelistIvInreview;
    @Bind(R.id.storelist_iv_pass)
    ImageView storelistIvPass;
    @Bind(R.id.viewpager_shanghu)
    CustomViewPager viewpagerShanghu;
    @Bind(R.id.list_ll_shanghu)
    LinearLayout listLlShanghu;
    @Bind(R.id.storelist_tv_pending_red)
    TextView storelistTvPendingRed;
    @Bind(R.id.storelist_tv_inreview_red)
    TextView storelistTvInreviewRed;
    @Bind(R.id.storelist_tv_pass_red)
    TextView storelistTvPassRed;
    @Bind(R.id.store_et_search)
    EditText storeEtSearch;

    /**
     * One instance per page is created with the activity and kept for its lifetime. The search
     * listener calls search on these same references, so they must be the objects placed in the
     * pager lists.
     */
    private LogisticsPendingFragment logisticsPendingFragment = new LogisticsPendingFragment();
    private LogisticsPassFragment logisticsPassFragment = new LogisticsPassFragment();
    /**
     * List order sets page positions: index 0 is the pending page and 1 the pass page, matching
     * the setCurrentItem indexes in onViewClicked and onPageSelected.
     */
    private List<Fragment> wuliuFragments = new ArrayList<>();
    private FragmentPagerAdapter mWuliuAdapter;
    private InReviewFragment inReviewFragment = new InReviewFragment();
    private PendingFragment pendingFragment = new PendingFragment();
    private PassFragment passFragment = new PassFragment();
    private List<Fragment> shanghuFragments = new ArrayList<>();
    private FragmentPagerAdapter shanghuAdapter;

    /**
     * setContentView must come before ButterKnife.bind so the ids can be found. bind must come
     * before initView, which dereferences the bound fields immediately, and initData comes last
     * because its callback writes to the badge views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Requests the three application counts and writes them into the badges; when the callback
     * reports a false status, the badges keep whatever text they already had.
     */
    private void initData() {
        // 网络获取申请数量
        RequestData.apiOscNetworkApplyCount(this, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    // fastjson maps the response body onto ApplyCountBean; check, verifying and
                    // auditpass go to the pending, in-review and pass badges respectively.
                    ApplyCountBean applyCountBean = JSON.parseObject(response, ApplyCountBean.class);
                    // Concatenating with "" hands setText a String, so a count of 7 is shown as
                    // the text "7".
                    storelistTvPendingRed.setText(applyCountBean.getCheck() + "");
                    storelistTvInreviewRed.setText(applyCountBean.getVerifying() + "");
                    storelistTvPassRed.setText(applyCountBean.getAuditpass() + "");
                }
            }
        });
    }

    /**
     * Public so a caller holding a StoreDetailBean.CountBean can refresh the badges with the same
     * mapping as initData, without a new request. It assumes onCreate has already bound the views.
     */
    public void setRed(StoreDetailBean.CountBean countBean) {
        storelistTvPendingRed.setText(countBean.getCheck() + "");
        storelistTvInreviewRed.setText(countBean.getVerifying() + "");
        storelistTvPassRed.setText(countBean.getAuditpass() + "");
    }

    /**
     * Runs once from onCreate. Both adapters share the support FragmentManager, which works
     * because FragmentPagerAdapter tags each fragment with its pager's view id and position.
     */
    private void initView() {
        //物流的初始化
        logisticslistTvPending.setTextColor(Color.parseColor("#12d9cb"));
        // Page 0 is shown first, but onPageSelected does not fire for the initial page. That is
        // why the first sub-tab of each pager is highlighted by hand here.
        logitsicslistIvPending.setBackgroundResource(R.color.nav_bg);
        storelistTvPending.setTextColor(Color.parseColor("#12d9cb"));
        storelistIvPending.setBackgroundResource(R.color.nav_bg);

        wuliuFragments.add(logisticsPendingFragment);
        wuliuFragments.add(logisticsPassFragment);
        listTvWuliu.setTextColor(Color.parseColor("#12d9cb"));
        // getItem returns the prebuilt fragment rather than a new one; FragmentPagerAdapter calls
        // it only when the manager holds no fragment for that position yet.
        mWuliuAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return wuliuFragments.get(position);
            }

            @Override
            public int getCount() {
                return wuliuFragments.size();
            }
        };
        viewpagerWuliu.setScanScroll(false);
        viewpagerWuliu.setAdapter(mWuliuAdapter);
        viewpagerWuliu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // setWhite has to run before the highlight, because it resets both sub-tabs to the
                // unselected color; calling it afterwards would erase the selection. With two
                // fragments, no position beyond 1 occurs.
                switch (position) {
                    case 0:
                        viewpagerWuliu.setCurrentItem(0);
                        setWhite();
                        logisticslistTvPending.setTextColor(Color.parseColor("#12d9cb"));
                        logitsicslistIvPending.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 1:
                        viewpagerWuliu.setCurrentItem(1);
                        setWhite();
                        logisticslistTvPass.setTextColor(Color.parseColor("#12d9cb"));
                        logisticslistIvPass.setBackgroundResource(R.color.nav_bg);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //商户端的初始化
        shanghuFragments.add(pendingFragment);
        shanghuFragments.add(inReviewFragment);
        shanghuFragments.add(passFragment);
        shanghuAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return shanghuFragments.get(position);
            }

            @Override
            public int getCount() {
                return shanghuFragments.size();
            }
        };
        viewpagerShanghu.setScanScroll(false);
        viewpagerShanghu.setAdapter(shanghuAdapter);
        viewpagerShanghu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Same pattern with three pages: setSHWhite clears all three sub-tabs, then the
                // one for position is highlighted. For example, position 2 turns on
                // storelistTvPass and its indicator.
                switch (position) {
                    case 0:
                        viewpagerShanghu.setCurrentItem(0);
                        setSHWhite();
                        storelistTvPending.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvPending.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 1:
                        viewpagerShanghu.setCurrentItem(1);
                        setSHWhite();
                        storelistTvInreview.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvInreview.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 2:
                        viewpagerShanghu.setCurrentItem(2);
                        setSHWhite();
                        storelistTvPass.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvPass.setBackgroundResource(R.color.nav_bg);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Only the store pager is searchable; the logistics pages get no search input here.
        storeEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled and consumed by returning true; any other
                // action returns false, so the editor applies its default behavior.
                boolean flag = false;
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    //点击软键盘的搜索键后需要去做的事情，可以是提交查询和关键词
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so a keyboard that is open when
                    // the search is submitted gets closed.
                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    // The text goes as typed, empty string included, to whichever store page is
                    // showing. For example, page 1 sends it to inReviewFragment, following the
                    // shanghuFragments order.
                    String keyword = storeEtSearch.getText().toString();
                    if (viewpagerShanghu.getCurrentItem() == 0) {
                        pendingFragment.search(keyword);
                    } else if (viewpagerShanghu.getCurrentItem() == 1) {
                        inReviewFragment.search(keyword);
                    } else if (viewpagerShanghu.getCurrentItem() == 2) {
                        passFragment.search(keyword);
                    }
                }
                return flag;
            }
        });
    }


    /**
     * Resets all three store sub-tabs to the unselected text color and a white indicator, so
     * onPageSelected can then re-highlight exactly one.
     */
    private void setSHWhite() {
        storelistTvPending.setTextColor(Color.parseColor("#656162"));
        storelistTvInreview.setTextColor(Color.parseColor("#656162"));
        storelistTvPass.setTextColor(Color.parseColor("#656162"));
        storelistIvPending.setBackgroundResource(R.color.white);
        storelistIvInreview.setBackgroundResource(R.color.white);
        storelistIvPass.setBackgroundResource(R.color.white);
    }

    /**
     * Logistics counterpart of setSHWhite, covering the two logistics sub-tabs and their
     * indicators.
     */
    private void setWhite() {
        logisticslistTvPending.setTextColor(Color.parseColor("#656162"));
        logisticslistTvPass.setTextColor(Color.parseColor("#656162"));
        logitsicslistIvPending.setBackgroundResource(R.color.white);
        logisticslistIvPass.setBackgroundResource(R.color.white);
    }


    /**
     * Clicks arrive through the debouncing listeners the binder attaches. The ids listed here must
     * match the binder's: an id handled in the switch but never given a listener would never
     * arrive.
     */
    @OnClick({R.id.logisticslist_tv_pass,R.id.header_iv_back, R.id.list_tv_wuliu, R.id.list_tv_shanghu, R.id.storelist_rl_pending, R.id.storelist_rl_inreview, R.id.storelist_rl_pass,
             R.id.logisticslist_tv_pending})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logisticslist_tv_pending:
                // Only moves the pager; the recoloring happens in onPageSelected, and if page 0 is
                // already current, nothing changes.
                viewpagerWuliu.setCurrentItem(0);
                break;
            case R.id.logisticslist_tv_pass:
                viewpagerWuliu.setCurrentItem(1);
                break;
            case R.id.header_iv_back:
                finish();
                break;
            // Switches sections by visibility alone: both pagers stay attached with their current
            // pages, so returning to a section shows it as it was left.
            case R.id.list_tv_wuliu:
                listTvWuliu.setTextColor(Color.parseColor("#12d9cb"));
                listTvShanghu.setTextColor(Color.parseColor("#656162"));
                listLlWuliu.setVisibility(View.VISIBLE);
                listLlShanghu.setVisibility(View.GONE);
                break;
            case R.id.list_tv_shanghu:
                listTvWuliu.setTextColor(Color.parseColor("#656162"));
                listTvShanghu.setTextColor(Color.parseColor("#12d9cb"));
                listLlWuliu.setVisibility(View.GONE);
                listLlShanghu.setVisibility(View.VISIBLE);
                break;
            case R.id.storelist_rl_pending:
                viewpagerShanghu.setCurrentItem(0);
                break;
            case R.id.storelist_rl_inreview:
                viewpagerShanghu.setCurrentItem(1);
                break;
            case R.id.storelist_rl_pass:
                viewpagerShanghu.setCurrentItem(2);
                break;
        }
    }
}
