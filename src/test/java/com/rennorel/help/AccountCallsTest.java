/*
 * Drives the request layer against the stub server without any screen: a password change and a
 * bank-card check. Each reply is turned into text through a NetWorkCallBack, and each test first
 * logs in through loginToHome.
 */
package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennorel.help.network.NetWorkCallBack;
import com.rennorel.help.network.RequestData;
import com.rennorel.help.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** Calls that no screen makes: they reach the server and report through their NetWorkCallBack. */
public class AccountCallsTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /** "true: reply" or "false: message", as the callback got it. */
    private static String call(Consumer<NetWorkCallBack> request) throws Exception {
        // A one-slot array lets the lambda store the reply. It stays null until the callback runs,
        // and waitFor polls for that.
        String[] got = new String[1];
        request.accept((ok, response) -> got[0] = ok + ": " + response);
        waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void changePwdNeedsTheOldPasswordThenTheNewOneLogsIn() throws Exception {
        loginToHome();
        assertTrue(MemberUtil.isLogin());
        // The wrong old password is refused and leaves the password as it was, so the right one
        // can then change it.
        assertEquals("false: 原密码错误", call(cb -> RequestData.changePwd(app, "000000", "abc123", cb)));
        assertEquals("true: 密码修改成功", call(cb -> RequestData.changePwd(app, "123456", "abc123", cb)));
        MemberUtil.logout();
        assertFalse(MemberUtil.isLogin());
        // After logout the old password no longer works, and the new one logs in with a JSON
        // object as its reply.
        assertEquals("false: 手机号或密码错误", call(cb -> RequestData.login(app, "13800000001", "123456", cb)));
        assertTrue(call(cb -> RequestData.login(app, "13800000001", "abc123", cb)).startsWith("true: {"));
    }

    @Test
    public void bankCardValidatePassesAKnownHolderCardAndId() throws Exception {
        loginToHome();
        assertEquals("true: 验证通过",
                call(cb -> RequestData.bankCardValidate(app, "王建国", "6222021202000000011", "330106198005123410", cb)));
        // The same holder and ID number with a different card number is refused.
        assertEquals("false: 银行卡信息不匹配",
                call(cb -> RequestData.bankCardValidate(app, "王建国", "6222021202000000022", "330106198005123410", cb)));
    }
}
