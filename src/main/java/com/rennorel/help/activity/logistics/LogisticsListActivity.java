/*
 * Shows a two-page logistics list: page 0 holds the pending fragment and page 1 the pass fragment.
 * Each page has a text tab and an indicator image. Views are bound first, then `initView` builds
 * the pager. Tab clicks only move the pager. The page-change listener is the one place tab
 * highlighting changes: it resets both tabs with `setWhite`, then colours the selected one. The
 * starting page is highlighted directly in `onCreate`.
 */
package com.rennorel.help.activity.logistics;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.help.R;
import com.rennorel.help.activity.BaseActivity;
import com.rennorel.help.fragment.LogisticsPassFragment;
import com.rennorel.help.fragment.LogisticsPendingFragment;
import com.rennorel.help.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListActivity extends BaseActivity {

    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.logitsicslist_iv_pending)
    ImageView logitsicslistIvPending;

    @Bind(R.id.logisticslist_iv_pass)
    ImageView logisticslistIvPass;

    @Bind(R.id.viewpager)
    CustomViewPager viewpager;

    @Bind(R.id.logisticslist_tv_pending)
    TextView logisticslistTvPending;

    @Bind(R.id.logisticslist_tv_pass)
    TextView logisticslistTvPass;
    private FragmentPagerAdapter mAdapter;

    /**
     * Both fragments are created once with the activity and reused; their order in `fragments`
     * fixes the page index (pending 0, pass 1).
     */
    private LogisticsPendingFragment pendingFragment = new LogisticsPendingFragment();
    private LogisticsPassFragment passFragment = new LogisticsPassFragment();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_list);
        // Must follow `setContentView` so the ids resolve in the inflated layout; every bound
        // field is null until this runs.
        ButterKnife.bind(this);
        headerTvTitle.setText("物流列表");

        initView();
        // Page 0 is highlighted by hand here because the listener is registered after the adapter,
        // so no selection event arrives for the starting page.
        logisticslistTvPending.setTextColor(Color.parseColor("#12d9cb"));
        logitsicslistIvPending.setBackgroundResource(R.color.nav_bg);
    }

    private void initView() {
        fragments.add(pendingFragment);
        fragments.add(passFragment);
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Assumes `position` is below `fragments.size()`; the pager asks only for indexes
                // under `getCount`, which is 2 here.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewpager.setScanScroll(false);
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 change nothing; with two pages none occur.
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        // Clears both tabs first so that only the chosen tab ends up coloured; for
                        // example, moving from page 0 to page 1 turns the pending tab grey and
                        // white before the pass tab turns teal.
                        setWhite();
                        logisticslistTvPending.setTextColor(Color.parseColor("#12d9cb"));
                        logitsicslistIvPending.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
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
    }


    @OnClick({R.id.header_iv_back, R.id.logisticslist_tv_pending, R.id.logisticslist_tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.logisticslist_tv_pending:
                setSelect(0);
                break;
            case R.id.logisticslist_tv_pass:
                // Has the same effect as `setSelect(1)`.
                viewpager.setCurrentItem(1);
                break;
        }

    }

    /**
     * Puts both tabs into the unselected look: grey text and a white indicator.
     */
    private void setWhite() {
        logisticslistTvPending.setTextColor(Color.parseColor("#656162"));
        logisticslistTvPass.setTextColor(Color.parseColor("#656162"));
        logitsicslistIvPending.setBackgroundResource(R.color.white);
        logisticslistIvPass.setBackgroundResource(R.color.white);
    }

    /**
     * Public so other code can switch pages; values other than 0 and 1 are ignored, and the tab
     * highlight is updated through the page-change listener.
     */
    public void setSelect(int select) {
        switch (select) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
