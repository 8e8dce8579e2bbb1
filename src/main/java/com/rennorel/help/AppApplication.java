/*
 * Keeps the running Application in a static field when it starts, so code without an Activity can
 * still reach a Context.
 */
package com.rennorel.help;

import android.app.Application;

/**
 * 应用入口，保存全局 Application 供 ToastUtil 等无 Activity 的地方使用
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppApplication getInstance() {
        return instance;
    }
}
