/*
 * Shows the usage guide screen. It has three buttons, each opening a fixed help page in
 * BaseWebViewActivity under its own title: the app guide, remote control, and vehicle services. A
 * back button finishes the screen. The BaseActivity hooks provide the layout and view setup, and
 * initData has nothing to load.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 使用说明：应用、远程控制与车辆服务三篇说明，各在网页中打开。
 */
public class UseExplainActivity extends BaseActivity {

    @Override
    public int setContentView() {
        return R.layout.activity_use_explain;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, findViewById(R.id.layout_title1));
        TextView title = findViewById(R.id.tv_title);
        title.setText("使用说明");
        title.setTypeface(MazdaApplication.typeface5);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
        // The three buttons differ only in the title and page address they pass to open.
        findViewById(R.id.bt_explaiandroid).setOnClickListener(v -> open("应用使用说明", "https://service.example:8443/book/catalog/appExplain"));
        findViewById(R.id.bt_explain2).setOnClickListener(v -> open("远程控制说明", "https://service.example:8443/book/catalog/controlExplain"));
        findViewById(R.id.bt_explain3).setOnClickListener(v -> open("车辆服务说明", "https://service.example:8443/book/catalog/serviceExplain"));
    }

    @Override
    public void initData() {
    }

    /**
     * Passes the title and address as the extras "title" and "url" to the web page screen.
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an activity context.
     */
    private void open(String title, String url) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
