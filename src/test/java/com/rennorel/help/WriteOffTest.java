/*
 * Drives the write-off screen opened from home: typing a code and confirming it, the history list
 * and its paging, and the scan path through DecoderActivity. openWriteOff sets the writeOff field
 * that confirm and code read, so it must run first; the paging test opens the screen itself inside
 * a block that holds the server. DH0001 and DH0002 are accepted once each and DH9999 is refused as
 * unknown, as the toasts asserted here show.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;

import com.rennorel.help.activity.DecoderActivity;
import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.WriteOffActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WriteOffTest extends ScreenDriver {

    /**
     * Set by openWriteOff, or directly by the paging test.
     */
    private WriteOffActivity writeOff;

    private void openWriteOff() throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_jifen));
        writeOff = opened(home, WriteOffActivity.class);
    }

    /**
     * Types the code into the field and presses confirm; the reply arrives later and is checked
     * through toasts.
     */
    private void confirm(String code) {
        type(writeOff, R.id.write_et_code, code);
        click(writeOff.findViewById(R.id.write_btn_confirm));
    }

    private String code() {
        return ((EditText) writeOff.findViewById(R.id.write_et_code)).getText().toString();
    }

    @Test
    public void codeIsWrittenOffOnceAndGoesToTheTopOfTheHistory() throws Exception {
        openWriteOff();
        // An empty code is rejected on the spot with a toast, so no wait is needed.
        confirm("");
        assertEquals("请输入兑换码或扫描二维码", ShadowToast.getTextOfLatestToast());
        confirm("DH0001");
        waitForToast("兑换成功");
        // Success clears the field, while each refusal below keeps the typed code.
        assertEquals("", code());
        confirm("DH0001");
        waitForToast("该兑换码已核销");
        assertEquals("DH0001", code());
        confirm("DH9999");
        waitForToast("兑换码不存在");
        assertEquals("DH9999", code());

        click(writeOff.findViewById(R.id.write_tv_lishi));
        ListView list = ((PullToRefreshListView) writeOff.findViewById(R.id.write_lv_jifen)).getRefreshableView();
        // Eleven adapter entries are one leading entry plus a page of ten, and position 1 is the
        // newest record.
        waitFor(() -> list.getAdapter().getCount() == 11);
        // Position 1 is the code written off above, now at the top of the history.
        assertEquals("酱油礼盒 13500000101", row(list, 1, R.id.exchange_tv_goodsname) + " " + row(list, 1, R.id.exchange_tv_username));
        assertEquals("500", row(list, 1, R.id.exchange_tv_jifen));
        assertEquals("电饭煲 2026-11-25 15:30:00", row(list, 2, R.id.exchange_tv_goodsname) + " " + row(list, 2, R.id.exchange_tv_time));
    }

    @Test
    public void historyPagesOnPullUpUntilTheLastPage() throws Exception {
        HomeActivity home = loginToHome();
        // Holding the server's monitor keeps its replies back until the history tab has been
        // tapped, so both loads race.
        synchronized (server) { // the screen's first load is held at the server while the history tab is tapped
            click(home.findViewById(R.id.home_ll_jifen));
            writeOff = opened(home, WriteOffActivity.class);
            writeOff.findViewById(R.id.write_tv_lishi).performClick();
        }
        PullToRefreshListView ptr = (PullToRefreshListView) writeOff.findViewById(R.id.write_lv_jifen);
        ListView list = ptr.getRefreshableView();
        drain();
        // After the held replies run, only the history's first page is shown: one leading entry
        // plus ten rows.
        assertEquals(11, list.getAdapter().getCount());
        // No code was written off in this test, so 电饭煲 leads the history.
        assertEquals("电饭煲", row(list, 1, R.id.exchange_tv_goodsname));
        // Scrolls to the end and pulls up; the second page adds two rows, bringing the count to
        // 13.
        pullUp(ptr, list);
        waitFor(() -> list.getCount() == 13);
        assertEquals("食用油5L", row(list, 12, R.id.exchange_tv_goodsname));
        pullUp(ptr, list);
        // A pull-up past the last page adds nothing and shows the last-page toast.
        waitForToast("已到最后一页");
        assertEquals(13, list.getCount());

        writeOff.findViewById(R.id.write_tv_lishi).performClick();
        // Tapping history again reloads from page 1, so the count goes back to 11.
        tapFirstRow(list); // the reload empties the list at once: a row shown before takes no tap
        drain();
        assertEquals(11, list.getCount());
    }

    /** The camera is a device: the test hands the decoded text to the screen as the reader view would. */
    @Test
    public void scannedCodeIsWrittenOffOrTheScanGoesOn() throws Exception {
        // Setting the camera feature makes the QR tap start DecoderActivity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        openWriteOff();
        click(writeOff.findViewById(R.id.write_rl_qr));
        Intent intent = shadowOf(writeOff).getNextStartedActivity();
        assertEquals(DecoderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DecoderActivity> scan = Robolectric.buildActivity(DecoderActivity.class, intent).setup();
        scan.pause().resume();
        DecoderActivity decoder = scan.get();
        // Hands the decoded text straight to the reader callback, with no points.
        decoder.onQRCodeRead("DH9999", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        // A loading dialog covers the request while it runs.
        assertTrue(loading.isShowing());
        waitForToast("兑换码不存在");
        // On failure the dialog closes and the decoder stays open so the scan can go on.
        assertFalse(loading.isShowing());
        assertFalse(decoder.isFinishing());

        decoder.onQRCodeRead("DH0002", null);
        waitForToast("核销成功");
        // On success the decoder finishes, and the code now counts as used when it is typed by
        // hand.
        assertTrue(decoder.isFinishing());
        confirm("DH0002");
        waitForToast("该兑换码已核销");
    }
}
