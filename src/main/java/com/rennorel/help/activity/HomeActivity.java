/*
 * Runs the home screen: it inflates the layout, shows a placeholder pie chart, and then fills the
 * screen with data from three separate network requests. One reply replaces the pie chart with the
 * counts of applications in three audit states, one sets two read-only progress bars and their
 * counts, and one builds the welcome line from the network list and the logged-in account. Clicks
 * on the bound views either open other screens or switch between two panels in place. The chart's
 * look is set once in setPieChart, and each reply only swaps in new data.
 */
package com.rennorel.help.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.help.R;
import com.rennorel.help.activity.logistics.TopActivity;
import com.rennorel.help.activity.logistics.WebViewActivity;
import com.rennorel.help.bean.AccountInfoBean;
import com.rennorel.help.bean.NetworkApplyCountBean;
import com.rennorel.help.bean.NetworkAuditpassCountBean;
import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.MemberUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The views are bound through ButterKnife annotations, so a field renamed or made private here
 * also breaks its binder.
 */
public class HomeActivity extends BaseActivity {
    @Bind(R.id.home_ll_switch)
    LinearLayout homeLlSwitch;
    @Bind(R.id.home_tv_shenhe)
    TextView homeTvShenhe;
    @Bind(R.id.home_tv_xinzeng)
    TextView homeTvXinzeng;
    @Bind(R.id.home_pc_bingtu)
    PieChart homePcBingtu;
    @Bind(R.id.home_ll_xinzeng)
    LinearLayout homeLlXinzeng;
    @Bind(R.id.home_ll_shenhe)
    LinearLayout homeLlShenhe;
    @Bind(R.id.home_geren_sb)
    SeekBar homeGerenSb;
    @Bind(R.id.home_geren_xinzeng)
    SeekBar homeGerenXinzeng;
    @Bind(R.id.home_tv_geren)
    TextView homeTvGeren;
    @Bind(R.id.home_tv_wangdian)
    TextView homeTvWangdian;
    @Bind(R.id.home_tv_welcome)
    TextView homeTvWelcome;
    @Bind(R.id.home_rl_pingtai)
    RelativeLayout homeRlPingtai;
    @Bind(R.id.home_rl_yonghu)
    RelativeLayout homeRlYonghu;
    /**
     * Holds the most recent network list from accountNetworkInfo; it stays null until that reply
     * arrives.
     */
    private List<AccountInfoBean> accountInfoBeans;

