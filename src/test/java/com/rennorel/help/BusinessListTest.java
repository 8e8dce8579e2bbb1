/*
 * Exercises the business list screen opened from the home screen: its shanghu and logistics
 * sections, the three status tabs with their badges and pager pages, and store-name search. Rows
 * are built by asking each list's adapter for views rather than read from the laid-out children,
 * so the names are what the adapter holds at that moment. Searches are fired through the search
 * field's editor action, and then the test waits for the filtered names.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.ListActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessListTest extends AppTestBase {
    /**
     * ON is the colour of a selected tab's text and bar. OFF is an unselected tab's text colour,
     * while an unselected bar is white (see assertTab).
     */
    static final int ON = Color.parseColor("#12d9cb"), OFF = Color.parseColor("#656162");

    /** Row i of the list (after its pull header), as the list renders it. */
    static View row(Activity a, int listId, int i) {
        ListView lv = ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView();
        // Passing null as the recycled view builds a fresh row each time, so no view is reused
        // between calls.
        return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
    }

    /** The store names the list shows. */
    static List<String> names(Activity a, int listId) {
        ListView lv = ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView();
        List<String> names = new ArrayList<>();
        // Headers and footers are left out of the count. For example, 12 adapter items with one
        // header and one footer give 10 names.
        for (int i = 0; i < lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount(); i++) {
            names.add(((TextView) row(a, listId, i).findViewById(R.id.item_store_name)).getText().toString());
        }
        return names;
    }

    private static void assertTab(Activity a, int text, int bar, boolean on) {
        assertEquals(on ? ON : OFF, ((TextView) a.findViewById(text)).getCurrentTextColor());
        // The bar's background has to be a ColorDrawable, or the cast fails before any colour is
        // compared.
        assertEquals(on ? ON : Color.WHITE, ((ColorDrawable) a.findViewById(bar).getBackground()).getColor());
    }

    @Test
    public void aSearchEmptiesTheListAtOnce() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_yewu));
        ListActivity list = opened(home, ListActivity.class);
        click(list.findViewById(R.id.list_tv_shanghu));
        click(list.findViewById(R.id.storelist_rl_pass));
        settle(list);
        // The list must hold its rows before the search; otherwise an empty list afterwards would
        // prove nothing.
        waitFor(() -> names(list, R.id.pass_lv_store).size() == 10);
        PullToRefreshListView ptr = (PullToRefreshListView) list.findViewById(R.id.pass_lv_store);
        type(list, R.id.store_et_search, "超市");
        ((EditText) list.findViewById(R.id.store_et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenDriver.tapFirstRow(ptr.getRefreshableView()); // the rows shown before are gone: no tap opens one
        // The tap happened before drain let the search reply in, so the null started-activity
        // check shows the old rows were already cleared. After the reply, only the two matches
        // remain.
        drain();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(Arrays.asList("周家水果超市", "华联超市"), names(list, R.id.pass_lv_store));
    }

    @Test
    public void sectionsTabsBadgesAndSearch() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_yewu));
        ListActivity list = opened(home, ListActivity.class);
        View wuliu = list.findViewById(R.id.list_ll_wuliu), shanghu = list.findViewById(R.id.list_ll_shanghu);
        TextView wuliuHeader = (TextView) list.findViewById(R.id.list_tv_wuliu);
        TextView shanghuHeader = (TextView) list.findViewById(R.id.list_tv_shanghu);
        click(shanghuHeader);
        assertEquals(View.GONE, wuliu.getVisibility());
        assertEquals(View.VISIBLE, shanghu.getVisibility());
        assertEquals(OFF, wuliuHeader.getCurrentTextColor());
        assertEquals(ON, shanghuHeader.getCurrentTextColor());
        // The badges come from a reply, so the first one is awaited. The other two are read as
        // soon as it shows.
        waitFor(() -> "12".equals(((TextView) list.findViewById(R.id.storelist_tv_pass_red)).getText().toString()));
        assertEquals("3", ((TextView) list.findViewById(R.id.storelist_tv_pending_red)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.storelist_tv_inreview_red)).getText().toString());

        ViewPager pager = (ViewPager) list.findViewById(R.id.viewpager_shanghu);
        int[] rows = {R.id.storelist_rl_inreview, R.id.storelist_rl_pass, R.id.storelist_rl_pending};
        int[] texts = {R.id.storelist_tv_inreview, R.id.storelist_tv_pass, R.id.storelist_tv_pending};
        int[] bars = {R.id.storelist_iv_inreview, R.id.storelist_iv_pass, R.id.storelist_iv_pending};
        // The pager page each row selects: in-review is page 1, passed page 2 and pending page 0,
        // so the on-screen tab order differs from the page order.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < rows.length; i++) {
            click(list.findViewById(rows[i]));
            settle(list);
            assertEquals(pages[i], pager.getCurrentItem());
            for (int j = 0; j < texts.length; j++) {
                // Exactly one tab may be highlighted, the one just clicked (i == j), and the other
                // two must show the off colours.
                assertTab(list, texts[j], bars[j], i == j);
            }
        }

        // a search goes to the tab shown and filters only its list
        click(list.findViewById(R.id.storelist_rl_pass));
        settle(list);
        // Searching needs the passed list loaded, as in the test above.
        waitFor(() -> names(list, R.id.pass_lv_store).size() == 10);
        type(list, R.id.store_et_search, "超市");
        int[] tabs = {R.id.storelist_rl_pass, R.id.storelist_rl_inreview, R.id.storelist_rl_pending};
        int[] lists = {R.id.pass_lv_store, R.id.inreview_lv_store, R.id.pending_lv_store};
        // found[i] holds the names expected for tabs[i] after the search, in list order.
        String[][] found = {{"周家水果超市", "华联超市"}, {"强盛五金超市"}, {"刘芳生鲜超市"}};
        for (int i = 0; i < tabs.length; i++) {
            click(list.findViewById(tabs[i]));
            settle(list);
            int id = lists[i];
            List<String> want = Arrays.asList(found[i]);
            ((EditText) list.findViewById(R.id.store_et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> want.equals(names(list, id)));
            if (i == 0) {
                // After the first round the in-review list, not yet searched, still shows both its
                // rows, one of which doesn't match the search text.
                assertEquals(Arrays.asList("丽人美发店", "强盛五金超市"), names(list, R.id.inreview_lv_store));
            }
        }

        // logistics: the passed tab and back to pending
        click(wuliuHeader);
        // The logistics header swaps the sections back, with the text colours reversed.
        assertEquals(View.VISIBLE, wuliu.getVisibility());
        assertEquals(View.GONE, shanghu.getVisibility());
        assertEquals(ON, wuliuHeader.getCurrentTextColor());
        assertEquals(OFF, shanghuHeader.getCurrentTextColor());
        ViewPager logistics = (ViewPager) list.findViewById(R.id.viewpager_wuliu);
        click(list.findViewById(R.id.logisticslist_tv_pass));
        // In the logistics pager, passed is page 1 and pending is page 0.
        assertEquals(1, logistics.getCurrentItem());
        assertTab(list, R.id.logisticslist_tv_pass, R.id.logisticslist_iv_pass, true);
        assertTab(list, R.id.logisticslist_tv_pending, R.id.logitsicslist_iv_pending, false);
        click(list.findViewById(R.id.logisticslist_tv_pending));
        assertEquals(0, logistics.getCurrentItem());
        assertTab(list, R.id.logisticslist_tv_pending, R.id.logitsicslist_iv_pending, true);
        assertTab(list, R.id.logisticslist_tv_pass, R.id.logisticslist_iv_pass, false);
    }
}
