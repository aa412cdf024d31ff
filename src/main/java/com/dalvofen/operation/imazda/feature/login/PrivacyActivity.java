/*
 * Shows the privacy protocol screen. setContentView supplies the layout id, and initView passes
 * the title bar to notchAdaptive and then sets the title text and font. The only interaction is
 * the back button, which closes the activity.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 隐私协议
 */
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;


    @Override
    public int setContentView() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.privacy_protocol_title);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    /**
     * Only iv_back is handled; the default branch ignores any other id that gets routed here.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
