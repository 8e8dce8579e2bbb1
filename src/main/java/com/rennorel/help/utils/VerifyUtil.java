/*
 * Checks input strings. isMobileNO needs a non-null value and matches against the whole string.
 */
package com.rennorel.help.utils;

/**
 * 输入校验工具
 */
public class VerifyUtil {
    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1\\d{10}");
    }
}
