/*
 * Lets a logged-in user change the password: onClick checks the old, new and repeated password and
 * sends the change through ChangePasdImp for the stored user. The result comes back in
 * changePasdSuccese or changePasdFailed. On success the new password is saved, the login and
 * auto-login flags are cleared, every activity is closed and LoginActivity is opened.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ChangePasdImp;
import com.dalvofen.operation.imazda.http.view.ChangePasdInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

/**
 * 修改登录密码
 */
public class ChangePasdActivity extends BaseActivity implements ChangePasdInter, View.OnClickListener {

    private EditText et_oldPasd, et_newPasd, et_affirmPasd;
    /**
     * Kept in a field because changePasdSuccese saves it after the reply. It holds the value from
     * the last tap of the change button.
     */
    private String newPasd;
    private ChangePasdImp changePasdImp;

    @Override
    public int setContentView() {
        return R.layout.activity_changepasd;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, (RelativeLayout) findViewById(R.id.layout_title1));
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("修改密码");
        tv_title.setTypeface(MazdaApplication.typeface5);
        et_oldPasd = (EditText) findViewById(R.id.et_oldPasd);
        et_newPasd = (EditText) findViewById(R.id.et_newPasd);
        et_affirmPasd = (EditText) findViewById(R.id.et_affirmPasd);
        findViewById(R.id.bt_back).setOnClickListener(this);
        findViewById(R.id.bt_changePasd).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // onClick uses the presenter, so initData must have run before the button is tapped.
        changePasdImp = new ChangePasdImp(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_changePasd:
                if (isLogin()) {
                    return;
                }
                String oldPasd = et_oldPasd.getText().toString().trim();
                newPasd = et_newPasd.getText().toString().trim();
                String affirmPasd = et_affirmPasd.getText().toString().trim();
                // The checks run in this order, and only the first failing one shows its toast.
                // For example "abc12" is not empty but fails the length check with 5 characters.
                if (oldPasd.isEmpty()) {
                    ToastUtils.show("请输入原密码！");
                } else if (newPasd.isEmpty()) {
                    ToastUtils.show("请输入新密码！");
                } else if (newPasd.length() < 6) {
                    ToastUtils.show("密码不少于6位！");
                } else if (!MobileUtil.isLetterDigit(newPasd)) {
                    ToastUtils.show("密码必须为字母和数字的组合！");
                } else if (!newPasd.equals(affirmPasd)) {
                    ToastUtils.show("两次输入不一致！");
                } else {
                    changePasdImp.changePasd(UserManager.getInstance().getUser(), oldPasd, newPasd);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void changePasdSuccese(BaseBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            ToastUtils.show("修改成功，请重新登录！");
            // Saved before the login flags are cleared, so the stored password matches the one
            // just accepted by the server.
            UserManager.getInstance().savePassword(newPasd);
            UserManager.getInstance().saveIsLogin(false);
            UserManager.getInstance().saveAutokLogin(false);
            // All activities are closed first. Login is then started, and this screen finishes
            // itself as well.
            AcUtils.exitAllActivity2();
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (bean != null && bean.respCode == CodeConfig.ACCOUNT_PASD_ERROR) {
            ToastUtils.show("原密码错误！");
        } else {
            ToastUtils.show("修改密码失败！");
        }
    }

    @Override
    public void changePasdFailed(BaseResponse response, Exception e) {
        // Called when the request itself failed rather than returning a reply.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }
}
