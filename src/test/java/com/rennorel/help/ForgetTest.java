/*
 * Tests the forgotten-password screen: the SMS code button's countdown and what a second tap does
 * to it, a wrong and then a right code, logging in with the new password, and the order in which
 * submit checks its fields. The first test opens the reset screen from a login screen, so once the
 * reset screen finishes, that same login activity logs in with the new password.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.widget.Button;

import com.rennorel.help.activity.ForgetActivity;
import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class ForgetTest extends AppTestBase {

    @Test
    public void resetCodeCountsDownAndTheNewPasswordLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_tv_forget));
        ForgetActivity forget = opened(login, ForgetActivity.class);
        Button code = (Button) forget.findViewById(R.id.btn_register_code);
        type(forget, R.id.edt_phone, "13800000001");
        click(code);
        waitForToast("短信已成功发送");
        waitFor(() -> "60".equals(code.getText().toString()));
        // Seeing 60 and then 59 shows the countdown really ticks, not just its first label.
        waitFor(() -> "59".equals(code.getText().toString()));
        // a second tap while it counts down replaces the countdown: the first one's timer stops
        Field field = ForgetActivity.class.getDeclaredField("timer");
        field.setAccessible(true);
        // The first countdown's Timer, read from the private field before the second tap replaces
        // it.
        Timer first = (Timer) field.get(forget);
        // Clearing the toasts makes the next waitForToast wait for a fresh toast, since the first
        // tap left the same text behind.
        ShadowToast.reset();
        click(code);
        waitForToast("短信已成功发送");
        // Timer.schedule throws IllegalStateException once a timer has been cancelled, so this
        // shows the first timer was cancelled.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            public void run() {
            }
        }, 60000));

        // The "x" prefix gives a code that cannot equal the one the stub issued for this number.
        type(forget, R.id.edt_verification_code, "x" + server.smsCode("13800000001"));
        type(forget, R.id.edt_pwd, "newpass");
        click(forget.findViewById(R.id.btn_login));
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());

        // the stub only accepts a code asked for with the reset position "1"
        type(forget, R.id.edt_verification_code, server.smsCode("13800000001"));
        click(forget.findViewById(R.id.btn_login));
        waitForToast("密码修改成功");
        waitFor(forget::isFinishing);

        type(login, R.id.login_et_phone, "13800000001");
        type(login, R.id.login_et_password, "newpass");
        click(login.findViewById(R.id.login_btn_login));
        waitFor(login::isFinishing);
        opened(login, HomeActivity.class);
    }

    @Test
    public void submitChecksItsFieldsInOrder() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        // Each step fills one field and keeps the earlier ones. The phone goes empty, then
        // malformed, then valid; then the code is filled; the password stays empty throughout, so
        // each click stops at the next check.
        String[][] steps = {{"", "请先输入手机号码"}, {"2380000000", "请输入正确的手机号码"},
                {"13800000001", "请先输入验证码"}, {"123456", "请先输入密码"}};
        int[] fields = {R.id.edt_phone, R.id.edt_phone, R.id.edt_phone, R.id.edt_verification_code};
        for (int i = 0; i < steps.length; i++) {
            type(forget, fields[i], steps[i][0]);
            click(forget.findViewById(R.id.btn_login));
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        // No step gets past validation, so the screen stays open.
        assertFalse(forget.isFinishing());
    }
}
