/*
 * Shows a web page inside the app: initView fills the title bar from the intent, initData sets up
 * the WebView and loads the page, and onClick sends the back button through the WebView history
 * before closing the screen.
 */
package com.dalvofen.operation.imazda.base;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;

/**
 * 网页：在 WebView 中打开 intent 的 "url"，标题为 "title"。返回键先退网页历史，关闭键直接关闭。
 */
public class BaseWebViewActivity extends BaseActivity {
    TextView tv_title;
    WebView view_web;
    RelativeLayout layout_title1;

    @Override
    public int setContentView() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(getIntent().getStringExtra("title"));
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @Override
    public void initData() {
        WebSettings settings = view_web.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser, which is what lets the back button walk the page history.
        view_web.setWebViewClient(new WebViewClient());
        view_web.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (view_web.canGoBack()) {
                    view_web.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }
}
