/*
 * Shows the common-questions menu screen. initView fits the title bar to the notch and sets its
 * text and typeface. onClick routes the three bound buttons: one closes the screen, one opens a
 * web page in BaseWebViewActivity with "title" and "url" extras, and one opens UseCarHintActivity.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.BaseWebViewActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * Function: 常见问题页面
 * <p>
 */
public class FAQActivity extends BaseActivity {


    /**
     * Title bar container, padded for display cutouts by notchAdaptive in initView.
     */
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int setContentView() {
        return R.layout.activity_faq;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);
        tv_title.setText("常见客户问题");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }


    @Override
    public void initData() {

    }

    /**
     * The switch covers exactly the three ids listed in the annotation.
     */
    @OnClick({R.id.back, R.id.bt_FAQ, R.id.bt_hintForUsingCar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_FAQ:
                //常见问题
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("title","客户常见问题");
                // The address is fixed here, and BaseWebViewActivity loads the page rather than
                // this screen.
                intent.putExtra("url", "https://service.example:8443/book/catalog/FAQ");
                startActivity(intent);
                break;
            case R.id.bt_hintForUsingCar2:
                //用车提示
                startActivity(new Intent(this, UseCarHintActivity.class));
                break;
        }
    }

}
