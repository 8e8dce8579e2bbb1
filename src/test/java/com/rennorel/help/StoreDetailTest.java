/*
 * Opens store detail screens from the merchant section of the business list and checks their
 * fields, account list, images and bind button. merchantTab builds the list activity from the
 * intent that home started and keeps its ActivityController, so a test can pause and resume it to
 * force a reload. tapRow then clicks a row by its text and waits until the detail shows that
 * store's name. One test builds the detail directly, with an unknown id and no login, and checks
 * that taps then do nothing. Row counts and rows are read through BusinessListTest's static names
 * and row helpers.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.ListActivity;
import com.rennorel.help.activity.StoreDetailActivity;
import com.rennorel.help.view.BigImageDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StoreDetailTest extends AppTestBase {

    /**
     * The text of the TextView with this id in the given activity.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home → business list → merchant section on the given tab, its list loaded. */
    private ActivityController<ListActivity> merchantTab(int tab, int listId, int rows) throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_yewu));
        // Built from the intent home started, rather than through opened, so the controller is
        // kept for the pause and resume in passedRowsBindOnceAndShowTheirBinding.
        ActivityController<ListActivity> c = Robolectric.buildActivity(ListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        click(c.get().findViewById(R.id.list_tv_shanghu));
        click(c.get().findViewById(tab));
        // Advances the main looper's clock by 200 ms, so work that the tab taps post with a delay
        // runs before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> BusinessListTest.names(c.get(), listId).size() == rows);
        return c;
    }

    /** Taps the list row showing the given store name and opens the detail it starts. */
    private static StoreDetailActivity tapRow(ListActivity list, int listId, String name) throws Exception {
        // The pull-to-refresh wrapper holds the real ListView, which is the view the text search
        // runs on.
        ListView lv = ((PullToRefreshListView) list.findViewById(listId)).getRefreshableView();
        // Lets the list lay out its rows first, since the click searches the rows currently shown.
        idle();
        // Clicks the first row whose text contains the name, so a name that is part of another
        // store's name could match the wrong row.
        shadowOf(lv).clickFirstItemContainingText(name);
        StoreDetailActivity detail = opened(list, StoreDetailActivity.class);
        // The detail fills in its name only when its record arrives.
        waitFor(() -> name.equals(text(detail, R.id.detail_tv_sname)));
        return detail;
    }

    @Test
    public void inReviewRowOpensItsDetailWithImagesAndNoBindButton() throws Exception {
        // The in-review tab lists two stores.
        ListActivity list = merchantTab(R.id.storelist_rl_inreview, R.id.inreview_lv_store, 2).get();
        StoreDetailActivity detail = tapRow(list, R.id.inreview_lv_store, "丽人美发店");
        assertEquals("13900000004", text(detail, R.id.detail_tv_phone));
        assertEquals("赵丽", text(detail, R.id.detail_iv_sqr));
        assertEquals("2026-11-04 13:28:00", text(detail, R.id.detail_iv_date));
        assertEquals("330106199003142241", text(detail, R.id.detail_iv_idnumber));
        RecyclerView accounts = (RecyclerView) detail.findViewById(R.id.detail_rv_account);
        waitFor(() -> accounts.getChildCount() == 1);
        assertEquals("赵丽", ((TextView) accounts.getChildAt(0).findViewById(R.id.item_account_name)).getText().toString());
        assertEquals("6222021202000000044",
                ((TextView) accounts.getChildAt(0).findViewById(R.id.item_account_number)).getText().toString());
        // A store still in review gets no bind button.
        assertEquals(View.GONE, detail.findViewById(R.id.storedetail_btn_e).getVisibility());
        int[] images = {R.id.detail_iv_cradface, R.id.detail_iv_cradback, R.id.detail_iv_yyzz, R.id.detail_iv_sqb,
                R.id.detail_iv_hy, R.id.detail_iv_bankface, R.id.detail_iv_bankback};
        for (int id : images) {
            ImageView image = (ImageView) detail.findViewById(id);
            // Each of the seven photos must receive a drawable; any that never loads makes waitFor
            // time out.
            waitFor(() -> image.getDrawable() != null);
        }

        // Tapping a photo opens the latest dialog, which shows the picture large.
        click(detail.findViewById(R.id.detail_iv_cradface));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView big = (ImageView) dialog.findViewById(R.id.imageView1);
        waitFor(() -> big.getDrawable() != null);
        new BigImageDialog.Builder(detail); // the big image dialog builds with its layout
    }

    @Test
    public void withoutItsRecordTheDetailIgnoresPhotoAndBindTaps() throws Exception {
        // Id 99 with isE true, and no login beforehand.
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, new Intent()
                .putExtra("BaseInfoId", "99").putExtra("isE", true)).setup().get();
        drain(); // no session: the record is refused
        click(detail.findViewById(R.id.detail_iv_cradface));
        click(detail.findViewById(R.id.storedetail_btn_e));
        // Without a loaded record, neither the photo nor the bind button opens a dialog, and the
        // screen stays open.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void passedRowsBindOnceAndShowTheirBinding() throws Exception {
        // The passed tab lists ten stores.
        ActivityController<ListActivity> c = merchantTab(R.id.storelist_rl_pass, R.id.pass_lv_store, 10);
        ListActivity list = c.get();
        StoreDetailActivity bound = tapRow(list, R.id.pass_lv_store, "周家水果超市");
        Button bind = (Button) bound.findViewById(R.id.storedetail_btn_e);
        assertEquals(View.VISIBLE, bind.getVisibility());
        // A store that is already bound shows the button disabled, with the bound label.
        assertFalse(bind.isEnabled());
        assertEquals("e收款已绑定", bind.getText().toString());

        // Before binding, row 1's badge is hidden; it is checked again after the list reloads.
        View badge = BusinessListTest.row(list, R.id.pass_lv_store, 1).findViewById(R.id.item_store_bohui);
        assertEquals(View.GONE, badge.getVisibility());
        StoreDetailActivity detail = tapRow(list, R.id.pass_lv_store, "吴记早餐店");
        Button button = (Button) detail.findViewById(R.id.storedetail_btn_e);
        // An unbound store has the button enabled with the bind label; tapping it must end in the
        // success toast.
        assertTrue(button.isEnabled());
        assertEquals("e收款绑定", button.getText().toString());
        click(button);
        waitForToast("绑定成功");

        // back on the list, it reloads and shows the store as bound
        c.pause().resume();
        // Resuming the list makes it reload; the idle runs the delayed work that the reload posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Ten rows again, with row 1's badge now visible, which shows that the bind reached the
        // list.
        waitFor(() -> BusinessListTest.names(list, R.id.pass_lv_store).size() == 10
                && BusinessListTest.row(list, R.id.pass_lv_store, 1)
                .findViewById(R.id.item_store_bohui).getVisibility() == View.VISIBLE);
    }
}