    /**
     * Order matters here: the views must be bound before they are configured, and the chart must
     * be set up before initData can replace its data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Setting the status bar colour needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // These flags let the layout draw under the status bar while keeping its insets
            // stable; together with the transparent colour, the page shows through the bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Both bars only display values, so touch input is turned off and only the network reply
        // changes their progress.
        homeGerenSb.setEnabled(false);
        homeGerenXinzeng.setEnabled(false);
        setPieChart();
        initData();

    }

    /**
     * The three requests start together and nothing fixes the order in which their replies arrive,
     * so each callback only touches its own views.
     */
    private void initData() {
        RequestData.oscNetworkApplyCount(this, new NetWorkCallBack() {

            @Override
            public void onResponse(boolean status, String response) {
                // When the request fails, the placeholder slices from setPieChart stay on screen.
                if (status) {
                    NetworkApplyCountBean networkApplyCountBean = JSON.parseObject(response, NetworkApplyCountBean.class);
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    // The three counts are summed so each slice can be shown as a share of the
                    // whole.
                    int count = networkApplyCountBean.getAuditpass() + networkApplyCountBean.getCheck() + networkApplyCountBean.getVerifying();
                    // Each share is a fraction of the total. For example, counts of 6, 3 and 1
                    // give a total of 10 and shares of 0.6, 0.3 and 0.1, which are stored as 60,
                    // 30 and 10.
                    double auditpass = (double) networkApplyCountBean.getAuditpass() / (double) count;
                    double check = (double) networkApplyCountBean.getCheck() / (double) count;
                    double verifying = (double) networkApplyCountBean.getVerifying() / (double) count;
                    ArrayList<Integer> colors = new ArrayList<>();
                    // A state with zero applications gets no slice and no colour, so entries and
                    // colors stay in step and each colour stays attached to its state.
                    if (networkApplyCountBean.getAuditpass() != 0) {
                        entries.add(new PieEntry((float) (auditpass * 100), "审核通过" + networkApplyCountBean.getAuditpass() + "户"));
                        colors.add(Color.parseColor("#4E8EDC"));
                    }
                    if (networkApplyCountBean.getCheck() != 0) {
                        entries.add(new PieEntry((float) (check * 100), "待审核" + networkApplyCountBean.getCheck() + "户"));
                        colors.add(Color.parseColor("#12d9cb"));
                    }
                    if (networkApplyCountBean.getVerifying() != 0) {
                        entries.add(new PieEntry((float) (verifying * 100), "审核中" + networkApplyCountBean.getVerifying() + "户"));
                        colors.add(Color.parseColor("#FFA800"));
                    }
                    // Uses the same slice spacing, value lines and outside-slice labels as the
                    // placeholder, so the chart looks the same apart from its data and colours.
                    PieDataSet dataSet = new PieDataSet(entries, "");
                    dataSet.setSliceSpace(3f);
                    dataSet.setSelectionShift(5f);
                    dataSet.setColors(colors);
                    //数值连线的位置与长度
                    dataSet.setValueLinePart1OffsetPercentage(80.f);
                    dataSet.setValueLinePart1Length(0.3f);
                    dataSet.setValueLinePart2Length(0.4f);
                    //数值显示在切片外
                    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                    PieData data = new PieData(dataSet);
                    // The values are already scaled to 0–100, so the percent formatter only adds
                    // the percent sign.
                    data.setValueFormatter(new PercentFormatter());
                    //     数字 大小 颜色
                    data.setValueTextSize(11f);
                    data.setValueTextColor(Color.BLACK);
                    // Replaces the whole data set, including the placeholder's fixed three-colour
                    // list.
                    homePcBingtu.setData(data);

                    // undo all highlights
                    homePcBingtu.highlightValues(null);
                    homePcBingtu.invalidate();

                }
            }

        });
        // The account-manager count drives the first bar and its label, and the network count
        // drives the second. Both labels are the number followed by a unit suffix.
        RequestData.oscNetworkAuditpassCount(this, new NetWorkCallBack() {

            @Override
            public void onResponse(boolean status, String response) {
                if (status) {
                    NetworkAuditpassCountBean networkAuditpassCountBean = JSON.parseObject(response, NetworkAuditpassCountBean.class);
                    homeGerenSb.setProgress(networkAuditpassCountBean.getAccountManager());
                    homeGerenXinzeng.setProgress(networkAuditpassCountBean.getAccountNetwork());
                    homeTvGeren.setText(networkAuditpassCountBean.getAccountManager() + "户");
                    homeTvWangdian.setText(networkAuditpassCountBean.getAccountNetwork() + "户");
                }
            }

        });
        // Unlike the other two callbacks, this one logs every response before checking the status.
        RequestData.accountNetworkInfo(this, new NetWorkCallBack() {
            @Override
            public void onResponse(boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (!status) {
                    return;
                }
                // MemberUtil.userBean must already hold the logged-in account with its account
                // info, because the lines below read it without a check.
                accountInfoBeans = JSONObject.parseArray(response, AccountInfoBean.class);
                // The network list is indexed by the user's network id minus one. For example,
                // networkId 1 reads element 0. The welcome text is that network's name followed by
                // the account name; a network id the list doesn't reach leaves the text as it is.
                int index = MemberUtil.userBean.getAccountInfo().getNetworkId() - 1;
                if (index >= 0 && index < accountInfoBeans.size()) {
                    homeTvWelcome.setText("欢迎您," + accountInfoBeans.get(index).getName() + MemberUtil.userBean.getAccountInfo().getName());
                }
            }
        });

    }

    /**
     * Handles all eight clickable ids; the switch below picks the action from the clicked view's
     * id.
     */
    @OnClick({R.id.home_iv_paihang, R.id.home_ll_yewu, R.id.home_ll_jifen,
            R.id.home_tv_shenhe, R.id.home_tv_xinzeng, R.id.home_rl_zero,
            R.id.home_rl_pingtai, R.id.home_rl_yonghu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_rl_zero:
                //跳转零库存列表
                startActivity(new Intent(this, ZeroStoreListActivity.class));
                break;
            case R.id.home_iv_paihang:
                startActivity(new Intent(this, TopActivity.class));
                break;
            case R.id.home_ll_yewu:
                //跳转业务列表
                startActivity(new Intent(this, ListActivity.class));
                break;
            case R.id.home_ll_jifen:
                //跳转消费积分
                startActivity(new Intent(this, WriteOffActivity.class));
                break;
            // This case and the next are mirror images: each swaps the switch background, darkens
            // its own label, whitens the other one, and shows only its own panel.
            case R.id.home_tv_shenhe:
                homeLlSwitch.setBackgroundResource(R.drawable.shouye_second);
                homeTvShenhe.setTextColor(Color.parseColor("#0B0B0B"));
                homeTvXinzeng.setTextColor(Color.parseColor("#FFFFFF"));
                homeLlXinzeng.setVisibility(View.GONE);
                homeLlShenhe.setVisibility(View.VISIBLE);
                break;
            case R.id.home_tv_xinzeng:
                homeLlSwitch.setBackgroundResource(R.drawable.shouye_first);
                homeTvXinzeng.setTextColor(Color.parseColor("#0B0B0B"));
                homeTvShenhe.setTextColor(Color.parseColor("#FFFFFF"));
                homeLlShenhe.setVisibility(View.GONE);
                homeLlXinzeng.setVisibility(View.VISIBLE);
                break;
            // Both web cases open the same screen and differ only in the title and url extras it
            // receives.
            case R.id.home_rl_pingtai:
                //跳转平台数据
                Intent intentWeb = new Intent(HomeActivity.this, WebViewActivity.class);
                intentWeb.putExtra("title", "平台数据");
                intentWeb.putExtra("url", "http://www.portal.example/bi/platform/index");
                startActivity(intentWeb);
                break;
            case R.id.home_rl_yonghu:
                //跳转用户数据
                Intent intentWeb2 = new Intent(HomeActivity.this, WebViewActivity.class);
                intentWeb2.putExtra("title", "用户数据");
                intentWeb2.putExtra("url", "http://www.portal.example/bi/index");
                startActivity(intentWeb2);
                break;
        }

    }

