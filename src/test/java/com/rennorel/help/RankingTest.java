/*
 * Drives the ranking screen from home through its week and month tabs, checking row order, the
 * podium names, the medal images, the rank numbers and the amounts, and then opens a merchant's
 * detail from a row. The second test reshapes the server's merchant table before opening, so the
 * week has two rows and the month eleven, and it pulls up for the eleventh row after one refused
 * pull-up. openRanking sets the shared fields top and list, so it must run before text, names or
 * waitForRows. Rows are read by building them through the adapter's getView rather than from the
 * laid-out children.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.TopDetailActivity;
import com.rennorel.help.activity.logistics.TopActivity;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;

import java.util.List;

/**
 * drag, row, tapFirstRow and addMerchant come from ScreenDriver; loginToHome, click, opened,
 * waitFor and drain are inherited through it.
 */
public class RankingTest extends ScreenDriver {

    /**
     * The ranking activity and its list, both null until openRanking runs.
     */
    private TopActivity top;
    private ListView list;

    /**
     * Logs in, taps the home screen's ranking icon and takes the activity that tap started, so
     * each test begins on the default week tab.
     */
    private void openRanking() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_iv_paihang));
        top = opened(home, TopActivity.class);
        list = (ListView) top.findViewById(R.id.top_ll_list);
    }

    private String text(int id) {
        return ((TextView) top.findViewById(id)).getText().toString();
    }

    /**
     * Joins each row's top_iv_name text with single spaces; trim drops the trailing space, and an
     * empty list gives an empty string.
     */
    private String names() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            b.append(row(list, i, R.id.top_iv_name)).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Waits for this exact count, so a load that ends above or below n keeps it waiting.
     */
    private void waitForRows(int n) throws Exception {
        waitFor(() -> list.getCount() == n);
    }

    @Test
    public void eachTabShowsItsPeriodsRankingAndARowOpensItsMerchant() throws Exception {
        openRanking();
        // On open the week indicator shows and the month one is hidden, which is how the tests
        // tell the active tab.
        assertEquals(View.VISIBLE, top.findViewById(R.id.top_v_week).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.top_v_month).getVisibility());
        waitForRows(5);
        assertEquals("明珠烟酒行 好又多超市 阳光便利店 鲜丰水果店 便民小卖部", names());
        assertEquals("明珠烟酒行|好又多超市|阳光便利店",
                text(R.id.top_one_tv_name) + "|" + text(R.id.top_two_tv_name) + "|" + text(R.id.top_three_tv_name));
        // Medal resources in podium order, matched against positions 0, 1 and 2.
        int[] medals = {R.drawable.top_one, R.drawable.top_two, R.drawable.top_three};
        for (int i = 0; i < 3; i++) {
            View medal = list.getAdapter().getView(i, null, list);
            // The shadow of the drawable reports the resource id it was built from, so the medal
            // can be compared by id.
            assertEquals(medals[i], shadowOf(((ImageView) medal.findViewById(R.id.top_iv_top)).getDrawable()).getCreatedFromResId());
            // The top three rows show a medal in place of a rank number.
            assertEquals(View.GONE, medal.findViewById(R.id.top_tv_top).getVisibility());
        }
        assertEquals("1200元 1笔 13600000013", row(list, 0, R.id.top_iv_jiaoyi) + " " + row(list, 0, R.id.top_iv_dingdan)
                + " " + row(list, 0, R.id.top_iv_phone));
        // From the fourth row on, the medal is hidden and the rank text shows instead, here "4" at
        // position 3.
        assertEquals(View.GONE, list.getAdapter().getView(3, null, list).findViewById(R.id.top_iv_top).getVisibility());
        assertEquals("4 200.5元 2笔", row(list, 3, R.id.top_tv_top) + " " + row(list, 3, R.id.top_iv_jiaoyi) + " "
                + row(list, 3, R.id.top_iv_dingdan));

        // The month tab reloads with nine rows in a new order; the second podium slot follows that
        // order.
        click(top.findViewById(R.id.top_tv_month));
        waitForRows(9);
        assertEquals("明珠烟酒行 惠民粮油店 好又多超市 老街茶叶铺 阳光便利店 鲜丰水果店 快乐母婴店 便民小卖部 城西药房", names());
        assertEquals("850元 3笔", row(list, 2, R.id.top_iv_jiaoyi) + " " + row(list, 2, R.id.top_iv_dingdan));
        assertEquals("惠民粮油店", text(R.id.top_two_tv_name));
        assertEquals(View.GONE, top.findViewById(R.id.top_v_week).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.top_v_month).getVisibility());

        // Switches back to week; the tap on the first row that follows has to find the month's
        // rows already cleared, before the week's rows arrive.
        top.findViewById(R.id.top_tv_week).performClick();
        tapFirstRow(list); // the month's rows are gone at once: the tap opens nothing
        assertNull(shadowOf(top).getNextStartedActivity());
        waitForRows(5);
        assertEquals("好又多超市", row(list, 1, R.id.top_iv_name));
        assertEquals("750元", row(list, 1, R.id.top_iv_jiaoyi));

        // the merchant detail: 鲜丰水果店, two orders today and one 45 days ago
        list.performItemClick(null, 3, 3);
        // Position 3 is the fourth week row, 鲜丰水果店, as names() lists it.
        TopDetailActivity detail = opened(top, TopDetailActivity.class);
        TextView total = (TextView) detail.findViewById(R.id.detail_tv_yifujine);
        // The total is written once the detail's record arrives, so waiting on it means the other
        // fields are loaded too.
        waitFor(() -> "500.5".equals(total.getText().toString()));
        int[] ids = {R.id.store_tv_name, R.id.store_tv_address, R.id.detail_tv_phone, R.id.detail_tv_realname,
                R.id.detail_tv_shangjiashangpin, R.id.detail_tv_guanzhu, R.id.detail_tv_jiaoyibishu,
                R.id.detail_tv_jiaoyijine, R.id.detail_tv_zongjiaoyibishu};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(((TextView) detail.findViewById(id)).getText()).append('|');
        }
        // The period count 2 and amount 200.5 match the week row, while the overall count 3 and
        // total 500.5 include the older order, so that order's amount is 500.5 - 200.5 = 300.
        assertEquals("鲜丰水果店|西湖区学院路10号|13600000001|张晓梅|3|5|2|200.5|3|", shown.toString());
    }

    @Test
    public void pullUpLoadsTheNextPageOnceAndAShortRankingLeavesPodiumSlotsBlank() throws Exception {
        // 7 days: only 明珠烟酒行 and 好又多超市; 30 days: 6 seeded merchants and 5 added = 11 rows
        for (int id : new int[] {1, 3, 4}) {
            ((List<?>) merchants().get(id - 1).get("orders")).clear();
        }
        // Merchants 14 to 18 each get one order 10 days ago, inside 30 days but not 7, with
        // amounts 86, 85, 84, 83 and 82, all above 城西药房's 80.
        for (int id = 14; id <= 18; id++) {
            addMerchant(id, 10, 100 - id);
        }
        openRanking();
        waitForRows(2);
        // With only two week rows the third podium name stays empty, hence the trailing "|".
        assertEquals("明珠烟酒行|好又多超市|", text(R.id.top_one_tv_name) + "|" + text(R.id.top_two_tv_name)
                + "|" + text(R.id.top_three_tv_name));

        click(top.findViewById(R.id.top_tv_month));
        // The first month page holds ten of the eleven rows.
        waitForRows(10);
        PullToRefreshBase<?> ptr = (PullToRefreshBase<?>) top.findViewById(R.id.pulltorefreshscrollview);
        // Captured before paging so it can be checked that loading page 2 leaves the podium
        // unchanged.
        String podium = text(R.id.top_one_tv_name) + "|" + text(R.id.top_two_tv_name) + "|" + text(R.id.top_three_tv_name);
        String session = MemberUtil.cookie;
        MemberUtil.cookie = "Bearer expired"; // this pull-up is refused, so the next asks for page 2 again
        drag(ptr, -400);
        // Runs the refused reply through, so the next pull-up starts from the same page.
        drain();
        MemberUtil.cookie = session;
        drag(ptr, -400);
        waitForRows(11);
        assertEquals(podium, text(R.id.top_one_tv_name) + "|" + text(R.id.top_two_tv_name) + "|" + text(R.id.top_three_tv_name));
        // Position 10 is the eleventh row: 城西药房 at 80 ranks below the five added merchants (82 to
        // 86).
        assertEquals("11 城西药房 80元", row(list, 10, R.id.top_tv_top) + " " + row(list, 10, R.id.top_iv_name)
                + " " + row(list, 10, R.id.top_iv_jiaoyi));
        // past the last page the same page is asked again and nothing is added
        drag(ptr, -400);
        // The pull-up shows the refreshing state at once, before any reply comes back.
        assertTrue(ptr.isRefreshing());
        waitFor(() -> !ptr.isRefreshing());
        assertEquals(11, list.getCount());
        // 商户14 has the largest added amount, 86, and lands at position 5, right after the five
        // merchants ranked above it.
        assertEquals("商户14", row(list, 5, R.id.top_iv_name));
    }
}
