/*
 * Shows the satisfaction survey screen. It has two buttons, each opening a fixed survey page
 * (sales or after-sales) in BaseWebViewActivity under its own title, and a back button that
 * finishes the screen. The layout and views come through the BaseActivity hooks, and initData has
 * nothing to load.
 */
package com.dalvofen.operation.imazda.feature.service;

import android.content.Intent;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 满意度调查：销售与售后两份问卷，各在网页中打开。
 */
public class SatisSurveyActivity extends BaseActivity {

    @Override
    public int setContentView() {
        return R.layout.activity_satis_survey;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, findViewById(R.id.layout_title1));
        TextView title = findViewById(R.id.tv_title);
        title.setText("满意度调查");
        title.setTypeface(MazdaApplication.typeface5);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
        // Each button passes its own title and page address to open; the two differ only in those
        // values.
        findViewById(R.id.bt_survey1).setOnClickListener(v -> open("销售满意度调查", "https://service.example:8443/book/catalog/salesSurvey"));
        findViewById(R.id.bt_survey2).setOnClickListener(v -> open("售后满意度调查", "https://service.example:8443/book/catalog/serviceSurvey"));
    }

    @Override
    public void initData() {
    }

    /**
     * Sends the title and address as the extras "title" and "url". FLAG_ACTIVITY_NEW_TASK lets
     * startActivity work even when mContext is not an activity context.
     */
    private void open(String title, String url) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
