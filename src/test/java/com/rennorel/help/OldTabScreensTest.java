/*
 * Tab-by-tab checks of StoreListActivity and LogisticsListActivity after a login. Each tab's list
 * is waited for until it has its seeded row count, its first row's text is checked, and the
 * selected tab's label must turn #12d9cb. The store screen's logout must blank the saved account
 * and password and return to LoginActivity.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.help.activity.LoginActivity;
import com.rennorel.help.activity.StoreListActivity;
import com.rennorel.help.activity.logistics.LogisticsListActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Screens the manifest declares but no screen opens: started directly after a login. */
public class OldTabScreensTest extends ScreenDriver {

    private static ListView list(Activity a, int id) {
        // The tab holds a pull-to-refresh wrapper, and its refreshable view is the ListView the
        // rows go into.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Lets the tabs' delayed first load start, then waits for the list to hold n rows (plus its header). */
    private static void waitForRows(ListView list, int n) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Adapter items are counted so rows beyond the screen count too; the + 1 is the header.
        waitFor(() -> list.getAdapter().getCount() == n + 1);
    }

    @Test
    public void storeTabsFillUnderStoreListAndLogoutBlanksTheSavedLogin() throws Exception {
        loginToHome();
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        ListView pending = list(stores, R.id.pending_lv_store);
        waitForRows(pending, 3);
        // Child 1 is the first row after the header.
        assertEquals("王记便利店", row(pending, 1, R.id.item_store_name));
        // the in-review reply updates ListActivity's badges only when that is its host
        click(stores.findViewById(R.id.storelist_tv_inreview));
        ListView inReview = list(stores, R.id.inreview_lv_store);
        waitForRows(inReview, 2);
        assertEquals("丽人美发店 13900000004", row(inReview, 1, R.id.item_store_name) + " " + row(inReview, 1, R.id.item_store_phone));
        click(stores.findViewById(R.id.storelist_tv_pass));
        ListView pass = list(stores, R.id.pass_lv_store);
        waitForRows(pass, 10);
        assertEquals("周家水果超市", row(pass, 1, R.id.item_store_name));
        // The selected tab's label turns #12d9cb.
        assertEquals(Color.parseColor("#12d9cb"), ((TextView) stores.findViewById(R.id.storelist_tv_pass)).getCurrentTextColor());

        // The right header button logs out.
        click(stores.findViewById(R.id.header_tv_right));
        SharedPreferences sp = stores.getSharedPreferences("helper", 0);
        // Both keys must hold empty strings, not be removed: removed keys would read as null and
        // join as "null|null".
        assertEquals("|", sp.getString("loginAccount", null) + "|" + sp.getString("loginPassword", null));
        opened(stores, LoginActivity.class);
        assertTrue(stores.isFinishing());
    }

    @Test
    public void logisticsTabsFill() throws Exception {
        loginToHome();
        LogisticsListActivity flows = Robolectric.buildActivity(LogisticsListActivity.class).setup().get();
        ListView pending = list(flows, R.id.pending_lv_logistics);
        // The pending tab has two seeded companies and the approved tab three, the same counts
        // LogisticsTest sees.
        waitForRows(pending, 2);
        assertEquals("顺达物流有限公司", row(pending, 1, R.id.item_logistics_name));
        click(flows.findViewById(R.id.logisticslist_tv_pass));
        ListView pass = list(flows, R.id.pass_lv_logistics);
        waitForRows(pass, 3);
        assertEquals("安达快运有限公司", row(pass, 1, R.id.item_logistics_name));
        assertEquals(Color.parseColor("#12d9cb"), ((TextView) flows.findViewById(R.id.logisticslist_tv_pass)).getCurrentTextColor());
    }
}
