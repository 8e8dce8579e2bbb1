/*
 * Shows a web page in a WebView, with the header title and the page address taken from the
 * intent's title and url extras.
 */
package com.rennorel.help.activity.logistics;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.help.R;
import com.rennorel.help.activity.BaseActivity;

/**
 * 数据页面：标题和地址由 intent 的 title、url 传入
 */
public class WebViewActivity extends BaseActivity {

    @Bind(R.id.header_iv_back)
    ImageView headerIvBack;
    @Bind(R.id.header_tv_title)
    TextView headerTvTitle;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        headerIvBack.setVisibility(View.VISIBLE);
        headerTvTitle.setText(getIntent().getStringExtra("title"));
        // JavaScript is switched on before the page loads, so scripts on the page run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.header_iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
