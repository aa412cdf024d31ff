/*
 * Displays a FAQ detail layout. Its only behaviour here is a title bar adjusted for the notch,
 * with fixed title text and typeface, and a back button that finishes the screen.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * Function: 常见问题页面详情页
 * <p>
 */
public class FAQDetailsActivity extends BaseActivity  {


    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int setContentView() {
        return R.layout.activity_faq_detials;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext,layout_title1);
        // This is the same title text as FAQActivity, and nothing is read from the Intent.
        tv_title.setText("常见客户问题");
        tv_title.setTypeface(MazdaApplication.typeface5);
    }


    @Override
    public void initData() {

    }

    /**
     * Only the back id is bound, so the switch has a single case.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
