/*
 * Shows the PIN settings screen with its title taken from a string resource, and routes its three
 * taps: back finishes, one option opens ChangePinCodeActivity and the other opens
 * ForgetPinActivity.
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
import com.dalvofen.operation.imazda.base.MazdaApplication;

public class SetPinCodeActivity extends BaseActivity {

    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int setContentView() {
        return R.layout.activity_pincode;
    }

    /**
     * Nothing to load; the screen keeps no state beyond its bound views.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.pin_settings_content);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    @OnClick({R.id.tv_left_back,
            R.id.tv_hexiao,
            R.id.tv_forget})
    public void onClick(View view) {
        // Neither activity is started for a result, so this screen stays on the back stack beneath
        // them and reappears when they finish.
        switch (view.getId()) {
            case R.id.tv_left_back:
                finish();
                break;
            case R.id.tv_hexiao:
                startActivity(new Intent(mContext, ChangePinCodeActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(mContext, ForgetPinActivity.class));
                break;
        }
    }

}