    /**
     * Sets the chart's fixed appearance once, then shows three placeholder slices until real
     * counts arrive.
     */
    private void setPieChart() {
        //饼图.设置描述（）隐藏
        homePcBingtu.getDescription().setEnabled(false);

        // Extra padding in dp (left, top, right, bottom) around the chart, leaving room for the
        // value lines drawn outside the slices.
        homePcBingtu.setExtraOffsets(5, 10, 5, 5);
        //是否绘制条目标签
        homePcBingtu.setDrawEntryLabels(true);
        //拖拽滑动的时候,旋转速度
        homePcBingtu.setDragDecelerationFrictionCoef(0.95f);
        //是否使用中间圆
        //饼图.设置.启用.绘制.孔（）Boolean.值
        homePcBingtu.setDrawHoleEnabled(true);
        //饼图.设置.孔.颜色（）颜色.白色
        homePcBingtu.setHoleColor(Color.WHITE);
        //饼图.设置.透明.轨道.颜色（）颜色.白色
        homePcBingtu.setTransparentCircleColor(Color.WHITE);
        //饼图.设置.透明.轨道.透明（）110
        homePcBingtu.setTransparentCircleAlpha(110);
        //饼图.设置孔.半径（）58.f
        homePcBingtu.setHoleRadius(58f);
        //饼图.设置.透明.轨道.半径（）61.f
        homePcBingtu.setTransparentCircleRadius(61f);
        //是否绘制中心文字
        homePcBingtu.setDrawCenterText(true);
        //饼图.中间角度（）0.f
        homePcBingtu.setRotationAngle(0f);
        // enable rotation of the chart by touch
        //饼图.设置.旋转.启用.可以滑动（）Boolean.值
        homePcBingtu.setRotationEnabled(true);
        //点击时是否高亮
        homePcBingtu.setHighlightPerTapEnabled(true);

        // add a selection listener
        homePcBingtu.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            //选中条目时回调
            @Override
            public void onValueSelected(Entry e, Highlight h) {


            }

            //通知没有选择（）
            @Override
            public void onNothingSelected() {

            }
        });
        // Placeholder slices of 40, 40 and 20 add up to 100, so the percent labels read 40, 40 and
        // 20 before any data loads.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(40, "无"));
        entries.add(new PieEntry(40, "无"));
        entries.add(new PieEntry(20, "无"));
        setData(entries);
        //混合动画（  毫秒.，饼图.插值_内_出）
        homePcBingtu.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //图例（）
        Legend mLegend = homePcBingtu.getLegend();
        //图例.设置.启用（）Boolean.值
        mLegend.setEnabled(false);

        // The entry labels are white, so they show up against the coloured slices.
        homePcBingtu.setEntryLabelColor(Color.WHITE);
        //饼图.设置.项目.圆标.大小（）12.f
        homePcBingtu.setEntryLabelTextSize(12f);
    }

    //设置图表
    private void setData(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "");
        //表格.设置.切片.空白(3.f）
        dataSet.setSliceSpace(3f);
        //表格.设置.转变（5.F）
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        //表格.设置.颜色（）颜色.
        dataSet.setColors(colors);
        //颜色.加（）
        colors.add(Color.parseColor("#12d9cb"));
        colors.add(Color.parseColor("#FFA800"));
        colors.add(Color.parseColor("#4E8EDC"));
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);

        //数值显示在切片外
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // The value formatter and text style set here are set again in the network reply, because
        // that reply builds a new PieData object.
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        //饼图.值.格式化程序（）.百分比的格式化（）
        //     数字 大小 颜色
        data.setValueTextSize(11f);
        //饼图.值.设置.值.颜色（）颜色.
        data.setValueTextColor(Color.BLACK);
        homePcBingtu.setData(data);

        // undo all highlights
        homePcBingtu.highlightValues(null);
        homePcBingtu.invalidate();
    }
}
