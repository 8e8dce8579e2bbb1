/*
 * Holds login state in static fields shared app-wide; a non-null cookie means logged in, and
 * logout only clears the cookie.
 */
package com.rennorel.help.utils;

import com.rennorel.help.bean.InfoAfterCheckedBean;
import com.rennorel.help.bean.UserBean;

/**
 * 用户登录坚持工具
 */
public class MemberUtil {
    public static String cookie = null;
    public static InfoAfterCheckedBean infoAfterCheckedBean = new InfoAfterCheckedBean();
    public static UserBean userBean;

    public static boolean isLogin() {
        return cookie != null;
    }

    public static void logout() {
        cookie = null;
    }
}
