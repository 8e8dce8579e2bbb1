/*
 * Shows short toasts through the application context, so callers need no activity.
 */
package com.rennorel.help.utils;

import android.widget.Toast;

import com.rennorel.help.AppApplication;

public class ToastUtil {
    public static void showShortTip(String tip) {
        Toast.makeText(AppApplication.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }

}
