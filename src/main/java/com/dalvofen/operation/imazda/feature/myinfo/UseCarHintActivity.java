/*
 * Shows the bundled usecarhint.pdf asset in a vertically scrolling PDFView and keeps the page
 * counter in the title bar in step with the page shown; the back button finishes the activity.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.annotation.SuppressLint;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;

/**
 * 用车小常识
 */

public class UseCarHintActivity extends BaseActivity  {

    @BindView(R.id.bt_back)
    ImageButton btBack;
    @BindView(R.id.layout_title1)
    RelativeLayout layoutTitle1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_next)
    ImageButton btNext;

    @Override
    public int setContentView() {
        return R.layout.activity_usecarhint;
    }

    @Override
    public void initView() {
        // Starting label for page 1, shown before the viewer reports its first page change.
        tvTitle.setText("用车小常识(1/6)");

        //显示PDF
        PDFView pdfView = (PDFView) findViewById(R.id.pdfView);
        // The PDF is read from the app's assets, and the viewer starts rendering only when load()
        // is called at the end of the chain.
        pdfView.fromAsset("usecarhint.pdf")
                .defaultPage(0)//默认显示第0页
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int currentPage, int totalPage) {
                        // currentPage is zero-based, so page 0 shows as 1. The total is the
                        // literal 6 rather than totalPage, so it stays 6 whatever the asset holds.
                        tvTitle.setText("用车小常识("+(currentPage+1)+"/6）");
                    }
                })
                .enableAnnotationRendering(true)//显示注释
                .swipeHorizontal(false)//上下滚动
                .spacing(10)//每页的页距
                .onPageError(new OnPageErrorListener() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public void onPageError(int page, Throwable t) {
                    }
                })
                .load();
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
