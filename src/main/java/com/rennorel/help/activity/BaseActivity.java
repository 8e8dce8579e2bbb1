package com.rennorel.help.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 页面基类；各页面自带标题栏（主题无 ActionBar）
 */
public class BaseActivity extends AppCompatActivity {
}
