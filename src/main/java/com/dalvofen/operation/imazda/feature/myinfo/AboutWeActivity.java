/*
 * Shows the app's about screen: a styled title, the app version read from MobileUtil, and entries
 * for the user terms and the privacy policy. The bound views and the click routing are filled in
 * by AboutWeActivity_ViewBinding. The back control closes the screen. Each of the two terms
 * entries starts BaseWebViewActivity with a "url" and a "title" extra, so both pages share one
 * web-view screen and differ only in those two strings.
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
import com.dalvofen.operation.imazda.utils.MobileUtil;

/**
 * 关于我们
 */
public class AboutWeActivity extends BaseActivity {
    /**
     * Assigned by the generated binding class from views of the same ids. They are null again
     * after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public int setContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        String version = MobileUtil.getVersion();
        // The version string is appended directly after the label with no separator.
        tv_version.setText("版本号"+version);
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.aboutWe);
        tv_title.setTypeface(MazdaApplication.typeface5);
    }

    /**
     * Receives clicks for the three listed ids, forwarded by the binding class through debounced
     * listeners.
     */
    @OnClick({R.id.iv_back,R.id.user_terms,R.id.privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.user_terms://用户条款
                // The "url" and "title" extra keys are what BaseWebViewActivity is handed. The
                // privacy entry below uses the same keys with its own values.
                Intent userTermsIntent = new Intent(this, BaseWebViewActivity.class);
                userTermsIntent.putExtra("url", "https://terms.example:8443/book/catalog/userTerms");
                userTermsIntent.putExtra("title", "用户条款");
                startActivity(userTermsIntent);
                break;
            case R.id.privacy_policy://隐私政策
                Intent privacyIntent = new Intent(this, BaseWebViewActivity.class);
                privacyIntent.putExtra("url", "https://terms.example:8443/book/catalog/privacyPolicy");
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }
}
