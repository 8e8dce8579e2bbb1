/*
 * Robolectric tests of the login screen: the launcher must open it, a good login must set the
 * session, keep only the account and reach a home screen whose pie chart shows the seeded review
 * counts, bad input must be refused field by field, the SMS-code button must count down and reset,
 * and the forget link must open the reset screen. Each test drives the activities through helpers
 * from AppTestBase (click, type, waitFor, waitForToast, opened, loginToHome). The results are read
 * back from MemberUtil, SharedPreferences, toasts and the base class's server field.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Button;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.rennorel.help.activity.ForgetActivity;
import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.LoginActivity;
import com.rennorel.help.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class LoginTest extends AppTestBase {

    @Test
    public void launcherLogsInAndOpensHomeWithTheSeededCounts() throws Exception {
        // The package's launch intent must resolve to LoginActivity, so a change to the manifest's
        // launcher entry fails here before any login is tried.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rennorel.help");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // This holds only while the manifest names AppApplication as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);

        HomeActivity home = loginToHome();

        assertTrue(MemberUtil.isLogin());
        // The session value carries a Bearer prefix; MerchantReviewTest swaps it for "Bearer
        // expired" to force a refusal.
        assertTrue(MemberUtil.cookie.startsWith("Bearer "));
        // The private "helper" preferences hold the saved login; the logout in OldTabScreensTest
        // blanks these same keys.
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("helper", Context.MODE_PRIVATE);
        assertEquals("13800000001", sp.getString("loginAccount", null));
        assertNull(sp.getString("loginPassword", null)); // the password is not kept on the device
        PieChart pie = (PieChart) home.findViewById(R.id.home_pc_bingtu);
        // The chart is first drawn with a placeholder, so the wait lasts until entry 0 carries the
        // approved count of 12 before the other entries are read.
        waitFor(() -> "审核通过12户".equals(pie.getData().getDataSet().getEntryForIndex(0).getLabel())); // not the placeholder
        PieDataSet set = pie.getData().getDataSet();
        // The seeded data gives exactly three slices, in the order approved (12), pending (3) and
        // in review (2).
        assertEquals(3, set.getEntryCount());
        assertEquals("待审核3户", set.getEntryForIndex(1).getLabel());
        assertEquals("审核中2户", set.getEntryForIndex(2).getLabel());
    }

    @Test
    public void loginChecksItsFieldsInOrderAndShowsTheServersRefusal() throws Exception {
        // setup() takes the activity through create, start and resume, so views exist and
        // listeners are attached before the first click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in a fixed order: empty phone, then a malformed phone (ten digits
        // starting with 2), then empty password. They give their toast before any request, so it
        // can be read straight after each click.
        click(login.findViewById(R.id.login_btn_login));
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_phone, "2380000000");
        click(login.findViewById(R.id.login_btn_login));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_phone, "13800000001");
        click(login.findViewById(R.id.login_btn_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_password, "wrong");
        click(login.findViewById(R.id.login_btn_login));
        // Only the wrong password reaches the server, and its refusal comes back asynchronously,
        // so waitForToast is used instead of a direct read.
        waitForToast("手机号或密码错误");
        // A refused login leaves the screen open and sets no session.
        assertFalse(login.isFinishing());
        assertFalse(MemberUtil.isLogin());
    }

    @Test
    public void codeButtonSendsCountsDownAndComesBack() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        Button code = (Button) login.findViewById(R.id.btn_login_code);
        type(login, R.id.login_et_phone, "13800000001");
        click(code);
        waitForToast("短信已成功发送");
        // The button is disabled as soon as the send succeeds, before the first tick shows 60.
        assertFalse(code.isEnabled());
        // the countdown runs on a Timer thread; each tick is handed to the main looper
        waitFor(() -> "60".equals(code.getText().toString()));
        waitFor(() -> "59".equals(code.getText().toString()));
        // The server recorded a six-digit code for this number.
        assertTrue(server.smsCode("13800000001").matches("\\d{6}"));
        // the remaining ticks, without waiting a minute: the same messages the timer sends
        Field field = LoginActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(login);
        // From 59 the button needs about 59 more ticks to come back. The bound of 70 leaves slack,
        // and the loop stops as soon as the button is enabled. While it is still counting, the
        // label must be a number from 1 to 99 with no leading zero.
        for (int i = 0; i < 70 && !code.isEnabled(); i++) {
            handler.sendEmptyMessage(1);
            idle();
            if (!code.isEnabled()) {
                assertTrue(code.getText().toString().matches("[1-9]\\d?"));
            }
        }
        assertTrue(code.isEnabled());
        assertEquals("验证码", code.getText().toString());

        // leaving the screen mid-countdown ends it: back on the screen a new code can be asked for
        click(code);
        waitFor(() -> "60".equals(code.getText().toString()));
        // Pausing and stopping must restore the enabled button and its label at once, without any
        // further tick being sent.
        controller.pause().stop();
        assertTrue(code.isEnabled());
        assertEquals("验证码", code.getText().toString());
    }

    @Test
    public void forgetLinkOpensTheResetScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_tv_forget));
        opened(login, ForgetActivity.class);
    }
}
