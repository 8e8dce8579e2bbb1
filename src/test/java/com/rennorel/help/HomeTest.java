/*
 * Checks the home screen after login: the pie chart of application statuses, the counts with their
 * seek bars, the welcome line, and the tabs and entries that open other screens. Some tests change
 * the stub server's tables through table() before logging in, so the screen loads from the changed
 * data. Values that come from replies are awaited with waitFor, and values from the same round are
 * then read directly.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.ListActivity;
import com.rennorel.help.activity.WriteOffActivity;
import com.rennorel.help.activity.ZeroStoreListActivity;
import com.rennorel.help.activity.logistics.TopActivity;
import com.rennorel.help.activity.logistics.WebViewActivity;
import com.rennorel.help.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class HomeTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsSharesPassedCountsAndWelcome() throws Exception {
        HomeActivity home = loginToHome();
        PieChart pie = (PieChart) home.findViewById(R.id.home_pc_bingtu);
        // Waiting for the first label means the chart has been filled from a reply, not left with
        // empty or earlier data.
        waitFor(() -> "审核通过12户".equals(pie.getData().getDataSet().getEntryForIndex(0).getLabel()));
        PieDataSet set = pie.getData().getDataSet();
        // Slices are percentages of all 17 applications: 12 passed give 1200/17 ≈ 70.59, then 3
        // pending and 2 in review.
        assertEquals(1200f / 17, set.getEntryForIndex(0).getValue(), 0.001f);
        assertEquals(300f / 17, set.getEntryForIndex(1).getValue(), 0.001f);
        assertEquals(200f / 17, set.getEntryForIndex(2).getValue(), 0.001f);
        waitFor(() -> "7户".equals(text(home, R.id.home_tv_geren)));
        assertEquals("5户", text(home, R.id.home_tv_wangdian));
        // Each seek bar's progress equals the count shown next to it.
        assertEquals(7, ((SeekBar) home.findViewById(R.id.home_geren_sb)).getProgress());
        assertEquals(5, ((SeekBar) home.findViewById(R.id.home_geren_xinzeng)).getProgress());
        waitFor(() -> "欢迎您,城西网点张经理".equals(text(home, R.id.home_tv_welcome)));
    }

    @Test
    public void aStatusWithNobodyGetsNoSlice() throws Exception {
        for (JSONObject app : table("apps")) {
            if ("3".equals(app.getString("status"))) {
                app.put("status", "2"); // nobody left in review: 14 passed, 3 pending
            }
        }
        HomeActivity home = loginToHome();
        PieChart pie = (PieChart) home.findViewById(R.id.home_pc_bingtu);
        // The status with no applications gets no slice at all rather than a zero one, so two
        // entries remain.
        waitFor(() -> pie.getData().getDataSet().getEntryCount() == 2);
        PieDataSet set = pie.getData().getDataSet();
        assertEquals("审核通过14户", set.getEntryForIndex(0).getLabel());
        assertEquals(1400f / 17, set.getEntryForIndex(0).getValue(), 0.001f);
        assertEquals("待审核3户", set.getEntryForIndex(1).getLabel());
        // The colour list shrinks along with the slices: one colour for each remaining entry, in
        // slice order.
        assertEquals(Arrays.asList(Color.parseColor("#4E8EDC"), Color.parseColor("#12d9cb")), set.getColors());
    }

    @Test
    public void welcomeStaysAsLaidOutWithoutTheUsersNetworkOrSession() throws Exception {
        table("networks").subList(1, 3).clear(); // 张经理's network 2 is gone
        HomeActivity home = loginToHome();
        // The welcome text as the layout sets it, read before any reply has been handled.
        String laidOut = text(home, R.id.home_tv_welcome);
        drain();
        // The count shows that replies were handled; the welcome still keeps its laid-out text.
        assertEquals("7户", text(home, R.id.home_tv_geren));
        assertEquals(laidOut, text(home, R.id.home_tv_welcome));

        MemberUtil.cookie = "Bearer expired"; // every request of the next home screen is refused
        HomeActivity refused = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain();
        // With every request refused, the welcome again keeps its laid-out text.
        assertEquals(laidOut, text(refused, R.id.home_tv_welcome));
    }

    @Test
    public void tabsSwapPanelsAndEachEntryOpensItsScreen() throws Exception {
        HomeActivity home = loginToHome();
        TextView shenhe = (TextView) home.findViewById(R.id.home_tv_shenhe);
        TextView xinzeng = (TextView) home.findViewById(R.id.home_tv_xinzeng);
        View shenhePanel = home.findViewById(R.id.home_ll_shenhe);
        View xinzengPanel = home.findViewById(R.id.home_ll_xinzeng);
        View tabs = home.findViewById(R.id.home_ll_switch);
        // Selecting a tab shows its panel and hides the other. The selected text turns dark and
        // the other white, and the strip's background drawable changes with the choice.
        click(xinzeng);
        assertEquals(View.GONE, shenhePanel.getVisibility());
        assertEquals(View.VISIBLE, xinzengPanel.getVisibility());
        assertEquals(Color.parseColor("#0B0B0B"), xinzeng.getCurrentTextColor());
        assertEquals(Color.WHITE, shenhe.getCurrentTextColor());
        assertEquals(R.drawable.shouye_first, shadowOf(tabs.getBackground()).getCreatedFromResId());
        click(shenhe);
        assertEquals(View.VISIBLE, shenhePanel.getVisibility());
        assertEquals(View.GONE, xinzengPanel.getVisibility());
        assertEquals(Color.parseColor("#0B0B0B"), shenhe.getCurrentTextColor());
        assertEquals(Color.WHITE, xinzeng.getCurrentTextColor());
        assertEquals(R.drawable.shouye_second, shadowOf(tabs.getBackground()).getCreatedFromResId());

        int[] ids = {R.id.home_rl_zero, R.id.home_iv_paihang, R.id.home_ll_yewu, R.id.home_ll_jifen};
        Class<?>[] screens = {ZeroStoreListActivity.class, TopActivity.class, ListActivity.class, WriteOffActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start only.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        String[][] pages = {{"平台数据", "http://www.portal.example/bi/platform/index"},
                {"用户数据", "http://www.portal.example/bi/index"}};
        int[] entries = {R.id.home_rl_pingtai, R.id.home_rl_yonghu};
        for (int i = 0; i < entries.length; i++) {
            // Each web entry opens the web screen with its own title and page, and the back button
            // finishes that screen.
            click(home.findViewById(entries[i]));
            WebViewActivity web = opened(home, WebViewActivity.class);
            assertEquals(pages[i][0], text(web, R.id.header_tv_title));
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            click(web.findViewById(R.id.header_iv_back));
            assertTrue(web.isFinishing());
        }
    }
}
