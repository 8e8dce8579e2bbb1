/*
 * Opens the list of stores without sales from home and checks its two filters, 本月 and 平台: their
 * labels with counts, the rows, the paging and the merchant detail that a row opens. openZeroList
 * sets zero, ptr and list; the list has one header row, so rows start at position 1 and rows()
 * subtracts that header. One test holds the server's replies so that a filter switch is seen to
 * empty the list at once and only the last filter's reply is shown. Extra merchants are added to
 * the server's table through addMerchant before the screen opens.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.TopDetailActivity;
import com.rennorel.help.activity.ZeroStoreListActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

public class ZeroStoreTest extends ScreenDriver {

    private ZeroStoreListActivity zero;
    private PullToRefreshListView ptr;
    private ListView list;

    /**
     * Logs in, taps the home entry for this list and keeps the started activity, its
     * pull-to-refresh view and the inner ListView.
     */
    private void openZeroList() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_rl_zero));
        zero = opened(home, ZeroStoreListActivity.class);
        ptr = (PullToRefreshListView) zero.findViewById(R.id.zero_ll_list);
        list = ptr.getRefreshableView();
    }

    private String label(int id) {
        return ((TextView) zero.findViewById(id)).getText().toString();
    }

    /** Rows shown, not counting the list's header row. */
    private int rows() {
        return list.getCount() - 1;
    }

    @Test
    public void tabsReloadWithTheirTotalsAndARowOpensItsMerchant() throws Exception {
        openZeroList();
        // Only the label's prefix is awaited, because the month's count varies with the date.
        waitFor(() -> label(R.id.benyue).startsWith("本月0交易("));
        // no sales this month depends on the day; the seeded stores 9 and 10 never sold, store 1 sold today
        int month = rows();
        assertEquals("本月0交易(" + month + ")", label(R.id.benyue));
        StringBuilder names = new StringBuilder();
        for (int p = 1; p <= month; p++) {
            names.append(row(list, p, R.id.item_tv_sname)).append(' ');
        }
        // Stores 9 and 10 sit next to each other in this order; the store that sold today must be
        // absent.
        assertTrue(names.toString(), names.toString().contains("星辰文具店 百味小吃店"));
        assertFalse(names.toString().contains("鲜丰水果店"));

        click(zero.findViewById(R.id.pingtai));
        // The platform filter counts only the two seeded stores that never sold.
        waitFor(() -> "平台0交易(2)".equals(label(R.id.pingtai)));
        assertEquals(2, rows());
        // The month label keeps its count after the switch.
        assertEquals("本月0交易(" + month + ")", label(R.id.benyue));
        assertEquals("星辰文具店 郑星 13600000009 西湖区莫干山路90号", row(list, 1, R.id.item_tv_sname) + " "
                + row(list, 1, R.id.item_tv_name) + " " + row(list, 1, R.id.item_tv_phone) + " "
                + row(list, 1, R.id.item_tv_address));
        assertEquals("百味小吃店", row(list, 2, R.id.item_tv_sname));

        // the merchant detail of a store without orders keeps the layout's counts
        list.performItemClick(null, 1, 0);
        // Position 1 is the first row after the header, 星辰文具店.
        TopDetailActivity detail = opened(zero, TopDetailActivity.class);
        TextView name = (TextView) detail.findViewById(R.id.store_tv_name);
        waitFor(() -> "星辰文具店".equals(name.getText().toString()));
        int[] ids = {R.id.detail_tv_realname, R.id.detail_tv_shangjiashangpin, R.id.detail_tv_guanzhu,
                R.id.detail_tv_jiaoyibishu, R.id.detail_tv_jiaoyijine, R.id.detail_tv_zongjiaoyibishu, R.id.detail_tv_yifujine};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(((TextView) detail.findViewById(id)).getText()).append('|');
        }
        assertEquals("郑星|27|45|0|0.00|0|0.00|", shown.toString());

        click(zero.findViewById(R.id.benyue));
        // Switching back to the month filter reloads the same number of rows.
        waitFor(() -> rows() == month);
    }

    @Test
    public void aFilterSwitchEmptiesTheListAtOnceAndOnlyTheLastFiltersReplyIsShown() throws Exception {
        addMerchant(14, 40, 10); // sold before this month: the month's list is longer than the platform's
        openZeroList();
        waitFor(() -> label(R.id.benyue).startsWith("本月0交易("));
        int month = rows();
        synchronized (server) { // the server holds its replies until both taps are made
            zero.findViewById(R.id.pingtai).performClick();
            // With the server held, the row tapped here was shown before the switch.
            tapFirstRow(list); // a row shown before the switch is gone: the tap opens nothing
            click(zero.findViewById(R.id.benyue));
        }
        drain();
        // Nothing was started, and the list ends with the month's rows and count, since 本月 was the
        // last filter tapped.
        assertNull(shadowOf(zero).getNextStartedActivity());
        assertEquals(month, rows());
        assertEquals("本月0交易(" + month + ")", label(R.id.benyue));
    }

    @Test
    public void pullUpLoadsTheNextPageOnce() throws Exception {
        // Nine merchants with no orders, plus stores 9 and 10, make eleven platform rows.
        for (int id = 14; id <= 22; id++) {
            addMerchant(id, null, 0);
        }
        openZeroList();
        waitFor(() -> label(R.id.benyue).startsWith("本月0交易("));
        click(zero.findViewById(R.id.pingtai));
        // The label counts all eleven while the first page shows ten.
        waitFor(() -> "平台0交易(11)".equals(label(R.id.pingtai)) && rows() == 10);
        pullUp(ptr, list);
        waitFor(() -> rows() == 11);
        // The second page adds the eleventh row, 商户22, at position 11.
        assertEquals("商户22", row(list, 11, R.id.item_tv_sname));
        pullUp(ptr, list);
        // A pull-up past the last page still shows refreshing at once, then ends without adding
        // rows.
        assertTrue(ptr.isRefreshing());
        waitFor(() -> !ptr.isRefreshing());
        assertEquals(11, rows());
    }
}
