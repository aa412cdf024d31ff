/*
 * Shows a fixed real-name authentication screen. The title is set in initView, the apology text
 * gets a shared typeface in initData, and the left icon closes the screen.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 实名认证
 */
public class RealNameAuth2Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sorry)
    TextView tv_sorry;
    private String flag;
    @Override
    public int setContentView() {
        return R.layout.activity_realnameauth2;
    }

    @Override
    public void initData() {
        tv_sorry.setTypeface(MazdaApplication.typeface6);
    }

    @Override
    public void initView() {
        tv_title.setText("实名认证");
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                // Result code 720 is sent to the caller only when flag holds text, but the screen
                // closes in either case.
                if (!TextUtils.isEmpty(flag)){
                    setResult(720);
                }
                finish();
                break;
        }
    }
}
