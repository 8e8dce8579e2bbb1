/*
 * Robolectric tests of the logistics-company review flow. A pending company is edited, given a
 * licence and a photo through the image picker, and approved. Its submit names each missing item
 * in turn. An approved company changes its logo and binds e-payment. The approved list clears on
 * resume and drops late replies, and the bind button refuses without a session. Before each test,
 * Media from Kit is installed and two gallery images are written, so the picker has a blue cell 0
 * and a red cell 1. Private helpers open the list, wait for a tab's rows, open a row's detail and
 * pick an image, and each result is checked both on screen and through api() against the server
 * records.
 */
package com.rennorel.help;

import static com.rennorel.help.Kit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.rennorel.help.activity.*;
import com.rennorel.help.activity.logistics.LogisticsDetailActivity;
import com.rennorel.library.selectimage.ui.SelectImageActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * Native graphics gives bitmaps real pixels, which the colour checks through centre() compare
 * against RED and BLUE.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogisticsTest extends AppTestBase {
    @Before
    public void gallery() throws Exception {
        // Storage permission is granted up front so the image picker meets no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Media.install();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Because of this write order, red ends up in picker cell 1 and blue in cell 0, which is
        // why pickImage is called with cell 1 for RED and cell 0 for BLUE.
        galleryImage(new File(dir, "red.jpg"), Color.RED);
        galleryImage(new File(dir, "blue.png"), Color.BLUE); // newest: the picker's first cell
    }

    @Test
    public void pendingCompanyIsEditedGivenPhotosAndPassed() throws Exception {
        HomeActivity home = loginToHome();
        ListActivity list = openList(home);
        // The pending tab is seeded with two companies; child 0 is the pull-to-refresh header, so
        // child 1 is the first row.
        ListView pending = list(list, R.id.pending_lv_logistics, 2);
        // The row shows name, phone and address in that order, while the detail form below is read
        // as name, address and phone.
        assertEquals("顺达物流有限公司|13700000001|余杭区仓前街道100号", text(pending.getChildAt(1)));
        LogisticsDetailActivity detail = openRow(list, pending, 1);
        assertEquals("顺达物流有限公司|余杭区仓前街道100号|13700000001", field(detail, R.id.logistics_et_name) + "|"
                + field(detail, R.id.logistics_et_address) + "|" + field(detail, R.id.logistics_et_phone));
        // The e-payment button is hidden while a company is pending;
        // passedCompanyChangesItsLogoAndBindsEpay shows it for an approved one.
        assertEquals(View.GONE, detail.findViewById(R.id.logistics_btn_e).getVisibility());
        type(detail, R.id.logistics_et_name, "顺达物流股份公司");
        pickImage(detail, R.id.logistics_iv_licence, 1, RED);
        pickImage(detail, R.id.logistics_iv_photo, 0, BLUE);
        click(detail.findViewById(R.id.logistics_btn_submit));
        waitForToast("审核成功");
        assertTrue(detail.isFinishing());

        // Record 1 must now have status 1 and the new name, and both uploaded URLs must be
        // fetchable.
        JSONObject flow = api("logistical-flow/detail/1");
        assertEquals(1, flow.getIntValue("status"));
        assertEquals("顺达物流股份公司", flow.getString("companyName"));
        assertNotNull(get(flow.getString("businessLicence")));
        assertNotNull(get(flow.getString("companyPhoto")));
        // After the approval the approved tab holds four rows instead of its seeded three, and
        // child 1 shows the renamed company.
        ListView passed = list(openList(home), R.id.pass_lv_logistics, 4);
        assertEquals("顺达物流股份公司|13700000001|余杭区仓前街道100号", text(passed.getChildAt(1)));
    }

    @Test
    public void pendingSubmitNamesWhatIsMissingAndSendsNothing() throws Exception {
        ListActivity list = openList(loginToHome());
        LogisticsDetailActivity detail = openRow(list, list(list, R.id.pending_lv_logistics, 2), 2);
        int[] ids = {R.id.logistics_et_name, R.id.logistics_et_address, R.id.logistics_et_phone};
        // There are five checks in a fixed order: the three text fields, then the licence, then
        // the photo.
        String[] toasts = {"请输入公司名称", "请输入地址", "请输入联系电话", "请上传营业执照", "请上传公司照片"};
        for (int id : ids) {
            type(detail, id, "");
        }
        // Each round clicks submit, expects the next message and then fills only that item: "x"
        // for the fields at i 0 to 2 and the blue image for the licence at i 3. The photo is never
        // given, so the last click stops at the photo message.
        for (int i = 0; i < toasts.length; i++) {
            click(detail.findViewById(R.id.logistics_btn_submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < ids.length) {
                type(detail, ids[i], "x");
            } else if (i == 3) {
                pickImage(detail, R.id.logistics_iv_licence, 0, BLUE);
            }
        }
        assertFalse(detail.isFinishing());
        // Record 2 keeps status 0, which shows that no refused submit reached the server.
        assertEquals(0, api("logistical-flow/detail/2").getIntValue("status"));
    }

    @Test
    public void passedCompanyChangesItsLogoAndBindsEpay() throws Exception {
        ListActivity list = openList(loginToHome());
        click(list.findViewById(R.id.logisticslist_tv_pass));
        // The approved tab is seeded with three companies.
        ListView passed = list(list, R.id.pass_lv_logistics, 3);
        LogisticsDetailActivity detail = openRow(list, passed, 2);
        assertEquals("捷运物流有限公司", field(detail, R.id.logistics_et_name));
        // Submit is hidden for an approved company; only the logo and e-payment can change here.
        assertEquals(View.GONE, detail.findViewById(R.id.logistics_btn_submit).getVisibility());
        View logo = detail.findViewById(R.id.logistics_iv_logo);
        waitFor(() -> centre(logo) != null); // the seeded logo
        pickImage(detail, R.id.logistics_iv_logo, 1, RED); // shown once uploaded and the detail reloaded
        // The toast can be read directly because pickImage has already waited for the red logo to
        // show.
        assertEquals("logo修改成功", ShadowToast.getTextOfLatestToast());
        String url = api("logistical-flow/detail/4").getString("logo");
        // The new logo URL must differ from the seeded one, which ends in /logo.png, and must be
        // fetchable.
        assertFalse(url.endsWith("/logo.png"));
        assertNotNull(get(url));

        Button epay = (Button) detail.findViewById(R.id.logistics_btn_e);
        assertEquals("e收款绑定", epay.getText().toString());
        click(epay);
        waitForToast("绑定成功");
        assertTrue(api("logistical-flow/detail/4").getBooleanValue("epayFlag"));
        // Opening row 1 of the same list must show the bound label and a disabled button.
        Button bound = (Button) openRow(list, passed, 1).findViewById(R.id.logistics_btn_e);
        assertEquals("e收款已绑定", bound.getText().toString());
        assertFalse(bound.isEnabled());
    }

    @Test
    public void passedListEmptiesAtOnceOnReloadAndDropsLateReplies() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_yewu));
        // The screen is built through its own controller, not through opened(), so the test can
        // pause, resume and destroy it.
        ActivityController<ListActivity> c = Robolectric.buildActivity(ListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        click(c.get().findViewById(R.id.logisticslist_tv_pass));
        PullToRefreshListView ptr = (PullToRefreshListView) c.get().findViewById(R.id.pass_lv_logistics);
        ListView passed = ptr.getRefreshableView();
        // getCount counts adapter items: the header plus the three seeded rows.
        waitFor(() -> passed.getCount() == 4);
        c.pause().resume(); // coming back to the screen reloads the list
        ScreenDriver.tapFirstRow(passed); // the rows shown before are gone: no tap opens one
        drain();
        // No started activity means the tap hit no row. Once the reload is drained, the count is
        // back to four.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertEquals(4, passed.getCount());

        click(c.get().findViewById(R.id.list_tv_shanghu)); // its lists refresh 200 ms after each resume
        c.pause().resume(); // replies and the delayed refreshes come after the screen is gone
        // Destroying before draining makes the replies and the 200 ms refreshes arrive at a
        // destroyed screen. The test passes only if they are dropped without an exception.
        c.pause().stop().destroy();
        drain();
        // The main looper is moved past the 200 ms delay so the delayed refreshes also run after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void withoutItsRecordTheBindButtonDoesNothing() throws Exception {
        // The detail is started directly with id and type extras, and no login happens in this
        // test.
        LogisticsDetailActivity detail = Robolectric.buildActivity(LogisticsDetailActivity.class, new Intent()
                .putExtra("id", "4").putExtra("type", "2")).setup().get();
        drain(); // no session: the record is refused
        click(detail.findViewById(R.id.logistics_btn_e));
        // A bind click without a loaded record gives the login message and leaves the screen open.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** Opens the business list, which starts in its logistics section. */
    private static ListActivity openList(HomeActivity home) {
        click(home.findViewById(R.id.home_ll_yewu));
        return opened(home, ListActivity.class);
    }

    /** A tab's list once it shows its rows (after the refresh header). */
    private static ListView list(Activity list, int id, int rows) throws Exception {
        ListView lv = ((PullToRefreshListView) list.findViewById(id)).getRefreshableView();
        // The test waits for rows + 1 because child 0 is the header. Children are the laid-out
        // views, so this suits only lists whose rows all fit on screen.
        waitFor(() -> lv.getChildCount() == rows + 1);
        return lv;
    }

    private static LogisticsDetailActivity openRow(Activity list, ListView lv, int position) throws Exception {
        // The position serves as child index, position and id alike, which lines up because the
        // header holds position 0.
        lv.performItemClick(lv.getChildAt(position), position, position);
        LogisticsDetailActivity detail = opened(list, LogisticsDetailActivity.class);
        // The detail is returned only once its name field is filled, which means its record has
        // arrived.
        waitFor(() -> !field(detail, R.id.logistics_et_name).isEmpty());
        return detail;
    }

    /** Taps an image, then a cell of the picker it opens; waits for the image to show that colour. */
    private static void pickImage(Activity detail, int image, int cell, int colour) throws Exception {
        click(detail.findViewById(image));
        SelectImageActivity picker = opened(detail, SelectImageActivity.class);
        GridView grid = (GridView) picker.findViewById(R.id.gridView);
        // The main looper is idled so the grid lays out its cells before one is clicked.
        idle();
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        // Choosing a cell must finish the picker at once, but the image loads asynchronously, so
        // the test waits for its colour.
        assertTrue(picker.isFinishing());
        waitFor(() -> Integer.valueOf(colour).equals(centre(detail.findViewById(image))));
    }
}
