/*
 * Shows a three-tab screen of store lists: a ViewPager holds the pending, in-review and pass
 * fragments in that order, and a row of text labels with indicator images above it marks the
 * current tab. Tapping a label calls setSelect, which moves the pager; the pager's page listener
 * then resets every label with setWhite and highlights the selected one, so the pager's current
 * page drives the highlight. The header back arrow finishes the activity, and the right header
 * text clears the saved login values and opens LoginActivity.
 */
package com.rennorel.help.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.rennorel.help.fragment.InReviewFragment;
import com.rennorel.help.fragment.PassFragment;
import com.rennorel.help.fragment.PendingFragment;
import com.rennorel.help.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity {

    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.header_tv_right)
    TextView headerTvRight;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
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

    /**
     * The three fragments are created with the activity and appended to fragments in initView;
     * their order in that list fixes the page indexes 0, 1 and 2 used by setSelect and
     * onPageSelected.
     */
    private InReviewFragment inReviewFragment = new InReviewFragment();
    private PendingFragment pendingFragment = new PendingFragment();
    private PassFragment passFragment = new PassFragment();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        // Binding has to happen before the header setup below, which dereferences the bound
        // fields.
        ButterKnife.bind(this);

        headerIvBack.setVisibility(View.VISIBLE);
        headerTvTitle.setText("店铺列表");
        headerTvRight.setText("退出");

        // Overwrites both stored login values in the helper preferences with empty strings,
        // commits synchronously, then starts LoginActivity and finishes this one so Back does not
        // return here.
        headerTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除保存账号记录
                SharedPreferences sp = getSharedPreferences("helper", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("loginAccount", "");
                editor.putString("loginPassword", "");
                editor.commit();
                startActivity(new Intent(StoreListActivity.this, LoginActivity.class));
                finish();
            }
        });

        initView();
        // The pager starts on page 0 without calling onPageSelected, so the pending tab's
        // highlight is applied by hand here; the other labels keep their layout colors.
        storelistTvPending.setTextColor(Color.parseColor("#12d9cb"));
        storelistIvPending.setBackgroundResource(R.color.nav_bg);
    }

    /**
     * Must run once and after bind: a second call would append the three fragments again and
     * double getCount.
     */
    private void initView() {

        fragments.add(pendingFragment);
        fragments.add(inReviewFragment);
        fragments.add(passFragment);

        //page适配器
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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

            // Runs when the pager lands on a new page, from setSelect or a swipe; e.g. tapping the
            // in-review label calls setSelect(1), the pager reports position 1, setWhite resets
            // all three tabs and only the in-review label and image get the highlight. Any
            // position outside 0 to 2 changes nothing.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewpager.setCurrentItem(0);
                        setWhite();
                        storelistTvPending.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvPending.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        setWhite();
                        storelistTvInreview.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvInreview.setBackgroundResource(R.color.nav_bg);
                        break;
                    case 2:
                        viewpager.setCurrentItem(2);
                        setWhite();
                        storelistTvPass.setTextColor(Color.parseColor("#12d9cb"));
                        storelistIvPass.setBackgroundResource(R.color.nav_bg);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //恢复文字底部默认颜色
    private void setWhite() {
        // Puts all three labels and indicator images back to the unselected look, so each caller
        // only has to highlight one tab afterwards.
        storelistTvPending.setTextColor(Color.parseColor("#656162"));
        storelistTvInreview.setTextColor(Color.parseColor("#656162"));
        storelistTvPass.setTextColor(Color.parseColor("#656162"));
        storelistIvPending.setBackgroundResource(R.color.white);
        storelistIvInreview.setBackgroundResource(R.color.white);
        storelistIvPass.setBackgroundResource(R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Moves the pager to tab 0, 1 or 2 and ignores any other value; picking the page already shown
     * fires no onPageSelected, so the highlight stays as it is.
     */
    public void setSelect(int select) {
        switch (select) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Shared handler for the back arrow and the three tab labels, told apart by view id; each
     * label maps to its page index.
     */
    @OnClick({R.id.header_iv_back, R.id.storelist_tv_pending, R.id.storelist_tv_inreview, R.id.storelist_tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_iv_back:
                finish();
                break;
            case R.id.storelist_tv_pending:
                setSelect(0);
                break;
            case R.id.storelist_tv_inreview:
                setSelect(1);
                break;
            case R.id.storelist_tv_pass:
                setSelect(2);
                break;
        }
    }
}
