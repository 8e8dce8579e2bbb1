/*
 * Robolectric tests of the merchant application review, a three-screen flow. CheckPendingActivity
 * shows and validates the applicant's form. CheckingDataActivity fills seven photo tiles, each
 * through an action sheet offering camera or gallery. BankAccountActivity edits a list of
 * settlement accounts and submits it all. A successful submit finishes all three screens and moves
 * the server record to status 3 with the uploaded images. FORM, TILES and DELETES list views in
 * the order the screens check them, and the tests' toast arrays rely on that order. Private
 * helpers open a pending row, fill a tile, drive the sheet, and read or type account rows.
 */
package com.rennorel.help;

import static com.rennorel.help.Kit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.rennorel.help.activity.*;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantReviewTest extends AppTestBase {
    /**
     * These are the form fields in the order "next" checks them: name, ID number, shop name,
     * address, phone.
     */
    static final int[] FORM = {R.id.pending_et_name, R.id.pending_et_sfz, R.id.pending_et_sname, R.id.pending_et_address, R.id.pending_et_phone};
    /**
     * These are the photo tiles in the order "next" reports them missing; index i matches
     * missing[i] in eachStepNamesWhatIsMissingOrWrong.
     */
    static final int[] TILES = {R.id.data_iv_sfzz, R.id.data_iv_sfzb, R.id.data_iv_yyzz, R.id.data_iv_sqb,
            R.id.data_iv_hy, R.id.data_iv_bankcardface, R.id.data_iv_bankcardback};
    /**
     * The delete icons, index-aligned with TILES.
     */
    static final int[] DELETES = {R.id.data_iv_sfzz_delete, R.id.data_iv_sfzb_delete, R.id.data_iv_yyzz_delete,
            R.id.data_iv_sqb_delete, R.id.data_iv_hy_delete, R.id.data_iv_bankcardface_delete, R.id.data_iv_bankcardback_delete};

    @Before
    public void gallery() {
        // No image is written here; each gallery pick writes its own file.
        Media.install();
    }

    @Test
    public void pendingApplicationIsCheckedPhotographedAndSentForReview() throws Exception {
        CheckPendingActivity check = openPending(1);
        String shown = "";
        for (int id : FORM) {
            shown += field(check, id) + "|";
        }
        // Application 1 is seeded with these five values.
        assertEquals("王建国|330106198005123410|王记便利店|西湖区文三路88号|13900000001|", shown);
        // Application 1 starts on radioButton1. Switching it to radioButton2 below is what the
        // saved customType of 1 is checked against.
        assertTrue(((RadioButton) check.findViewById(R.id.radioButton1)).isChecked());
        type(check, R.id.pending_et_sname, "王记便利店二店");
        click(check.findViewById(R.id.radioButton2));
        click(check.findViewById(R.id.pending_btn_next));
        CheckingDataActivity data = opened(check, CheckingDataActivity.class);
        for (int add : new int[]{R.id.data_iv_bankcardface_add, R.id.data_iv_bankcardback_add}) {
            click(data.findViewById(add)); // a bank card tile's add icon offers the same choice as the tile
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet != null && sheet.isShowing());
            sheet.dismiss();
        }
        for (int i = 0; i < TILES.length; i++) {
            // Odd indices use the camera (red) and even ones the gallery (blue).
            pick(data, TILES[i], i % 2 == 1);
        }
        click(data.findViewById(R.id.data_btn_next));
        BankAccountActivity bank = opened(data, BankAccountActivity.class);
        // The first account row is prefilled with the applicant's name and account from the
        // application.
        assertEquals("王建国|6222021202000000011", text(row(bank, 0)));
        click(bank.findViewById(R.id.bank_account_btn_complete));
        waitForToast("提交成功，等待审核");
        assertTrue(bank.isFinishing() && data.isFinishing() && check.isFinishing());

        JSONObject app = api("osc/certificateApply/1");
        // After the submit the status is 3 and the shop name is the edited one.
        assertEquals("3|王记便利店二店|1", app.getString("status") + "|" + app.getString("sname") + "|" + app.getString("customType"));
        JSONObject account = app.getJSONArray("bankAccounts").getJSONObject(0);
        assertEquals("6222021202000000011", account.getString("accountNumber"));
        for (String url : new String[]{app.getString("idCardFace"), app.getString("idCardBack"), app.getString("businessLicence"),
                app.getString("paperApplicationForm"), app.getString("groupPhoto"), account.getString("bankcardFace"), account.getString("bankcardBack")}) {
            // A JPEG file starts FF D8, so byte 1 must be 0xD8 even for tiles filled from PNG
            // gallery files. The (byte) cast turns 0xD8 into -40, which matches the signed byte
            // read back.
            assertEquals(url, (byte) 0xD8, get(url)[1]); // a JPEG the app sent
        }
        // The list filtered on status 3 must now return three applications.
        assertEquals(3, api("osc/certificateApplyRecs?status=3").getJSONObject("oscApplyResultPage").getJSONArray("rows").size());
    }

    @Test
    public void eachStepNamesWhatIsMissingOrWrong() throws Exception {
        CheckPendingActivity check = openPending(2);
        // Application 2 starts with radioButton2 checked.
        assertTrue(((RadioButton) check.findViewById(R.id.radioButton2)).isChecked());
        // Each seeded value is kept so it can be restored after that field's empty check.
        String[] was = new String[FORM.length];
        for (int i = 0; i < FORM.length; i++) {
            was[i] = field(check, FORM[i]);
            type(check, FORM[i], "");
        }
        // Five fields give six checks. After the phone is refilled with a ten-digit number
        // starting with 2, the sixth click reports a malformed phone.
        String[] toasts = {"请输入客户名称", "请输入身份证", "请输入店铺名称", "请输入店铺地址", "请输入手机号码", "请输入正确的手机号码"};
        for (int i = 0; i < toasts.length; i++) {
            click(check.findViewById(R.id.pending_btn_next));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (i < FORM.length) {
                // Each field gets its seeded value back right after its message, except the phone,
                // which gets the invalid number that triggers the last check.
                type(check, FORM[i], FORM[i] == R.id.pending_et_phone ? "2390000000" : was[i]);
            }
        }
        // While any check fails, no next screen is started.
        assertNull(shadowOf(check).getNextStartedActivity());
        type(check, R.id.pending_et_phone, was[4]);
        click(check.findViewById(R.id.pending_btn_next));
        CheckingDataActivity data = opened(check, CheckingDataActivity.class);
        // a gallery file that isn't an image fills no tile
        File notImage = new File(data.getFilesDir(), "notes.jpg");
        Files.write(notImage.toPath(), "not an image".getBytes());
        // The result URI below uses the list size after this add as its id, pointing at this new
        // entry.
        Media.paths.add(notImage.getPath());
        ShadowActivity.IntentForResult started = choose(data, TILES[0], "选择图库");
        shadowOf(data).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.paths.size())));
        idle();
        // The tile stays empty because the file does not decode.
        assertNull(centre(data.findViewById(TILES[0])));
        String[] missing = {"身份证正面", "身份证反面", "营业执照", "纸质签名申请表", "店主合影", "银行卡正面", "银行卡反面"};
        for (int i = 0; i < TILES.length; i++) {
            click(data.findViewById(R.id.data_btn_next));
            assertEquals("请上传" + missing[i], ShadowToast.getTextOfLatestToast());
            // After each message the tile is filled, with even i from the camera (red) and odd i
            // from the gallery (blue). This is the reverse of the first test, and the colour check
            // below relies on it.
            pick(data, TILES[i], i % 2 == 0);
        }
        for (int i = 0; i < TILES.length; i++) { // a filled tile shows its photo big; its delete empties it
            click(data.findViewById(TILES[i]));
            Dialog big = ShadowDialog.getLatestDialog();
            View image = big.findViewById(R.id.imageView1);
            Integer colour = i % 2 == 0 ? RED : BLUE;
            waitFor(() -> colour.equals(centre(image)));
            // Clicking the enlarged image closes its dialog.
            click(image);
            assertFalse(big.isShowing());
            click(data.findViewById(DELETES[i]));
            assertNull(centre(data.findViewById(TILES[i])));
            assertEquals(View.GONE, data.findViewById(DELETES[i]).getVisibility());
            click(data.findViewById(R.id.data_btn_next));
            assertEquals("请上传" + missing[i], ShadowToast.getTextOfLatestToast());
            // The tile is refilled from the other source (odd i now red), so every tile holds a
            // fresh file before the bank step.
            pick(data, TILES[i], i % 2 == 1);
        }
        click(data.findViewById(R.id.data_btn_next));
        BankAccountActivity bank = opened(data, BankAccountActivity.class);

        // add needs every row filled and stops at five rows; delete stops at one
        View add = bank.findViewById(R.id.bank_account_ll_add), delete = bank.findViewById(R.id.bank_account_ll_delete);
        View complete = bank.findViewById(R.id.bank_account_btn_complete);
        // Rows 2 to 5 are added and each is filled in turn. At n == 2 the new empty row is used
        // first to show that add and complete both refuse a blank account number.
        for (int n = 2; n <= 5; n++) {
            click(add);
            assertEquals(n, rows(bank));
            if (n == 2) { // an empty row: neither add nor complete goes on
                click(add);
                assertEquals("入账帐号不能为空", ShadowToast.getTextOfLatestToast());
                // The reset lets the next assertion prove that complete raised its own toast
                // instead of leaving add's behind.
                ShadowToast.reset();
                click(complete);
                assertEquals("入账帐号不能为空", ShadowToast.getTextOfLatestToast());
                assertEquals(2, rows(bank));
            }
            typeRow(bank, n - 1, "户名" + n, "62220000000000000" + n);
        }
        // With five rows, add does nothing, and the reset shows it raises no toast at all.
        ShadowToast.reset();
        click(add);
        assertEquals(5, rows(bank));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Each delete removes one row, from five down to one.
        for (int n = 4; n >= 1; n--) {
            click(delete);
            assertEquals(n, rows(bank));
        }
        // At one row, delete refuses and keeps the row.
        click(delete);
        assertEquals("入账帐号不能少于一个", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(bank));

        // the first account must be the application's
        typeRow(bank, 0, "刘芳", "6222021202000000099");
        click(add);
        typeRow(bank, 1, "刘芳", "6222021202000000033");
        click(complete);
        // A first account that differs from the application's is refused, and record 2 keeps
        // status "1".
        assertEquals("入账帐号与申请帐号不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("1", api("osc/certificateApply/2").getString("status"));
        typeRow(bank, 0, "刘芳", "6222021202000000022");
        // The real session is kept so it can be restored after the forced refusal.
        String session = MemberUtil.cookie;
        MemberUtil.cookie = "Bearer expired"; // a refused submit closes the spinner and says why
        click(complete);
        waitForToast("请先登录");
        // The latest dialog, the submit spinner, must be closed again after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(bank.isFinishing());
        MemberUtil.cookie = session;
        click(complete);
        waitForToast("提交成功，等待审核");
        JSONArray accounts = api("osc/certificateApply/2").getJSONArray("bankAccounts");
        // Both accounts are saved, with the second one typed at index 1.
        assertEquals(2, accounts.size());
        assertEquals("6222021202000000033", accounts.getJSONObject(1).getString("accountNumber"));
    }

    @Test
    public void anApplicantWithoutABankAccountStartsTheBankStepEmpty() throws Exception {
        // Index 1 of the server's "apps" table is application 2; its accounts are emptied before
        // any screen loads it.
        table("apps").get(1).put("bankAccounts", new ArrayList<>()); // 刘芳 gave none
        // Application 1, which has an account, is loaded first, so the test shows that loading
        // application 2 afterwards leaves nothing of the earlier account behind.
        openPending(1); // 王建国, with an account
        // The screen is started directly with BaseInfoId 2, not through the list.
        CheckPendingActivity check = Robolectric.buildActivity(CheckPendingActivity.class,
                new Intent().putExtra("BaseInfoId", "2")).setup().get();
        waitFor(() -> "刘芳".equals(field(check, R.id.pending_et_name)));
        BankAccountActivity bank = Robolectric.buildActivity(BankAccountActivity.class).setup().get();
        // The bank screen's first row shows no name or account.
        assertEquals("", text(row(bank, 0)));
    }

    /** Logs in, opens the business list's merchant section and taps the given pending row. */
    private CheckPendingActivity openPending(int row) throws Exception {
        HomeActivity home = loginToHome();
        click(home.findViewById(R.id.home_ll_yewu));
        ListActivity list = opened(home, ListActivity.class);
        click(list.findViewById(R.id.list_tv_shanghu));
        // The merchant tab's lists refresh 200 ms after a resume, so the looper is advanced that
        // far before the rows are waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.pending_lv_store)).getRefreshableView();
        // The row index doubles as child index, position and id, which works because the header
        // sits at position 0.
        waitFor(() -> lv.getChildCount() == 4); // the header and three rows
        lv.performItemClick(lv.getChildAt(row), row, row);
        CheckPendingActivity check = opened(list, CheckPendingActivity.class);
        waitFor(() -> !field(check, R.id.pending_et_name).isEmpty());
        return check;
    }

    /** Fills a photo tile through its ActionSheet, from the gallery (blue) or with the camera (red). */
    private static void pick(CheckingDataActivity data, int tile, boolean camera) throws Exception {
        ShadowActivity.IntentForResult started = choose(data, tile, camera ? "选择拍照" : "选择图库");
        Intent result = null;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            // A red image is written where the capture intent asked the camera to save. The result
            // intent stays null, since with EXTRA_OUTPUT the app has to read the file.
            image(new File(((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.RED);
        } else {
            assertEquals(Intent.ACTION_PICK, started.intent.getAction());
            // The gallery result carries the URI of a freshly written blue PNG.
            result = new Intent().setData(galleryImage(new File(data.getFilesDir(), tile + ".png"), Color.BLUE));
        }
        shadowOf(data).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        // The tile must show the chosen source's colour once the result is handled and the looper
        // idled.
        assertEquals(camera ? RED : BLUE, (int) centre(data.findViewById(tile)));
    }

    /** Taps the tile and the ActionSheet's item; returns what that item started. */
    private static ShadowActivity.IntentForResult choose(CheckingDataActivity data, int tile, String item) {
        click(data.findViewById(tile));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ArrayList<View> items = new ArrayList<>();
        // The sheet item is found by its visible text inside the dialog's window.
        sheet.getWindow().getDecorView().findViewsWithText(items, item, View.FIND_VIEWS_WITH_TEXT);
        click(items.get(0));
        // The for-result entry carries the intent that receiveResult must be given to match the
        // request.
        ShadowActivity.IntentForResult started = shadowOf(data).getNextStartedActivityForResult();
        shadowOf(data).getNextStartedActivity(); // the same intent, in the list of all started ones
        return started;
    }

    /** The account row at i, scrolled into view. */
    private static View row(BankAccountActivity bank, int i) {
        RecyclerView rc = (RecyclerView) bank.findViewById(R.id.bank_account_rc);
        // A RecyclerView holds view holders only for laid-out positions, so without the scroll
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        rc.scrollToPosition(i);
        idle();
        return rc.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(BankAccountActivity bank) {
        // This counts adapter items, not laid-out views, so rows off screen count too.
        return ((RecyclerView) bank.findViewById(R.id.bank_account_rc)).getAdapter().getItemCount();
    }

    private static void typeRow(BankAccountActivity bank, int i, String name, String account) {
        ((EditText) row(bank, i).findViewById(R.id.item_bank_et_name)).setText(name);
        ((EditText) row(bank, i).findViewById(R.id.item_bank_et_account)).setText(account);
    }
}
